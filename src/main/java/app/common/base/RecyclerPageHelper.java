/*
 * Connects a SmartRefreshLayout's pull-to-refresh and load-more gestures to page requests and
 * feeds the results into a BaseRecyclerAdapter. Refresh resets currentPage to 0 and asks the
 * OnPageChangeListener for page 0; load-more asks for the current page. The caller fetches, then
 * passes the requested page back through finishLoad. finishLoad drops stale pages, clears the list
 * on page 0, appends the new rows, advances the page and switches the adapter between normal and
 * empty states.
 */
package app.common.base;

import androidx.annotation.NonNull;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class RecyclerPageHelper {

    /**
     * The next page to request; only finishLoadInternal advances it, after a matching page
     * arrives.
     */
    private int currentPage = 0;
    private OnPageChangeListener listener;

    public String defaultPage = "0";
    public boolean enableLoadMore = true;

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    private BaseRecyclerAdapter adapter;

    public RecyclerPageHelper(Context ctx, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, BaseRecyclerAdapter adapter) {
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.adapter = adapter;

        //设置刷新总监听，在这里重置页码
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                resetPage();
            }
        });
        //设置加载更多监听，在这里回调加载更多
        refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                // Cleared here and restored only by resetPage.
                enableLoadMore = false;
                if (listener != null) {
                    listener.onPageChanged(currentPage);
                }
            }
        });
    }

    public void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    public void finishLoad(int page, List finalDataList, List loadDataList, int hasMore) {
        // Any nonzero hasMore counts as true, so 1 and -1 both mean more pages.
        finishLoadInternal(page, finalDataList, loadDataList, hasMore != 0);
    }

    public void finishLoadInternal(int page, List finalDataList, List loadDataList, boolean hasMore) {
        if (refreshLayout == null) {
            return;
        }
        // Example: a load-more for page 2 that returns after a refresh has reset currentPage to 0
        // is dropped, so old rows never mix into the new list.
        if(page!=this.currentPage){
            //不是发出去的请求，直接丢弃
            return;
        }
        //服务端返回的页码不是0，那么就往List后面增加数据
        if (currentPage == 0) {
            // finalDataList must be the adapter's own dataList, so that clearing and appending
            // here change what the adapter shows.
            finalDataList.clear();
            refreshLayout.finishRefresh();//重置刷新完成状态
            refreshLayout.resetNoMoreData();// 重置加载完成状态
        }
        if (loadDataList != null) {
            finalDataList.addAll(loadDataList);
        }
        // Example: page 0 with 20 items and hasMore true leaves currentPage at 1, so the next
        // load-more requests page 1.
        this.currentPage++;
        if (hasMore) {
            refreshLayout.finishLoadMore();/*结束加载*/
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();//设置是否完全加载完毕
        }
        // 是否有数据
        if (finalDataList.size() > 0) {
            // The state follows the whole list, not this page, so an empty later page leaves the
            // adapter in STATE_NORMAL.
            adapter.setLoadState(BaseRecyclerAdapter.STATE_NORMAL);
        } else {
            adapter.setLoadState(BaseRecyclerAdapter.STATE_EMPTY);
        }
        // 通知
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the list with src directly, without the listener, and marks the end of data because
     * hasMore is passed as false.
     */
    public void refreshData(List target, List src) {
        this.currentPage = 0;
        this.finishLoadInternal(0, target, src, false);
    }

    /**
     * The refresh gesture also calls this. The page-0 request is made synchronously from here, so
     * the listener must be set before the user can refresh.
     */
    public void resetPage() {
        this.currentPage = 0;
        this.enableLoadMore = true;
        if (this.listener != null) {
            this.listener.onPageChanged(0);
        }
    }

    public void setPageListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    public interface OnPageChangeListener {
        void onPageChanged(int page);
    }
}
