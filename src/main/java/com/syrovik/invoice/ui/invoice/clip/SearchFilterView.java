/*
 * Builds the combined search panel: a keyword box, billing and entry date ranges picked through
 * four CustomDateTextDialogView fields, and the same category grid logic as the invoice filter.
 * The categories come from the INVOICE_STATE_FILTER2 cache first and then from InvoiceApi. Taps on
 * grid items toggle flags and keep selectedItems in step, and the All button's colors show whether
 * that list is empty. OK checks both date ranges, then packs the keyword, the four dates and a
 * copy of the selection into a FilterStateInfo for the listener. bindFilterState restores only the
 * text fields and restoreSelection only the grid flags, so restoring a full state takes both
 * calls.
 */
package com.syrovik.invoice.ui.invoice.clip;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import com.syrovik.invoice.widget.layout.CustomDateTextDialogView;

import app.common.AppUtils2;
import app.common.Logger;
import app.common.ToastUtils;
import app.common.config.listener.OnItemSelectListener;
import app.feature.UserScopedCache;
import app.http.TypeCallback;
import app.net.api.InvoiceApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据过滤（搜索关键字，时间段）
 */
public class SearchFilterView {

    @BindView(R.id.data_filter_ly_start_time_buy)
    public CustomDateTextDialogView mLyStartTimeBuy;
    @BindView(R.id.data_filter_ly_end_time_buy)
    public CustomDateTextDialogView mLyEndTimeBuy;
    @BindView(R.id.data_filter_ly_start_time_enter)
    public CustomDateTextDialogView mLyStartTimeEnter;
    @BindView(R.id.data_filter_ly_end_time_enter)
    public CustomDateTextDialogView mLyEndTimeEnter;
    @BindView(R.id.data_filter_ed_search)
    public EditText mEdSearch;
    @BindView(R.id.invoice_filter_tv_ok)
    public TextView mTvOk;
    @BindView(R.id.inoice_filter_ly_content)
    public LinearLayout mLyContent;
    @BindView(R.id.invoice_filter_tv_restting)
    public TextView mTvRestting;
    @BindView(R.id.invoice_filter_tv_all)
    public TextView mTvAll;

    /**
     * Field initializers run before the constructor body, so the API object already exists when
     * init reaches loadFilterData.
     */
    private InvoiceApi invoiceApi = new InvoiceApi();
    private View rootView;
    private Context context;

    private List<FilterContentInfo> contentInfos = new ArrayList<>();// 服务器上返回的所有筛选分类
    private List<FilterItemInfo> selectedItems = new ArrayList<>();// 筛选条件（全选，或者其他）集合
    /**
     * Holds one adapter per entry of contentInfos, in the same order; restoreSelection looks
     * adapters up by that index.
     */
    private List<StateBtnAdapter> stateAdapters = new ArrayList<>();// 控件适配器
    private OnItemSelectListener<FilterStateInfo> filterListener; // 筛选条件

    public SearchFilterView(Context context) {
        this.context = context;
        init();
    }

