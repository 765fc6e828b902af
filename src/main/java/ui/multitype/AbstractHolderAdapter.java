/*
 * Base for adapters whose rows are driven by BaseItemHolder objects: the item count comes from
 * getDataCount and binding from bindData, while createViewHolder inflates a holder's layout and
 * wraps both in an ItemViewHolder.
 */
package ui.multitype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.item.BaseItemHolder;
import app.ui.item.ItemViewHolder;

public abstract class AbstractHolderAdapter extends RecyclerView.Adapter {

  abstract public int getDataCount();

  abstract public void registerType(String name, Class<BaseItemHolder> holder);

  abstract public void bindData(RecyclerView.ViewHolder viewHolder,int position);

  @Override
  public int getItemCount() {
    return this.getDataCount();
  }

  public AbstractHolderAdapter() {

  }

  public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, BaseItemHolder holder) {
    Context context = parent.getContext();
    View view = LayoutInflater.from(context).inflate(holder.getLayoutId(), parent, false);
    // attach receives the inflated view before the ItemViewHolder is built, so the holder is set
    // up with its view first.
    holder.attach(context, view);
    return new ItemViewHolder(context, view, holder);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    this.bindData(holder,position);
  }


}
