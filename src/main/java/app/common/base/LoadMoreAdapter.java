/*
 * Wraps another adapter and appends one footer row whose kind (loading, no more, failed or hidden)
 * is kept in footerType. A scroll listener added on attach calls the OnLoadMoreListener when the
 * list reaches its end. The caller reports the result through loadComplete, showLoadFailed or
 * hideFooter, each of which re-arms that listener and updates the footer row. Footer types sit
 * just below Integer.MAX_VALUE so they stay apart from the wrapped adapter's own view types, which
 * pass through unchanged.
 */
package app.common.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bainuo.doctor.common.R;

import java.util.List;

public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final static int TYPE_FAILED = Integer.MAX_VALUE - 1;
    public final static int TYPE_NO_MORE = Integer.MAX_VALUE - 2;
    public final static int TYPE_LOADING = Integer.MAX_VALUE - 3;
    public final static int TYPE_HIDDEN = Integer.MAX_VALUE - 4;
    /**
     * Starts as loading and the footer starts visible, so a fresh list shows the loading row as
     * its last item.
     */
    private int footerType = TYPE_LOADING;
    private View loadingView;
    private View noMoreView;
    private View failedView;
    private Context context;
    private boolean loadFailed = false; // 通知 RecyclerView 自己的加载更多错误
    private boolean footerVisible = true;   // 脚是否可见
    private RecyclerView.Adapter wrappedAdapter;
    private LoadMoreScrollListener loadMoreScrollListener;
    private OnLoadMoreListener loadMoreListener;

    public LoadMoreAdapter(Context context, RecyclerView.Adapter wrappedAdapter) {
        this.context = context;
        this.wrappedAdapter = wrappedAdapter;
        this.loadMoreScrollListener = new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                // A load is requested only when a listener is set, the footer is showing and more
                // data is possible; the failed state still allows it.
                if (loadMoreListener != null && footerVisible && footerType != TYPE_NO_MORE) {
                    loadMoreListener.onLoadMore();
                }
            }
        };
    }

    private RecyclerView.ViewHolder buildFailedViewHolder() {
        // Each footer view is built once on first need and then shared by every holder later made
        // for that type; the loading and no-more builders below follow the same pattern.
        if (failedView == null) {
            TextView tv = new TextView(context);
            tv.setPadding(20, 20, 20, 20);
            tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tv.setText("加载失败，请重试");
            tv.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(context.getResources(), R.color.black, null));
            tv.setGravity(Gravity.CENTER);
            failedView = tv;
        }
        return new RecyclerView.ViewHolder(failedView) {
        };
    }

    private RecyclerView.ViewHolder buildLoadingViewHolder() {
        if (loadingView == null) {
            TextView tv = new TextView(context);
            tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tv.setPadding(20, 20, 20, 20);
            tv.setText(context.getString(R.string.ref_ing));
            tv.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(context.getResources(), R.color.black, null));
            tv.setGravity(Gravity.CENTER);
            loadingView = tv;
        }
        return new RecyclerView.ViewHolder(loadingView) {
        };
    }

    private RecyclerView.ViewHolder buildNoMoreViewHolder() {
        if (noMoreView == null) {
            TextView tv = new TextView(context);
            tv.setPadding(20, 20, 20, 20);
            tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tv.setText(context.getString(R.string.ref_no_more));
            tv.setTextColor(androidx.core.content.res.ResourcesCompat.getColor(context.getResources(), R.color.common_font_gray, null));
            tv.setGravity(Gravity.CENTER);
            noMoreView = tv;
        }
        return new RecyclerView.ViewHolder(noMoreView) {
        };
    }

    /*
     * typeCount=内容条数 + ( footVisble==true?1:0 )
     */
    @Override
    public int getItemCount() {
        return wrappedAdapter.getItemCount() + (footerVisible ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 wrapped items and a visible footer the count is 11, so only position 10 gets
        // footerType.
        if (position == getItemCount() - 1 && footerVisible) return footerType;
        return wrappedAdapter.getItemViewType(position);
    }

    public void hideFooter() {
        // Clearing this first drops the footer from getItemCount, whose value then equals the
        // removed footer's old position as notified below; the scroll callback also stops
        // requesting loads.
        footerVisible = false;
        footerType = TYPE_HIDDEN;
        loadMoreScrollListener.resetLoading();
        // The footer that was last is gone, so its row is removed.
        notifyItemRemoved(getItemCount());
    }

    public LoadMoreAdapter setLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    /**
     * @param hasMore 是否还有更多
     */
    public void loadComplete(boolean hasMore) {
        // true re-shows the loading row; false shows the no-more row, which also stops further
        // load requests.
        if (hasMore) showLoading();
        else showNoMore();
    }

    public void showNoMore() {
        footerType = TYPE_NO_MORE;
        loadFailed = false;
        footerVisible = true;
        // Each show method clears the scroll listener's loading flag so the next end-of-list
        // scroll can fire again, then refreshes the last row, which is the footer since
        // footerVisible was just set.
        loadMoreScrollListener.resetLoading();
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Added on attach and removed on detach, so the end-of-list check runs only while this
        // adapter is attached to a RecyclerView.
        recyclerView.addOnScrollListener(loadMoreScrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(loadMoreScrollListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Without payloads the base class routes to the two-argument onBindViewHolder below, which
        // skips footers; with payloads the call goes straight to the wrapped adapter.
        if (payloads == null || payloads.size() == 0) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            wrappedAdapter.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_NO_MORE) {
            holder = buildNoMoreViewHolder();
        } else if (viewType == TYPE_LOADING) {
            holder = buildLoadingViewHolder();
        } else if (viewType == TYPE_FAILED) {
            holder = buildFailedViewHolder();
        } else {
            holder = wrappedAdapter.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    public void showLoadFailed() {
        footerType = TYPE_FAILED;
        loadFailed = true;
        footerVisible = true;
        loadMoreScrollListener.resetLoading();
        notifyItemChanged(getItemCount() - 1);
    }

    public void showLoading() {
        footerType = TYPE_LOADING;
        loadFailed = false;
        footerVisible = true;
        loadMoreScrollListener.resetLoading();
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows have no data to bind; any other holder is bound by the wrapped adapter at
        // the same position, since the footer comes after all wrapped rows.
        if (holder.getItemViewType() == TYPE_FAILED) {
            return;
        }
        if (!isFooterType(holder.getItemViewType())) {
            wrappedAdapter.onBindViewHolder(holder, position);
        }
    }

    public boolean isFooterType(int viewType) {
        return viewType == TYPE_HIDDEN || viewType == TYPE_FAILED || viewType == TYPE_NO_MORE || viewType == TYPE_LOADING;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();

        void onRetry();
    }
}
