/*
 * Configures a request body by setting the "type" parameter to "1".
 */
package com.cn.caltenor.android.community

import com.drake.net.request.BodyRequest

internal object GetDataTypeParam : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("type", "1")
    }
}
