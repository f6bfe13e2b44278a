/*
 * Keeps List<StoreImageModel> readable at runtime; postStoreImages passes its type to the
 * converter.
 */
package com.cn.caltenor.android.home

import com.cn.caltenor.base.entity.StoreImageModel
import com.drake.net.reflect.TypeToken

class StoreImageListToken : TypeToken<List<StoreImageModel>>()
