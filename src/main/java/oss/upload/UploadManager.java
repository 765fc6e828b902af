/*
 * Runs file uploads to an OSS bucket, limiting uploads in flight to maxConcurrent by checking
 * activeIds when a task is enqueued and queuing the rest as pending. The first start fetches the
 * bucket config through the editor API; once it arrives the OSS client is built and pending tasks
 * are started up to the cap. Each upload runs on the SDK's threads, which only post progress,
 * success and failure to a Handler. The handler updates the task, frees its slot, starts the next
 * pending task and then notifies the listener. The tasks map holds every queued or running task by
 * id, while activeIds holds only those handed to the SDK.
 */
package oss.upload;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import app.http.ApiConstants;
import app.http.TypeCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.syrovik.invoice.BdApplication;

public class UploadManager implements UploadCallbackApi {

    /**
     * Created in the constructor with no explicit Looper, so it is bound to the constructing
     * thread and listener callbacks run there rather than on SDK worker threads.
     */
    public Handler handler;
    /**
     * Null until the config request succeeds; doUpload needs initOssClient to have run first.
     */
    public OSS ossClient;
    private UploadListener listener;
    /**
     * Editor API
     */
    private ApiConstants api;
    /**
     * Oss设置
     */
    private Map<String, String> ossConfig;
    private String pathPrefix;
    /**
     * Cap on activeIds; enqueue starts a task directly only while fewer than this many are
     * running.
     */
    private final int maxConcurrent = 2;
    /**
     * Every queued or running task by id; entries leave on completion, failure or cancel.
     */
    private Map<String, UploadTask> tasks = new HashMap<>();
    /**
     * Ids of tasks whose request has been sent; its size decides whether a new task starts or
     * waits.
     */
    private Set<String> activeIds = new HashSet<>();
    /**
     * Set while a config request is outstanding, so later starts do not send a second request.
     */
    private boolean configRequested;

