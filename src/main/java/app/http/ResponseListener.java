/*
 * Receives either a parsed result with its raw body and message, or an error code with body and
 * message.
 */
package app.http;

public interface ResponseListener<T> {
    void onSuccess(T resp, String body, String msg);
    void onFailure(int errorCode, String body, String msg);
}
