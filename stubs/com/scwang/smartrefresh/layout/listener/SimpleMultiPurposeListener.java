// Stand-in for SmartRefreshLayout 1.x's SimpleMultiPurposeListener (not served by any registry): the state
// callback the 1.x SmartRefreshLayout stand-in calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public class SimpleMultiPurposeListener {

    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }
}
