/*
 * Participant outcome; FAIL and SUCCESS hide the index label in ChainUserInfo.
 */
package com.priririx.tech.base.bean.local

enum class JoinState(val value: Int) {
    FAIL(0), SUCCESS(1), NONE(2)
}
