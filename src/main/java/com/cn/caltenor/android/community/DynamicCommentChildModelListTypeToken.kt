/*
 * Keeps the full List<DynamicCommentChildModel> type available at runtime so list responses can be
 * parsed.
 */
package com.cn.caltenor.android.community

import com.cn.caltenor.base.entity.DynamicCommentChildModel
import com.drake.net.reflect.TypeToken

internal class DynamicCommentChildModelListTypeToken : TypeToken<List<DynamicCommentChildModel>>()
