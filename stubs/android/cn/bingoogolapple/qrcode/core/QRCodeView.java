// Stand-in for BGAQRCode core's camera view (a camera device, not served by Maven Central). Once
// started it receives the device camera's preview frames through onPreviewFrame.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout implements Camera.PreviewCallback {
    protected Camera camera;
    protected boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupReader();
    }

    public void startCamera() {
        try {
            if (camera == null) camera = Camera.open();
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (RuntimeException e) {
            camera = null;
        }
    }

    public void stopCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void startSpot() {
        spotting = true;
    }

    public void openFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setFlashMode(String mode) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /**
     * Preview frames are dropped in this stub, unlike BGAQRCode, whose QRCodeView decodes each
     * frame through processData while spotting.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
    }

    public abstract ScanResult processData(byte[] data, int width, int height, boolean isRetry);

    public abstract ScanResult processBitmapData(Bitmap bitmap);

    public abstract void setupReader();
}
