/*
 * Shows the category list cached in SPUtils as a grid of tags and opens a per-category page when a
 * tag is tapped. init sets the title, then initFlowLayout parses the cached JSON into typeList and
 * hands that same list to the tag adapter. The tap listener set in initListener looks up typeList
 * by position, so the shown tag and the model it opens always match. The isDynamic flag decides
 * whether a tap opens the category's dynamic list or its chat room list.
 */
package com.cn.caltenor.android.community

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.CategoryListModel
import com.cn.caltenor.base.utils.router.ARouterPath
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class CommunityAllTypeActivity : BaseActivity() {

    @JvmField
    var isDynamic: Boolean = true
    /**
     * Filled once in initFlowLayout and read by both the adapter and the tap listener, so a tag
     * position indexes the same model it displays.
     */
    private val typeList = mutableListOf<CategoryListModel>()

    override fun getContentViewId(): Int {
        return R.layout.activity_community_all_type
    }

    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("全部分类")
        initFlowLayout()
    }

    private fun initFlowLayout() {
        // A missing key returns the empty default, which yields an empty list and skips the Gson
        // parse.
        val json = SPUtils.getInstance().getString("PREFER_CATEGORY_LIST", "")
        val data: MutableList<CategoryListModel> =
            if (json.isEmpty()) mutableListOf()
            else GsonUtils.fromJson<MutableList<CategoryListModel>>(
                json, object : TypeToken<List<CategoryListModel>>() {}.type
            )
        typeList.addAll(data)
        findViewById<TagFlowLayout>(R.id.flowLayout).setMaxSelectCount(3)
        findViewById<TagFlowLayout>(R.id.flowLayout).adapter =
            object : TagAdapter<CategoryListModel>(typeList) {

                override fun getView(
                    parent: FlowLayout,
                    position: Int,
                    model: CategoryListModel
                ): View {
                    // The view is inflated with the flow layout as parent only for layout params;
                    // attachToRoot is false, so it returns unattached for the adapter's caller to
                    // add.
                    val tv = LayoutInflater.from(mActivity).inflate(
                        R.layout.item_guide_label,
                        findViewById<TagFlowLayout>(R.id.flowLayout),
                        false
                    ) as TextView
                    tv.text = model.categoryName
                    return tv
                }

            }
    }

    override fun initListener() {
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton()
            .setOnClickListener {
                // The back button is disabled for one second while the activity finishes, and the
                // delayed post re-enables it, so repeated taps are ignored.
                it.isClickable = false
                finish()
                it.postDelayed({
                    it.isClickable = true
                }, 1000)
            }
        findViewById<TagFlowLayout>(R.id.flowLayout).setOnTagClickListener { view, position, parent ->
            val model = typeList[position]
            // 按类型跳转到该分类的动态列表或聊天室列表
            if (isDynamic)
                ARouterPath.launchTypeDynamicListActivity(mActivity, model.id, model.categoryName)
            else
                ARouterPath.launchTypeChatRoomListActivity(mActivity, model.id, model.categoryName)

            false
        }
    }

}
