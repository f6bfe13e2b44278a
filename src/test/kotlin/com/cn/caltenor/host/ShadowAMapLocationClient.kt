package com.cn.caltenor.host

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Device stand-in for AMap's location client: the JVM has no GPS and AMap's address lookup is a
 * cloud service, so a fix is read from the setting `caltenor.location`
 * ("latitude,longitude,province,city") and reported to the listener once started. Without the
 * setting the device has no fix and reports nothing.
 */
@Implements(AMapLocationClient::class)
class ShadowAMapLocationClient {
    private var listener: AMapLocationListener? = null

    @Implementation
    fun __constructor__(context: Context) {
    }

    @Implementation
    fun setLocationOption(option: AMapLocationClientOption) {
    }

    @Implementation
    fun setLocationListener(listener: AMapLocationListener) {
        this.listener = listener
    }

    @Implementation
    fun startLocation() {
        val fix = System.getProperty("caltenor.location")?.split(",") ?: return
        val location = AMapLocation("gps").apply {
            latitude = fix[0].toDouble()
            longitude = fix[1].toDouble()
            province = fix[2]
            city = fix[3]
        }
        Handler(Looper.getMainLooper()).post { listener?.onLocationChanged(location) }
    }

    @Implementation
    fun stopLocation() {
    }
}
