package app.common.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Calls onLoadMore once per trigger. The loading flag blocks repeat calls until resetLoading
 * clears it or totalItemCount changes.
 */
public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private int lastVisibleItem;
    private int totalItemCount;
    private boolean loading = true;     // 是否加载中,只是解决多次调用
    private int previousTotal;
    private int[] lastPositions;
    private LinearLayoutManager linearLayoutManager;
    private StaggeredGridLayoutManager staggeredLayoutManager;

    /**
     * 当recevier可见时才会加载
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The layout manager fields stay set once assigned. If both were ever seen, the linear one
        // wins below.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            staggeredLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            lastPositions = staggeredLayoutManager.findLastVisibleItemPositions(null);
        }
        final int visibleItemCount = recyclerView.getChildCount();
        if (linearLayoutManager != null) {
            totalItemCount = linearLayoutManager.getItemCount();
            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        } else if (staggeredLayoutManager != null) {
            totalItemCount = staggeredLayoutManager.getItemCount();
            // The last visible item is the largest position over all spans.
            lastVisibleItem = lastPositions[0];
            for (int position : lastPositions) {
                lastVisibleItem = Math.max(lastVisibleItem, position);
            }
        }

        // Any change in totalItemCount against the recorded value re-arms the trigger. An
        // unchanged value keeps the flag as it was.
        if (totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        } else if (totalItemCount < previousTotal) {
            previousTotal = totalItemCount;
            loading = false;
        }
        // Fires only with at least one child, totalItemCount exactly one past lastVisibleItem
        // (e.g. 10 and 9), and an idle scroll state.
        if (!loading && visibleItemCount > 0 && totalItemCount - 1 == lastVisibleItem) {
            if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                loading = true;
                onLoadMore();
            }
        }
    }

    /**
     * 重置状态
     */
    public void resetLoading() {
        this.loading = false;
    }

    public abstract void onLoadMore();
}
