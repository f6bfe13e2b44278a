/*
 * Shared request block that adds the current App.latitude and App.longitude as parameters.
 */
package com.cn.caltenor.android.home

import com.cn.caltenor.android.App
import com.drake.net.request.BodyRequest

object PostLocationBlock : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.param("latitude", App.latitude)
        request.param("longitude", App.longitude)
    }
}
