/*
 * Binds each comment into a list row: the like count and like state on the praise label, a
 * circular avatar, the user name, and the content with a reply prefix when a recipient is known.
 * Taps on the avatar, name and praise label are reported as child clicks for the owner to handle.
 */
package com.cn.caltenor.android.community

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.entity.DynamicCommentChildModel
import com.cn.caltenor.base.utils.loadCircle

class DynamicCommentAdapter :
    BaseQuickAdapter<DynamicCommentChildModel, BaseViewHolder>(R.layout.item_dynamic_details_comment) {

    init {
        // Only these three views raise the adapter's child-click callback, so the owner can tell
        // them apart from a tap on the row.
        addChildClickViewIds(R.id.iv_head_comment, R.id.tv_name_comment, R.id.tv_praise_comment)
    }

    override fun convert(helper: BaseViewHolder, data: DynamicCommentChildModel) {
        helper.setText(R.id.tv_praise_comment, "${data.likeCount}")
        helper.getView<TextView>(R.id.tv_praise_comment).run {
            this.text = "${data.likeCount}"
            // Only isLike == 1 counts as liked, and any other value shows the unliked icon.
            isSelected = data.isLike == 1
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                if (isSelected) R.mipmap.ic_praise_1 else R.mipmap.ic_praise_0,
                0,
                0
            )
        }
        helper.getView<ImageView>(R.id.iv_head_comment)
            .loadCircle(data.userAvatar)
        helper.setText(R.id.tv_name_comment, data.username)
        // The reply prefix needs both receiveUserId and receiveUserName to be non-empty, and if
        // either is null or empty the content is shown alone.
        helper.setText(
            io.rong.imkit.R.id.tv_content,
            (if (data.receiveUserId.isNullOrEmpty() || data.receiveUserName.isNullOrEmpty())
                "" else "回复了${data.receiveUserName}: ") + data.content
        )
    }
}
