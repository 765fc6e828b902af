/*
 * Shows the user's invoices as a paged, refreshable list under a two-tab drop-down menu. One tab
 * picks the sort order, the other opens a search-and-filter form. Both popups report to
 * onItemSelect, which copies the choice into the shared filterState, updates the tab text and
 * reloads. loadPage sends filterState and the page number to InvoiceApi, appends the result,
 * stores the whole list in UserScopedCache under this class's simple name, and re-marks selected
 * invoices. EventBus events either reload the list or patch rows in place.
 */
package com.syrovik.invoice.ui.invoice;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.briletec.model.invoice.InvoiceInfo;
import com.briletec.model.invoice.InvoiceListInfo;
import com.briletec.model.invoice.filter.FilterItemInfo;
import com.briletec.model.invoice.filter.FilterStateInfo;
import com.syrovik.invoice.R;
import com.syrovik.invoice.ui.invoice.clip.SearchFilterView;
import com.syrovik.invoice.ui.invoice.clip.SortFilterView;
import com.syrovik.invoice.ui.invoice.detail.InvoiceDetailActivity;
import com.syrovik.invoice.widget.ad.BannerExpressAdView;
import com.yyydjk.library.DropDownMenu;

import app.ui.fragment.RefreshListFragment;
import app.ui.base.recycler.list.data.DataLoader;
import app.core.frame.base.listener.OnItemClickListener;
import app.common.config.listener.OnItemSelectListener;
import app.common.AppUtils2;
import app.common.Logger;

import app.feature.EventKeys;

import app.feature.UserScopedCache;
import app.http.TypeCallback;
import app.invoice2.InvoiceEvents;
import app.invoice2.InvoiceRefreshEvent;
import app.net.api.InvoiceApi;
import app.net.config.UserManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Feature: 发票列表
 */
