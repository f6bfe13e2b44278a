/*
 * Holds DynamicListModel as the conversion target for a page of posts.
 */
package com.cn.caltenor.android.mine

import com.cn.caltenor.base.entity.DynamicListModel
import com.drake.net.reflect.TypeToken

class UserPostListTypeToken : TypeToken<DynamicListModel>()
