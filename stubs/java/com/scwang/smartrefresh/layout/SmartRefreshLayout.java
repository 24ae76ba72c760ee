// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves: the members this project calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Puts its content into the served 2.x kernel (com.scwang.smart.refresh.layout), which does the gestures:
 * a pull down at the top refreshes, a pull up at the end loads more. The kernel only ends a refresh or a
 * load that has a header or a footer, so both are given: a line of text each.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mKernel;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mKernel = new com.scwang.smart.refresh.layout.SmartRefreshLayout(context);
        mKernel.setRefreshHeader(new RefreshHeaderWrapper(hint(context, "下拉刷新")));
        mKernel.setRefreshFooter(new RefreshFooterWrapper(hint(context, "上拉加载更多")));
    }

    private static TextView hint(Context context, String text) {
        TextView hint = new TextView(context);
        hint.setText(text);
        hint.setGravity(Gravity.CENTER);
        return hint;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = getChildAt(0);
        removeView(content);
        mKernel.addView(content, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mKernel, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mKernel.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                listener.onRefresh(SmartRefreshLayout.this);
            }

            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                listener.onLoadMore(SmartRefreshLayout.this);
            }
        });
    }

    public RefreshState getState() {
        com.scwang.smart.refresh.layout.constant.RefreshState state = mKernel.getState();
        return state == com.scwang.smart.refresh.layout.constant.RefreshState.Refreshing ? RefreshState.Refreshing
                : state == com.scwang.smart.refresh.layout.constant.RefreshState.Loading ? RefreshState.Loading
                : RefreshState.None;
    }

    public void finishRefresh() {
        mKernel.finishRefresh();
    }

    public void finishLoadMore() {
        mKernel.finishLoadMore();
    }
}
