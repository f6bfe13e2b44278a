/*
 * One page of DynamicCommentChildModel records with paging counters; records has no default and
 * may be null.
 */
package com.cn.caltenor.base.entity

data class DynamicCommentModel(
    val current: Int = 0,
    val hitCount: Boolean = false,
    val pages: Int = 0,
    val records: List<DynamicCommentChildModel>?,
    val searchCount: Boolean = false,
    val size: Int = 0,
    val total: Int = 0
)
