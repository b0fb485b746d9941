/*
 * Pairs a participant's name and zero-based index with a join state.
 */
package com.priririx.tech.base.bean.local

class ChainUserInfo(val userName: String?, val index: Int, val joinState: JoinState) {
    /**
     * Only NONE yields a label, so index 0 gives "1".
     */
    val indexLabel: String
        get() =
            when (joinState) {
                JoinState.FAIL, JoinState.SUCCESS -> ""
                else -> (index + 1).toString()
            }
}
