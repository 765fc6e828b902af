/*
 * Collects invoice pictures from the camera preview and the album picker into paths, refreshing a
 * thumbnail and count badge with each one. Recognition uploads every path through an UploadManager
 * and sends each uploaded URL to the OCR call, gathering the invoices returned into results. The
 * counter pending starts at the number of paths, and each upload failure, OCR success or OCR
 * failure decrements it through done(). When pending reaches zero, the result list opens and this
 * screen finishes. The camera starts as soon as camera permission is granted, whether it was
 * already granted or arrives in the permission result.
 */
package com.syrovik.invoice.ui.invoice.camera;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bainuo.doctor.common.base.BaseActivity;
import com.bainuo.doctor.common.widget.viewloader.BNCountView;
import com.briletec.model.invoice.AddCostInfo;
import com.briletec.model.invoice.InvoiceInfo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.ocr.OcrResultListActivity;
import com.syrovik.invoice.ui.invoice.view.ZXingPreView;

import app.http.TypeCallback;
import app.net.api.InvoiceApi;
import app.net.api.OssApi;
import app.net.config.UserManager;
import oss.upload.UploadCallbackApi;
import oss.upload.UploadManager;
import oss.upload.UploadTask;
import photo.picker.CameraPicker;
import photo.picker.Picker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍照识别: photograph invoices, or pick them from the album, then have them recognised. The
 * thumbnail shows the last picture and the badge how many there are; tapping it recognises them.
 */
public class TakePictureActivity extends BaseActivity {
    /**
     * REQUEST_ALBUM is given to the picker in attach, and onActivityResult forwards results to the
     * picker for it to match.
     */
    private static final int REQUEST_CAMERA = 10;
    private static final int REQUEST_ALBUM = 11;
    public TextView mTvback;
    public TextView mTvTitle;
    public TextView mTVPicTvPhoto;
    public TextView mTvOpen;
    public TextView mTvOpenLight;
    public RelativeLayout mLyPicCottent;
    public SimpleDraweeView smallImgView;
    public BNCountView countView;
    public View mLySmall;
    private ZXingPreView preView;
    /**
     * Nothing here clears paths, so each recognition uploads every picture collected since the
     * screen opened.
     */
    private final ArrayList<String> paths = new ArrayList<>();
    private final CameraPicker albumPicker = new CameraPicker();
    private final ArrayList<InvoiceInfo> results = new ArrayList<>();
    /**
     * The number of per-picture outcomes still awaited by the current recognition.
     */
    private int pending;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TakePictureActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_take_picture);
    }

    @Override
    public void initData() {
        hideToolbar();
        preView = findViewById(R.id.take_pic_preview);
        preView.setTakeCallBack(new ZXingPreView.TakeCallback() {
            @Override
            public boolean onResult(String path) {
                // A null path is ignored. Returning false lets each tap on the shutter give only
                // one picture.
                if (path != null) addPicture(path);
                // One picture per tap.
                return false;
            }

            @Override
            public void onStart() {
            }
        });
        // The picker must be attached before launchPicker runs from a click.
        albumPicker.attach(this, REQUEST_ALBUM);
        albumPicker.setListener(new Picker.ResultListener() {
            @Override
            public void onResult(List<Uri> uris, List<String> result) {
                if (result != null) {
                    // A null result list adds nothing.
                    for (String path : result) addPicture(path);
                }
            }
        });
        mLySmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recognize();
            }
        });
        // Without permission the camera is not started here; it starts only once
        // onRequestPermissionsResult reports a grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        } else {
            preView.startCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission was requested, so only the first result is checked. An empty array,
        // as when the request is cancelled, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            preView.startCamera();
        } else {
            showToast("请到设置界面允许使用相机");
        }
    }

    private void addPicture(String path) {
        paths.add(path);
        // The thumbnail always shows the newest picture, and the badge shows the running total.
        // After three pictures the badge reads 3.
        smallImgView.setImageURI(Uri.fromFile(new File(path)));
        countView.setCount(paths.size());
        mLySmall.setVisibility(View.VISIBLE);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.take_pic_tv_take) {
            preView.startScan();
        } else if (id == R.id.take_pic_tv_photo) {
            albumPicker.launchPicker();
        } else if (id == R.id.tv_open_flashlight) {
            preView.openFlashlight();
            mTvOpen.setVisibility(View.GONE);
            mTvOpenLight.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_open_flashlight2) {
            preView.closeFlashlight();
            mTvOpenLight.setVisibility(View.GONE);
            mTvOpen.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uploads every picture and recognises each uploaded one; the invoices found go to the result
     * list.
     */
    private void recognize() {
        if (paths.isEmpty()) {
            showToast("请先拍照或选择图片");
            return;
        }
        showLoadingWithText("正在识别");
        // results and pending are reset at the start of each run, so an earlier run's invoices
        // aren't carried over.
        results.clear();
        // Worked example: with 3 paths, pending is 3. One failed upload plus two finished OCR
        // calls make three done() calls, bringing it to 0.
        pending = paths.size();
        final InvoiceApi invoiceApi = new InvoiceApi();
        UploadManager uploadManager = new UploadManager(new OssApi());
        uploadManager.setListener(new UploadCallbackApi.UploadListener() {
            @Override
            public void onStart(UploadTask task) {
            }

            @Override
            public void onProgress(UploadTask task) {
            }

            @Override
            public void onSuccess(UploadTask task) {
                // OCR runs only after an upload succeeds, on the uploaded file's URL. A failed
                // upload still counts once, through done() in onFailure.
                invoiceApi.recognizeInvoiceOcr(task.getUrl(), new TypeCallback<List<InvoiceInfo>>() {
                    @Override
                    public void onSuccess(List<InvoiceInfo> data, String body, String msg) {
                        // A null list adds no invoices but still counts toward pending.
                        if (data != null) results.addAll(data);
                        done();
                    }

                    @Override
                    public void onFailure(int code, String body, String msg) {
                        showToast(msg);
                        done();
                    }
                });
            }

            @Override
            public void onFailure(UploadTask task) {
                showToast("图片上传失败");
                done();
            }
        });
        // Tasks are enqueued only after the listener is set, so no early callback goes unheard.
        for (String path : paths) {
            UploadTask task = new UploadTask(path);
            task.setSrcPath(path);
            task.setImageType();
            uploadManager.enqueue(task);
        }
    }

    private void done() {
        // Pre-decrement: every call except the last one returns here.
        if (--pending > 0) {
            return;
        }
        hideLoading();
        if (results.isEmpty()) {
            showToast("没有识别到发票");
            return;
        }
        // Passes a copy of results, so a later change to the field does not alter the list handed
        // on.
        OcrResultListActivity.start(this, new AddCostInfo(), new ArrayList<>(results), -1, UserManager.getInstance().getUserInfo());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the picker so it can deliver album picks to its listener.
        albumPicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The camera is stopped before super.onDestroy() tears down the activity.
        preView.stopCamera();
        super.onDestroy();
    }
}
