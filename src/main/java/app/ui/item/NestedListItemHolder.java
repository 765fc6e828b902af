/*
 * Item holder that hosts its own refresh list: attach builds a RefreshListHelper inside the
 * container given by getListContainerId and registers this holder as its callback, which makes the
 * helper ask for getPresenter right away.
 */
package app.ui.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bainuo.doctor.common.R;

import app.ui.refresh.ListRefreshCallback;
import app.ui.refresh.RefreshListHelper;

/**
 * Item中嵌套列表
 */
abstract public class NestedListItemHolder extends BaseItemHolder implements ListRefreshCallback {


    public RefreshListHelper listHelper;
    @Override
    public void attach(Context context,View itemView) {
        super.attach(context,itemView);
        //嵌套的list容器
        ViewGroup listContainer = itemView.findViewById(getListContainerId());
        // A new helper, inflating a new list layout into the container, is made on every attach
        // call.
        listHelper = new RefreshListHelper(context, listContainer);
        listHelper.setListCallback(this);
    }
    public int getListContainerId(){
        return R.id.sb_root;
    }

    public int getLayoutRes() {
        return R.layout.activity_sb;
    }

    @Override
    public void loadPage(int pageIndex) {

    }
}
