/*
 * Base fragment for a pull-to-refresh, paged list: createView inflates the layout, and initData
 * finds the list container, builds a RefreshListHelper in it and registers this fragment as both
 * its page-loading callback and its item event listener. Subclasses supply the presenter through
 * getPresenter and load pages in loadPage. initListData runs on every initData call. The helper is
 * kept across view recreation, so later initData calls reattach it instead of building a new one.
 */
package app.ui.fragment;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bainuo.doctor.common.R;

import app.common.AppUtils2;
import app.common.base.BaseFragment;
import app.ui.listener.ItemEventListener;
import app.ui.refresh.ListRefreshCallback;
import app.ui.refresh.RefreshListHelper;

/**
 * 刷新 列表基类
 */
public abstract class RefreshListFragment<T> extends BaseFragment implements ListRefreshCallback,
        ItemEventListener<T> {


    public RefreshListHelper listHelper;
    public ViewGroup contentView;
    public ViewGroup listRoot;
    public int getRootId(){
        return R.id.sb_root;
    }
    public int getLayoutRes() {
        return R.layout.activity_sb;
    }
    private boolean autoRefresh=true;
    public void setAutoRefresh(boolean autoRefresh){
      this.autoRefresh=autoRefresh;
    }
    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        contentView = (ViewGroup) createContentView(container, getLayoutRes());
        return  contentView;
    }

    @Override
    public void initData() {
        // The container is chosen in this order: the view with getRootId, then findCustomRoot,
        // then the whole content view.
        listRoot=contentView.findViewById(getRootId());
        if (listRoot==null){
            listRoot=findCustomRoot();
        }
        if (listRoot==null){
            listRoot=contentView;
        }
        if (listHelper == null) {
            listHelper = new RefreshListHelper(getContext(),listRoot);
            // Runs before setListCallback, which calls getPresenter, so a presenter created in
            // initListData is picked up.
            initListData();
            listHelper.setListCallback(this);
            listHelper.setItemListener(this);
            // If setAutoRefresh(false) is called before initData, the first page is not requested
            // until reload is called.
            if (autoRefresh){
                listHelper.reload();
            }
        }else {
            // Reuses the existing helper and its adapter data; no reload happens on this path.
            AppUtils2.addViewSafely(listRoot,listHelper.rootView);
            initListData();
        }
    }

    public ViewGroup findCustomRoot(){
        return null;
    }
    public abstract void initListData();

    @Override
    public void onItemClick(View view, T model, int position) {

    }

    @Override
    public void onItemLongClick(View view, T model, int position) {

    }

    @Override
    public void onItemBind(int style, View convertView, T model, int position) {

    }
}
