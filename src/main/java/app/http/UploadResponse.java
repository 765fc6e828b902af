/*
 * Serializable holder for an upload result's file path and URL. Both getFilepath and getFullpath
 * return the same filepath value.
 */
package app.http;

import java.io.Serializable;

public class UploadResponse implements Serializable {


    private String filepath;
    private String location;

    private String url;

    public String getFilepath() {
        return filepath;
    }

    public String getFullpath(){
        return filepath;
    }

    public String getUrl() {
        return url;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "UpLoadFileResponse{" +
                "url='" + url + '\'' +
                "filepath='" + filepath + '\'' +
                '}';
    }
}
