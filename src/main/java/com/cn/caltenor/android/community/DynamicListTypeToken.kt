/*
 * Supplies DynamicListModel's reflected type, which postDynamicList hands to the converter.
 */
package com.cn.caltenor.android.community

import com.cn.caltenor.base.entity.DynamicListModel
import com.drake.net.reflect.TypeToken

internal class DynamicListTypeToken : TypeToken<DynamicListModel>()
