/*
 * Callback for uploads that adds start, finish and percentage-progress hooks to the typed result
 * callback.
 */
package app.http;

public abstract class ProgressCallback<T> extends TypeCallback<T> {

    public abstract void onStart();

    public abstract void onFinish();

    public abstract void onProgress(int progress, long speed, long total);
}
