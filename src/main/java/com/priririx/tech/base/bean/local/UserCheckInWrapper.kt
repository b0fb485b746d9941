/*
 * Groups a user's checked flag, day count and optional record list.
 */
package com.priririx.tech.base.bean.local

class UserCheckInWrapper(var checked: Boolean = false,
                         val days: Int = 0,
                         val records: List<CheckInRecord>? = null)
