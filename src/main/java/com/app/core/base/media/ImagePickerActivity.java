/*
 * Opens the system content picker for images, allowing several when the multiple extra is set. On
 * its result, each chosen picture is copied into a new file from ImageFiles.createFile. The copied
 * paths, capped at the max extra, go back to the caller under select_result; PickerLauncher is
 * what sets both extras.
 */
package com.app.core.base.media;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.app.core.base.media.util.ImageFiles;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Lets the system picker choose pictures, copies them into the app's pictures folder and answers
 * with their paths under "select_result", at most the given number.
 */
public class ImagePickerActivity extends Activity {
    static final String EXTRA_MULTIPLE = "multiple";
    static final String EXTRA_MAX = "max_pics";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start launches the picker; a restored instance skips this so a second
        // picker is not opened over the first.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getBooleanExtra(EXTRA_MULTIPLE, false));
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> uris = new ArrayList<>();
        // A multi-select result comes back as ClipData, while a single pick may only set the data
        // Uri, so both are read.
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        ArrayList<String> paths = new ArrayList<>();
        // The default of 9 matches PickerLauncher.Builder. With a max of 0 or less, nothing is
        // copied and the result is canceled.
        int max = getIntent().getIntExtra(EXTRA_MAX, 9);
        for (Uri uri : uris) {
            if (paths.size() >= max) break;
            // If one picture fails to open or copy, including a null stream, it is logged and
            // skipped, and the remaining pictures are still copied.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                File file = ImageFiles.createFile(this);
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                }
                paths.add(file.getAbsolutePath());
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
            }
        }
        // When nothing was copied, including a canceled pick, the answer is RESULT_CANCELED with
        // no data.
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        }
        finish();
    }
}
