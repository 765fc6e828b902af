/*
 * Scans invoice QR codes, either live through the HMS RemoteView camera preview or from a single
 * image picked from the album, and turns the decoded text into an invoice lookup. Camera results
 * arrive in the OnResultCallback, and album images pass through the upload listener into
 * decodeImage. Both feed handleScanResult, which routes by content: the tax-site prefix goes to
 * getInvoiceByUrl and then queryInvoiceByCode, comma-separated invoice data goes to
 * submitInvoiceCode, other http text opens a web view, and anything else is shown in
 * ScanResultActivity. The preview is stopped while a result is handled and restarted with
 * remoteView.onStart() after failures and empty lookups; a found invoice opens
 * InvoiceDetailActivity and finishes this page.
 */
package com.syrovik.invoice.ui.scan;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.feature.EventKeys;
import app.invoice2.InvoiceEvents;
import app.dialog2.AlertDialogBuilder;
import app.http.TypeCallback;
import app.http.client.OkCallback;
import modules.common.android.kit.media.upload.ImageUploadHelper;
import oss.upload.UploadTask;
import app.common.ToastUtils;
import app.common.AppUtils2;
import app.net.api.InvoiceApi;
import app.net.api.OssApi;
import app.net.config.UserManager;

import com.bainuo.doctor.common.base.BaseActivity;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.briletec.model.UserInfo;
import com.briletec.model.invoice.InvoiceInfo;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.common.CommonWebViewActivity;
import com.syrovik.invoice.ui.invoice.detail.InvoiceDetailActivity;
import com.syrovik.invoice.widget.dialog.ADDialog;

import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.PermissionUtils;

/**
 * 扫码页面
 */
public class ScanActivity extends BaseActivity {

  private final static String TAG = "ScanActivity";

  /**
   * Shared by the storage and camera requests, so one branch of onRequestPermissionsResult handles
   * both.
   */
  private static final int REQUEST_PERMISSION_CODE = 110;

  @BindView(R.id.tv_open_flashlight)
  public TextView mTvOpen;

  @BindView(R.id.ly_scan_code)
  public FrameLayout mLyScanCode;

  private UserInfo userInfo;
  private InvoiceApi invoiceApi;

  private ImageUploadHelper imagePicker;
  private int screenWidth;
  private int screenHeight;
  /**
   * Side length in dp of the square scan box that initScanView centres on the screen.
   */
  private final int scanSizeDp = 480;
  private RemoteView remoteView;
  /**
   * Kept from onCreate because the RemoteView is only built later in initData, which passes it to
   * remoteView.onCreate.
   */
  public Bundle savedState;
  /**
   * Set while scanInvoiceCode is in flight so repeated results do not submit twice; cleared in
   * both callbacks.
   */
  private boolean submitting = false;
  /**
   * Tracks the torch state because the same switchLight() call is used to turn it on and off.
   */
  private boolean flashlightOn = false;

  /**
   * Shared failure path for both lookups: hides loading, does nothing once the activity is
   * finishing, and otherwise restarts the preview before telling the user. Error code 30 shows an
   * ADDialog instead of the server message.
   */
  private void handleVerifyError(int errCode, String response, final String errMsg) {
    hideLoading();
    if (isFinishing()) {
      return;
    }
    remoteView.onStart();
    if (errCode == OkCallback.NETWORK_ERROR) {
      showToast("网络出错");
    } else if (errCode == 30) {
      ADDialog dialog = new ADDialog(this);
      dialog.show();
    } else {
      AlertDialogBuilder dialog = new AlertDialogBuilder(this).create();
      dialog.setCancelable(false);
      dialog.reset()
          .setMsg(errMsg)
          .setPositiveButtonWithListener("确定", v -> {

          }).show();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    savedState = savedInstanceState;
    setContentLayout(R.layout.activity_scan);
  }

  /**
   * 请求必要的权限，如果有则重启扫码；若无则申请对应权限
   */
  private void checkPermissionsAndStart() {
    // Storage is checked before the camera, so only one permission is requested at a time; after a
    // grant, onRequestPermissionsResult calls this again to request the next one or, once both are
    // held, restart the preview.
    int writePermissionStatus = ContextCompat.checkSelfPermission(mContext,
        Manifest.permission.WRITE_EXTERNAL_STORAGE);
    if (writePermissionStatus != PackageManager.PERMISSION_GRANTED) {
      requestPermissionWithRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE,
          getString(R.string.mis_permission_rationale_write_storage),
          REQUEST_PERMISSION_CODE);
    } else {
      int cameraPermissionStatus = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
      if (cameraPermissionStatus != PackageManager.PERMISSION_GRANTED) {
        requestPermissionWithRationale(Manifest.permission.CAMERA, "相机权限", REQUEST_PERMISSION_CODE);
      } else {
        // A stop and then a start restarts the preview, which is needed after permission was
        // granted while the view was already running. The null check covers the first call from
        // initData, which runs before initScanView.
        if (remoteView != null) {
          remoteView.onStop();
          remoteView.onStart();
        }
      }
    }
  }

