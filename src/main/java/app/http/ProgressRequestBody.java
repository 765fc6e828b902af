/*
 * Streams a file into an OkHttp request body in 2048-byte chunks and reports progress to a
 * ProgressCallback. For each chunk read, a running byte count is added to, and a runnable holding
 * that count and the file size is posted to the supplied Handler. As a result, onProgress runs on
 * that Handler's thread rather than on the thread writing the request.
 */
package app.http;

import android.os.Handler;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class ProgressRequestBody extends RequestBody {
    // 实际待写入的文件
    private File file;
    private Handler handler;
    // 上传进度监听器
    private ProgressCallback listener;
    // 写入时每块的分割大小
    private static final int BUFFER_SIZE = 2048;

    public ProgressRequestBody(final File file, final ProgressCallback listener, Handler handler) {
        super();
        this.file = file;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public long contentLength() throws IOException {
        // This is the size from File.length, which is 0 when the file does not exist.
        return file.length();
    }

    @Override
    public MediaType contentType() {
        // The part's own Content-Type is multipart/form-data, whatever the file contains.
        return MediaType.parse("multipart/form-data");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

        long totalBytes = file.length();
        long uploadBytes = 0;
        byte[] buffer = new byte[BUFFER_SIZE];
        // The stream is opened before the try, so if opening fails nothing is left to close.
        FileInputStream fis = new FileInputStream(file);
        try {
            int read;
            // Progress is posted after each chunk is counted. A 5000-byte file posts 2048, 4096
            // and 5000, so the last report is the total.
            while ((read = fis.read(buffer)) != -1) {
                uploadBytes += read;
                // Each chunk gets a new runnable holding that moment's count, so later reads don't
                // change what earlier posts report.
                handler.post(new UploadProgressRunnable(uploadBytes, totalBytes));
                sink.write(buffer, 0, read);
            }
        } finally {
            fis.close();
        }
    }

    public class UploadProgressRunnable implements Runnable {
        private long total;
        private long uploaded;

        public UploadProgressRunnable(long uploaded, long total) {
            this.uploaded = uploaded;
            this.total = total;
        }

        @Override
        public void run() {
            // Zero counts are skipped, which also rules out division by zero. The percentage is
            // truncated: 2048 of 5000 gives 204800/5000 = 40. The second argument receives the
            // running byte count.
            if (uploaded != 0 && total != 0)
                listener.onProgress((int) (uploaded * 100 / total), uploaded, total);
        }
    }
}
