/*
 * Adapts a list into RecyclerView rows: each row's holder is inflated from the layout that
 * getLayoutId picks for its view type, and convert fills it with the item at that position.
 */
package app.common.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    /**
     * The caller's list itself is kept, so the row count follows later changes to it.
     */
    private List<T> datas;

    public BaseListAdapter(List<T> datas) {
        this.datas = datas;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        convert(holder, datas.get(position), position);
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return CommonViewHolder.create(parent, getLayoutId(viewType));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * viewType
     */
    public abstract int getLayoutId(int viewType);

    /**
     * init views
     */
    public abstract void convert(CommonViewHolder holder, T t, int position);
}