  /**
   * 申请有必要理由的权限
   */
  private void requestPermissionWithRationale(final String permission, final String rationale,
      final int requestCode) {
    // The rationale dialog appears only when the system says one is due; otherwise the request
    // goes straight out.
    if (this.shouldShowRequestPermissionRationale(permission)) {
      new AlertDialog.Builder(mContext)
          .setTitle(R.string.mis_permission_dialog_title)
          .setMessage(rationale)
          .setPositiveButton(R.string.mis_permission_dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              requestPermissions(new String[]{permission}, requestCode);
            }
          })
          .setNegativeButton(R.string.mis_permission_dialog_cancel, null)
          .create()
          .show();
    } else {
      requestPermissions(new String[]{permission}, requestCode);
    }
  }

  @Override
  public void initData() {
    checkPermissionsAndStart();

    setToolbarTitle("二维码");
    userInfo = UserManager.getInstance().getUserInfo();
    invoiceApi = new InvoiceApi();

    imagePicker = new ImageUploadHelper(this, new OssApi());
    imagePicker.selector.setMaxCount(1);
    imagePicker.selector.setSingleMode(true);
    imagePicker.setOnUploadListener(new ImageUploadHelper.OnUploadListener() {
      @Override
      public void onAllUploaded(boolean ok, List<UploadTask> items) {

      }

      @Override
      public void onUploaded(boolean ok, UploadTask imageItem) {
        // Cleared before the local source path is read for decoding; the decoded text then follows
        // the same route as a camera result.
        imageItem.setDeleteOnUploaded(false);
        String result = decodeImage(imageItem.getSrcPath());
        handleScanResult(result);
      }

      @Override
      public void onProgress(String id, int progress) {

      }

      @Override
      public void onUploadStart(boolean ok, UploadTask imageItem) {

      }
    });

    initScanView(savedState);
  }

  /**
   * Builds a centred square bounding box of scanSizeDp converted to pixels. For example, at
   * density 2 on a 1080x2340 screen the side is 960 px, giving left 60, right 1020, top 690 and
   * bottom 1650.
   */
  private void initScanView(final Bundle savedInstanceState) {
    // 获取屏幕分辨率；
    float density = getResources().getDisplayMetrics().density;
    screenWidth = getResources().getDisplayMetrics().widthPixels;
    screenHeight = getResources().getDisplayMetrics().heightPixels;
    Rect rect = new Rect();
    rect.left = screenWidth / 2 - ((int) (density * scanSizeDp)) / 2;
    rect.right = screenWidth / 2 + ((int) (density * scanSizeDp)) / 2;
    rect.top = screenHeight / 2 - ((int) (density * scanSizeDp)) / 2;
    rect.bottom = screenHeight / 2 + ((int) (density * scanSizeDp)) / 2;

    remoteView =
        new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE)
            .build();
    remoteView.setOnResultCallback(new OnResultCallback() {
      @Override
      public void onResult(HmsScan[] result) {
        // Stopping first means a single frame is handled at a time; the empty branch restarts it.
        remoteView.onStop();
        if (result != null && result.length > 0 && result[0] != null && !TextUtils
            .isEmpty(result[0].getOriginalValue())) {
          LogUtils.e("xxxx---识别结果"+result[0].getOriginalValue());
          handleScanResult(result[0].getOriginalValue());
        } else {
          remoteView.onStart();
          showToast("没有识别到内容");
        }
      }
    });
    // 加载RemoteView。
    remoteView.onCreate(savedInstanceState);
    // Fills the container so the preview covers the whole scan area of the layout.
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    mLyScanCode.addView(remoteView, params);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    if (requestCode == REQUEST_PERMISSION_CODE) {
      // A grant re-enters the check, which then requests the next missing permission or restarts
      // the preview.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        checkPermissionsAndStart();
      }

      // Any denial only shows a hint; nothing is requested again from here.
      if (!PermissionUtils.verifyPermissions(grantResults)) {
        ToastUtils.show("请到设置界面允许拍照权限操作");
      }
    } else {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (imagePicker != null) {
      imagePicker.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onDestroy() {
    // Lifecycle calls are forwarded to remoteView, which the HMS remote view needs to open and
    // release the camera.
    remoteView.onDestroy();
    super.onDestroy();
  }

  @Override
  public void onStart() {
    super.onStart();
    remoteView.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
    remoteView.onStop();
  }

  // 震动
  private void vibrate() {
    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    vibrator.vibrate(200);
  }

  /**
   * Looks up an invoice by the code returned from getInvoiceByUrl. On success it posts
   * InvoiceEvents so other screens refresh, opens the detail page and finishes; an empty result
   * restarts scanning.
   */
  private void queryInvoiceByCode(final String queryInvoiceCode) {
    showLoading();

    invoiceApi.queryBlockChainInvoice(queryInvoiceCode, new TypeCallback<InvoiceInfo>() {
      @Override
      public void onSuccess(InvoiceInfo item, String body, String msg) {
        hideLoading();
        if (isFinishing()) {
          return;
        }

        if (item != null) {
          EventBus.getDefault().post(new InvoiceEvents());
          showToast("查验成功，查验点数-10");
          InvoiceDetailActivity.start(mContext, null, item);
          finish();
        } else {
          // Nothing was found, so the preview starts again for another scan.
          showToast("没有查到发票");
          remoteView.onStart();
        }
      }

      @Override
      public void onFailure(int code, String body, String msg) {
        handleVerifyError(code, body, msg);
      }
    });
  }

  /**
   * Sends the whole scanned string, not just the matched field, to scanInvoiceCode; the submitting
   * flag drops calls made while one is pending.
   */
  private void submitInvoiceCode(final String code) {
    if (submitting) {
      return;
    }
    submitting = true;
    showLoadingDialog(true);
    invoiceApi.scanInvoiceCode(code, new TypeCallback<InvoiceInfo>() {
      @Override
      public void onSuccess(InvoiceInfo item, String body, String msg) {
        hideLoading();
        submitting = false;
        if (isFinishing()) {
          return;
        }
        if (item != null) {
          EventBus.getDefault().post(new InvoiceEvents());
          showToast("查验成功，查验点数-10");
          InvoiceDetailActivity.start(mContext, null, item);
          finish();
        } else {
          // Nothing was found, so the preview starts again for another scan.
          showToast("没有查到发票");
          remoteView.onStart();
        }
      }

      @Override
      public void onFailure(int code, String body, String msg) {
        submitting = false;
        handleVerifyError(code, body, msg);
      }

    });
  }

  /**
   * Stops the live preview, decodes the image at path in photo mode for all code types and returns
   * the first non-empty original value. A missing result or any exception yields null, which
   * handleScanResult reports as nothing scanned.
   */
  private String decodeImage(String path) {
    try {
      remoteView.onStop();

      Bitmap bitmap = ImageUtils.getBitmap(path);

      HmsScan[] scans = ScanUtil.decodeWithBitmap(mContext, bitmap,
          new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.ALL_SCAN_TYPE)
              .setPhotoMode(true).create());

      if (scans != null && scans.length > 0 && scans[0] != null && !TextUtils
          .isEmpty(scans[0].getOriginalValue())) {
        return scans[0].getOriginalValue();
      } else {
        bitmap.recycle();
      }
    } catch (Exception e) {
    }

    return null;
  }

  /**
   * Matches either 12 digits starting with 0 or 1, or 10 digits whose seventh digit is 1 to 9 and
   * whose last digit is 0; for example "044031900111" matches the first form.
   */
  public static boolean isValidInvoiceCode(String code) {
    return Pattern.matches("(^(1|0)\\d{11}$)|(^\\d{6}[1-9]\\d{2}0$)", code);
  }

  @OnClick({R.id.tv_open_picture, R.id.tv_open_flashlight})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_open_picture: {
        trackEvent(EventKeys.PICTURE_CLICK);
        imagePicker.selector.openAlbum();
        break;
      }
      case R.id.tv_open_flashlight:
        trackEvent(EventKeys.FLASHLIGHT_CLICK);
        // The flag is flipped before the icon is swapped, so the drawable always reflects the new
        // state.
        if (!flashlightOn) {
          flashlightOn = true;
          remoteView.switchLight();
          AppUtils2.setLeftDrawable(mContext, mTvOpen, R.mipmap.camera_light);
        } else {
          flashlightOn = false;
          remoteView.switchLight();
          AppUtils2.setLeftDrawable(mContext, mTvOpen, R.mipmap.camera_light2);
        }
        break;
    }
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, ScanActivity.class);
    context.startActivity(intent);
  }

  /**
   * Vibrates for 200 ms on every result, including empty ones, before deciding the route.
   */
  public void handleScanResult(String result) {

    vibrate();
    if (TextUtils.isEmpty(result)) {
      showToast("没有扫到二维码");
      remoteView.onStart();
      return;
    }
    // Results on this host are rewritten to the detail query endpoint: the text after the first
    // '?' is kept and every "hash" becomes "tx_hash", so "a=1&hash=ab" becomes "a=1&tx_hash=ab".
    // Without a '?', indexOf gives -1 and the whole result is kept.
    if (result.startsWith("https://bcfp.shenzhen.chinatax.gov.cn")) {
      String path = "https://bcfp.shenzhen.chinatax.gov.cn/dzswj/bers_ep_web/query_bill_detail?" + result
          .substring(result.indexOf("?") + 1, result.length()).replaceAll("hash", "tx_hash");
      showLoading();
      invoiceApi.getInvoiceByUrl(path, new TypeCallback<String>() {
        @Override
        public void onFailure(int code, String body, String msg) {
          if (isFinishing()) {
            return;
          }
          if (code == OkCallback.NETWORK_ERROR) {
            showToast("网络出错");
          } else {
            showToast("识别发票有误");
          }
          hideLoading();
          remoteView.onStart();
        }

        @Override
        public void onSuccess(String data, String body, String msg) {
          if (isFinishing()) {
            return;
          }

          hideLoading();
          // The raw response body, not the parsed data, is used as the code for the follow-up
          // lookup.
          queryInvoiceByCode(body);
        }
      });

    } else {
      // Comma-separated invoice text: a valid invoice code in the third field, or a fourth field
      // of at least 20 characters when there are five or more fields, sends the full string to
      // submitInvoiceCode.
      String[] fields = result.split(",");
      if (fields.length > 2 && isValidInvoiceCode(fields[2])) {
        submitInvoiceCode(result);
        return;
      }

      if (fields.length > 4 &&
          fields[3].length() >= 20) {
        submitInvoiceCode(result);
        return;
      }
      // Text that matches none of the invoice forms is shown as a web page or as plain text.
      if (result.startsWith("http")) {
        CommonWebViewActivity.start(mContext, result, null);
      } else {
        ScanResultActivity.start(mContext, result);
      }
    }
  }
}
