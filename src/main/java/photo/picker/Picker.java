package photo.picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

/**
 * Implementations in this package use the attached activity and request code in launchPicker and
 * launchPickerPreview, so attach must be called first. takePhoto takes its own activity instead.
 */
public interface Picker {
    /**
     * 绑定Activity
     * @param activity Activity
     * @param requestCode 请求码
     */
    void attach(Activity activity, int requestCode);

    /**
     * 设置是否单选模式，默认false
     * @param singleMode 是否单选模式
     */
    void setSingleMode(boolean singleMode);

    /**
     * 最大选择图片数
     * @param num 最大数量
     */
    void setMaxPics(int num);

    /**
     * 拍照
     * @param activity Activity
     */
    void takePhoto(Activity activity);

    /**
     * 浏览相册
     */
    void launchPicker();

    /**
     * 浏览相册并预览
     */
    void launchPickerPreview();

    /**
     * 事件回调方法
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 返回数据
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 设置选择器回调
     * @param listener 监听
     */
    void setListener(ResultListener listener);

    /**
     * 交付结果
     * @param path 地址
     */
    void deliverPaths(List<String> path);

    /**
     * Depending on the implementation, one of the two lists is null. Gallery results fill uris,
     * while camera and path results fill paths.
     */
    interface ResultListener{
        void onResult(List<Uri> uris, List<String> paths);
    }
}
