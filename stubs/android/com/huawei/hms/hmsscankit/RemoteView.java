// Stand-in for Huawei Scan Kit (a camera device SDK from a vendor repository): the live scanning view. While
// started it takes the device camera's preview frames, decodes each with ZXing and hands what it
// finds to the callback; the torch is the camera's flash.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout implements Camera.PreviewCallback {
    private OnResultCallback callback;
    private Camera camera;
    private boolean light;

    RemoteView(Activity activity) {
        super(activity);
    }

    public static class Builder {
        private Activity activity;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * The box and formats are ignored: each whole preview frame is decoded for any format
         * ZXing's MultiFormatReader reads, where Scan Kit keeps to them.
         */
        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setFormat(int format, int... formats) {
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity);
        }
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
        try {
            if (camera == null) camera = Camera.open();
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (RuntimeException e) {
            camera = null;
        }
    }

    public void onStop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
        }
    }

    public void onDestroy() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public boolean switchLight() {
        light = !light;
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(light ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
        return light;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera frameCamera) {
        Camera.Size size = frameCamera.getParameters().getPreviewSize();
        HmsScan[] result = ScanUtil.decode(new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false));
        if (result.length > 0 && callback != null) callback.onResult(result);
    }
}
