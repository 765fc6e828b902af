/*
 * Fragment base that owns one presenter. onCreate builds it with createPresenter, onCreateView
 * attaches this fragment as its view before the inherited view setup, and onDestroyView detaches
 * it before BaseFragment unbinds. The cast to V is unchecked, so a subclass must itself implement
 * V.
 */
package app.common.base;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseMvpFragment<V extends BaseView, T extends BasePresenter<V>> extends BaseFragment {
    public T presenter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (presenter != null) {
            presenter.attachView((V)this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    @Override
    public void onDestroyView() {
        if (presenter != null && presenter.isViewAttached()) {
            presenter.detachView();
        }
        super.onDestroyView();
    }

    public abstract T createPresenter();
}
