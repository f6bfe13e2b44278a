/*
 * Collects request header and parameter key strings; userId and user_id are distinct keys.
 */
package com.cn.caltenor.base.api

/**
 * 请求网络参数库
 */
object ApiKey {
    const val VERSION_CODE = "version-code"
    const val ACCEPT = "accept"
    const val CONTENT_TYPE = "Content-Type"
    const val X_TOKEN = "X-Access-Token"
    const val USERID = "userId"
    const val USER_ID = "user_id"
}
