package app.oss.progress;

import e.b.a.a.a.l.f1;

import i.f0;
import i.x;

import j.i_2;
import j.p;
import j.y;

import java.io.IOException;

/**
 * 封装一个ResponseBody<br>
 * 增加流量监控
 */
public class ProgressResponseBody<T extends f1> extends f0 {
    /**
     * Wraps a response body and reports the running count of bytes read to the listener taken from
     * progressInfo.
     */
    private final f0 responseBody;
    private e.b.a.a.a.h.b_2 listener;
    private j.e_2 source;
    private T target;

    public ProgressResponseBody(f0 responseBody, e.b.a.a.a.m.b_2 progressInfo) {
        this.responseBody = responseBody;
        this.listener = progressInfo.e();
        this.target = (T) progressInfo.f();
    }

    @Override
    public x j() {
        return responseBody.j();
    }

    @Override
    public long g() {
        return responseBody.g();
    }

    @Override
    public j.e_2 u() {
        // Built once and reused, so every caller reads through the same wrapper and the running
        // total is never restarted.
        if (source == null) {
            source = p.d(wrapSource(responseBody.u()));
        }
        return source;
    }

    private y wrapSource(y source) {
        return new i_2(source) {
            private long totalBytes = 0L;

            @Override
            public long w0(j.c_2 sink, long byteCount) throws IOException {
                long bytesRead = super.w0(sink, byteCount);
                boolean readFinished = bytesRead == -1;
                // A result of -1 marks end of stream and adds nothing. For example, reads of 8192
                // and 4000 report 8192 and then 12192.
                totalBytes += readFinished ? 0 : bytesRead;
                // Nothing is reported at end of stream or while the total is still zero.
                if (listener != null && !readFinished && totalBytes != 0) {
                    listener.a(target, totalBytes, responseBody.g());
                }
                return bytesRead;
            }
        };
    }
}
