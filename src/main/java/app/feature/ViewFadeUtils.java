/*
 * Fades a view out or in with a one-shot alpha animation that keeps its final alpha after it ends.
 * A null view or a negative duration does nothing, and a zero duration goes straight to the end
 * value.
 */
package app.feature;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class ViewFadeUtils {

    public static void fadeOut(View v, int duration) {
        if (v == null || duration < 0) {
            return;
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(true);
        v.startAnimation(alphaAnimation);
    }

    public static void fadeIn(View v, int duration) {
        if (v == null || duration < 0) {
            return;
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(duration);
        alphaAnimation.setFillAfter(true);
        v.startAnimation(alphaAnimation);
    }
}