public class InvoiceFragment extends RefreshListFragment<InvoiceInfo>
        implements OnItemSelectListener<FilterStateInfo>, OnItemClickListener<InvoiceLoader.InvoiceViewHolder, InvoiceInfo> {

    /**
     * Tab titles in menu order; index 0 is the sort tab, and its text is replaced by the default
     * sort's label.
     */
    public String        headers[];
    @BindView(R.id.dropDownMenu)
    public  DropDownMenu mDropDownMenu;
    @BindView(R.id.ly_banner_ad)
    public  BannerExpressAdView mLyBannerAd;
    @BindView(R.id.fragment_ly_content)
    public  LinearLayout mLyContent; //自定义布局用的控件
    public  int           pageNum = 1;
    private InvoiceLoader invoiceLoader;
    private List<View>    popupViews     = new ArrayList<>();
    /**
     * The one filter object sent with every page request; only initListData and onItemSelect write
     * to it.
     */
    private FilterStateInfo   filterState    = new FilterStateInfo();
    private InvoiceApi invoiceApi = new InvoiceApi();
    private SearchFilterView searchFilterView;
    private List<InvoiceInfo> selectedInvoices = new ArrayList<>(); //选中的发票

    public static InvoiceFragment newInstance() {
        InvoiceFragment fragment = new InvoiceFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Matches by id rather than by object identity, so a freshly loaded item still counts as
     * selected. With n selected and m loaded it makes n×m comparisons. It only ever sets flags to
     * true.
     */
    private void markSelectedInvoices() {
        List<InvoiceInfo> items = listHelper.getItems();
        for (InvoiceInfo selectedInvoice : selectedInvoices) {
            for (InvoiceInfo item : items) {
                if (selectedInvoice.getId().equals(item.getId())) {
                    item.setSelect(true);
                }
            }
        }
        // Redraws the rows so the new select flags become visible.
        listHelper.refreshAdapter();
    }

    @Override
    public void initListData() {
        showToolbar();
        getToolbar().setMainTitle("票夹");
        contentView.findViewById(R.id.ly_bar)
                .setPadding(0, AppUtils2.initDensityAndConvert(getContext(), 25.0F), 0, 0);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy, so keep both calls in step.
        EventBus.getDefault().register(this);
        // The banner loads only for users who are not VIP, signed-out ones included.
        if (UserManager.getInstance().getUserInfo() == null || !UserManager.getInstance().getUserInfo().isVip()) {
            mLyBannerAd.loadAd("AD_SLOT_ID", 400, 75);
        }
        invoiceLoader = new InvoiceLoader();
        // The loader is attached here, and its click listener is set at the end of this method, so
        // clicks are ignored until then.
        invoiceLoader.attach(this);
        String headers[] = {"录入日期", "筛选"};
        this.headers = headers;
        //获取排序字段
        FilterItemInfo defaultSort = SortFilterView.parseSortItems("[{ id: \"createAt_DESC\", value: \"录入日期降序\" },{id: \"createAt_ASC\", value: \"录入日期升序\" },{id: \"billingDate_DESC\", value: \"开票日期降序\" },{id: \"billingDate_ASC\", value: \"开票日期升序\" }]").get(0);
        this.filterState.setSortInfo(defaultSort);
        // The local array and the field are the same object, so this write also changes
        // this.headers.
        headers[0] = defaultSort.getValue();
        SortFilterView sortFilterView = new SortFilterView(getContext());
        sortFilterView.setFilterListener(this);
        // popupViews follows the same order as headers: the sort view first, then the filter view.
        popupViews.add(sortFilterView.getView());
        searchFilterView = new SearchFilterView(getContext());
        searchFilterView.setFilterListener(this);
        popupViews.add(searchFilterView.getView());
        //每次进入默认为录入日期降序排列选中
        filterState.setSortInfo(new FilterItemInfo("createAt_DESC", "录入日期降序"));
        mDropDownMenu.setOnclickMenu(new DropDownMenu.OnClickMenuListener() {
            @Override
            public void onClickMenu(View clickView, String positionString) {
                Logger.d("Milo", "点击事件；" + positionString);
                trackEvent(EventKeys.piaojiaHistoryFilterKey);
                // The popup is refreshed from filterState only when the menu is closed, so it
                // opens showing the last state committed through onItemSelect.
                if (!mDropDownMenu.isShowing()) {
                    searchFilterView.bindFilterState(filterState);
                    searchFilterView.restoreSelection(filterState);
                }
            }
        });
        if (headers != null) {
            //添加自定义布局
            AppUtils2.removeFromParent(mLyContent);
            mDropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, mLyContent);
        }
        invoiceLoader.setListener(this);
    }

    @Override
    public DataLoader getPresenter() {
        // Returns the loader built in initListData, which is still null before that method runs.
        return invoiceLoader;
    }

    @Override
    public void onItemClick(InvoiceLoader.InvoiceViewHolder holder, InvoiceInfo data, int position, long id) {
        trackEvent(EventKeys.invoiceItemClickKey);
        // Row clicks and select-panel clicks both end here, since the id argument is not checked;
        // both open the detail screen with the invoice's id and object.
        InvoiceDetailActivity.start(getContext(), data.getId(), data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvoiceListChanged(InvoiceEvents events) {
        // Any InvoiceEvents triggers a full reload, whatever the event carries.
        listHelper.reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(InvoiceRefreshEvent event) {
        // Edits the list from getItems directly. For ids [A, B, C] and a TYPE_INVOICE event for B,
        // index 1 is replaced by the event's object. A TYPE_ADD_COST event for B removes that row.
        // Other types leave the list unchanged but still refresh the adapter.
        List<InvoiceInfo> invoiceInfos = listHelper.getItems();
        // Returns before refreshAdapter, so nothing is redrawn when there is no list or no
        // invoice.
        if (invoiceInfos == null || event.getInvoiceInfo() == null) {
            return;
        }
        for (int i = 0; i < invoiceInfos.size(); i++) {
            if (invoiceInfos.get(i).getId().equals(event.getInvoiceInfo().getId())) {
                if (event.getType() == InvoiceRefreshEvent.TYPE_INVOICE) {
                    invoiceInfos.set(i, event.getInvoiceInfo());
                } else if (event.getType() == InvoiceRefreshEvent.TYPE_ADD_COST) {
                    invoiceInfos.remove(i);
                }
            }
        }
        listHelper.refreshAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemSelect(View view, FilterStateInfo data, int position) {
        // Builds the filter tab's text from the chosen values, each followed by a space: values A
        // and B give "A B ". Only the data-filter branch shows it, and it falls back to "筛选" when
        // no value is chosen. The invoice-filter branch builds the string but never displays it.
        // Every branch, including an unknown type, closes the menu, shows loading and reloads.
        String filterStr = "";
        if (FilterStateInfo.TYPE_INVOICE_FILTER == data.getType()) {
            List<FilterItemInfo> types = new ArrayList<>();
            // Copies into a new list, so later changes to the popup's list do not reach
            // filterState.
            types.addAll(data.getListType());
            filterState.setListType(types);
            if (!types.isEmpty()) {
                for (FilterItemInfo type : types) {
                    filterStr += type.getValue() + " ";
                }
            }
        } else if (FilterStateInfo.TYPE_SORT_FILTER == data.getType()) {
            // The sort branch changes only the sort info and the sort tab text; the type list and
            // search fields stay as they were.
            filterState.setSortInfo(data.getSortInfo());
            String sortStr = data.getSortInfo().getValue();
            mDropDownMenu.sortTabText.setText(sortStr);
        } else if (FilterStateInfo.TYPE_DATA_FILTER == data.getType()) {
            List<FilterItemInfo> types = new ArrayList<>();
            types.addAll(data.getListType());
            filterState.setListType(types);
            if (types.isEmpty()) {
                filterStr = "筛选";
            } else {
                for (FilterItemInfo type : types) {
                    filterStr += type.getValue() + " ";
                }
            }


            // The data filter also replaces the search key, both date ranges, status and selection
            // state, so a null from the popup clears that criterion.
            filterState.setSearchKey(data.getSearchKey());
            filterState.setBillingStart(data.getBillingStart());
            filterState.setBillingEnd(data.getBillingEnd());
            filterState.setEntryStart(data.getEntryStart());
            filterState.setEntryEnd(data.getEntryEnd());
            filterState.setStatus(data.getStatus());
            filterState.setListSelectState(data.getListSelectState());
            mDropDownMenu.setTabTextCustomize(filterStr);
        }
        mDropDownMenu.closeMenu();
        showLoading();
        listHelper.reload();
    }

    @Override
    public void loadPage(final int page) {
        // page is final because the callback reuses it to tell appendPage which page arrived.
        invoiceApi.getInvoicePage(filterState, page, new TypeCallback<InvoiceListInfo<InvoiceInfo>>() {
            @Override
            public void onFailure(int code, String body, String msg) {
                hideLoading();
                listHelper.finishLoading(msg);
            }

            @Override
            public void onSuccess(InvoiceListInfo<InvoiceInfo> invoicePage, String body, String msg) {
                hideLoading();
                // The third argument is whether more pages exist, so the last page stops further
                // loading.
                listHelper.appendPage(page, invoicePage.getContent(), !invoicePage.isLast());
                // Caches the whole accumulated list after each page, not just the page just
                // loaded.
                UserScopedCache.getInstance().put(InvoiceFragment.class.getSimpleName(), listHelper.getItems());
                // Runs after the append, so selections also show on rows from the new page.
                markSelectedInvoices();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getRootId() {
        // Same view id that mLyContent is bound to.
        return R.id.fragment_ly_content;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_invoice;
    }
}
