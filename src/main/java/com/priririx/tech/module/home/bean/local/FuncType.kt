/*
 * Each constant carries an integer id; ids differ from declaration order.
 */
package com.priririx.tech.module.home.bean.local

enum class FuncType(val id: Int) {
    Chain(3),
    Assist(4),
    Flash(1),
    SPrice(2),
    CheckIn(5)
}
