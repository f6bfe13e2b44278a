package com.cn.caltenor.base.utils

import com.cn.caltenor.base.entity.UserModel

/**
 * 当前登录用户
 * Read from SP on every access like getUserModel(), so a read right after saveUserModel sees the
 * saved data; null when logged out.
 */
val userModel: UserModel?
    get() = getUserModel()
