/*
 * Abstract RecyclerView adapter that shows rows from a subclass, an optional header at position 0,
 * or a single placeholder row when the load state is STATE_EMPTY. getItemCount and getItemViewType
 * both read getHeaderView and the load state. onCreateViewHolder then inflates the placeholder
 * layout for TYPE_EMPTY and hands header and row holders to the subclass. Callers set the state
 * with setLoadState and the placeholder content with setEmptyInfo, and must notify the adapter
 * themselves, because neither setter does. The placeholder text comes from getEmptyText first and
 * is replaced by emptyNote when that note is non-empty.
 */
package app.common.base;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bainuo.doctor.common.R;
import com.blankj.utilcode.util.Utils;

public abstract class BaseEmptyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public static final int STATE_EMPTY = 1;
  public static final int STATE_NORMAL = 2;
  public static final int TYPE_EMPTY = 1;
  public static final int TYPE_ITEM = 2;
  public static final int TYPE_HEADER = 3;
  private int layoutRes;
  /**
   * Starts as STATE_NORMAL, so a new adapter lists getDataCount rows until setLoadState changes
   * it.
   */
  private int loadState = STATE_NORMAL;
  /**
   * Read only by bindEmptyViewHolder; setEmptyInfo fills these three together.
   */
  public int headerIconRes;
  public String emptyNote;
  public String emptyButtonText;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    if (viewType == TYPE_EMPTY) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_empty_view, parent, false);
      return new EmptyViewHolder(view);
    } else if (viewType == TYPE_HEADER) {
      return createHeaderHolder(parent, viewType);
    } else {
      return createItemViewHolder(parent, viewType);
    }
  }

  public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType);

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The text from getEmptyText is set first so bindEmptyViewHolder can override it with
    // emptyNote. bindItem then runs for every holder type, so subclass code also receives
    // placeholder and header holders, with positions that count the header.
    if (holder instanceof EmptyViewHolder) {
      EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
      emptyViewHolder.emptyText.setText(getEmptyText());
      bindEmptyViewHolder(emptyViewHolder);
    }
    bindItem(holder, position);
  }

  public abstract View getHeaderView();

  public abstract RecyclerView.ViewHolder createHeaderHolder(ViewGroup parent, int viewType);

  public abstract void bindItem(RecyclerView.ViewHolder holder, int position);

  @Override
  public int getItemCount() {
    // Example with a header and 5 data rows: the normal state gives 6 and the empty state gives 2
    // (header plus placeholder). Without a header, the empty state gives 1.
    if (getHeaderView() == null) {
      if (getLoadState() == STATE_NORMAL) {
        return getDataCount();
      }
      return 1;
    }
    if (getLoadState() == STATE_NORMAL) {
      return getDataCount() + 1;
    } else {
      return 2;
    }
  }

  public abstract int getDataCount();

  @Override
  public int getItemViewType(int position) {

    // The header check comes first, so position 0 stays the header even in the empty state; every
    // other position is the placeholder when empty.
    if (getHeaderView() != null && position == 0) {
      return TYPE_HEADER;
    }

    if (getLoadState() == STATE_EMPTY) {
      return TYPE_EMPTY;
    }
    return TYPE_ITEM;
  }

  public int getLoadState() {
    return loadState;
  }

  public abstract CharSequence getEmptyText();

  public void bindEmptyViewHolder(EmptyViewHolder emptyViewHolder) {
    // The icon lookup runs for any non-empty note, so headerIconRes must name a drawable resource
    // whenever emptyNote is set.
    if (!TextUtils.isEmpty(emptyNote)) {
      if (!TextUtils.isEmpty(emptyButtonText)) {
        emptyViewHolder.buttonLayout.setVisibility(View.VISIBLE);
        emptyViewHolder.createButton.setText(emptyButtonText);
      }
      Drawable drawable = androidx.core.content.res.ResourcesCompat
          .getDrawable(Utils.getApp().getResources(), headerIconRes, null);
      // Bounds are set by hand because setCompoundDrawables, unlike its WithIntrinsicBounds
      // variant, draws the drawable at its current bounds.
      drawable
          .setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      emptyViewHolder.emptyText.setCompoundDrawables(null, drawable, null, null);
      emptyViewHolder.emptyText.setText(emptyNote);
    }
  }

  /**
   * A null info keeps the previous values; a non-null one overwrites all three fields, nulls
   * included.
   */
  public void setEmptyInfo(EmptyInfo info) {
    if (info != null) {
      emptyButtonText = info.buttonText;
      headerIconRes = info.icon;
      emptyNote = info.note;
    }
  }

  public void setLoadState(int state) {
    this.loadState = state;

  }

  /**
   * Non-static inner class, so each holder keeps a reference to its adapter; it finds the text,
   * the button container and the button in item_empty_view.
   */
  public class EmptyViewHolder extends RecyclerView.ViewHolder {

    public TextView emptyText;
    public FrameLayout buttonLayout;
    public TextView createButton;

    public EmptyViewHolder(View itemView) {
      super(itemView);
      emptyText = itemView.findViewById(R.id.tv_empty);
      buttonLayout = itemView.findViewById(R.id.layout_btn);
      createButton = itemView.findViewById(R.id.btn_create);
    }
  }

  public static class EmptyInfo {
    public int icon;
    public String note;
    public String buttonText;

    public EmptyInfo(int icon, String note, String btn) {
      this.icon = icon;
      this.note = note;
      this.buttonText = btn;
    }
  }
}
