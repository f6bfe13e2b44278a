/*
 * Gson type token for deserializing a list of CategoryListModel.
 */
package com.cn.caltenor.android.community

import com.cn.caltenor.base.entity.CategoryListModel
import com.google.gson.reflect.TypeToken

internal class LabelListTypeToken : TypeToken<List<CategoryListModel>>()