    public UploadManager(ApiConstants api) {
        this.api = api;

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                // Message codes: 0 is progress, 1 is a finished upload whose URL is rebuilt, 2 is
                // failure, 3 is finished without rebuilding the URL. Each terminal code frees the
                // slot and starts the next pending task before the listener is called, so the
                // listener sees the queue already advanced.
                UploadTask uploadTask = (UploadTask) msg.obj;
                if (msg.what == 0) {
                    if (listener != null) {
                        listener.onProgress(uploadTask);
                    }
                } else if (msg.what == 1) {
                    // 完成上传文件
                    tasks.remove(uploadTask.id);
                    activeIds.remove(uploadTask.id);
                    // 重新拼接成访问Url
                    StringBuffer buffer = new StringBuffer(ossConfig.get("ossEndpoint"));
                    buffer.insert(buffer.indexOf("//") + 2, ossConfig.get("bucket") + ".");
                    uploadTask.setUrl(buffer.toString() + "/" + uploadTask.getName());
                    uploadTask.setProgress(100);
                    uploadTask.setState(UploadTask.STATE_COM);
                    startNextPending();
                    if (listener != null) listener.onSuccess(uploadTask);
                } else if (msg.what == 2) {
                    tasks.remove(uploadTask.id);
                    activeIds.remove(uploadTask.id);
                    uploadTask.setState(UploadTask.STATE_FAILED);
                    startNextPending();
                    if (listener != null) listener.onFailure(uploadTask);
                } else if (msg.what == 3) {
                    tasks.remove(uploadTask.id);
                    activeIds.remove(uploadTask.id);
                    uploadTask.setProgress(100);
                    uploadTask.setState(UploadTask.STATE_COM);
                    startNextPending();
                    if (listener != null) listener.onSuccess(uploadTask);
                }
            }
        };
    }

    /**
     * Credentials come from an STS endpoint whose URL is the editor base plus the config's
     * stsServer path. Connections and sockets time out after 30 s, the SDK runs up to three
     * requests at once and retries a failed one twice.
     */
    private void initOssClient(Map<String, String> config) {
        String endPoint = config.get("ossEndpoint");
        String stsUrl = api.getEditor() + config.get("stsServer");
        OSSAuthCredentialsProvider stsTokenCredentialProvider = new OSSAuthCredentialsProvider(stsUrl);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(30 * 1000);
        conf.setSocketTimeout(30 * 1000);
        conf.setMaxConcurrentRequest(3);
        conf.setMaxErrorRetry(2);
        ossClient = new OSSClient(BdApplication.getAppContext(), endPoint, stsTokenCredentialProvider, conf);
    }

    /**
     * Starts one task or defers it. A task already complete is dropped and the next pending one
     * tried. Without config, the task keeps its pending state and a config request is made, whose
     * success starts pending tasks. Otherwise the id is counted as active before the request is
     * sent.
     */
    private synchronized void startUpload(UploadTask uploadTask) {
        String taskId = uploadTask.id;
        if (uploadTask.getState() == UploadTask.STATE_COM) {
            tasks.remove(taskId);
            startNextPending();
            return;
        }
        if (ossConfig == null) {
            requestConfig(uploadTask.getUploadType(), uploadTask);
            return;
        }
        activeIds.add(taskId);
        uploadTask.setState(UploadTask.STATE_ING);
        doUpload(uploadTask);
    }

    /**
     * Starts the first STATE_PRE task found. HashMap iteration order decides which one, so pending
     * tasks do not start in enqueue order.
     */
    private synchronized void startNextPending() {
        for (UploadTask uploadTask : tasks.values()) {
            if (uploadTask.getState() == UploadTask.STATE_PRE) {
                startUpload(uploadTask);
                break;
            }
        }
    }

    /**
     * A trailing ".tmp" is stripped only for naming: "/c/x.jpg.tmp" yields the name "x.jpg", while
     * the request still reads the original path.
     */
    private void doUpload(final UploadTask uploadTask) {
        String fileUrl = uploadTask.getUploadPath();
        if (fileUrl.endsWith(".tmp")) {
            fileUrl = fileUrl.substring(0, fileUrl.length() - 4);
        }
        int dotIndex = fileUrl.lastIndexOf('.');
        String suffix = "";
        if (dotIndex < fileUrl.length() && dotIndex >= 0) {
            suffix = fileUrl.substring(dotIndex);
        }

        String bucket = ossConfig.get("bucket");
        String filePath = ossConfig.get("filePath");

        // Normalises the config folder into a relative prefix ending in "/". Prefix "p" with
        // folder "docs" gives "p/docs/", and with no prefix "/docs" gives "docs/". A missing
        // folder puts files at the bucket root.
        if (filePath != null) {
            if (!TextUtils.isEmpty(pathPrefix)) {
                filePath = pathPrefix + "/" + filePath;
            }
            if (filePath.startsWith("/") || filePath.startsWith("\\")) {
                filePath = filePath.substring(1);
            }
            if (!filePath.endsWith("/")) {
                filePath = filePath + "/";
            }
        } else {
            filePath = "";
        }

        String name = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
        try {
            // Percent-decodes the last path segment, so "a%20b.jpg" becomes "a b.jpg". On failure,
            // such as a lone "%" in "50%.jpg", the raw name is kept.
            name = URLDecoder.decode(name, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        // The millisecond prefix makes keys differ for uploads of the same name made at different
        // milliseconds, e.g. "docs/<millis>_a b.jpg". The key is stored on the task because the
        // handler builds the URL from it.
        String fileName = filePath + System.currentTimeMillis() + "_" + name;
        uploadTask.setName(fileName);

        PutObjectRequest ossRequest;
        if (uploadTask.getUploadPath().startsWith("content://") || uploadTask.getUploadPath().startsWith("file://")) {
            // content:// 或 file:// 开头的路径按 Uri 上传
            ossRequest = new PutObjectRequest(bucket, fileName, Uri.parse(uploadTask.getUploadPath()));
        } else {
            // Any other path is read as a local file path.
            ossRequest = new PutObjectRequest(bucket, fileName, uploadTask.getUploadPath());
        }

        ossRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long providerSize, long size) {
                // A zero total skips the update but still posts a progress message. 512 of 2048
                // bytes gives 25, computed in long before the int cast.
                if (size != 0) {
                    uploadTask.setProgress((int) (providerSize * 100 / size));
                }
                handler.sendMessage(handler.obtainMessage(0, uploadTask));
            }
        });

        // Keeping the SDK task on the UploadTask lets UploadTask.cancel abort the request in
        // flight. Both callbacks only post to the handler, which does the bookkeeping on its
        // thread.
        uploadTask.ossAsyncTask = ossClient.asyncPutObject(ossRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                handler.sendMessage(handler.obtainMessage(2, uploadTask));
            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                handler.sendMessage(handler.obtainMessage(1, uploadTask));
            }
        });
    }

    @Override
    public void setApi(ApiConstants api) {
        this.api = api;
    }

    @Override
    public boolean cancelTask(String id) {
        // Marking the task cancelled also makes UploadTask.setState delete its upload file when
        // that differs from the source. Returns false whether or not the id was found.
        UploadTask uploadTask = tasks.remove(id);
        if (uploadTask != null) {
            uploadTask.setState(UploadTask.STATE_CANCEL);
            uploadTask.cancel();
        }
        return false;
    }

    @Override
    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean cancelAll() {
        // Cancels every queued or running task, pending ones included, then empties the map.
        // Returns false in every case.
        for (UploadTask uploadTask : tasks.values()) {
            uploadTask.setState(UploadTask.STATE_CANCEL);
            uploadTask.cancel();
        }
        tasks.clear();
        return false;
    }

    @Override
    public synchronized boolean enqueue(UploadTask uploadTask) {
        // An empty or null path fails at once through failTask, so the listener's onFailure fires
        // before enqueue returns false.
        if (TextUtils.isEmpty(uploadTask.getUploadPath())) {
            failTask(uploadTask);
            return false;
        }

        // A task already cancelled is not registered; the call only lets another pending task
        // start.
        if (uploadTask.getState() == UploadTask.STATE_CANCEL) { // cancel
            startNextPending();
            return false;
        }

        if (!tasks.containsKey(uploadTask.getUploadPath())) {
            tasks.put(uploadTask.id, uploadTask);
        }

        // Below the cap the task starts now, or waits for config. Otherwise it stays pending until
        // a finished upload calls startNextPending.
        if (activeIds.size() < maxConcurrent) {
            startUpload(uploadTask);
        } else {
            uploadTask.setState(UploadTask.STATE_PRE);
        }
        return true;
    }

    /**
     * 请求上传配置
     */
    public void requestConfig(final String uploadType, final UploadTask uploadTask) {
        // While a request is outstanding, further calls return here and their tasks stay pending
        // until the response arrives.
        if (configRequested) return;
        configRequested = true;
        if (ossConfig == null || ossConfig.size() <= 0) {
            api.getEditorData(uploadType, new TypeCallback<Map<String, String>>() {
                @Override
                public void onFailure(int code, String body, String msg) {
                    // The flag is cleared before failTask because failTask calls startNextPending,
                    // and the next pending task then sends a fresh config request.
                    configRequested = false;
                    failTask(uploadTask);
                }

                @Override
                public void onSuccess(Map<String, String> result, String body, String msg) {
                    ossConfig = result;
                    configRequested = false;
                    // 获取成功之后初始化OSS客户端
                    initOssClient(ossConfig);
                    // 获取Config后，开始启动其他的上传请求，直到占满并发数
                    for (int i = activeIds.size(); i < maxConcurrent; i++) {
                        startNextPending();
                    }
                }
            });
        }
    }

    /**
     * Marks the task failed, frees its slot, advances the queue and then notifies the listener. It
     * is used for empty paths and config failures.
     */
    public void failTask(UploadTask uploadTask) {
        uploadTask.setState(UploadTask.STATE_FAILED);
        tasks.remove(uploadTask.id);
        activeIds.remove(uploadTask.id);
        startNextPending();
        if (listener != null) listener.onFailure(uploadTask);
    }

    /**
     * Prepended to the config folder in every later object key; an empty or null value leaves the
     * folder unchanged.
     */
    public void setPathPrefix(String path) {
        pathPrefix = path;
    }
}
