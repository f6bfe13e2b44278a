/*
 * Builds one TextView per category tag for a FlowLayout, each showing the tag's name. Tag views
 * are inflated through the activity's mActivity context.
 */
package com.cn.caltenor.android.mine

import android.view.LayoutInflater
import android.widget.TextView
import com.cn.caltenor.android.R
import com.cn.caltenor.base.entity.CategoryTagChildModel
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class UserInfoLabelTagAdapter(val activity: UserInfoActivity, models: List<CategoryTagChildModel>) :
    TagAdapter<CategoryTagChildModel>(models) {

    override fun getView(parent: FlowLayout, position: Int, model: CategoryTagChildModel): TextView {
        // Inflating against the parent without attaching lets the view take FlowLayout's layout
        // params, while the FlowLayout adds it itself.
        val tv = LayoutInflater.from(activity.mActivity).inflate(
            R.layout.item_user_info_label,
            parent,
            false
        ) as TextView
        tv.text = model.tagName
        return tv
    }

}
