/*
 * Declares three constants, all set to "editor", and the contract for fetching editor data as a
 * string map and uploading editor files with progress callbacks.
 */
package app.http;

import java.io.File;
import java.util.Map;

/**
 * description: 定义app所有的http请求
 */
 public interface ApiConstants {

    String EDITOR_DIR = "editor";
    String EDITOR_SUBDIR = "editor";
    String EDITOR_NAME = "editor";

    String getEditor();

    void getEditorData(String key, TypeCallback<Map<String, String>> callback);

    void uploadEditorMultipart(Map<String, String> note, File file, ProgressCallback<UploadResponse> callback);

    void uploadEditorFile(String url, Map<String, String> note, File file, ProgressCallback<UploadResponse> callback);


}
