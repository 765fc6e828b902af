/*
 * Wraps a single OkHttpClient with 30-second read, connect and write timeouts and turns calls into
 * asynchronous OkHttp requests. get, postJson and postForm build a Request, adding a token header
 * when the current user has a non-empty token, and pass it to enqueue. uploadFile builds a
 * multipart body whose file part reports progress through a main-looper Handler. enqueue wraps
 * each callback in an OkCallback with the shared Handler and Gson. All of these objects are
 * created once, on the first getInstance call.
 */
package app.http.client;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.briletec.model.UserInfo;
import app.http.ProgressCallback;
import app.http.ProgressRequestBody;
import app.http.TypeCallback;

import com.bainuo.doctor.common.base.BaseApplication;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.File;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * description: Okhttp网络请求封装类
 */
public class HttpClient {
    public static final String CUSTOM_TRUST_TAG = "CustomTrust";
    /**
     * Volatile, so a thread doing the unlocked first check in getInstance sees a fully constructed
     * instance.
     */
    private static volatile HttpClient instance;
    /**
     * Static, but assigned in the private constructor, so it stays null until getInstance has run
     * once.
     */
    private static OkHttpClient okHttpClient;
    private Handler mainHandler;
    private static final String CLIENT_KEY = "YOUR_CLIENT_KEY";
    /**
     * The same 30 seconds applies separately to read, connect and write.
     */
    private final int timeoutSeconds = 30;
    private Gson gson;
    private Gson exposedGson;
    /**
     * 请求方式
     */
    public enum RequestMethod {
        GET, POST
    }



    private HttpClient() {
        // 创建okhttpclient，使用系统默认的证书校验与主机名校验
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS);

        okHttpClient = builder.build();
        gson = new Gson();
        exposedGson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.PUBLIC).create();
        // Passing the main Looper explicitly lets the constructor run on any thread, and upload
        // progress runnables still run on the main thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 构建json请求体
     *
     * @param url       请求路径
     * @param object    请求参数对象
     * @param requestMethod 请求方式
     */
    private Request buildJsonRequest(String url, Object object, RequestMethod requestMethod) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        //拼接公共参数
        UserInfo userInfo = BaseApplication.getInstance().getUserInfo();
        // The token header is added only when a user exists with a non-empty token; otherwise the
        // request goes out without it.
        if (null != userInfo && !TextUtils.isEmpty(userInfo.getToken()))
            builder.addHeader("token", userInfo.getToken());

        if (requestMethod == RequestMethod
                .GET) {
            builder.get();
        } else if (requestMethod == RequestMethod.POST) {
            // Gson turns a null object into the text null, so postJson with null sends the JSON
            // literal null.
            String json = gson.toJson(object);
            LogUtils.e("RequestBody：", json);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            builder.post(requestBody);
        }
        return builder.build();
    }

    /**
     * 构建Form请求体
     *
     * @param url            请求链接
     * @param params         请求参数
     * @param requestMethod 请求方式
     */
    private Request buildFormRequest(String url, Map<String, String> params,
                                          RequestMethod requestMethod) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        //拼接公共参数
        UserInfo userInfo = BaseApplication.getInstance().getUserInfo();
        if (null != userInfo && !TextUtils.isEmpty(userInfo.getToken()))
            builder.addHeader("token", userInfo.getToken());

        // get passes null params here, and the GET branch never reads them.
        if (requestMethod == RequestMethod
                .GET) {
            builder.get();
        } else if (requestMethod == RequestMethod.POST) {
            // On POST, params are sent as a JSON object: the map {a=1} becomes {"a":"1"}.
            String json = gson.toJson(params);
            LogUtils.e("RequestBody：", json);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            builder.post(requestBody);
        }
        return builder.build();
    }

    private RequestBody buildFormBody(Map<String, String> params) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            Set<Map.Entry<String, String>> entries = params.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                if (entry.getValue() instanceof String && entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
        }
        return form.build();
    }


    public static HttpClient getInstance() {

        // The unlocked check avoids locking once the instance exists. The second check, inside the
        // lock, keeps two threads that both saw null from each building a client.
        if (instance == null) {
            synchronized (HttpClient.class) {

                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    /**
     * 执行get请求
     */
    public void get(String url, final TypeCallback callback) {
        Request request = buildFormRequest(url, null, RequestMethod.GET);
        enqueue(request, callback);
    }

    /**
     * 执行post Json请求
     */
    public void postJson(String url, Object objectBody, TypeCallback callback) {
        Request request = buildJsonRequest(url,
                objectBody, RequestMethod.POST);
        enqueue(request, callback);
    }
    /**
     * 执行post Form请求
     */
    public void postForm(String url, Map<String, String> params, TypeCallback callback) {
        Request request = buildFormRequest(url,
                params, RequestMethod.POST);
        enqueue(request, callback);
    }

    /**
     * 上传文件请求
     */
    public void uploadFile(String url, File file, Map<String, String> params, final ProgressCallback callback) {
        ProgressRequestBody fileRequestBody = new ProgressRequestBody(file, callback, mainHandler);
        String fileName = file.getName();
        // A trailing .tmp is removed only from the part's filename, so photo.jpg.tmp is sent as
        // photo.jpg. The file itself is still read.
        if (fileName.endsWith(".tmp")) {
            fileName = fileName.substring(0, (fileName.length() - 4));
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("file", fileName, fileRequestBody);
        // params must be non-null here because entrySet is called on it directly. Entries with
        // null values fail the instanceof check and are skipped.
        Set<Map.Entry<String, String>> entries = params.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            if (entry.getValue() instanceof String && entry.getValue() != null) {
                builder.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        MultipartBody body = builder.build();

        // Upload requests carry no token header, unlike those from the JSON and form builders.
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.post(body);
        enqueue(requestBuilder.build(), callback);
    }

    /**
     * 异步请求
     */
    public void enqueue(final Request request, final TypeCallback callback) {
        // This returns immediately, and OkHttp runs the call on its own dispatcher threads.
        // Response handling belongs to OkCallback, which receives the callback, mainHandler and
        // gson.
        okHttpClient.newCall(request).enqueue(new OkCallback(callback, mainHandler,gson));
    }


}
