/*
 * Holds one recommended goods entry and maps its numeric type to a display label.
 */
package com.priririx.tech.module.goods.bean

import com.priririx.tech.base.bean.BaseBean

class RecommendGoodsBean(
    val id:String,
    val title:String?,
    val imageUrl:String?,
    val targetUrl:String?,
    val salePrice:String?,
    val freeTitle:String,
    val type:Int,
    val earnestMoney:String?):BaseBean() {
    
    /**
     * Types 2 to 5 get a fixed Chinese label, and any other value, such as 1, yields an empty
     * string.
     */
    fun getGoodsTypeName():String{
        return when(type){
            2->"接力"
            3->"助力"
            4->"签到"
            5->"秒杀"
            else->""
        }
    }

}
