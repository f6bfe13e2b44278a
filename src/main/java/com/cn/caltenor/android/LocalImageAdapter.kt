/*
 * Shows picked LocalMedia items as thumbnails with 5 rounded corners and a delete icon. Any item
 * whose id is -1 is shown as a plain add-image tile with no delete icon.
 */
package com.cn.caltenor.android

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.base.utils.loadRound
import com.luck.picture.lib.entity.LocalMedia

class LocalImageAdapter(list: MutableList<LocalMedia>) : BaseQuickAdapter<LocalMedia, BaseViewHolder>(
    R.layout.item_local_image,
    list
) {

    init {
        // Registering iv_delete sends its taps to the adapter's child click listener.
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        if (item.id == -1L) {
            holder.setGone(R.id.iv_delete, true)
            holder.setImageResource(R.id.iv_image, R.mipmap.ic_add_image)
        } else {
            holder.setGone(R.id.iv_delete, false)
            holder.getView<ImageView>(R.id.iv_image).loadRound(item.realPath ,5)
        }
    }
}
