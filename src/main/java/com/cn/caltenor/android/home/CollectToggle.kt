/*
 * Builds a coroutine block that posts the merchant's new collect status, then flips the icon's
 * selected state and image only after the request returns.
 */
package com.cn.caltenor.android.home

import com.cn.caltenor.android.R
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/**
 * [com.cn.caltenor.android.home.ClubDetailsActivity.initListener] 中收藏点击后的异步协程，
 * 调用 `app/merchant/collectMerchant` 接口切换收藏状态。
 */
internal fun ClubDetailsActivity.collectToggle(): suspend CoroutineScope.() -> Unit = {
    Post<Any>("app/merchant/collectMerchant") {
        param("id", merchantId)
        // Sends the opposite of the current state: selected sends "0", unselected sends "1".
        param("status", if (ivCollection.isSelected) "0" else "1")
    }.await()

    ivCollection.isSelected = !ivCollection.isSelected
    ivCollection.setImageResource(
        if (ivCollection.isSelected) R.mipmap.ic_collection_2
        else R.mipmap.ic_collection_1
    )
}
