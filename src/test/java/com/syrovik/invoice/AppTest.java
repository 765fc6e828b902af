package com.syrovik.invoice;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.content.ClipData;
import android.net.Uri;
import com.app.core.base.media.ImagePickerActivity;
import com.syrovik.invoice.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import android.graphics.Bitmap;
import android.hardware.Camera;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import org.robolectric.RuntimeEnvironment;

import com.briletec.model.UserInfo;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.http.TypeCallback;
import app.net.config.ApiUrls;
import app.net.config.UserManager;
import server.BackendServer;

/**
 * Runs the app against the backend stand-in, started afresh for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new BackendServer().start();
        System.setProperty("invoice.api.url", server.url(""));
        ApiUrls.apply();
    }

    @After
    public void stopAll() {
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        server.stop();
    }

    protected static BdApplication app() {
        return (BdApplication) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, while network answers arrive. */
    protected static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** A tap, as the user makes it: ButterKnife's debounced clicks take one tap per looper turn. */
    protected static void click(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not clickable", view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets time pass on the main looper, for timers and delayed posts. */
    protected static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lays the view out on a long screen, so that whole lists are shown. */
    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(19200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 19200);
    }

    /** Scrolls the view's end into the device's own screen, as the page does for the user; true when it is then shown. */
    protected static boolean endShown(View view) {
        pass(100);
        view.requestRectangleOnScreen(new Rect(0, view.getHeight() - 1, view.getWidth(), view.getHeight()), true);
        pass(100);
        // The view's last line, followed up through its parents, each showing only its own height.
        int bottom = view.getHeight();
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            View parent = (View) child.getParent();
            bottom += child.getTop() - parent.getScrollY();
            if (bottom < 1 || bottom > parent.getHeight()) return false;
        }
        return view.getHeight() > 0 && view.isShown();
    }

    /** The row at a position of a list, once it is laid out. */
    protected static View row(RecyclerView list, int position) {
        await(() -> {
            layout(list);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Every text shown under the view, laid out first, one per line. */
    protected static String texts(View view) {
        if (view.getParent() == null || view instanceof RecyclerView) layout(view);
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** The view under the root whose text this is. */
    protected static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** How many requests the stand-in has had for this path. */
    protected long requests(String path) {
        return server.log.stream().filter(line -> line.split(" ")[1].equals("/" + path)).count();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the date box and picks a day in the picker dialog it opens. */
    protected static void pickDate(View box, int year, int month, int day) {
        click(box);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        collectWheels(picker, wheels);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        click(withText(picker, "确定"));
    }

    private static void collectWheels(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) wheels.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectWheels(((ViewGroup) view).getChildAt(i), wheels);
        }
    }

    private static BitMatrix qr(String text) {
        try {
            return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** What the camera hands on when it sees the QR code: one NV21 preview frame. */
    protected static byte[] cameraFrame(Camera camera, String text) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 255);
        BitMatrix code = qr(text);
        for (int y = 0; y < Math.min(code.getHeight(), size.height); y++) {
            for (int x = 0; x < Math.min(code.getWidth(), size.width); x++) {
                if (code.get(x, y)) frame[y * size.width + x] = 0;
            }
        }
        return frame;
    }

    /** A PNG picture of the QR code, as a photo in the album (needs native graphics). */
    protected static String qrPicture(String text) {
        BitMatrix code = qr(text);
        Bitmap picture = Bitmap.createBitmap(code.getWidth(), code.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) picture.setPixel(x, y, code.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        }
        File file = new File(app().getCacheDir(), "qr" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file.getAbsolutePath();
    }

    /** Picks these pictures in the album picker the activity opened last, as the system's picker answers it. */
    protected static void picked(Activity activity, String... paths) {
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        Intent system = shadowOf(picker).getNextStartedActivityForResult().intent;
        ClipData chosen = ClipData.newRawUri("", Uri.fromFile(new File(paths[0])));
        for (int i = 1; i < paths.length; i++) chosen.addItem(new ClipData.Item(Uri.fromFile(new File(paths[i]))));
        Intent answer = new Intent();
        answer.setClipData(chosen);
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, answer);
        assertTrue(picker.isFinishing());
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** WeChat's answer to the authorisation request, as WeChat hands it to the app. */
    protected void wechatAnswers(String code) {
        wechatAnswers(BaseResp.ErrCode.ERR_OK, code);
    }

    protected void wechatAnswers(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        // The SDK turns away this intent (its checksum is not WeChat's), so the answer is handed on
        // as the SDK would hand it.
        Intent intent = new Intent(app(), WXEntryActivity.class)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", new byte[16]);
        launch(WXEntryActivity.class, intent).onResp(resp);
    }

    /** Leaves the activity for another screen and comes back to it. */
    protected void reopen(Activity activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) controller.pause().stop().restart().start().resume();
        }
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app(), type));
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** The next activity the app started, which must be of this type, launched for real. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue("started " + intent.getComponent(), intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName()));
        return launch(type, intent);
    }

    /** The privacy policy accepted on an earlier start: the app starts its ad SDK at launch. */
    protected static void consented() {
        com.orhanobut.hawk.Hawk.put("app_user_private_protocol", true);
        app.invoice.ad.AdSdkHolder.init(app());
    }

    /** A user signed in on the stand-in and saved in the app, as after a login. */
    protected UserInfo signedIn(String phone) {
        JsonObject user = server.newUser(phone);
        UserInfo info = BackendServer.GSON.fromJson(server.signIn(user), UserInfo.class);
        UserManager.getInstance().saveUser(info);
        return info;
    }

    /** Collects one answer of the app's API layer. */
    public static class Answer<T> extends TypeCallback<T> {
        public T data;
        public Integer code;
        public String msg;

        @Override
        public void onSuccess(T data, String body, String msg) {
            this.data = data;
            this.code = 200;
            this.msg = msg;
        }

        @Override
        public void onFailure(int code, String body, String msg) {
            this.code = code;
            this.msg = msg;
        }

        /** Makes the call with this as its callback and waits for the answer. */
        public Answer<T> let(java.util.function.Consumer<Answer<T>> call) {
            call.accept(this);
            AppTest.await(() -> code != null);
            return this;
        }
    }
}
