/*
 * Multi-type adapter whose rows are either a single empty-state row, or an optional header, the
 * items from data and an optional footer. A DataLoader supplies each item's type name and binds
 * items into BaseItemHolder instances. Type names map to integer view types through registerType,
 * and each type maps to a holder class created by reflection in onCreateViewHolder. setLoader must
 * come before rows are laid out, because getItemViewType and the default holder class depend on
 * it.
 */
package ui.multitype;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils2;
import app.ui.item.BaseItemHolder;
import app.ui.item.ItemHolder;
import app.ui.item.ItemViewHolder;
import app.ui.base.recycler.list.data.DataLoader;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiTypeAdapter extends AbstractHolderAdapter {
    public static final int TYPE_EMPTY = 0;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_HEADER = 2;
    public static final int TYPE_FOOTER = 3;

    public List data = new ArrayList<>();
    public ItemHolder itemTypes;
    public Map<Integer, Class<BaseItemHolder>> holderClasses = new HashMap();    // type-holderClass
    public Map<String, Integer> typeByName = new HashMap<>();    // type-types-map

    /**
     * registerType increments before use, so the first registered name gets type 5 and the next 6,
     * clear of the four fixed types.
     */
    public int nextType = 4;

    public DataLoader loader;
    public Class defaultHolderClass;

    private boolean empty;
    private View emptyView;
    private View footView;
    private View headView;

    @Override
    public int getDataCount() {
        // In the empty state the list is exactly one row, whatever data, header or footer hold.
        if (empty) return 1;
        int additional = 0;
        if (headView != null) additional = additional + 1;
        if (footView != null) additional = additional + 1;
        return data != null ? additional + data.size() : additional;
    }

    @Override
    public void bindData(RecyclerView.ViewHolder viewHolder, int position) {
        if (empty) return;
        int index = position;
        if (headView != null) {
            if (position == 0) return;
            index = index - 1;
        }
        // An index past the data is the footer row, which has nothing to bind.
        if (index >= data.size()) return;
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        Object item = data.get(index);
        if (loader != null) {
            BaseItemHolder holder = itemViewHolder.getHolder();
            // loader.init runs only when markInitializedOnce returns false for this holder; the
            // item is bound every time with its data index.
            if (!holder.markInitializedOnce()) {
                loader.init();
            }
            loader.bindItem(holder, item, index);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (empty) return TYPE_EMPTY;
        int rows = position;
        if (headView != null) {
            if (position == 0) return TYPE_HEADER;
            rows = rows - 1;
        }
        int size = data.size();
        // Example: with a header and 3 items, position 0 is the header, positions 1..3 give rows
        // 0..2, and position 4 gives row 3, the footer.
        if (footView != null && rows == size) return TYPE_FOOTER;
        Object model = data.get(rows);
        String name = loader.getItemType(model, rows);
        // A null name selects TYPE_NORMAL, whose holder class setLoader registers from the
        // loader's generic superclass.
        if (name == null) return TYPE_NORMAL;
        return typeByName.get(name);
    }

    public List getData() {
        return data;
    }

    @Override
    public void registerType(String name, Class<BaseItemHolder> holderClass) {
        int type = nextType + 1;
        nextType = type;
        holderClasses.put(type, holderClass);
        typeByName.put(name, type);
    }

    public void setData(List data) {
        this.data = data;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public void setFootView(View footView) {
        this.footView = footView;
    }

    public void setHeadView(View headView) {
        this.headView = headView;
    }

    public void setLoader(DataLoader loader) {
        if (loader == null) {
            throw new IllegalArgumentException("loader 不能为空");
        }
        this.loader = loader;
        loader.setData(data);
        final Class subclass = loader.getClass();
        // Reads the loader class's direct generic superclass; when it has exactly two type
        // arguments, the first is taken as the default holder class.
        Type superclass = subclass.getGenericSuperclass();
        ParameterizedType pt = (ParameterizedType) superclass;
        Type[] typeArguments = pt.getActualTypeArguments();
        if (typeArguments != null && typeArguments.length == 2) {
            try {
                defaultHolderClass = (Class) typeArguments[0];
                holderClasses.put(TYPE_NORMAL, defaultHolderClass);
            } catch (Exception e) {
                e.printStackTrace();
                throw new IllegalArgumentException("loader holder 内部类时必须为静态");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (empty) {
            if (emptyView != null) {
                return new RecyclerView.ViewHolder(emptyView) {
                };
            } else {
                Context context = viewGroup.getContext();
                View view = new View(context);
                return new RecyclerView.ViewHolder(view) {
                };
            }
        }
        if (type == TYPE_HEADER) {
            // The same header view object backs every header holder, so it is passed to
            // AppUtils2.removeFromParent before being wrapped again; the footer is handled alike.
            AppUtils2.removeFromParent(headView);
            return new RecyclerView.ViewHolder(headView) {
            };
        }
        if (type == TYPE_FOOTER) {
            AppUtils2.removeFromParent(footView);
            return new RecyclerView.ViewHolder(footView) {
            };
        }
        Class<BaseItemHolder> holderClass = holderClasses.get(type);
        if (holderClass != null) {
            try {
                holderClass.newInstance();
                // Holder classes are created with newInstance, which needs an accessible
                // no-argument constructor; access failures become IllegalArgumentException, while
                // an instantiation failure falls through to the no-type exception below.
                return super.createViewHolder(viewGroup, holderClass.newInstance());
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                throw new IllegalArgumentException("检查holder public");
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
        throw new IllegalArgumentException("RecyclerView 没有找到对应的 type");
    }
}
