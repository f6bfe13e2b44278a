/*
 * A request block that adds the parameter type with value "1".
 */
package com.cn.caltenor.android.message

import com.drake.net.request.BodyRequest

internal val SetTypeOneParam: BodyRequest.() -> Unit = {
    param("type","1")
}
