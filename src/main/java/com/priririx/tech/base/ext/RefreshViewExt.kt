/*
 * Switches a refresh list between pull-down only and pull-down plus load-more, and keeps the
 * adapter footer in step with that choice.
 */
package com.priririx.tech.base.ext

import com.github.zenreren.android.core.views.refreshview.RefreshRecyclerView
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.priririx.tech.base.adapter.YmdAdapter

fun RefreshRecyclerView.setRefreshMode(loadMore: Boolean) {
    // When loadMore is true, the mode is BOTH and true is passed to setFooterDisabled. When it is
    // false, the mode is PULL_FROM_START. An adapter that is not a YmdAdapter makes the as? cast
    // yield null, so the footer step is skipped.
    mode = if (loadMore) {
        PullToRefreshBase.Mode.BOTH
    } else {
        PullToRefreshBase.Mode.PULL_FROM_START
    }
    (this.recyclerView.adapter as? YmdAdapter<*>)?.setFooterDisabled(loadMore)
}