    /**
     * 根据服务端返回的数据，动态生成筛选条件UI
     */
    private void buildFilterViews() {
        // Clearing both the container and the adapter list first keeps rebuilds from stacking old
        // grids or misaligning stateAdapters with contentInfos.
        mLyContent.removeAllViews();
        stateAdapters.clear();
        for (int i = 0; i < contentInfos.size(); i++) {
            final FilterContentInfo info = contentInfos.get(i);
            Logger.error("Marlow", "筛选条件：" + info.getTitle());
            View view = LayoutInflater.from(context).inflate(R.layout.item_invoice_filter, null);
            RecyclerView recyclerView = view.findViewById(R.id.invoice_filter_recylerview);
            // Four columns per row; a category with nine items, for example, takes three rows.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            final StateBtnAdapter adapter = new StateBtnAdapter(context, info.getList());
            recyclerView.setAdapter(adapter);

            stateAdapters.add(adapter);
            TextView invoiceTvTitle = view.findViewById(R.id.item_invoice_tv_title);
            invoiceTvTitle.setText(info.getTitle());
            mLyContent.addView(view);

            // Each listener closes over its own adapter, so a tap redraws only its category's
            // grid.
            adapter.setListener(new OnItemSelectListener<FilterItemInfo>() {
                @Override
                public void onItemSelect(View view, FilterItemInfo item, int position) {
                    // The flag is flipped first and the list then follows it: selected items are
                    // appended in tap order, and deselected ones are removed by equals.
                    item.setSelect(!item.isSelect());
                    if (item.isSelect()) {
                        selectedItems.add(item);
                    } else {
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
    private void resetSelection() {
        // Only items currently in selectedItems are unflagged. Every adapter is redrawn, since the
        // cleared items may sit in different categories.
        for (FilterItemInfo filterItemInfo : selectedItems) {
            filterItemInfo.setSelect(false);
        }
        selectedItems.clear();
        for (StateBtnAdapter adapter : stateAdapters) {
            adapter.notifyDataSetChanged();
        }
        updateAllButton();
    }

    /**
     * 更新全部按钮的状态
     */
    private void updateAllButton() {
        // An empty selection shows All as active, with a blue background and white text. Any
        // selection switches it to the line color with dark text.
        if (selectedItems.isEmpty()) {
            mTvAll.setBackgroundColor(context.getResources().getColor(R.color.common_bg_blue));
            mTvAll.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            mTvAll.setBackgroundColor(context.getResources().getColor(R.color.common_bg_line));
            mTvAll.setTextColor(context.getResources().getColor(R.color.common_font_dark_black));
        }
        int value = AppUtils2.initDensityAndConvert(context, 6.0F);
        mTvAll.setPadding(value, value, value, value);
    }

    /**
     * 从服务器拉取筛选分类
     */
    public void loadFilterData() {
        invoiceApi.getInvoiceTypes("ALL", new TypeCallback<List<FilterContentInfo>>() {
            @Override
            public void onSuccess(List<FilterContentInfo> listData, String body, String msg) {
                // Only null keeps the current categories and the cache; an empty list clears them
                // and leaves no category views.
                if (listData != null) {
                    contentInfos.clear();
                    contentInfos.addAll(listData);
                    UserScopedCache.getInstance().put("INVOICE_STATE_FILTER2", listData);
                }

                buildFilterViews();
                updateAllButton();
            }

            // A failed request leaves the categories, views and selection as they were.
            @Override
            public void onFailure(int code, String body, String msg) {
                // 数据加载失败
            }
        });
    }

    public View getView() {
        return rootView;
    }

    public void init() {
        // Inflated with no parent; the caller takes the view from getView and attaches it.
        rootView = LayoutInflater.from(context).inflate(R.layout.data_filter, null);
        // Binding has to come before the date setup and the cache step, which use the bound
        // fields.
        ButterKnife.bind(this, rootView);
        // Each of the four date fields receives the moment of inflation through setEndDate.
        mLyStartTimeBuy.setEndDate(System.currentTimeMillis());
        mLyEndTimeBuy.setEndDate(System.currentTimeMillis());
        mLyStartTimeEnter.setEndDate(System.currentTimeMillis());
        mLyEndTimeEnter.setEndDate(System.currentTimeMillis());

        ArrayList<FilterContentInfo> infos = (ArrayList<FilterContentInfo>) UserScopedCache.getInstance().getCached("INVOICE_STATE_FILTER2");
        // With no cached categories no grid is built until loadFilterData returns a non-null list.
        if (infos != null) {
            contentInfos.clear();
            contentInfos.addAll(infos);

            buildFilterViews();
            updateAllButton();
        }
        // Called even after a cache hit, so the server's list replaces the cached one whenever it
        // is not null.
        loadFilterData();
    }

    public void setFilterListener(OnItemSelectListener<FilterStateInfo> filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * 回填搜索关键字和时间范围
     */
    public void bindFilterState(FilterStateInfo filterStateInfo) {
        // A null state leaves every field untouched. The grid selection is never changed here;
        // restoreSelection handles it.
        if (filterStateInfo != null) {
            mEdSearch.setText(filterStateInfo.getSearchKey());
            // Each field with no stored value first gets the start-time or end-time placeholder on
            // its inner text view. Afterwards every view's setText receives the stored value,
            // which may be null or empty.
            if (TextUtils.isEmpty(filterStateInfo.getEntryEnd())) {
                mLyEndTimeEnter.getTextView().setText("结束时间");
            }
            if (TextUtils.isEmpty(filterStateInfo.getBillingStart())) {
                mLyStartTimeBuy.getTextView().setText("开始时间");
            }
            if (TextUtils.isEmpty(filterStateInfo.getEntryStart())) {
                mLyStartTimeEnter.getTextView().setText("开始时间");
            }
            if (TextUtils.isEmpty(filterStateInfo.getBillingEnd())) {
                mLyEndTimeBuy.getTextView().setText("结束时间");
            }
            mLyEndTimeEnter.setText(filterStateInfo.getEntryEnd());
            mLyStartTimeBuy.setText(filterStateInfo.getBillingStart());
            mLyStartTimeEnter.setText(filterStateInfo.getEntryStart());
            mLyEndTimeBuy.setText(filterStateInfo.getBillingEnd());
        }
    }

    /**
     * 回填筛选状态
     */
    public void restoreSelection(FilterStateInfo filterStateInfo) {
        // Starts from an empty selection, so a null state, or one with no list, leaves
        // selectedItems empty.
        selectedItems.clear();
        if (filterStateInfo != null) {
            if (filterStateInfo.getListType() != null) {
                selectedItems.addAll(filterStateInfo.getListType());
            }
            // Needs buildFilterViews to have run for the current contentInfos, because
            // stateAdapters.get(i) is paired by index. Each shown item is unflagged, then flagged
            // again when a saved item shares its id. Example: saved ids [2, 7] against a category
            // holding 1 and 2 flag only 2; 7 stays in the list as passed. set keeps the list size,
            // so the enclosing for-each carries on.
            for (int i = 0; i < contentInfos.size(); i++) {
                List<FilterItemInfo> items = contentInfos.get(i).getList();
                for (FilterItemInfo info : items) {
                    info.setSelect(false);
                    for (FilterItemInfo selected : selectedItems) {
                        if (selected.getId().equals(info.getId())) {
                            info.setSelect(true);
                            // The shown item takes the passed one's place, so a tap or reset finds it.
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

    @OnClick({R.id.invoice_filter_tv_ok, R.id.invoice_filter_tv_restting, R.id.invoice_filter_tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.invoice_filter_tv_ok:
                if (filterListener != null) {
                    // Each range is checked only when both ends are set. The getDate strings are
                    // compared as numbers, so start 200 and end 100 shows the billing toast and
                    // returns without notifying the listener, while equal values pass. The billing
                    // range is checked before the entry range, and OK does nothing at all without
                    // a listener.
                    if (!TextUtils.isEmpty(mLyStartTimeBuy.getDate())&&!TextUtils.isEmpty(mLyEndTimeBuy.getDate())&&Long.parseLong(mLyStartTimeBuy.getDate()) > Long.parseLong(mLyEndTimeBuy.getDate())) {
                        ToastUtils.show("开票开始时间不能大于结束时间");
                        return;
                    }
                    if (!TextUtils.isEmpty(mLyEndTimeEnter.getDate())&&!TextUtils.isEmpty(mLyStartTimeEnter.getDate())&&Long.parseLong(mLyStartTimeEnter.getDate()) > Long.parseLong(mLyEndTimeEnter.getDate())) {
                        ToastUtils.show("录入开始时间不能大于结束时间");
                        return;
                    }
                    FilterStateInfo filterStateInfo = new FilterStateInfo();
                    // The result carries the keyword, all four dates and the selected items,
                    // whether or not they are empty.
                    filterStateInfo.setType(FilterStateInfo.TYPE_DATA_FILTER);
                    filterStateInfo.setSearchKey(mEdSearch.getText().toString());
                    filterStateInfo.setBillingStart(mLyStartTimeBuy.getDate());
                    filterStateInfo.setBillingEnd(mLyEndTimeBuy.getDate());
                    filterStateInfo.setEntryStart(mLyStartTimeEnter.getDate());
                    filterStateInfo.setEntryEnd(mLyEndTimeEnter.getDate());
                    StringBuffer status = new StringBuffer();
                    filterStateInfo.setStatus(status.toString());
                    // A copy, so later taps cannot alter a state that has already been delivered.
                    filterStateInfo.setListType(new ArrayList<>(selectedItems));
                    filterListener.onItemSelect(view, filterStateInfo, 0);
                }
                break;
            case R.id.invoice_filter_tv_restting:
                // Reset clears the keyword, puts the placeholder back on all four date fields,
                // clears their values with setText(null), then clears the grid selection.
                mEdSearch.setText("");
                mLyEndTimeEnter.getTextView().setText("结束时间");
                mLyStartTimeBuy.getTextView().setText("开始时间");
                mLyStartTimeEnter.getTextView().setText("开始时间");
                mLyEndTimeBuy.getTextView().setText("结束时间");
                mLyEndTimeEnter.setText(null);
                mLyStartTimeBuy.setText(null);
                mLyStartTimeEnter.setText(null);
                mLyEndTimeBuy.setText(null);
                resetSelection();
                break;
            case R.id.invoice_filter_tv_all:
                // All clears only the grid selection; the keyword and dates stay as entered.
                resetSelection();
                break;
        }
    }
}
