package com.handmark.pulltorefresh.library;

/**
 * 定义pull-to-refresh的下拉头部接口
 */
public interface IHeaderLoadingLayout {
}
