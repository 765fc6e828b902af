/*
 * Shows a list of images given as url strings. Each row's SimpleDraweeView, bound by ButterKnife
 * when the holder is created, is handed the url at its position to load.
 */
package com.syrovik.invoice.ui.invoice.detail.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syrovik.invoice.R;

import app.common.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * The attached pictures of an invoice, by url.
 */
public class PhotoAdapter extends BaseRecyclerAdapter<String, PhotoAdapter.PhotoViewHolder> {

    public PhotoAdapter(List<String> urls) {
        super(urls, PhotoViewHolder.class, R.layout.item_image);
    }

    @Override
    public void bindItem(PhotoViewHolder holder, int position) {
        // Passing the string to setImageURI leaves the actual download and display to Fresco;
        // nothing here loads the image.
        holder.mImgConver.setImageURI(dataList.get(position));
    }

    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView mImgConver;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
