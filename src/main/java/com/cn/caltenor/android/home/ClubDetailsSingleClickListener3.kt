package com.cn.caltenor.android.home

import android.view.View
import com.cn.caltenor.android.R
import com.drake.net.utils.scopeDialog

/**
 * Single-click handler that toggles the store card collection inside a loading dialog scope.
 */
class ClubDetailsSingleClickListener3(
    private val target: View,
    private val delayMillis: Long,
    private val activity: ClubDetailsActivity,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The reset is posted when the request is launched, not when it completes.
        target.isClickable = false

        activity.scopeDialog {
            request {
                // Sends the opposite of the current state: cancel when collected, otherwise
                // collect.
                collectStoreCard(
                    if (activity.isCollectCard) CollectStoreCardTypeEnum.CANCEL_COLLECT.tag else CollectStoreCardTypeEnum.COLLECT.tag,
                    activity.model?.merchantId
                )
            }.then {
                activity.apply {
                    ToastUtil.show(status.msg)
                    // The flag flips only after success; model.isCollect mirrors it as 1 or 0.
                    isCollectCard = isCollectCard.not()
                    findViewById<ShapeTextView>(R.id.tv_collect_card).solidColor =
                        activity.collectCardColor(isCollectCard)
                    model?.isCollect = if (isCollectCard) 1 else 0
                }
            }.catch {
                activity.apply {
                    // The colour is redrawn from the unchanged flag.
                    ToastUtil.show(error.message)
                    findViewById<ShapeTextView>(R.id.tv_collect_card).solidColor =
                        activity.collectCardColor(isCollectCard)
                }
            }
        }

        target.postDelayed(ClubDetailsSingleClickReset3(target), delayMillis)
    }
}
