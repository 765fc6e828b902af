/*
 * Contract for four asynchronous request types; results come back through callbacks rather than as
 * return values.
 */
package app.http;

import java.io.File;
import java.util.Map;

public interface HttpService {

    void uploadFile(String url, File file, Map<String, String> params, ProgressCallback callback);

    void postForm(String url, Map<String, String> params, TypeCallback callback);

    void get(String url, TypeCallback callback);

    void postJson(String url, Object jsonObject, TypeCallback callback);


}
