// Stand-in for SmartRefreshLayout 1.x's RefreshState (not served by any registry): the drag states the 1.x
// SmartRefreshLayout stand-in reports.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, PullDownCanceled, PullUpCanceled
}
