/*
 * Wraps another RecyclerView adapter, adding header and footer views around its items and, when a
 * SwipeMenuCreator is set, placing each item view inside a swipe-menu container. Positions run
 * headers first, then wrapped items, then footers; each call passed on to the wrapped adapter
 * subtracts getHeaderCount() from the position first. Header and footer views live in two sparse
 * arrays whose keys are also their view types, so onCreateViewHolder can tell them apart by type
 * alone. Listeners and the creator are read when holders are created and bound, so they should be
 * set before items appear.
 */
package app.swipemenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.yanzhenjie.recyclerview.R;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.SwipeMenuView;

import java.lang.reflect.Field;
import java.util.List;

/**
 * SwipeMenuAdapter
 * 此适配器在原有适配器功能上新增了推拉菜单相关功能
 */
public class SwipeMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header view types start at this base and footer types at 200000, each new view taking the
     * next key. Wrapped view types must not equal a key in use, since onCreateViewHolder checks
     * both arrays before asking the wrapped adapter.
     */
    private static final int HEADER_VIEW_TYPE_BASE = 100000;
    private static final int FOOTER_VIEW_TYPE_BASE = 200000;

    /**
     * Both click listeners are read in onCreateViewHolder, so setting or changing one only affects
     * holders created afterwards.
     */
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    /**
     * When null, item views are not wrapped and no menus are built; it is read at both create and
     * bind time.
     */
    private SwipeMenuCreator swipeMenuCreator;
    private SwipeMenuItemClickListener swipeMenuItemClickListener;

    /**
     * RecyclerView 的 Adapter原始对象
     */
    private RecyclerView.Adapter wrappedAdapter;

    /**
     * HeaderViews
     */
    private SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();

    /**
     * FooterViews
     */
    private SparseArrayCompat<View> footerViews = new SparseArrayCompat<>();

    /**
     * 用于初始化一个推拉菜单容器
     */
    private LayoutInflater inflater;

    public SwipeMenuAdapter(Context context, RecyclerView.Adapter wrappedAdapter) {
        inflater = LayoutInflater.from(context);
        this.wrappedAdapter = wrappedAdapter;
    }

    /**
     * @return 原始Adapter的Item数量
     */
    private int getWrappedItemCount() {
        return wrappedAdapter.getItemCount();
    }


    /**
     * 递归查找原始ViewHolder的父类直到根类
     *
     * @param klass 未知类型的clazz对象
     */
    private Class<?> findRootClass(Class<?> klass) {
        // Stops when the next superclass is Object; for a holder subclass that is
        // RecyclerView.ViewHolder, the class that declares itemView, which getDeclaredField needs
        // because it does not see inherited fields.
        final Class<?> superclass = klass.getSuperclass();
        if (superclass == null || superclass.equals(Object.class)) {
            return klass;
        }
        return findRootClass(superclass);
    }

    /**
     * 添加底部视图
     * 不会更新视图只会向集合中添加缓存数据
     * 如果要立即刷新可以调用{@link #addFooterView(View)}
     *
     * @param view 底部视图
     */
    public void addFooterWithoutNotify(View view) {
        // The key must be unique per footer. It is one past the last key, so a footer added after a
        // removal never reuses a key that is still present.
        footerViews.put(getFooterCount() == 0 ? FOOTER_VIEW_TYPE_BASE : footerViews.keyAt(getFooterCount() - 1) + 1, view);
    }

    @Override
    public int getItemCount() {
        // Example used below: 2 headers, 5 wrapped items and 1 footer give 8 positions, with 0-1
        // headers, 2-6 items and 7 the footer.
        return this.getHeaderCount() + this.getWrappedItemCount() + this.getFooterCount();
    }

    @Override
    public long getItemId(int position) {
        if (isHeaderOrFooterPosition(position)) {
            // Headers and footers get negative ids from their position: in the example position 0
            // gives -1 and position 7 gives -8.
            return -position - 1;
        }
        final int adjustPosition = position - getHeaderCount();
        return wrappedAdapter.getItemId(adjustPosition);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            // A header's position equals its index in the key-sorted array, so position 1 in the
            // example returns the second key, 100001.
            return headerViews.keyAt(position);
        }

        if (isFooterPosition(position)) {
            // Footer index is the position minus headers and items: position 7 gives 7 - 2 - 5 =
            // 0, so type 200000.
            return footerViews.keyAt(position - getHeaderCount() - getWrappedItemCount());
        }

        return wrappedAdapter.getItemViewType(position - getHeaderCount());
    }

    /**
     * 添加底部视图
     *
     * @param view 底部视图
     */
    public void addFooterView(View view) {
        addFooterWithoutNotify(view);
        // The new footer has the largest key, so it sorts last and sits at the final position,
        // total count minus one.
        notifyItemInserted(getHeaderCount() + getWrappedItemCount() + getFooterCount() - 1);
    }

    /**
     * 添加头布局，仅更新缓存，不更新UI
     */
    public void addHeaderWithoutNotify(View view) {
        // SparseArrayCompat keeps keys sorted, so keyAt(last) is the largest and the new key is
        // one above it. With keys 100000 and 100001, removing the first leaves 100001, and the
        // next header gets 100002 instead of reusing a live key.
        headerViews.put(getHeaderCount() == 0 ? HEADER_VIEW_TYPE_BASE : headerViews.keyAt(getHeaderCount() - 1) + 1, view);
    }

    /**
     * 添加头视图
     * 立即刷新UI
     *
     * @param view 新的头视图
     */
    public void addHeaderView(View view) {
        addHeaderWithoutNotify(view);
        // The new header sorts after the existing ones, so it is at the last header position.
        notifyItemInserted(getHeaderCount() - 1);
    }

    /**
     * 获取底部视图总数
     */
    public int getFooterCount() {
        return footerViews.size();
    }

    /**
     * 获取头布局
     */
    public int getHeaderCount() {
        return headerViews.size();
    }

    /**
     * 获取原始 Adapter 对象
     */
    public RecyclerView.Adapter getWrappedAdapter() {
        return wrappedAdapter;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        wrappedAdapter.onAttachedToRecyclerView(recyclerView);

        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The layout manager is checked only here, so a GridLayoutManager set after the adapter is
        // attached does not get this lookup.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup originalLookup = gridLayoutManager.getSpanSizeLookup();

            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeaderOrFooterPosition(position)) {
                        // Headers and footers take the whole row; other positions use the lookup
                        // that was installed before, or one span if there was none.
                        return gridLayoutManager.getSpanCount();
                    }
                    return originalLookup != null ? originalLookup.getSpanSize(position) : 1;
                }
            });
        }
    }


    /**
     * RecyclerView binds through the payloads overload below; both overloads are final, so
     * subclasses cannot replace the header offset and menu setup.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //空方法
    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position, @NonNull List<Object> payloads) {
        // 类头/类尾不处理
        if (isHeaderOrFooter(holder)) return;

        View itemView = holder.itemView;
        // 减去头部数量后的位置
        int wrappedPosition = position - getHeaderCount();
        // Menus are rebuilt on every bind: fresh left and right configs are filled by the creator
        // for the wrapped position, so a recycled holder does not show the previous item's menu.
        if (itemView instanceof SwipeMenuLayout && swipeMenuCreator != null) {
            //强制转换SwipeMenuLayout
            SwipeMenuLayout itemSwipeMenuLayout = (SwipeMenuLayout) itemView;
            // 初始化左测推拉菜单配置对象
            SwipeMenuConfig leftMenuConfig = new SwipeMenuConfig(itemSwipeMenuLayout);
            // 初始化右侧推拉菜单配置对象
            SwipeMenuConfig rightMenuConfig = new SwipeMenuConfig(itemSwipeMenuLayout);
            // 创建推拉菜单
            swipeMenuCreator.createMenu(leftMenuConfig, rightMenuConfig, wrappedPosition);

            // Child 0 of the swipe layout holds the left menu and child 2 the right one; an empty
            // config removes any menu views left from an earlier binding.
            SwipeMenuView leftMenuView = (SwipeMenuView) itemSwipeMenuLayout.getChildAt(0);
            if (leftMenuConfig.hasItems()) {
                leftMenuView.setOrientation(leftMenuConfig.getOrientation());
                // 1: 左侧方向
                leftMenuView.b(holder, leftMenuConfig, itemSwipeMenuLayout,
                        1, swipeMenuItemClickListener);
            } else {
                if (leftMenuView.getChildCount() > 0) leftMenuView.removeAllViews();
            }

            SwipeMenuView rightMenuView = (SwipeMenuView) itemSwipeMenuLayout.getChildAt(2);
            if (rightMenuConfig.hasItems()) {
                rightMenuView.setOrientation(rightMenuConfig.getOrientation());
                // -1: 右侧方向
                rightMenuView.b(holder, rightMenuConfig, itemSwipeMenuLayout,
                        -1, swipeMenuItemClickListener);
            } else {
                if (rightMenuView.getChildCount() > 0) rightMenuView.removeAllViews();
            }
        }
        // The wrapped adapter gets the same holder, whose itemView may now be the swipe container,
        // and the position minus the headers.
        wrappedAdapter.onBindViewHolder(holder, wrappedPosition, payloads);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and footer types are sparse-array keys, so their stored View is returned
        // directly, and the same View object is reused whenever that type is created again.
        View itemView = headerViews.get(viewType);
        if (itemView != null) {
            return new ExtraViewHolder(itemView);
        }
        itemView = footerViews.get(viewType);
        if (itemView != null) {
            return new ExtraViewHolder(itemView);
        }

        // 创建原始ViewHolder
        final RecyclerView.ViewHolder holder = wrappedAdapter.onCreateViewHolder(parent, viewType);

        // Listeners go on the original item view before any wrapping. The position passed is
        // holder.getAdapterPosition(), which counts headers, so with 2 headers the first wrapped
        // item reports 2, and a pending update can give -1.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 调用itemView的单击事件监听器
                    itemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            });
        }

        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // 调用itemView的长按事件监听器
                    itemLongClickListener.onItemLongClick(v, holder.getAdapterPosition());
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }

        // 没有提供推拉菜单创建器SwipeMenuCreator时，不覆盖ViewHolder的itemView
        if (swipeMenuCreator == null) {
            return holder;
        }

        // 覆盖原始ViewHolder的itemView
        final View swipeView = inflater.inflate(R.layout.support_recycler_view_item, parent, false);
        ((ViewGroup) swipeView.findViewById(R.id.swipe_content)).addView(holder.itemView);

        // itemView is a final field, so reflection is used to point the holder at the swipe
        // container; the original view has already been moved inside it as the swipe_content
        // child.
        try {
            // 使用反射获取原始ViewHolder的根父类的Class实例
            final Class<?> mClass = findRootClass(holder.getClass());

            // 获取其定义的itemView属性
            final Field mField = mClass.getDeclaredField("itemView");

            // 修改权限
            if (!mField.isAccessible()) mField.setAccessible(true);

            // 使用我们自定义的itemView覆盖原始itemView
            mField.set(holder, swipeView);
        } catch (Exception e) {
        }
        return holder;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        // Headers and footers report false; other holders defer to the wrapped adapter.
        return !isHeaderOrFooter(holder) && wrappedAdapter.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // In a staggered grid, headers and footers are made full-span so they fill the row; other
        // holders go to the wrapped adapter.
        if (isHeaderOrFooter(holder)) {
            final ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        } else {
            wrappedAdapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (!isHeaderOrFooter(holder)) wrappedAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (!isHeaderOrFooter(holder)) wrappedAdapter.onViewRecycled(holder);
    }

    /**
     * 判断位置position是否是类尾部分
     *
     * @param position 当前要监测的position位置
     * @return 当前位置position是否是类尾部分
     */
    public boolean isFooterPosition(int position) {
        // Only a lower bound is checked: any position at or past the last wrapped item counts as a
        // footer, positions 7 and up in the example.
        return position >= getHeaderCount() + getWrappedItemCount();
    }


    /**
     * 判断位置position是否是类头部分
     *
     * @param position 当前要监测的position位置
     * @return 当前位置position是否是类头部分
     */
    public boolean isHeaderPosition(int position) {
        // The lower bound keeps -1, the no-position value, from counting as a header.
        return (position) >= 0 && position < getHeaderCount();
    }

    public boolean isHeaderOrFooterPosition(int position) {
        return isHeaderPosition(position) || isFooterPosition(position);
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    public boolean isHeaderOrFooter(RecyclerView.ViewHolder holder) {
        // The holder type is checked first because a pending or detached holder's adapter position
        // can be -1, which falls in neither range.
        return holder instanceof ExtraViewHolder || isHeaderOrFooterPosition(holder.getAdapterPosition());
    }

    @Override
    public final void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    public void removeFooterView(View view) {
        // The array index is the view's place in key order, which is also its offset among
        // footers. With 1 header, 3 items and the second footer removed, position 1 + 3 + 1 = 5 is
        // notified; a view that was never added is ignored.
        final int indexInSparseArray = footerViews.indexOfValue(view);
        if (indexInSparseArray == -1) return;
        footerViews.removeAt(indexInSparseArray);
        notifyItemRemoved(getHeaderCount() + getWrappedItemCount() + indexInSparseArray);
    }


    public void removeHeaderView(View view) {
        // A header's array index equals its adapter position, so that index is notified directly.
        final int indexInSparseArray = headerViews.indexOfValue(view);
        if (indexInSparseArray == -1) return;
        headerViews.removeAt(indexInSparseArray);
        notifyItemRemoved(indexInSparseArray);
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
    }

    /**
     * 设置原始适配器itemView的单击事件监听器
     *
     * @param itemClickListener 要设置的itemView的单击事件监听器
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 设置原始适配器itemView的长按事件监听器
     *
     * @param itemLongClickListener 要设置的itemView的长按事件监听器
     */
    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    /**
     * 设置推拉菜单Item单击事件监听器
     *
     * @param swipeMenuItemClickListener 要设置Item点击事件监听器
     */
    public void setOnMenuItemClickListener(SwipeMenuItemClickListener swipeMenuItemClickListener) {
        this.swipeMenuItemClickListener = swipeMenuItemClickListener;
    }

    /**
     * 设置推拉菜单创建器
     *
     * @param swipeMenuCreator 推拉菜单创建器
     */
    public void setSwipeMenuCreator(SwipeMenuCreator swipeMenuCreator) {
        // Holders created while this was null stay unwrapped, and their binds skip menu building.
        this.swipeMenuCreator = swipeMenuCreator;
    }

    /**
     * Marks header and footer holders so the callbacks above skip the wrapped adapter for them.
     */
    public static class ExtraViewHolder extends RecyclerView.ViewHolder {
        public ExtraViewHolder(View itemView) {
            super(itemView);
        }
    }

}
