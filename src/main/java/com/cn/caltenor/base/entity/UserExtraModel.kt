/*
 * Holds mutable user extras; every field has a default, so a no-argument constructor exists.
 */
package com.cn.caltenor.base.entity

data class UserExtraModel(
    var sex: Int = 0,
    var age: Int = 0,
    var city: String? = "",
    var store: Boolean = false
)
