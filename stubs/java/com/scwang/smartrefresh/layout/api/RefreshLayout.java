// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves: the members this project calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The layout that a refresh or load-more listener is told of.
 */
public interface RefreshLayout {
}
