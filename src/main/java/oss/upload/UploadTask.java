/*
 * Holds one upload's source and upload paths, progress, lifecycle state, and the object name and
 * URL set by the upload manager. State starts at STATE_PRE, moves to STATE_ING, and ends as
 * complete, failed or cancelled. Setting complete or cancelled can delete the local upload file
 * when it is a separate copy of the source. The OSS SDK task is kept so cancel can stop a request
 * in flight.
 */
package oss.upload;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;

import app.common.HandlerLoop;

import java.io.File;
import java.io.Serializable;

public class UploadTask implements Serializable {

    public static final int STATE_PRE = 0;
    public static final int STATE_ING = 1;
    public static final int STATE_COM = 2;
    public static final int STATE_FAILED = 3;
    public static final int STATE_CANCEL = 4;
    /**
     * Shared counter behind each task's id, so ids are "0", "1", and so on in construction order
     * within one process.
     */
    public static int increaseId;
    public HandlerLoop.LoopHandler compressHandler;
    public OSSAsyncTask ossAsyncTask;
    public String id;

    /**
     * 上传后删除本地路径内容，如果上传路径与本地路径不一致的话
     */
    private boolean deleteOnUploaded;
    /**
     * 上传URL
     */
    private String url;
    /**
     * 上传FullURL
     */
    private String fullurl;
    /**
     * 媒体文件类型
     */
    private MediaType type;
    /**
     * 上传状态Pre..Ing..Com..
     */
    private int state;
    /**
     * 文件上传进度
     */
    private int progress;
    /**
     * 上传路径
     */
    private String uploadPath;
    /**
     * 文件原路径，未必与上传路径相同
     */
    private String srcPath;
    private boolean hasRetry;
    /*
     * 上报文件名称
     * */
    private String name;
    /**
     * Sent to the editor API when the manager fetches upload config.
     */
    private String uploadType = "editor";

    public UploadTask() {
        initDefaults();
    }

    /**
     * Shared by both constructors: assigns the next id, starts the task as pending, and keeps the
     * upload file after success by default.
     */
    private void initDefaults() {
        this.id = "" + increaseId++;
        this.state = STATE_PRE;
        this.deleteOnUploaded = false;
    }

    public void cancel() {
        if (ossAsyncTask != null) ossAsyncTask.cancel();
    }

    public String getName() {
        return name;
    }

    public int getProgress() {
        return progress;
    }

    public String getSrcPath() {
        return srcPath;
    }

    public int getState() {
        return state;
    }

    public String getUploadPath() {
        return uploadPath;
    }

    public String getUploadType() {
        return uploadType;
    }

    public String getUrl() {
        return url;
    }

    public boolean isDeleteOnUploaded() {
        return deleteOnUploaded;
    }

    public boolean isHasRetry() {
        return hasRetry;
    }

    /**
     * False until setImageType is called, as type starts unset.
     */
    public boolean isImageType() {
        return this.type == MediaType.IMAGE;
    }

    /**
     * True once the manager's success path has stored the public URL.
     */
    public boolean isUploadComplete() {
        return getUrl() != null;
    }

    public void setDeleteOnUploaded(boolean deleteOnUploaded) {
        this.deleteOnUploaded = deleteOnUploaded;
    }

    public void setHasRetry(boolean hasRetry) {
        this.hasRetry = hasRetry;
    }

    public void setImageType() {
        this.type = MediaType.IMAGE;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSrcPath(String srcPath) {
        this.srcPath = srcPath;
    }

    /**
     * Besides recording the state, deletes the upload file when the task completes with
     * deleteOnUploaded set, or on any cancel. The file is kept only when it is the source itself.
     * With srcPath "/a.jpg" and uploadPath "/cache/a.jpg", cancel deletes the cache copy. A null
     * srcPath never equals the path, so the file is deleted.
     */
    public void setState(int state) {
        this.state = state;
        if ((deleteOnUploaded && state == STATE_COM)||state==STATE_CANCEL) {
            if (this.uploadPath != null && !uploadPath.equals(srcPath)) {
                File file = new File(uploadPath);
                file.delete();
            }
        }
    }

    public void setUploadPath(String uploadPath) {
        this.uploadPath = uploadPath;
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * @param filePath 上传路径
     */
    public UploadTask(String filePath) {
        initDefaults();
        this.uploadPath = filePath;
    }

    public enum MediaType {
        IMAGE, VOICE
    }
}
