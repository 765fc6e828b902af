// The host's part of starting the app (there is no device here): it starts the backend stand-in,
// points the app at it, launches the manifest's launcher activity under Robolectric, runs the main
// looper through the splash, prints what is in front and saves a picture of the screen to
// target/screens/. It clicks nothing and checks nothing. Run it with
// `mvn -q initialize && mvn -q test -Dtest=AppLauncher`.
package server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.net.config.ApiUrls;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        BackendServer server = new BackendServer().start();
        System.setProperty("invoice.api.url", server.url(""));
        ApiUrls.apply();
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            Activity front = started == null || !activity.isFinishing() ? activity
                    : Robolectric.buildActivity((Class<? extends Activity>) Class.forName(started.getComponent().getClassName()), started).setup().get();
            Dialog dialog = ShadowDialog.getLatestDialog();
            System.out.println("In front: " + front.getClass().getName()
                    + (dialog != null && dialog.isShowing() ? " with a dialog" : ""));
            View screen = front.getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(picture);
            screen.draw(canvas);
            if (dialog != null && dialog.isShowing()) {
                canvas.drawARGB(0x80, 0, 0, 0);
                View window = dialog.getWindow().getDecorView();
                canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
            }
            File file = new File("target/screens/" + front.getClass().getSimpleName() + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen saved to " + file.getPath());
        } finally {
            server.stop();
        }
    }
}
