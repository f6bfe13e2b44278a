/*
 * One page of DynamicListChildModel records with the same paging counters as DynamicCommentModel;
 * records may be null.
 */
package com.cn.caltenor.base.entity

data class DynamicListModel(
    val current: Int = 0,
    val hitCount: Boolean = false,
    val pages: Int = 0,
    val records: List<DynamicListChildModel>?,
    val searchCount: Boolean = false,
    val size: Int = 0,
    val total: Int = 0
)
