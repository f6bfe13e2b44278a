/*
 * Holds a token plus info and bind values as read-only strings.
 */
package com.cn.caltenor.base.entity

data class LoginModel(
    val token: String,
    val infoStatus: String,
    val bindStatus: String,
    val bindCode: String,
)
