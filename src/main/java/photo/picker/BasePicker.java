/*
 * Holds the settings and callback shared by the pickers: the host activity and request code from
 * attach, the selection limits, and the result listener. Defaults are nine pictures, multi-select
 * and camera request code 100.
 */
package photo.picker;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

public abstract class BasePicker implements Picker {

    public int cameraRequestCode = 100;
    public Activity activity;
    public int requestCode;
    public int maxPics = 9;
    public boolean singleMode = false;
    public ResultListener listener;

    @Override
    public void attach(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void setSingleMode(boolean singleMode) {
        this.singleMode = singleMode;
    }

    @Override
    public void setMaxPics(int num) {
        this.maxPics = num;
    }

    @Override
    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Hands caller-supplied paths straight to the listener with no Uris; nothing happens without a
     * listener.
     */
    @Override
    public void deliverPaths(List<String> path) {
        if (listener!=null){
            listener.onResult(null, path);
        }
    }
}
