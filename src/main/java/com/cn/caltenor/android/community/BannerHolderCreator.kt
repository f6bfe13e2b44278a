/*
 * Supplies the banner's item layout resource and wraps each inflated item view in a
 * LocalImageHolderView built with the constant 10.
 */
package com.cn.caltenor.android.community

import android.view.View
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.cn.caltenor.android.R
import com.cn.caltenor.base.utils.LocalImageHolderView

class BannerHolderCreator internal constructor() : CBViewHolderCreator {
    override fun createHolder(itemView: View): LocalImageHolderView {
        return LocalImageHolderView(itemView, 10)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_banner_image
    }
}
