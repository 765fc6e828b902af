package app.common;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a condition on the main thread after a delay, and again after each further delay for as long
 * as it returns true.
 */
public class HandlerLoop {

    public interface LoopCondition {
        boolean shouldContinue();
    }

    public static class LoopHandler extends Handler implements Runnable {
        private final long delay;
        private final LoopCondition condition;

        LoopHandler(long delay, LoopCondition condition) {
            super(Looper.getMainLooper());
            this.delay = delay;
            this.condition = condition;
        }

        @Override
        public void run() {
            if (condition.shouldContinue()) {
                postDelayed(this, delay);
            }
        }

        public void cancelPending() {
            removeCallbacks(this);
        }
    }

    public static LoopHandler startLoop(long delay, LoopCondition condition) {
        LoopHandler handler = new LoopHandler(delay, condition);
        handler.postDelayed(handler, delay);
        return handler;
    }
}
