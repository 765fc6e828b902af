/*
 * Shows the attached pictures as a four-column grid, followed by an add cell while fewer than
 * maxCount are attached. The add cell offers camera or album through CameraPicker, whose result
 * the host activity must pass in through handleActivityResult. New paths become UploadTasks, which
 * are shown, reported to the listener and queued on the UploadManager. An upload success refreshes
 * the grid, a failure drops the picture, and setUploadFileApi must run before any picture is
 * added, since addImages queues on its manager.
 */
package com.bainuo.doctor.common.image_support.imghandle.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.http.ApiConstants;
import app.ui.binding.ItemImageBinding;
import core.common.base.lib.image.picker.listener.ImagePickViewListener;
import oss.upload.UploadCallbackApi;
import oss.upload.UploadManager;
import oss.upload.UploadTask;
import photo.picker.CameraPicker;
import photo.picker.Picker;

import com.bainuo.doctor.common.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A grid of attached pictures with an "add" cell while fewer than maxCount are attached. Added
 * pictures, from the camera or the album, are uploaded at once; tapping a picture offers to remove
 * it.
 */
public class ImagePickerRecyclerView extends RecyclerView {
    /**
     * Holds one entry per attached picture in grid order; an adapter position below its size is
     * used directly as an index.
     */
    private final List<UploadTask> images = new ArrayList<>();
    private final CameraPicker picker = new CameraPicker();
    private UploadManager uploadManager;
    private ImagePickViewListener listener;
    private int maxCount = 9;
    private boolean hasImages;

    public ImagePickerRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 4));
        setAdapter(new ImageAdapter());
        picker.setListener(new Picker.ResultListener() {
            @Override
            public void onResult(List<Uri> uris, List<String> paths) {
                addImages(paths);
            }
        });
    }

    /**
     * @param requestCode the album's request code
     * @param cameraRequestCode the camera's, or -1 to keep the picker's own, kept apart from the
     *        album's
     */
    public void initPicker(int requestCode, int cameraRequestCode) {
        // The view's context is cast to Activity, so it has to be an Activity context.
        picker.attach((Activity) getContext(), requestCode);
        if (cameraRequestCode != -1) {
            picker.cameraRequestCode = cameraRequestCode;
        } else if (picker.cameraRequestCode == requestCode) {
            picker.cameraRequestCode = requestCode + 1;
        }
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        picker.setMaxPics(maxCount);
        // A limit of 1 switches the picker to single choice.
        picker.setSingleMode(maxCount == 1);
    }

    public void setUploadFileApi(ApiConstants api) {
        uploadManager = new UploadManager(api);
        uploadManager.setListener(new UploadCallbackApi.UploadListener() {
            @Override
            public void onStart(UploadTask task) {
            }

            @Override
            public void onProgress(UploadTask task) {
            }

            @Override
            public void onSuccess(UploadTask task) {
                updated();
            }

            @Override
            public void onFailure(UploadTask task) {
                // A failed upload drops the picture; the listener hears only onImagesUpdated for
                // it, not onImagesRemoved.
                images.remove(task);
                updated();
            }
        });
    }

    public void setImagePickViewListener(ImagePickViewListener listener) {
        this.listener = listener;
    }

    /**
     * True when every attached picture has its uploaded url.
     */
    public boolean isUploadFinished() {
        // An empty list counts as finished.
        for (UploadTask image : images) {
            if (!image.isUploadComplete()) return false;
        }
        return true;
    }

    /**
     * The field itself is returned, so a caller's changes show up in the grid on its next refresh.
     */
    public List<UploadTask> getImages() {
        return images;
    }

    /**
     * Whether the invoice came with pictures of its own.
     */
    public void setHasImages(boolean hasImages) {
        this.hasImages = hasImages;
    }

    public void setListImage(List<UploadTask> list) {
        images.clear();
        images.addAll(list);
        // The listener is not told about this change and no uploads are queued for these tasks.
        getAdapter().notifyDataSetChanged();
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        picker.onActivityResult(requestCode, resultCode, data);
    }

    private void addImages(List<String> paths) {
        if (paths == null) return;
        List<UploadTask> added = new ArrayList<>();
        for (String path : paths) {
            // Paths beyond the limit are dropped. For example, with 7 attached and a max of 9,
            // only the first 2 of 5 paths are added.
            if (images.size() >= maxCount) break;
            UploadTask task = new UploadTask(path);
            task.setSrcPath(path);
            task.setImageType();
            images.add(task);
            added.add(task);
        }
        // The listener hears about the additions before their uploads are queued.
        if (listener != null) listener.onImagesAdded(added);
        updated();
        for (UploadTask task : added) {
            uploadManager.enqueue(task);
        }
    }

    private void updated() {
        getAdapter().notifyDataSetChanged();
        if (listener != null) listener.onImagesUpdated(images);
    }

    private void remove(UploadTask task) {
        images.remove(task);
        if (listener != null) listener.onImagesRemoved(Collections.singletonList(task));
        updated();
    }

    private class ImageAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemImageBinding binding = ItemImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ViewHolder(binding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ItemImageBinding binding = ItemImageBinding.bind(holder.itemView);
            // The position one past the last picture is the add cell, which exists only while
            // getItemCount counts it.
            if (position == images.size()) {
                binding.itemImageConver.setImageURI("res:///" + R.mipmap.icon_add);
                holder.itemView.setOnClickListener(v -> new AlertDialog.Builder(getContext())
                        .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                            if (which == 0) {
                                // The camera is started from the host activity, whose result then
                                // comes back through handleActivityResult.
                                picker.takePhoto((Activity) getContext());
                            } else {
                                picker.launchPicker();
                            }
                        })
                        .show());
                return;
            }
            final UploadTask task = images.get(position);
            // The local file is shown while it still exists; otherwise the task's uploaded url is
            // used.
            String src = task.getSrcPath() != null && new File(task.getSrcPath()).exists()
                    ? Uri.fromFile(new File(task.getSrcPath())).toString() : task.getUrl();
            binding.itemImageConver.setImageURI(src);
            // The task is captured here, so the removal targets this picture even if positions
            // shift before the dialog is answered.
            holder.itemView.setOnClickListener(v -> new AlertDialog.Builder(getContext())
                    .setMessage("删除这张图片?")
                    .setPositiveButton("删除", (dialog, which) -> remove(task))
                    .setNegativeButton("取消", null)
                    .show());
        }

        @Override
        public int getItemCount() {
            // Example: a max of 9 with 3 pictures gives 4 cells, the last being the add cell; with
            // 9 pictures there are 9 cells and no add cell.
            return images.size() < maxCount ? images.size() + 1 : images.size();
        }
    }
}
