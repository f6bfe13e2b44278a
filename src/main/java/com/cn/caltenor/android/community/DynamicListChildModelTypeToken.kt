/*
 * Supplies the runtime Type that postDynamicListChild passes to the converter to parse a single
 * DynamicListChildModel.
 */
package com.cn.caltenor.android.community

import com.cn.caltenor.base.entity.DynamicListChildModel
import com.drake.net.reflect.TypeToken

internal class DynamicListChildModelTypeToken : TypeToken<DynamicListChildModel>()
