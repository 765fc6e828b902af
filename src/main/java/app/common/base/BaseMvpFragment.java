package app.common.base;

import a.b.i0;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseMvpFragment<V extends BaseView, T extends BasePresenter<V>> extends BaseFragment {
    public T presenter;

    @Override
    @i0
    public View onCreateView(LayoutInflater inflater, @i0 ViewGroup container, @i0 Bundle savedInstanceState) {
        if (presenter != null) {
            // Unchecked cast, so the subclass itself must implement V.
            presenter.attachView((V)this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@i0 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so the presenter already exists when onCreateView attaches this
        // view.
        presenter = createPresenter();
    }

    @Override
    public void onDestroyView() {
        if (presenter != null && presenter.isViewAttached()) {
            // Detaching on every view teardown matches the attach in each onCreateView.
            presenter.detachView();
        }
        super.onDestroyView();
    }

    public abstract T createPresenter();
}
