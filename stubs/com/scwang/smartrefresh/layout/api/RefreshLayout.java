// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (not served by any registry): the layout as the listener sees it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
