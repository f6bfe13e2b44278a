package com.cn.caltenor.android.home

import com.cn.caltenor.android.App
import com.drake.net.request.BodyRequest

object PostLocationBlock : (BodyRequest) -> Unit {
    override fun invoke(balock: BodyRequest) {
        // Coordinates are read from App each time a request is built.
        balock.param("latitude", App.latitude)
        balock.param("longitude", App.longitude)
    }
}
