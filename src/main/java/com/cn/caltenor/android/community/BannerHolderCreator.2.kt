package com.cn.caltenor.android.community

import android.view.View
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.cn.caltenor.android.R
import com.cn.caltenor.base.utils.LocalImageHolderView

/**
 * Supplies the page layout for each banner item and the holder bound to it.
 */
private class BannerHolderCreator : CBViewHolderCreator<LocalImageHolderView> {
    override fun getLayoutId(): Int {
        return R.layout.item_banner_image
    }

    override fun createHolder(itemView: View): LocalImageHolderView {
        return LocalImageHolderView(itemView, 10)
    }
}
