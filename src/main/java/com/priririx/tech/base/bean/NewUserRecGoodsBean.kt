package com.priririx.tech.base.bean

/**
 * 新客推荐位商品 实体信息
 */
class NewUserRecGoodsBean(val id: String?,
                          /**
                           * 产品名称
                           */
                          val productName: String?,
                          val coverPic: String?,
                          val freeOrderNum: Int,
                          /**
                           * 80
                           * 平均奖励值
                           */
                          val freeOrderRate: String?,
                          /**
                           * 188.00
                           */
                          val salePrice: String?
) : BaseBean()
