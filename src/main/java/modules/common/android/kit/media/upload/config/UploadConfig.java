package modules.common.android.kit.media.upload.config;

/**
 * Where uploads go: the prefix is put in front of the server's upload folder.
 */
public class UploadConfig {
    private final String pathPrefix;

    public UploadConfig(String pathPrefix) {
        this.pathPrefix = pathPrefix;
    }

    public String getPathPrefix() {
        return pathPrefix;
    }
}
