/*
 * Adds a fixed categoryId parameter of "-1" to any request body it configures.
 */
package com.cn.caltenor.android.community

import com.drake.net.request.BodyRequest

internal object GetDataCategoryParam : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("categoryId", "-1")
    }
}
