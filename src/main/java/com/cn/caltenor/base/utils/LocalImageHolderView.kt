/*
 * Binds one BannerModel to a banner page. It shows the image and shows the play icon only when the
 * item is a video.
 */
package com.cn.caltenor.base.utils

import android.view.View
import android.widget.ImageView
import com.bigkoo.convenientbanner.holder.Holder
import com.cn.caltenor.base.R
import com.cn.caltenor.base.entity.BannerModel

class LocalImageHolderView(itemView: View, private val round: Int = 0) : Holder<BannerModel>(itemView) {

    private lateinit var imageView: ImageView
    private lateinit var playVideoImageView: ImageView

    override fun initView(itemView: View) {
        imageView = itemView.findViewById(R.id.iv_image)
        playVideoImageView = itemView.findViewById(R.id.iv_play_video)
        // FIT_XY stretches the image to the view's bounds, ignoring its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
    }

    override fun updateUI(data: BannerModel) {
        playVideoImageView.visibility = if (data.isVideo) View.VISIBLE else View.GONE
        // round defaults to 0 when the constructor is not given a value.
        loadRound(imageView, data.img, round)
    }
}
