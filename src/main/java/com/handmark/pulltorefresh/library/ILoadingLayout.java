package com.handmark.pulltorefresh.library;

/**
 * A header or footer of a {@link PullToRefreshBase}: it shows each state of a pull and is sized by
 * the view that holds it.
 */
public interface ILoadingLayout {

	void pullToRefresh();

	void releaseToRefresh();

	void refreshing();

	void reset();

	/**
	 * @param scale pulled distance over the content size: 1 is the point where a release refreshes
	 */
	void onPull(float scale);

	/**
	 * The height a pull must reach for a release to refresh.
	 */
	int getContentSize();

	void setHeight(int height);

	void setWidth(int width);
}
