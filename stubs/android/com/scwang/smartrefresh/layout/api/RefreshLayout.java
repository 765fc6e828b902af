// Stand-in for SmartRefreshLayout 1.1.x (not served by Maven Central): the refresh-layout API.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout resetNoMoreData();

    RefreshLayout finishLoadMoreWithNoMoreData();
}
