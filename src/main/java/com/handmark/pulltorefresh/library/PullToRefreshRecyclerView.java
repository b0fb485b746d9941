/*
 * Wraps a RecyclerView for PullToRefreshBase, which builds it through createRefreshableView and
 * asks the two readiness checks whether a drag may start a pull.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Pull-to-refresh around a {@link RecyclerView}; its layout manager and adapter are set on
 * {@link #getRefreshableView()}.
 */
public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {

	public PullToRefreshRecyclerView(Context context) {
		super(context);
	}

	public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
		return new RecyclerView(context);
	}

	@Override
	protected boolean isReadyForPullStart() {
		// Ready when the list cannot scroll up any more, which also holds for content shorter than
		// the view.
		return !getRefreshableView().canScrollVertically(-1);
	}

	@Override
	protected boolean isReadyForPullEnd() {
		return !getRefreshableView().canScrollVertically(1);
	}
}
