/*
 * Holds one recharge option: its display label and integer amount.
 */
package com.priririx.tech.module.user.recharge

class RechargeBean(val name: String, val amount: Int)
