package com.cn.caltenor.base.entity

/**
 * One page of evaluations; records may be null, so check before iterating.
 */
data class EvaluationModel(
    val current: Int,
    val hitCount: Boolean,
    val optimizeCountSql: Boolean,
    val pages: Int,
    val records: List<EvaluationListModel>?,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
