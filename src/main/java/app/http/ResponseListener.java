package app.http;

/**
 * Receives the outcome of one request, either success or failure.
 */
public interface ResponseListener<T> {
    void onSuccess(T resp, String msg, String jsonb);
    void onFailure(int errorCode, String errorMessage, String jsonb);
}
