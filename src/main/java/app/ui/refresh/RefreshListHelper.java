/*
 * Wraps a SmartRefreshLayout and RecyclerView into a paged list: the constructor inflates the
 * layout and wires pull-to-refresh to reload and load-more to the callback's loadPage. Results
 * come back through onPageLoaded or appendPage, which keep pageIndex as the next page to request
 * and drop stale pages. finishLoading ends the spinners on failure. setListCallback must run
 * before any page can be requested.
 */
package app.ui.refresh;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bainuo.doctor.common.R;
import com.bainuo.doctor.common.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.common.AppUtils2;
import app.common.ToastUtils;
import app.ui.base.recycler.list.data.DataLoader;
import app.ui.listener.ItemEventListener;
import ui.multitype.MultiTypeAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 刷新列表业务封装
 */
public class RefreshListHelper {

  /**
   * Next page to request; appendPage accepts only a result for this page and then increments it.
   */
  public int pageIndex = 0;
  public boolean refreshing = true;
  public String nextPageToken = "0";
  public Context context;
  public ViewGroup rootView;
  public SmartRefreshLayout refreshLayout;
  public RecyclerView recyclerView;
  public MultiTypeAdapter adapter;
  public DataLoader presenter;
  public ListRefreshCallback callback;
  public String cacheKey;
  public ItemEventListener itemEventListener;
  public View emptyView;
  public RefreshListHelper(Context context, ViewGroup rootView) {
    this.context = context;
    LayoutInflater inflater=LayoutInflater.from(context);
    // With attachToRoot true, inflate returns the given rootView itself, so the views below are
    // found in that container.
    this.rootView=(ViewGroup) inflater.inflate(R.layout.sb_recyclerview_refresh, rootView, true);
    refreshLayout = rootView.findViewById(R.id.sb_refresh_layout);
    recyclerView = rootView.findViewById(R.id.sb_recyclerview);
    emptyView=rootView.findViewById(R.id.sb_empty_ly);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    adapter = new MultiTypeAdapter();
    // A view can have only one parent, so the empty view is detached before the adapter takes it.
    AppUtils2.removeFromParent(emptyView);
    adapter.setEmptyView(emptyView);
    recyclerView.setAdapter(adapter);
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reload();
      }
    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshing = false;
        if (callback != null) {
          // pageIndex already points to the next unloaded page; after the first page it is 1.
          callback.loadPage(pageIndex);
        }
      }
    });
  }

  /**
   * 创建测试数据填充
   */
  @SuppressWarnings("unchecked")
  public void createItems(int count, Class clazz) {
    // Each item needs an accessible no-argument constructor; a failed instance is logged and
    // skipped, so fewer than count items can result, and setData then replaces the list.
    List items = new ArrayList();
    for (int i = 0; i < count; i++) {
      try {
        Object item = clazz.newInstance();
        items.add(item);
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      } catch (InstantiationException e) {
        e.printStackTrace();
      }
    }
    this.setData(items);
  }

  public List getItems() {
    return adapter.getData();
  }

  public void refreshAdapter(){
    if (adapter!=null) {
      adapter.notifyDataSetChanged();
    }
  }
  public void finishLoading(String error){
    if (context instanceof Activity && ((Activity)context).isFinishing()) return;
    if (context instanceof BaseActivity) {
      ((BaseActivity)context).hideLoading();
    }
    if (refreshLayout!=null) {
      // Both are stopped, since the request may have come from either a refresh or a load-more.
      refreshLayout.finishRefresh();
      refreshLayout.finishLoadMore();
    }
    if (!TextUtils.isEmpty(error)) {
      ToastUtils.show(error);
    }
  }

  public void onPageLoaded(int pageIndex, List items,int nextpage) {
    boolean loadmore=nextpage!=0;
    appendPage(pageIndex,items,loadmore);
  }

  @SuppressWarnings("unchecked")
  public void appendPage(int page, List items, boolean loadmore) {
    if (this.refreshLayout == null) return;
    // Drops stale results: after reload sets pageIndex to 0, a late response for page 2 is
    // ignored.
    if (page!=this.pageIndex) return;
    if (this.context instanceof Activity && ((Activity)this.context).isFinishing()) return;
    if (context instanceof BaseActivity) {
      ((BaseActivity)context).hideLoading();
    }

    List data = adapter.getData();
    // The first page replaces the list and clears any no-more-data state left from the previous
    // load.
    if (pageIndex == 0) {
      data.clear();
      refreshLayout.finishRefresh();
      refreshLayout.resetNoMoreData();
    }
    pageIndex++;
    if (items != null) {
      data.addAll(items);
    }
    // A null or empty page also ends paging, even when loadmore is true.
    if (loadmore && items != null && !items.isEmpty()) {
      refreshLayout.finishLoadMore();
    } else {
      refreshLayout.finishLoadMoreWithNoMoreData();
    }
    adapter.setEmpty(data.isEmpty());
    adapter.notifyDataSetChanged();
  }

  public void setData(List items){
    // Handled as a first page with loadmore false, so the list is replaced and load-more ends.
    pageIndex=0;
    appendPage(pageIndex,items,false);
  }

  public void reload() {
    //列表重新加载时，数据应替换，而不是加在后面
    pageIndex = 0;
    refreshing = true;
    if (callback != null) {
      callback.loadPage(0);
    }
  }

  /**
   * 设置空view
   */
  public void setEmptyView(View emptyView) {
    if (adapter != null) {
      adapter.setEmptyView(emptyView);
    }
  }

  /**
   * 设置底部footer
   */
  public void setFooterView(View footView) {
    if (adapter != null) {
      adapter.setFootView(footView);
    }
  }

  /**
   * 设置顶部headView
   */
  public void setHeaderView(View headView) {
    if (adapter != null) {
      adapter.setHeadView(headView);
    }
  }

  public void setItemListener(ItemEventListener itemEventListener) {
     // The listener reaches the presenter only if setListCallback has already set it, so the call
     // order matters.
     if (presenter!=null) {
       presenter.setItemEventListener(itemEventListener);
     }
  }

  public void setRefreshEnabled(boolean enabled) {
    if (refreshLayout != null) {
      refreshLayout.setEnabled(enabled);
    }
  }

  public void setListCallback(ListRefreshCallback callback) {
    this.callback = callback;
    // getPresenter is called only here; a presenter created later is not seen.
    this.presenter=callback.getPresenter();
    presenter.bindAdapter(adapter);
    adapter.setLoader(presenter);
    if (presenter!=null) {
      presenter.setItemEventListener(itemEventListener);
    }
  }
}
