/*
 * Builds the intent that starts ImagePickerActivity from the caller's activity, carrying single or
 * multiple choice and the picture limit. The caller then receives the paths in its own
 * onActivityResult under the request code it passed to start.
 */
package com.app.core.base.media;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the picture picker. The result carries the chosen pictures' file paths under
 * "select_result".
 */
public class PickerLauncher {
    /**
     * A single shared instance that holds no state; each Builder keeps its own settings.
     */
    private static final PickerLauncher instance = new PickerLauncher();

    public static PickerLauncher getInstance() {
        return instance;
    }

    public Builder singleImage() {
        return new Builder(false);
    }

    public Builder multiImage() {
        return new Builder(true);
    }

    public static class Builder {
        private final boolean multiple;
        /**
         * Sent as the max extra; 9 matches the activity's own default for when the extra is
         * absent.
         */
        private int maxPics = 9;

        Builder(boolean multiple) {
            this.multiple = multiple;
        }

        public Builder maxPics(int maxPics) {
            this.maxPics = maxPics;
            return this;
        }

        /**
         * The system picker previews pictures itself.
         */
        public Builder preview(boolean preview) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImagePickerActivity.class);
            intent.putExtra(ImagePickerActivity.EXTRA_MULTIPLE, multiple);
            intent.putExtra(ImagePickerActivity.EXTRA_MAX, maxPics);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
