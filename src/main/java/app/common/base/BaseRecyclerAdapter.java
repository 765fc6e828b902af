/*
 * Generic list adapter that builds row holders by reflection from a holder class and a layout. It
 * adds an optional header view at position 0 and shows a one-row placeholder when the load state
 * is STATE_EMPTY. If the hosting RecyclerView uses a GridLayoutManager, entering the empty state
 * saves the span count and forces one column so the placeholder spans the full width;
 * setLoadState(STATE_NORMAL) restores the saved count. parentView is set only in
 * onCreateViewHolder, so setLoadState skips span handling until the first holder exists.
 * RecyclerPageHelper drives the data and state through setLoadState and notifyDataSetChanged.
 */
package app.common.base;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bainuo.doctor.common.R;
import com.blankj.utilcode.util.Utils;

import app.common.config.listener.OnItemSelectListener;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, K extends RecyclerView.ViewHolder> extends
        RecyclerView.Adapter {
    public static final int STATE_EMPTY = 1;
    public static final int STATE_NORMAL = 2;
    public static final int TYPE_EMPTY = 1;
    public static final int TYPE_ITEM = 2;
    public static final int TYPE_HEADER = 3;
    /**
     * The three-argument constructor replaces this list with the caller's, so both share one list;
     * getDataCount treats null as zero rows.
     */
    public List<T> dataList = new ArrayList<>();
    public OnItemSelectListener itemSelectListener;
    public int headerIconRes;
    public String emptyNote;
    public String emptyButtonText;
    /**
     * Set on every onCreateViewHolder call. RecyclerView passes itself as the parent, which is how
     * getGridSpanCount reaches the layout manager.
     */
    public ViewGroup parentView;
    /**
     * -1 means no span count has been saved. Once set, it is never reset, so every later
     * STATE_NORMAL call restores that value.
     */
    public int savedGridSpan = -1;
    private Class<K> holderClass;
    private int layoutRes;
    private int loadState = STATE_NORMAL;
    private View headerView;

    public BaseRecyclerAdapter() {
    }

    /**
     * The no-argument constructor leaves holderClass null, and onCreateViewHolder and
     * onBindViewHolder dereference it for row types. A subclass using that constructor must
     * override both.
     */
    public BaseRecyclerAdapter(List<T> dataList, Class<K> holderClass, int layoutRes) {
        this.layoutRes = layoutRes;
        this.holderClass = holderClass;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.parentView = parent;
        if (viewType == TYPE_EMPTY) {
            // Repeated here because the empty state can be reached while parentView was still
            // null, in which case setLoadState returned before saving the span.
            int oldColumn = getGridSpanCount();
            if (oldColumn != 1) {
                savedGridSpan = oldColumn;
                this.setGridSpanCount(1);
            }
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_empty_view, parent, false);
            return new EmptyViewHolder(view);
        } else if (viewType == TYPE_HEADER) {
            return createHeaderHolder(parent, viewType);
        } else {
            try {
                View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent,
                        false);
                // Takes the first public constructor that accepts a View, or a View as second
                // parameter after an outer instance, which is passed this adapter. Holders can
                // therefore be static classes or inner classes of the adapter subclass.
                Constructor[] constructors = holderClass.getConstructors();
                for (int i = 0; i < constructors.length; ++i) {
                    Class[] params = constructors[i].getParameterTypes();
                    if (params.length == 1 && params[0].isAssignableFrom(View.class)) {
                        return (RecyclerView.ViewHolder) constructors[i].newInstance(view);
                    } else if (params.length == 2 && params[1].isAssignableFrom(View.class)) {
                        return (RecyclerView.ViewHolder) constructors[i].newInstance(this, view);
                    }
                }
                // Returns null if no constructor matches. A constructor that throws fails here with
                // its cause.
                return null;
            } catch (Exception e) {
                throw new IllegalStateException("Cannot create " + holderClass.getName(), e);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For the placeholder, the note text is visible only when emptyNote is non-null;
        // bindEmptyViewHolder adds the icon and the button.
        if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.emptyText.setText(emptyNote);
            bindEmptyViewHolder(emptyViewHolder);
            int visibleState = emptyNote == null ? View.GONE : View.VISIBLE;
            emptyViewHolder.emptyText.setVisibility(visibleState);
        } else if (holderClass.isInstance(holder)) {
            int realPosition;
            // Row holders receive a data index: with a header the adapter position is shifted down
            // by one, so adapter position 3 binds dataList item 2.
            if (getHeaderView() != null) {
                realPosition = position - 1;
            } else {
                realPosition = position;
            }
            bindItem((K) holder, realPosition);
        } else {
            // Any other holder is the header, and it is bound only at position 0.
            if (position == 0) {
                bindHeaderHolder(holder);
            }
        }
    }

    public View getHeaderView() {
        return headerView;
    }

    public void setHeaderView(View view) {
        headerView = view;
    }

    /**
     * Wraps the header view in an anonymous holder because RecyclerView.ViewHolder is abstract.
     * The same View instance is reused, so it must not already have a parent when RecyclerView
     * adds it.
     */
    public RecyclerView.ViewHolder createHeaderHolder(ViewGroup parent, int viewType) {
        View view = getHeaderView();
        if (view != null) {
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return null;
    }

    public abstract void bindItem(K holder, int position);

    @Override
    public int getItemCount() {
        // The header adds one row. In any state other than STATE_NORMAL only the placeholder
        // shows, so a header with either 0 or 10 data items in STATE_EMPTY gives 2.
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

    @Override
    public int getItemViewType(int position) {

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

    public void bindHeaderHolder(RecyclerView.ViewHolder holder) {

    }

    public int getDataCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Returns 1 for a missing parent, a LinearLayoutManager or any other non-grid manager, so only
     * a grid ever has its span saved.
     */
    public int getGridSpanCount() {
        if (parentView == null) {
            return 1;
        }
        if (parentView instanceof RecyclerView) {
            final RecyclerView.LayoutManager layoutManager = ((RecyclerView) parentView).getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                return ((GridLayoutManager) layoutManager).getSpanCount();
            } else if (layoutManager instanceof LinearLayoutManager) {
                return 1;
            }
        }
        return 1;
    }

    public void setGridSpanCount(int count) {
        if (parentView == null) {
            return;
        }
        if (parentView instanceof RecyclerView) {
            final RecyclerView.LayoutManager layoutManager = ((RecyclerView) parentView).getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                ((GridLayoutManager) layoutManager).setSpanCount(count);
            }
        }
    }

    /**
     * Example with a 3-column grid: STATE_EMPTY saves 3 and sets 1 column, then STATE_NORMAL sets
     * 3 again. Any state other than STATE_NORMAL takes the collapsing branch.
     */
    public void setLoadState(int state) {
        this.loadState = state;
        if (parentView == null) {
            return;
        }
        if (state == STATE_NORMAL) {
            if (savedGridSpan != -1) {
                setGridSpanCount(savedGridSpan);
            }
        } else {
            int oldColumn = getGridSpanCount();
            if (oldColumn != 1) {
                savedGridSpan = oldColumn;
                this.setGridSpanCount(1);
            }
        }
    }

    public void bindEmptyViewHolder(EmptyViewHolder emptyViewHolder) {
        // An icon resource of 0 means no icon. A null button text leaves the button container's
        // visibility unchanged.
        if (headerIconRes != 0) {
            Drawable drawable = androidx.core.content.res.ResourcesCompat
                    .getDrawable(Utils.getApp().getResources(), headerIconRes, null);
            drawable
                    .setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            emptyViewHolder.emptyText.setCompoundDrawables(null, drawable, null, null);
        }
        if (emptyButtonText != null) {
            emptyViewHolder.buttonLayout.setVisibility(View.VISIBLE);
            emptyViewHolder.createButton.setText(emptyButtonText);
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

    /**
     * Stores the listener in the public itemSelectListener field; this class itself never calls
     * it.
     */
    public void setItemSelectListener(OnItemSelectListener<T> itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    /**
     * Static, so it needs no adapter instance; it finds the text, the button container and the
     * button in item_empty_view.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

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
