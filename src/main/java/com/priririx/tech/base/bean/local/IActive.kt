package com.priririx.tech.base.bean.local

/**
 * Declares no members, so implementers take on no obligations.
 */
interface IActive {
}
