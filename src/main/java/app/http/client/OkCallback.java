/*
 * An OkHttp callback that turns each reply into one onSuccess or onFailure, posted to the given
 * handler, and then calls onFinish when the callback is a ProgressCallback. onResponse reads the
 * body, checks whether it is an envelope and decodes data with the shared Gson; onFailure handles
 * transport errors.
 */
package app.http.client;

import android.os.Handler;

import app.http.ProgressCallback;
import app.http.TypeCallback;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reads the server's answer {"code":200,"msg":"…","data":…} and reports it on the main thread:
 * code 200 is onSuccess(data, body, msg) with data read as the callback's type, any other code is
 * onFailure(code, body, msg). A body that is no such envelope is delivered as it is. A network
 * error or unreadable answer is onFailure(1000, "", "网络出错").
 */
public class OkCallback implements Callback {
    public static final int SUCCESS = 200;
    public static final int NETWORK_ERROR = 1000;
    private final TypeCallback callback;
    private final Handler handler;
    private final Gson gson;

    public OkCallback(TypeCallback callback, Handler handler, Gson gson) {
        this.callback = callback;
        this.handler = handler;
        this.gson = gson;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        fail(NETWORK_ERROR, "", "网络出错");
    }

    @Override
    public void onResponse(Call call, Response response) {
        String body;
        try {
            // string() reads the whole body and closes it; a read error is reported like a network
            // failure.
            body = response.body().string();
        } catch (IOException e) {
            fail(NETWORK_ERROR, "", "网络出错");
            return;
        }
        JsonObject envelope = null;
        try {
            JsonElement element = JsonParser.parseString(body);
            // Only a JSON object with a code key counts as an envelope; an array, a primitive or
            // text that is not JSON leaves envelope null.
            if (element.isJsonObject() && element.getAsJsonObject().has("code")) {
                envelope = element.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
        }
        try {
            if (envelope == null) {
                // Without an envelope the HTTP status decides, so a 404 fails with code 404 and
                // its reason phrase.
                if (!response.isSuccessful()) {
                    fail(response.code(), body, response.message());
                } else {
                    // A String callback gets the raw body; any other type is parsed from the whole
                    // body, and a parse error reaches the catch as 1000.
                    succeed(String.class.equals(callback.type) ? body : gson.fromJson(body, callback.type), body, "");
                }
                return;
            }
            // A code that is not a number throws here and is reported as 1000 along with the body.
            int code = envelope.get("code").getAsInt();
            // A missing or null msg becomes "".
            String msg = envelope.has("msg") && !envelope.get("msg").isJsonNull() ? envelope.get("msg").getAsString() : "";
            if (code != SUCCESS) {
                fail(code, body, msg);
                return;
            }
            JsonElement data = envelope.get("data");
            Object result;
            // Missing or null data still succeeds, with null as the result.
            if (data == null || data.isJsonNull()) {
                result = null;
            } else if (callback.type == null || String.class.equals(callback.type)) {
                // For a String or untyped callback a primitive gives its text, so data "abc"
                // yields abc without quotes, and an object or array gives its JSON text.
                result = data.isJsonPrimitive() ? data.getAsString() : data.toString();
            } else {
                result = gson.fromJson(data, callback.type);
            }
            succeed(result, body, msg);
        } catch (RuntimeException e) {
            // Any decoding failure, including a Gson syntax error, is reported as a network error
            // that carries the body.
            fail(NETWORK_ERROR, body, "网络出错");
        }
    }

    @SuppressWarnings("unchecked")
    private void succeed(final Object data, final String body, final String msg) {
        // Callbacks run on the handler's thread, not on OkHttp's worker thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(data, body, msg);
                // onFinish always follows the result, on the same thread.
                finish();
            }
        });
    }

    private void fail(final int code, final String body, final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(code, body, msg);
                finish();
            }
        });
    }

    private void finish() {
        // Only a ProgressCallback is told that the request finished.
        if (callback instanceof ProgressCallback) {
            ((ProgressCallback) callback).onFinish();
        }
    }
}
