/*
 * Presenter base that holds its view only through a WeakReference, so the presenter does not keep
 * a destroyed view alive. Check isViewAttached before calling getView: getView throws a
 * NullPointerException before attachView or after detachView, and returns null once the view has
 * been collected.
 */
package app.common.base;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BasePresenter<T extends BaseView> {
    private Reference<T> viewRef;

    public void attachView(T view) {
        viewRef = new WeakReference<T>(view);
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }

    public T getView() {
        return viewRef.get();
    }
}
