/*
 * Supplies the ApiConstants upload hooks: a file upload delegated to the inherited upload helper,
 * the editor URL from ApiUrls, and a request for upload parameters.
 */
package app.net.api;

import app.http.ApiConstants;
import app.http.ProgressCallback;
import app.http.TypeCallback;
import app.http.UploadResponse;
import app.net.config.ApiUrls;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class OssApi extends BaseApi implements ApiConstants {
    @Override
    public void uploadEditorFile(String editor, Map<String, String> params, File file, ProgressCallback<UploadResponse> callBack) {
        // The argument order differs here: upload takes the file before params.
        upload(editor, file, params, callBack);
    }

    @Override
    public void uploadEditorMultipart(Map<String, String> mapData, File file, ProgressCallback<UploadResponse> callBack) {

    }

    @Override
    public String getEditor() {
        return ApiUrls.EDITOR_URL;
    }

    @Override
    public void getEditorData(String dir, TypeCallback<Map<String, String>> callBack) {
        get("aliyun/oss/getOSSUploadParams", new HashMap<>(), callBack);
    }


}
