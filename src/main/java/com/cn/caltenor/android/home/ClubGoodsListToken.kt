/*
 * Keeps the type List<ClubGoodsModel> readable at runtime for response conversion.
 */
package com.cn.caltenor.android.home

import com.cn.caltenor.base.entity.ClubGoodsModel
import com.drake.net.reflect.TypeToken

class ClubGoodsListToken : TypeToken<List<ClubGoodsModel>>()
