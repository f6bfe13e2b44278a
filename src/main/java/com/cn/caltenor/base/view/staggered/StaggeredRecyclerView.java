/*
 * Wraps a layout holding a SmartRefreshLayout and a RecyclerView as one staggered-grid list
 * widget. Each constructor inflates the layout and caches both children. link then supplies the
 * adapter and a vertical staggered grid. addCallbackListener forwards both pull gestures to a
 * LoadMoreAndRefresh, and the enable methods switch each gesture on or off.
 */
package com.cn.caltenor.base.view.staggered;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.caltenor.base.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StaggeredRecyclerView extends LinearLayout {

    /**
     * Set by every constructor, so callers can add decorations or scroll listeners to it directly.
     */
    public RecyclerView rv;
    private SmartRefreshLayout smartRefreshLayout;
    private View root;

    public StaggeredRecyclerView(Context context) {
        super(context);
        initViews(context);
    }

    public StaggeredRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public StaggeredRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // With this view passed as parent, the inflated views become its children, and the lookups
        // below search them.
        root = inflate(context, R.layout.staggered_layout, this);
        this.smartRefreshLayout = root.findViewById(R.id.refreshLayout);
        this.rv = root.findViewById(R.id.recyclerView);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Lookups repeat here after XML inflation; initViews already sets rv and
        // smartRefreshLayout for a view built in code.
        this.smartRefreshLayout = root.findViewById(R.id.refreshLayout);
        this.rv = root.findViewById(R.id.recyclerView);
    }

    /**
     * spanCount is the number of vertical columns; for example, 2 lays items out in two columns of
     * uneven height.
     */
    public void link(BaseQuickAdapter adapter, int spanCount) {
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
    }

    public void addCallbackListener(final LoadMoreAndRefresh refresh) {

        // finishRefresh runs as soon as onRefresh returns, so the indicator stops then even if the
        // callback only starts asynchronous work.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh.onRefresh();
            smartRefreshLayout.finishRefresh();
        });

        // Same timing as refresh: the load-more footer closes when onLoadMore returns.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refresh.onLoadMore();
            smartRefreshLayout.finishLoadMore();
        });
    }

    public void enableRefresh(boolean enable) {
        smartRefreshLayout.setEnableRefresh(enable);
    }

    public void enableLoadMore(boolean enable) {
        smartRefreshLayout.setEnableLoadMore(enable);
    }

    // Never intercept touches; child views handle them.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
