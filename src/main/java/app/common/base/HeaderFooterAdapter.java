/*
 * Wraps a BaseListAdapter and adds an optional header row before its items and an optional footer
 * row after them. Positions shift by one when a header exists, and view types carry an offset, so
 * each call maps back to the inner adapter's own position and type. Header and footer rows are
 * shown from the views set here and are never bound.
 */
package app.common.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private BaseListAdapter innerAdapter;

  public enum ViewType {
    HEADER, FOOTER, NORMAL
  }

  private View headerView;
  private View footerView;


  public HeaderFooterAdapter(BaseListAdapter adapter) {
    this.innerAdapter = adapter;
  }

  public boolean hasFooter() {
    return footerView != null;
  }

  public boolean hasHeader() {
    return headerView != null;
  }

  public void setFooterView(View footerView) {
    this.footerView = footerView;
  }


  @Override
  public int getItemCount() {
    int count = innerAdapter.getItemCount();
    if (hasHeader()) {
      count++;
    }
    if (hasFooter()) {
      count++;
    }
    return count;
  }

  @Override
  public int getItemViewType(int position) {
    if (hasHeader() && position == 0) return ViewType.HEADER.ordinal();
    // With a header and 5 inner items the count is 7: position 0 is the header, 6 is the footer,
    // and 1..5 map to inner positions 0..4.
    if (hasFooter() && position == innerAdapter.getItemCount() + (hasHeader() ? 1 : 0)) return ViewType.FOOTER.ordinal();
    // Inner types are shifted past FOOTER, so they never clash with the header and footer types.
    return ViewType.NORMAL.ordinal() + innerAdapter.getItemViewType(position - (hasHeader() ? 1 : 0));
  }

  public void setHeaderView(View headerView) {
    this.headerView = headerView;
  }


  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (hasHeader() && position == 0) return;
    if (hasFooter() && position == innerAdapter.getItemCount() + (hasHeader() ? 1 : 0)) return;
    int adjPosition = position - (hasHeader() ? 1 : 0);
    // The cast holds because every holder that is neither header nor footer comes from the inner
    // adapter's onCreateViewHolder.
    innerAdapter.onBindViewHolder((CommonViewHolder) holder, adjPosition);
  }


  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == ViewType.HEADER.ordinal()) {
      return new RecyclerView.ViewHolder(headerView) {
      };
    } else if (viewType == ViewType.FOOTER.ordinal()) {
      return new RecyclerView.ViewHolder(footerView) {
      };
    }
  return innerAdapter.onCreateViewHolder(parent, viewType - ViewType.NORMAL.ordinal());
  }
}
