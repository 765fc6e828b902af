/*
 * Serializable state of one download: id, url, target path, byte counts, status and progress.
 * Helpers derive the temporary file path and the per-id keys under which a task's version mark and
 * state are stored.
 */
package app.task;

import java.io.Serializable;

/**
 * One download. Its file goes to path, and while incomplete to path + TEMP_SUFFIX.
 */
public class DownloadTaskInfo implements Serializable {
    public static final String TEMP_SUFFIX = ".tmp";
    public static final String MARK_SUFFIX = "_mark";

    /**
     * Stages of a download, from prepared through downloading and paused to finished, failed or
     * missing.
     */
    public enum Status {
        STATUS_DOWNLOAD_PRE, STATUS_DOWNLOADING, STATUS_DOWNLOAD_PAUSE, STATUS_DOWNLOAD_FINISH,
        STATUS_DOWNLOAD_FAILED, STATUS_DOWNLOAD_NO_EXIST
    }

    private String id;
    private String url;
    private String path;
    private String updateTime;  //版本标记，如安装包的MD5
    private Status status;
    /**
     * Byte counts are ints, so lengths above Integer.MAX_VALUE cannot be held.
     */
    private int downloadedLength;
    private int totalLength;
    private boolean marked;
    /**
     * Fraction done, 0 to 1.
     */
    private float progress;

    /**
     * Key for a task's version mark, so id "a1" gives "a1_updateTime".
     */
    public static String updateTimeKey(String id) {
        return id + "_updateTime";
    }

    /**
     * Key for a task's stored state, so id "a1" gives "a1_state".
     */
    public static String stateKey(String id) {
        return id + "_state";
    }

    /**
     * A path "/x/app.apk" gives "/x/app.apk.tmp".
     */
    public String getTempPath() {
        return path + TEMP_SUFFIX;
    }

    /**
     * Percent done, 0 to 100.
     */
    public int getProgress() {
        // The cast truncates, so 0.999 gives 99 and 100 appears only at exactly 1.
        return (int) (progress * 100);
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public int getDownloadedLength() {
        return downloadedLength;
    }

    public void setDownloadedLength(int downloadedLength) {
        this.downloadedLength = downloadedLength;
    }

    public int getTotalLength() {
        return totalLength;
    }

    public void setTotalLength(int totalLength) {
        this.totalLength = totalLength;
    }

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }
}
