/*
 * Fragment where the user picks up to five tags from a list passed in its arguments, shown as a
 * FlowLayout grid. onAttach copies the list and a comma-separated string of preselected ids out of
 * the arguments. init turns those ids into selectList, binds the adapter and installs a click
 * listener. Each tap adds or removes one tag, then refreshes the grid and the counter. selectList
 * is public, so outside code can read the current choice.
 */
package com.cn.caltenor.android.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseFragment
import com.cn.caltenor.base.entity.CategoryTagChildModel
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlinx.android.synthetic.main.fragment_set_label.view.*
import kotlinx.android.synthetic.main.item_set_label_flow.view.*

/**
 * 设置标签
 */
class SetLabelFragment: BaseFragment() {
    // Holds every tag to display and is filled once in onAttach; a tapped grid position indexes
    // into it.
    private var list =  mutableListOf<CategoryTagChildModel>()
    private var selectTags = "" // 传选中的tabId 最多五个  逗号分开
    // Membership is tested with contains, so two tags count as the same when
    // CategoryTagChildModel's equals says they match.
    val selectList =  mutableListOf<CategoryTagChildModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let{
            if(it.containsKey("list")){
                // The serializable value is cast unchecked, so a value of any other type under
                // "list" fails here at attach time.
                list.addAll(it.getSerializable("list") as MutableList<CategoryTagChildModel>)
            }
            // If the key is missing, the string stays empty.
            selectTags = it.getString("TAGS","")
        }
    }

    companion object{
        fun newInstance(list: MutableList<CategoryTagChildModel>?,tags:String): SetLabelFragment {
            val fragment = SetLabelFragment()
            // When list is null, no arguments are set at all, so the tags string is dropped too
            // and the grid stays empty.
            list?.let{
                fragment.arguments = bundleOf(Pair("list",it) ,Pair("TAGS",tags))
            }
            return  fragment
        }

    }


    override fun getContentViewId(): Int {
        return R.layout.fragment_set_label
    }

    override fun init() {
        list.forEach {
            // Preselection tests each tag id against the ids in the comma-separated string.
            if(selectTags.split(",").contains(it.id)){
                selectList.add(it)
            }
        }
        // The counter shows the count against the cap, for example "2/5".
        view!!.tv_num.text = "${selectList.size}/5"
        view!!.flowLayout.adapter = object :TagAdapter<CategoryTagChildModel>(list){
            override fun getView(
                parent: FlowLayout,
                position: Int,
                model: CategoryTagChildModel
            ): View {
                val view = LayoutInflater.from(mActivity).inflate(R.layout.item_set_label_flow,parent,false)
                // A selected tag gets the bordered background and a visible check image, and an
                // unselected one gets the rounded grey background with the image hidden.
                view.tv_text.setBackgroundResource(if (selectList.contains(model)) R.drawable.bg_ffffff_b_222222_r5 else R.drawable.bg_round_f5f5f5_5)
                view.tv_text.text = model.tagName
                view.iv_image.visibility = if (!selectList.contains(model)) View.GONE else  View.VISIBLE

                return view
            }
        }

        view!!.flowLayout.setOnTagClickListener { _, position, _ ->
            val model = list[position]
            if(selectList.contains(model)){
                selectList.remove(model)
            }else{
                // The cap applies only to adding: with five selected, tapping a sixth tag shows a
                // toast and returns before any change or refresh, while deselecting is always
                // allowed.
                if(selectList.size>=5){
                    ToastUtils.showLong("最多选择5项")
                    return@setOnTagClickListener true
                }

                selectList.add(model)
            }
            // Rebuilds the tag views so that getView applies the new selection to every tag.
            view!!.flowLayout.adapter.notifyDataChanged()
            view!!.tv_num.text = "${selectList.size}/5"
            // Returning true marks the tap as handled in every branch.
            return@setOnTagClickListener true
        }

    }
}
