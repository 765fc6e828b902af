/*
 * RecyclerView view holder that binds ButterKnife views into its item holder, then calls bind so
 * initViews runs, all at construction.
 */
package app.ui.item;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class ItemViewHolder extends RecyclerView.ViewHolder {

  private BaseItemHolder holder;

  public ItemViewHolder(Context context, View view, BaseItemHolder holder) {
    super(view);
    this.holder = holder;
    ButterKnife.bind(holder, view);
    this.holder.bind(context,view);

  }

  public BaseItemHolder getHolder() {
    return holder;
  }
}
