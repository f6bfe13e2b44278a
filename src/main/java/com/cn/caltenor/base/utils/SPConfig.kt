/*
 * Declares top-level string constants whose values are identical to their own names. Code that
 * uses them shares one spelling for each key.
 */
package com.cn.caltenor.base.utils

const val IS_LOGIN = "IS_LOGIN"
const val USER = "USER"
const val USER_ID = "USER_ID"
const val IM_TOKEN = "IM_TOKEN"
const val TOKEN = "TOKEN"
const val LAUNCH_GUIDE_CODE = "LAUNCH_GUIDE_CODE"
const val IS_AGREEMENT = "IS_AGREEMENT"

const val USER_MODEL = "USER_MODEL"

const val DYNAMIC_LIST = "DYNAMIC_LIST"

const val PREFER_CATEGORY_LIST = "PREFER_CATEGORY_LIST"

const val POST_TOPIC_LIST = "POST_TOPIC_LIST"

const val DYNAMIC_COMMENT_LIST = "DYNAMIC_COMMENT_LIST"

/**
 * IDENTITY_USER and IDENTITY_MERCHANT are separate constants with their own values, distinct from
 * IDENTITY.
 */
const val IDENTITY = "IDENTITY"
const val IDENTITY_USER = "IDENTITY_USER"
const val IDENTITY_MERCHANT = "IDENTITY_MERCHANT"
