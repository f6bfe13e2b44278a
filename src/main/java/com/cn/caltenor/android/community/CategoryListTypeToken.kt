/*
 * Gson token that keeps the element type of List<CategoryListModel> through erasure, for parsing.
 */
package com.cn.caltenor.android.community

import com.cn.caltenor.base.entity.CategoryListModel
import com.google.gson.reflect.TypeToken

class CategoryListTypeToken :TypeToken<List<CategoryListModel>>()
