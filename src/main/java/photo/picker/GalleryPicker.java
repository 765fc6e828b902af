/*
 * Picks one image through the system ACTION_PICK screen and reports its Uri to the listener;
 * takePhoto and launchPicker do nothing.
 */
package photo.picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class GalleryPicker extends BasePicker {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen item is data.getData(), sent as a one-element Uri list with null paths. A
        // cancelled result or missing intent reports nothing.
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (listener != null && data != null) {
                    List<Uri> list = new ArrayList<>();
                    list.add(data.getData());
                    listener.onResult(list, null);
                }
            }
        }
    }

    @Override
    public void takePhoto(Activity activity) {

    }

    @Override
    public void launchPicker() {

    }

    @Override
    public void launchPickerPreview() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }
}
