/*
 * Manages downloads stored in one directory, with one cached instance per directory key. On
 * construction it makes itself its own listener and rebuilds the task map from the directory's
 * files and the lengths saved in SpCache. Listener events from HttpDownloader, which may arrive on
 * network threads, become handler messages, so the TaskCallback sees status and progress on the
 * handler's thread. addTask, deleteTask and importFile keep a task id's files and SpCache keys in
 * step, since loadTasks reads both to decide each task's state.
 */
package app.download.core;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.task.DownloadTaskInfo;
import app.cache.SpCache;
import app.invoice.module.storage.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DownloadManager extends HttpDownloader implements DownloadListener {

    /**
     * Directory key passed to StorageUtils.getDirPath for every path built here.
     */
    private String directory;


    private TaskCallback taskCallback;


    /**
     * The handler is created with no Looper, so it binds to the thread that built the manager, and
     * taskCallback is called on that thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == WHAT_STATUS){
                if(taskCallback != null){
                    taskCallback.onStatusChanged((DownloadTaskInfo)msg.obj);
                }
            }else{
                // Handling one progress message drops any still queued, so a burst of progress
                // events yields fewer callbacks; status messages are never dropped.
                handler.removeMessages(msg.what);
                if(taskCallback != null){
                    taskCallback.onProgressChanged((DownloadTaskInfo)msg.obj);
                }
            }
        }
    };



    /**
     * Every HttpDownloader event passes through this manager's handler; loadTasks only fills tasks
     * and sends no events.
     */
    public DownloadManager(String directory) {
        this.directory = directory;
        setListener(this);
        loadTasks();
    }


    private static Map<String,DownloadManager> instances = new HashMap<>();

    public static DownloadManager getDefault(){
        return getInstance(null);
    }

    /**
     * A null or empty dir maps to the key "default", so it shares a manager with an explicit
     * "default".
     */
    public static DownloadManager getInstance(String dir){
        String key = TextUtils.isEmpty(dir) ? "default":dir;
        DownloadManager manager = instances.get(key);
        if(manager == null){
            manager = new DownloadManager(key);
            instances.put(key,manager);
        }
        return manager;
    }


    private String getDirectory(){
        return StorageUtils.getDirPath(directory);
    }

    /**
     * 加载所有已经存在的任务缓存
     */
    public void loadTasks(){
        String dir = getDirectory();
        File file = new File(dir);
        String[] fileNames = file.list();
        if(fileNames == null){
            return;
        }
        // Each file name is a task id, with TEMP_SUFFIX while incomplete; the length stored under
        // the id is the expected total, and a missing or zero length skips the file.
        for(String fileName:fileNames){
            String uuid = fileName;
            if(fileName.endsWith(DownloadTaskInfo.TEMP_SUFFIX)){
                uuid = fileName.substring(0,fileName.length() - DownloadTaskInfo.TEMP_SUFFIX.length());
            }
            int len = SpCache.getInt(uuid,0);
            if(len == 0){
                continue;
            }
            DownloadTaskInfo info = new DownloadTaskInfo();
            info.setId(uuid);
            info.setPath(buildPath(info.getId()));
            if(SpCache.get(uuid + DownloadTaskInfo.MARK_SUFFIX)!=null){
                info.setMarked(true);
            }
            // Reference equality holds only when no suffix was stripped, since substring builds a
            // new string, so this picks out completed files.
            if(uuid == fileName){
                //说明下载已经完成;
                info.setStatus(DownloadTaskInfo.Status.STATUS_DOWNLOAD_FINISH);
                info.setProgress(1);
                info.setUpdateTime((String)SpCache.get(DownloadTaskInfo.updateTimeKey(uuid)));
            }else{
                //先检测下当前下载进度是多少
                File tempFile = new File(buildPath(fileName));
                int curLen = (int)tempFile.length();
                // For example, a stored total of 1000 and a 250-byte temp file give a paused task
                // at progress 0.25 with 250 bytes downloaded; a temp file longer than the total is
                // deleted and its task dropped.
                if(curLen == len){
                    tempFile.renameTo(new File(info.getPath()));
                    info.setStatus(DownloadTaskInfo.Status.STATUS_DOWNLOAD_FINISH);
                    info.setUpdateTime((String)SpCache.get(DownloadTaskInfo.updateTimeKey(uuid)));
                    info.setProgress(1);
                }else if(curLen < len){
                    //已经下载了部分；
                    info.setDownloadedLength(curLen);
                    info.setProgress(curLen * 1.0f / len);
                    info.setStatus(DownloadTaskInfo.Status.STATUS_DOWNLOAD_PAUSE);
                }else{
                    tempFile.delete();
                    info = null;
                }
            }
            if(info != null){
                info.setTotalLength(len);
                tasks.put(uuid,info);
            }
        }
    }

    /**
     * Iterates over a copy because deleteTask and addTask change tasks. addTask ignores a task
     * with no URL, as with those rebuilt by loadTasks, and one still in tasks that is downloading
     * or finished.
     */
    public void restoreTasks(){
        for(DownloadTaskInfo info:new ArrayList<>(tasks.values())){
            if(info.getStatus() == DownloadTaskInfo.Status.STATUS_DOWNLOAD_FINISH){
                File file = new File(info.getPath());
                if(!file.exists()){
                    deleteTask(info.getId());
                }
            }
            addTask(info.getUrl(),info.getId(),false,"0");
        }
    }


    public TaskCallback getTaskCallback(){
        return taskCallback;
    }

    final static int WHAT_STATUS = 0;
    final static int WHAT_PROGRESS = 1;


    private String buildPath(String fileName) {
        return getDirectory() + File.separator+fileName;
    }


    /**
     * Status events go through the handler so taskCallback runs on the handler's thread rather than
     * the caller's.
     */
    private void postTask(DownloadTaskInfo task){
        Message message = Message.obtain(handler,WHAT_STATUS,task);
        handler.sendMessage(message);
    }

    @Override
    public void onTaskFailed(DownloadTaskInfo task) {
        postTask(task);
    }

    /**
     * Saving the update time lets loadTasks restore it for the finished file later.
     */
    @Override
    public void onTaskFinished(DownloadTaskInfo task) {
        if(task.getUpdateTime() != null){
            SpCache.put(DownloadTaskInfo.updateTimeKey(task.getId()),task.getUpdateTime());
        }
       postTask(task);
    }

    /**
     * A separate message code lets the handler drop queued progress without touching status
     * messages.
     */
    @Override
    public void onTaskProgress(DownloadTaskInfo task) {
        Message message = Message.obtain(handler,WHAT_PROGRESS,task);
        handler.sendMessage(message);
    }

    @Override
    public void onTaskPaused(DownloadTaskInfo task) {
        postTask(task);
    }

    @Override
    public void onTaskStarted(DownloadTaskInfo task) {
        postTask(task);
    }

    @Override
    public void onTaskChanged(DownloadTaskInfo task) {
        postTask(task);
    }


    /**
     * This moves an existing file into the directory under url as its id and stores its length, so
     * it loads later as finished. It returns the new path, or null if either argument is null or
     * the file cannot be moved.
     */
    public String importFile(String url,String filePath){
        if(filePath == null || url == null){
            return null;
        }
        File file = new File(filePath);
        // Storing the length lets loadTasks treat the moved file as finished; a 4096-byte file
        // imported as id "a" is saved as 4096 under "a" and moved in as "a", and the key is
        // removed if renameTo fails.
        SpCache.put(url,(int)file.length());
        String newPath = buildPath(url);
        if (!file.renameTo(new File(newPath))) {
            SpCache.remove(url);
            return null;
        }
        DownloadTaskInfo info = new DownloadTaskInfo();
        info.setId(url);
        info.setPath(buildPath(info.getId()));
        info.setStatus(DownloadTaskInfo.Status.STATUS_DOWNLOAD_FINISH);
        tasks.put(url,info);
        return newPath;
    }






    /**
     * Both setters replace the same single callback.
     */
    public void setTaskListener(TaskCallback callbackListener) {
        this.taskCallback = callbackListener;
    }

    public void setTaskCallback(TaskCallback callbackListener) {
        this.taskCallback = callbackListener;
    }


    /**
     * Removes everything keyed by the id, including the finished and temp files and the state,
     * update time, length and mark keys, so loadTasks will not rebuild it.
     */
    public void deleteTask(String tid){
        if(TextUtils.isEmpty(tid)){
            return;
        }
        tasks.remove(tid);
        new File(buildPath(tid)).delete();
        new File(buildPath(tid + DownloadTaskInfo.TEMP_SUFFIX)).delete();
        SpCache.remove(DownloadTaskInfo.stateKey(tid));
        SpCache.remove(DownloadTaskInfo.updateTimeKey(tid));
        SpCache.remove(tid);
        SpCache.remove(tid + DownloadTaskInfo.MARK_SUFFIX);
    }

    /**
     * A task already downloading or finished is left alone; any other is set to PRE and reported,
     * then runTask either starts it or leaves it queued for startNextTask. copy false marks it.
     */
    public void addTask(String url,String tid,boolean copy,String updateTime) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(tid)) {
            return;
        }
        DownloadTaskInfo info = tasks.get(tid);
        if (info == null) {
            info = new DownloadTaskInfo();
            info.setStatus(DownloadTaskInfo.Status.STATUS_DOWNLOAD_PRE);
            postTask(info);
        }else if(info.getStatus() == (DownloadTaskInfo.Status.STATUS_DOWNLOADING) || info.getStatus() == (DownloadTaskInfo.Status.STATUS_DOWNLOAD_FINISH)){
            return;
        }
        info.setId(tid);
        info.setUrl(url);
        info.setUpdateTime(updateTime);
        if (info.getPath() == null) {
            //说明还未设置文件目录
            info.setPath(buildPath(info.getId()));
        }
        info.setStatus(DownloadTaskInfo.Status.STATUS_DOWNLOAD_PRE);
        postTask(info);
        tasks.put(info.getId(), info);
        if (!copy) {
            info.setMarked(true);
        }
        runTask(info);
    }


    /**
     * Locks the same monitor HttpDownloader uses for tasks.
     */
    public String getTaskPath(String tid){
        synchronized (this){
            DownloadTaskInfo task = tasks.get(tid);
            return task == null ? null :task.getPath();
        }
    }

    public String getTaskUpdateTime(String tid){
        synchronized (this){
            DownloadTaskInfo task = tasks.get(tid);
            return task == null ? null :task.getUpdateTime();
        }
    }



}
