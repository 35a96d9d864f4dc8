/* Stand-in for SmartRefreshLayout 1.0.x: a load-more footer. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
