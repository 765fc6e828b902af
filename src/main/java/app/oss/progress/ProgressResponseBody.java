/*
 * OkHttp response body wrapper that reports download progress to an OSS progress callback while
 * the body is read. The constructor takes the callback and the request from the ExecutionContext.
 * source wraps the delegate's source once in a counting ForwardingSource, and each read that
 * returns data reports the running byte total together with contentLength. Content type, length
 * and bytes otherwise pass straight through from the wrapped body.
 */
package app.oss.progress;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.network.ExecutionContext;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import java.io.IOException;

/**
 * 封装一个ResponseBody<br>
 * 增加流量监控
 */
public class ProgressResponseBody<T extends OSSRequest> extends ResponseBody {
    private final ResponseBody responseBody;
    private OSSProgressCallback listener;
    private BufferedSource source;
    private T target;

    public ProgressResponseBody(ResponseBody responseBody, ExecutionContext progressInfo) {
        this.responseBody = responseBody;
        this.listener = progressInfo.getProgressCallback();
        // Unchecked cast: T must match the request type stored in the ExecutionContext for the
        // callback to receive a correctly typed request.
        this.target = (T) progressInfo.getRequest();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so every caller reads the same buffered stream and the running
        // total is not restarted by a second wrap.
        if (source == null) {
            source = Okio.buffer(wrapSource(responseBody.source()));
        }
        return source;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            private long totalBytes = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // End of stream (-1) is neither counted nor reported, and nothing is reported
                // before the first byte arrives. For example, reads of 8192 and 100 bytes report
                // 8192, then 8292. contentLength is passed as given, which is -1 when the length
                // is unknown.
                boolean readFinished = bytesRead == -1;
                totalBytes += readFinished ? 0 : bytesRead;
                if (listener != null && !readFinished && totalBytes != 0) {
                    listener.onProgress(target, totalBytes, responseBody.contentLength());
                }
                return bytesRead;
            }
        };
    }
}
