/*
 * Presenter fragment that delays loadData until its view exists and setUserVisibleHint has
 * reported it visible, in either order. Both callbacks call tryLazyLoad, and isLoaded stops
 * repeats. onDestroyView clears isViewCreated and isLoaded, so a recreated view loads again once
 * visible. A fragment that never receives setUserVisibleHint(true) never loads.
 */
package app.common.base;

import androidx.annotation.Nullable;

import android.os.Bundle;

public abstract  class LazyLoadFragment<V extends BaseView, T extends BasePresenter<V>> extends BaseMvpFragment<V,T>{

    public boolean isVisibleToUser;//是否对用户可见
    public boolean isViewCreated;//Fragmen的View是否创建
    public boolean isLoaded;//是否已加载数据


    public LazyLoadFragment() {
        super();
    }


    public abstract void loadData();

    public void tryLazyLoad(){
        if (isViewCreated && isVisibleToUser && !isLoaded ) {
            loadData();
            isLoaded = true;
        }
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLazyLoad();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isLoaded = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLazyLoad();
    }
}
