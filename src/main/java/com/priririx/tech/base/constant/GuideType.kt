/*
 * Three guide kinds named Assist, Chain and User.
 */
package com.priririx.tech.base.constant

enum class GuideType {
    Assist, Chain, User
}
