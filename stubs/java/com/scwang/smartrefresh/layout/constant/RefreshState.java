// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves: the members this project calls.
package com.scwang.smartrefresh.layout.constant;

/**
 * What the layout is doing: refreshing, loading more, or neither (None).
 */
public enum RefreshState {
    None, Refreshing, Loading
}
