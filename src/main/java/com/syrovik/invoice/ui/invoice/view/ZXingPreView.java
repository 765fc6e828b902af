/*
 * A camera preview view that takes still pictures instead of decoding codes. While scanning, each
 * preview frame is rotated 90 degrees, compressed to JPEG and saved, and the file path goes to a
 * TakeCallback. startScan turns processing on and starts the camera, and onPreviewFrame hands each
 * frame to an AsyncTask that calls saveRotatedJpeg off the main thread. The callback's boolean
 * answer becomes the new processing flag, so it decides whether later frames are saved. The
 * decoding hooks inherited from QRCodeView return null or do nothing.
 */
package com.syrovik.invoice.ui.invoice.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import app.invoice.module.storage.StorageUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ZXingPreView extends QRCodeView {
    public TakeCallback takeCallBack;
    /**
     * Gate for onPreviewFrame: frames that arrive while this is false are dropped.
     */
    public boolean processing = false;

    public interface TakeCallback {
        /**
         * Receives the saved path, or null when saving failed. Returning true keeps saving frames;
         * returning false stops.
         */
        boolean onResult(String path);

        void onStart();
    }

    public ZXingPreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZXingPreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 旋转90度并保存为JPEG */
    public String saveRotatedJpeg(byte[] data, Camera camera) {
        // getParameters throws once the camera is released, and that case becomes a null result.
        Camera.Size previewSize;
        try {
            previewSize = camera.getParameters().getPreviewSize(); //获取尺寸,格式转换的时候要用到
        } catch (RuntimeException e) {
            // The camera was released before this frame was handled.
            return null;
        }
        int w = previewSize.width;
        int h = previewSize.height;
        byte[] rotatedData = new byte[data.length];
        // Rotates the w×h luma plane clockwise: source (x, y) goes to row x, column h-1-y. With
        // w=4 and h=2, source index 1 (x=1, y=0) lands at 1*2+2-0-1 = 3.
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++)
                rotatedData[x * h + h - y - 1] = data[x + y * w];
        }
        // 旋转交错的色度数据
        int halfH = h / 2;
        // NV21 stores interleaved chroma pairs after the w*h luma bytes. These two offsets point
        // at the first and second byte of a pair.
        int u = w * h;
        int v = w * h + 1;
        for (int y = 0; y < halfH; y++) {
            for (int x = 0; x < w; x += 2) {
                // Each pair covers a 2×2 block, so x steps by 2 and the pair lands in row x/2 of
                // the rotated chroma, which is h bytes wide. With w=4, h=2, y=0 and x=2, the
                // destination is 1*2+8+2-0-2 = 10, the first slot of the second rotated chroma
                // row.
                rotatedData[x / 2 * h + u + h - y * 2 - 1 - 1] = data[u + x + y * w];
                rotatedData[x / 2 * h + v + h - y * 2 - 1 - 1] = data[u + x + y * w + 1];
            }
        }

        try {
            // Width and height are swapped because the buffer now holds the rotated h×w image.
            YuvImage yuv = new YuvImage(rotatedData, ImageFormat.NV21, h, w, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Compresses the whole rotated frame at JPEG quality 80.
            yuv.compressToJpeg(new Rect(0, 0, h, w), 80, out);
            String diskCacheDir = StorageUtils.getDirPath(getContext());
            // Named by the current time in milliseconds, and appended directly to the storage
            // directory path.
            String fileName = System.currentTimeMillis() + ".jpg";
            String path = diskCacheDir + fileName;
            try (FileOutputStream fos = new FileOutputStream(path)) {
                fos.write(out.toByteArray());
                fos.flush();
            }
            return path;
        } catch (FileNotFoundException e) {
            // Write errors are only logged and end in the null return below.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void startScan() {
        // A second call while processing is already on does nothing, so the camera is not started
        // again.
        if (processing) {
            return;
        }
        processing = true;
        startCamera();
        startSpot();
    }

    @Override
    public void onPreviewFrame(final byte[] data, final Camera camera) {
        if (!processing) {
            return;
        }
        new AsyncTask() {
            @Override
            public Object doInBackground(Object[] params) {
                return saveRotatedJpeg((byte[]) params[0], (Camera) params[1]);
            }

            @Override
            public void onPostExecute(Object result) {
                super.onPostExecute(result);
                if (takeCallBack != null) {
                    // Runs on the main thread. The callback's answer decides whether the next
                    // frames are saved.
                    processing = takeCallBack.onResult((String) result);
                } else {
                    processing = false;
                }
            }
        }.execute(data, camera);
    }

    /**
     * No decoding happens: this override and processBitmapData return no scan result.
     */
    @Override
    public cn.bingoogolapple.qrcode.core.ScanResult processData(byte[] data, int width, int height, boolean isRetry) {
        return null;
    }

    @Override
    public void setupReader() {

    }

    @Override
    public cn.bingoogolapple.qrcode.core.ScanResult processBitmapData(Bitmap bitmap) {
        return null;
    }

    public void setTakeCallBack(TakeCallback takeCallBack) {
        this.takeCallBack = takeCallBack;
    }
}
