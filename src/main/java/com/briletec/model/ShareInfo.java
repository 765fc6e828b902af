/*
 * Serializable share content: title, description, link, an image-sharing flag and an optional
 * bitmap.
 */
package com.briletec.model;

import java.io.Serializable;

/**
 * 分享内容
 */
public class ShareInfo implements Serializable {
    private String title;
    private String description;
    private String url;
    private boolean isShareImage;  //是否分享图片
    /**
     * Transient, so Java serialization drops it and it reads back as null; set it again after the
     * object is deserialized.
     */
    private transient android.graphics.Bitmap shareBitmap;  //分享的图片，不参与序列化

    public android.graphics.Bitmap getShareBitmap() {
        return shareBitmap;
    }

    public void setShareBitmap(android.graphics.Bitmap shareBitmap) {
        this.shareBitmap = shareBitmap;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Defaults to false until set.
     */
    public boolean isShareImage() {
        return isShareImage;
    }

    public void setShareImage(boolean isShareImage) {
        this.isShareImage = isShareImage;
    }
}
