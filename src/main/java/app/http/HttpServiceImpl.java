/*
 * Implements HttpService by passing every argument unchanged to the shared HttpClient. The first
 * call through any method creates that client, along with its OkHttpClient and main-thread
 * Handler.
 */
package app.http;

import app.http.client.HttpClient;

import java.io.File;
import java.util.Map;

public class HttpServiceImpl implements HttpService {


    /**
     * Upload progress arrives on the main thread through ProgressCallback, as well as the final
     * result.
     */
    @Override
    public void uploadFile(String url, File file, Map<String, String> params, ProgressCallback callback) {

        HttpClient.getInstance().uploadFile(url, file, params, callback);
    }


    @Override
    public void postForm(String url, Map<String, String> params, TypeCallback callback) {

        HttpClient.getInstance().postForm(url, params, callback);
    }

    @Override
    public void get(String url, TypeCallback callback) {

        HttpClient.getInstance().get(url, callback);

    }

    @Override
    public void postJson(String url, Object jsonObject, TypeCallback callback) {

        HttpClient.getInstance().postJson(url, jsonObject, callback);
    }

}
