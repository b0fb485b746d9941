/*
 * Holds one date string and a mutable flag saying whether it was checked.
 */
package com.priririx.tech.base.bean.local

class CheckInRecord(val dateStr: String,
                    var checked: Boolean = false)
