/*
 * One refund progress entry: a title and a Long time, both defaulting to empty or 0.
 */
package com.cn.caltenor.base.entity

data class RefundProgressModel(var title: String = "", var time: Long = 0)
