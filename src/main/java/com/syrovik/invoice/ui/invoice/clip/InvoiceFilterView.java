/*
 * Builds an invoice-type filter panel. init inflates the layout, binds the views and shows any
 * categories cached under INVOICE_STATE_FILTER2, then asks InvoiceApi for fresh ones.
 * buildFilterViews turns each category into a titled four-column grid whose StateBtnAdapter
 * reports taps. Each tap flips the item's select flag and adds the item to selectedItems or
 * removes it. That shared list drives the All button's colors; reset and All empty it, OK copies
 * it into a FilterStateInfo, and bindFilterState refills it from a saved state. stateAdapters
 * stays index-aligned with contentInfos so the restore path can find each category's adapter.
 */
package com.syrovik.invoice.ui.invoice.clip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.briletec.model.invoice.filter.FilterContentInfo;
import com.briletec.model.invoice.filter.FilterItemInfo;
import com.briletec.model.invoice.filter.FilterStateInfo;
import com.syrovik.invoice.R;

import app.common.AppUtils2;
import app.common.Logger;
import app.common.config.listener.OnItemSelectListener;
import com.blankj.utilcode.util.CollectionUtils;
import app.feature.UserScopedCache;
import app.http.TypeCallback;
import app.net.api.InvoiceApi;

import java.util.ArrayList;
import java.util.List;

public class InvoiceFilterView
{
    @BindView(R.id.invoice_filter_tv_ok)
    public TextView mTvOk;
    @BindView(R.id.inoice_filter_ly_content)
    public LinearLayout mLyContent;
    @BindView(R.id.invoice_filter_tv_restting)
    public TextView mTvRestting;
    @BindView(R.id.invoice_filter_tv_all)
    public TextView mTvAll;

    /**
     * Created in the constructor before init runs, because init ends by calling loadFilterData,
     * which needs it.
     */
    private InvoiceApi invoiceApi;
    private View rootView;
    private Context context;


    private List<FilterContentInfo> contentInfos = new ArrayList<>();// 服务器上返回的所有筛选分类
    private List<FilterItemInfo> selectedItems = new ArrayList<>();// 筛选条件（全选，或者其他）集合
    /**
     * Holds one adapter per entry of contentInfos, in the same order; bindFilterState looks
     * adapters up by that index.
     */
    private List<StateBtnAdapter> stateAdapters = new ArrayList<>();// 控件适配器
    private OnItemSelectListener<FilterStateInfo> filterListener; // 筛选条件

    public InvoiceFilterView(Context context)
    {
        this.context = context;
        invoiceApi = new InvoiceApi();
        init();
    }

    /**
     * 根据服务端返回的数据，动态生成筛选条件UI
     */
    private void buildFilterViews()
    {
        // Clearing both the container and the adapter list first lets this run again when new data
        // arrives, without leaving old grids behind or misaligning stateAdapters with
        // contentInfos.
        mLyContent.removeAllViews();
        stateAdapters.clear();
        for (int i = 0; i < contentInfos.size(); i++)
        {
            final FilterContentInfo info = contentInfos.get(i);
            Logger.error("Marlow", "筛选条件：" + info.getTitle());
            View view = LayoutInflater.from(context).inflate(R.layout.item_invoice_filter, null);
            RecyclerView recyclerView = view.findViewById(R.id.invoice_filter_recylerview);
            // Four columns per row, so a category with six items, for example, fills one row of
            // four and a second row of two.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            final StateBtnAdapter adapter = new StateBtnAdapter(context, info.getList());
            recyclerView.setAdapter(adapter);

            stateAdapters.add(adapter);
            TextView invoiceTvTitle = view.findViewById(R.id.item_invoice_tv_title);
            invoiceTvTitle.setText(info.getTitle());
            mLyContent.addView(view);

            // Each listener closes over its own adapter, so a tap redraws only the tapped
            // category's grid.
            adapter.setListener(new OnItemSelectListener<FilterItemInfo>()
            {
                @Override
                public void onItemSelect(View view, FilterItemInfo item, int position)
                {
                    // The flag is flipped first and the list then follows it: a newly selected
                    // item is appended, so selectedItems keeps tap order, and a deselected one is
                    // removed by equals.
                    item.setSelect(!item.isSelect());
                    if (item.isSelect())
                    {
                        selectedItems.add(item);
                    } else
                    {
                        selectedItems.remove(item);
                    }
                    adapter.notifyDataSetChanged();
                    updateAllButton();
                }
            });
        }
    }

    /**
     * 恢复默认状态
     */
    private void resetSelection()
    {
        // Only items currently in selectedItems are unflagged. Every adapter is then redrawn,
        // since the cleared items may be spread over several categories.
        for (FilterItemInfo filterItemInfo : selectedItems)
        {
            filterItemInfo.setSelect(false);
        }
        selectedItems.clear();
        for (StateBtnAdapter adapter : stateAdapters)
        {
            adapter.notifyDataSetChanged();
        }
        updateAllButton();
    }

