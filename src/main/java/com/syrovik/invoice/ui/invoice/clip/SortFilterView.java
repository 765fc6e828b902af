/*
 * Shows a single-choice sort list built from a fixed JSON array of four options: entry date and
 * billing date, each descending or ascending. init parses the options, makes the first one the
 * default and attaches SortAdapter, which puts the on icon on the row whose id matches
 * selectedSort. A row tap, when a listener is set, makes that row the selection, sends it inside a
 * FilterStateInfo of type TYPE_SORT_FILTER and redraws the list. bindFilterState restores a saved
 * choice.
 */
package com.syrovik.invoice.ui.invoice.clip;

import androidx.annotation.NonNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.briletec.model.invoice.filter.FilterItemInfo;
import com.briletec.model.invoice.filter.FilterStateInfo;
import com.syrovik.invoice.R;

import app.common.AppUtils2;
import app.common.config.listener.OnItemSelectListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据排序
 */
public class SortFilterView {

    /**
     * Keys are unquoted; Gson's fromJson reads leniently and accepts them. Each entry becomes a
     * FilterItemInfo with an id and a display value.
     */
    public static final String sortOptionsJson = "[{ id: \"createAt_DESC\", value: \"录入日期降序\" },{id: \"createAt_ASC\", value: \"录入日期升序\" },{id: \"billingDate_DESC\", value: \"开票日期降序\" },{id: \"billingDate_ASC\", value: \"开票日期升序\" }]";

    @BindView(R.id.common_recyclerview)
    public RecyclerView mRecyclerview;

    private SortAdapter sortAdapter;
    private List<FilterItemInfo> sortItems = new ArrayList<>(); // 排序分类
    private FilterItemInfo selectedSort; // 已选的排序
    private OnItemSelectListener<FilterStateInfo> filterListener;// 回抛筛选条件
    private View rootView;
    private Context context;

    public SortFilterView(Context context) {
        this.context = context;
        init();
    }

    /**
     * 解析json
     */
    public static List<FilterItemInfo> parseSortItems(String json) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type, so Gson builds FilterItemInfo
        // objects rather than generic maps.
        Type listType = new TypeToken<List<FilterItemInfo>>() {
        }.getType();
        return gson.fromJson(json, listType);
    }

    public View getView() {
        return rootView;
    }

    public void init() {
        rootView = LayoutInflater.from(context).inflate(R.layout.common_recyclerview, null);
        ButterKnife.bind(this, rootView);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        // The options are parsed before the adapter is attached, so the first layout already has
        // rows and a default selection.
        loadSortItems(sortOptionsJson);
        sortAdapter = new SortAdapter();
        mRecyclerview.setAdapter(sortAdapter);
    }

    /**
     * Only the list and the default change here; the adapter reads sortItems directly and is not
     * notified. An empty result keeps the previous selectedSort. With sortOptionsJson the default
     * is createAt_DESC.
     */
    public void loadSortItems(String json) {
        sortItems.clear();
        sortItems.addAll(parseSortItems(json));
        if (!sortItems.isEmpty()) {
            selectedSort = sortItems.get(0);
        }
    }

    public void setFilterListener(OnItemSelectListener<FilterStateInfo> filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * 回填排序选项
     */
    public void bindFilterState(FilterStateInfo filterStateInfo) {
        // A null state, or one without sortInfo, keeps the current choice, and the list is redrawn
        // either way. Matching is by id, so a saved FilterItemInfo need not be one of the objects
        // in sortItems.
        if (filterStateInfo != null && filterStateInfo.getSortInfo() != null) {
            selectedSort = filterStateInfo.getSortInfo();
        }
        sortAdapter.notifyDataSetChanged();
    }

    public class SortAdapter extends RecyclerView.Adapter {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.common_textview, viewGroup, false);
            return new SortViewHolder(rootView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
            SortViewHolder holder = (SortViewHolder) viewHolder;
            // Every bind sets the off icon first, so a recycled row never keeps an old check mark.
            // Only the row whose id equals selectedSort's id switches to the on icon.
            AppUtils2.setRightDrawable(context, holder.mTvContent, R.mipmap.select_off);
            final FilterItemInfo item = sortItems.get(position);
            holder.mTvContent.setText(item.getValue());
            if (selectedSort != null && selectedSort.getId().equals(item.getId())) {
                AppUtils2.setRightDrawable(context, holder.mTvContent, R.mipmap.select_on);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a listener a tap changes nothing, not even the check mark. Example:
                    // tapping the second row selects createAt_ASC, sends position 1 and redraws,
                    // so only that row shows the on icon.
                    if (filterListener != null) {
                        selectedSort = item;
                        FilterStateInfo filterStateInfo = new FilterStateInfo();
                        filterStateInfo.setType(FilterStateInfo.TYPE_SORT_FILTER);
                        filterStateInfo.setSortInfo(item);
                        filterListener.onItemSelect(view, filterStateInfo, position);
                        notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return sortItems.size();
        }

        public class SortViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_content)
            public TextView mTvContent;

            public SortViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
