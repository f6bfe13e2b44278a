/*
 * Callback pair invoked when the user pulls to refresh or to load more.
 */
package com.cn.caltenor.base.view.staggered;

public interface LoadMoreAndRefresh {

    void onLoadMore();

    void onRefresh();
}
