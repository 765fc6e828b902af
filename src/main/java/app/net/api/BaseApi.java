package app.net.api;

import app.http.HttpManager;
import app.http.ProgressCallback;
import app.http.TypeCallback;
import app.http.UploadResponse;
import app.net.config.ApiUrls;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Requests to the server. A path is relative to ApiUrls.BASE_URL unless it is a full http(s) url.
 */
public class BaseApi implements ApiMarker {

    public <T> void get(String path, Map<String, String> params, TypeCallback<T> callback) {
        String url = buildUrl(path);
        if (params != null && !params.isEmpty()) {
            url += (url.contains("?") ? "&" : "?") + joinParams(params);
        }
        HttpManager.getInstance().getService().get(url, callback);
    }

    /**
     * The params go as a JSON object body; values may be strings, lists or objects.
     */
    @SuppressWarnings("unchecked")
    public <T> void post(String path, Map params, TypeCallback<T> callback) {
        HttpManager.getInstance().getService().postForm(buildUrl(path), params, callback);
    }

    public void upload(String url, File file, Map<String, String> params, ProgressCallback<UploadResponse> callback) {
        callback.onStart();
        HttpManager.getInstance().getService().uploadFile(buildUrl(url), file, params, callback);
    }

    /**
     * "k1=v1&k2=v2" with URL-encoded values; a null value is left out.
     */
    public static String joinParams(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() == null) continue;
            if (builder.length() > 0) builder.append('&');
            try {
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return builder.toString();
    }

    private static String buildUrl(String path) {
        return path.startsWith("http") ? path : ApiUrls.BASE_URL + path;
    }
}