    /**
     * 更新全部按钮的状态
     */
    private void updateAllButton()
    {
        // An empty selection shows All as active, with a blue background and white text. Any
        // selection switches it to the line color with dark text.
        if (selectedItems.isEmpty())
        {
            mTvAll.setBackgroundColor(context.getResources().getColor(R.color.common_bg_blue));
            mTvAll.setTextColor(context.getResources().getColor(R.color.white));
        } else
        {
            mTvAll.setBackgroundColor(context.getResources().getColor(R.color.common_bg_line));
            mTvAll.setTextColor(context.getResources().getColor(R.color.common_font_dark_black));
        }
        int value = AppUtils2.initDensityAndConvert(context, 6.0F);
        mTvAll.setPadding(value, value, value, value);
    }


    /**
     * 从服务器拉取筛选分类
     */
    public void loadFilterData()
    {
        // Until this request answers, whatever init drew from the cache stays on screen.
        invoiceApi.getInvoiceTypes("ALL", new TypeCallback<List<FilterContentInfo>>()
        {
            @Override
            public void onSuccess(List<FilterContentInfo> listType, String body, String msg)
            {
                // A null or empty response keeps the categories already shown and cached. The views
                // are still rebuilt.
                if (!CollectionUtils.isEmpty(listType))
                {
                    contentInfos.clear();
                    contentInfos.addAll(listType);
                    UserScopedCache.getInstance().put("INVOICE_STATE_FILTER2", listType);
                }
                // Rebuilding creates new adapters for the current contentInfos and replaces the
                // ones held in stateAdapters.
                buildFilterViews();
                updateAllButton();
            }

            // A failed request changes nothing: the cached categories and the current selection
            // stay as they are.
            @Override
            public void onFailure(int code, String body, String msg)
            {
                // 数据加载失败
            }
        });
    }

    public View getView()
    {
        return rootView;
    }

    public void init()
    {
        // Inflated with no parent; the caller gets the view from getView and attaches it.
        rootView = LayoutInflater.from(context).inflate(R.layout.invoice_filter, null);
        // Binding has to come before the cache step, because buildFilterViews and updateAllButton
        // use mLyContent and mTvAll.
        ButterKnife.bind(this, rootView);

        List<FilterContentInfo> cached = (List<FilterContentInfo>) UserScopedCache.getInstance().getCached("INVOICE_STATE_FILTER2");
        // With no cached categories nothing is built here. The panel stays empty until
        // loadFilterData succeeds with a non-empty list.
        if (cached != null)
        {
            contentInfos.clear();
            contentInfos.addAll(cached);

            buildFilterViews();
            updateAllButton();
        }
        // Called even after a cache hit, so the server's list replaces the cached one when it is
        // non-empty.
        loadFilterData();
    }

    public void setFilterListener(OnItemSelectListener<FilterStateInfo> filterListener)
    {
        this.filterListener = filterListener;
    }

    @OnClick({R.id.invoice_filter_tv_ok, R.id.invoice_filter_tv_restting, R.id.invoice_filter_tv_all})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.invoice_filter_tv_ok:

                // Without a listener, OK does nothing. The delivered list is a copy, so later taps
                // cannot change a state that has already been handed out.
                if (filterListener != null)
                {
                    FilterStateInfo filterStateInfo = new FilterStateInfo();
                    filterStateInfo.setListType(new ArrayList<>(selectedItems));
                    filterStateInfo.setType(FilterStateInfo.TYPE_INVOICE_FILTER);
                    filterListener.onItemSelect(view, filterStateInfo, 0);
                }
                break;
            case R.id.invoice_filter_tv_restting:
                resetSelection();
                break;
            // All and Reset behave alike here: both clear the selection, which updateAllButton
            // then shows as All being active.
            case R.id.invoice_filter_tv_all:
                resetSelection();
                break;
        }
    }

    /**
     * 回填筛选条件，并刷新界面
     */
    public void bindFilterState(FilterStateInfo filterStateInfo)
    {
        // Starts from an empty selection, so a null state, or one with no list, leaves
        // selectedItems empty.
        selectedItems.clear();
        if (filterStateInfo != null)
        {
            if (filterStateInfo.getListType() != null)
            {
                selectedItems.addAll(filterStateInfo.getListType());
            }
            // Walks contentInfos by index and uses stateAdapters.get(i), so buildFilterViews must
            // already have run for the current contentInfos; init and loadFilterData keep that
            // pairing. Each shown item is unflagged, then flagged again if any saved item has the
            // same id. Example: saved ids [3] against a category holding ids 1, 3 and 5 leaves
            // only 3 selected. set keeps the list size, so the enclosing for-each carries on.
            // Saved items whose id is shown nowhere stay in the list as passed.
            for (int i = 0; i < contentInfos.size(); i++)
            {
                List<FilterItemInfo> items = contentInfos.get(i).getList();
                for (FilterItemInfo info : items)
                {
                    info.setSelect(false);
                    for (FilterItemInfo selected : selectedItems)
                    {
                        if (selected.getId().equals(info.getId()))
                        {
                            info.setSelect(true);
                            // The shown item takes the passed one's place, so a tap or reset
                            // finds it.
                            selectedItems.set(selectedItems.indexOf(selected), info);
                        }
                    }
                }
                // Hands the category's list back to its adapter so the new flags are drawn.
                stateAdapters.get(i).setItems(items);
            }
        }
        updateAllButton();
    }
}
