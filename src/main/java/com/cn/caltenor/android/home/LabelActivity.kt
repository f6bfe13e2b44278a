/*
 * Shows a two-level category browser: a vertical list of top-level categories, each holding a
 * five-column grid of its children. On start the screen sets its title, builds the outer adapter,
 * then posts for all categories under a loading dialog. A non-null response replaces the list data
 * and is also stored as JSON in shared preferences. Tapping a child cell opens the club list for
 * that child's category name.
 */
package com.cn.caltenor.android.home

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.CategoryListModel
import com.cn.caltenor.base.utils.loadImage
import com.cn.caltenor.base.utils.router.ARouterPath
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class LabelActivity : BaseActivity() {
    /**
     * Must be assigned by initAdapter before any network result is applied, or touching it throws.
     */
    private lateinit var listAdapter: BaseQuickAdapter<CategoryListModel, BaseViewHolder>
    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("全部分类")
        // Runs before the request so listAdapter is initialized when the response arrives.
        initAdapter()
        getAllCategoryList()
    }

    private fun getAllCategoryList() {
        scopeDialog {
            val model = Post<MutableList<CategoryListModel>?>("app/visitor/merchant/getAllCategoryList").await()
            // A null body leaves both the list and the cached copy untouched.
            model?.let {
                listAdapter.setNewInstance(it)
                // Stored under the key getAllCategoryList, replacing any earlier copy.
                SPUtils.getInstance().put("getAllCategoryList", GsonUtils.toJson(it))
            }
        }
    }

    override fun initListener() {
        val backButton = findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton()
        // Ignore repeated taps for one second after a click
        backButton.setOnClickListener {
            backButton.isClickable = false
            finish()
            backButton.postDelayed({ backButton.isClickable = true }, 1000L)
        }
    }

    private fun initAdapter() {
        listAdapter = object : BaseQuickAdapter<CategoryListModel, BaseViewHolder>(R.layout.item_label) {
            override fun convert(holder: BaseViewHolder, item: CategoryListModel) {
                holder.setText(io.rong.imkit.R.id.tv_title, item.categoryName)
                val rv = holder.getView<RecyclerView>(R.id.recyclerView)
                // A fresh child adapter is built each time an outer row is bound, so a recycled
                // row never keeps the previous category's children.
                val adapter = object : BaseQuickAdapter<CategoryListModel, BaseViewHolder>(R.layout.item_label_child, item.children) {
                    override fun convert(holder: BaseViewHolder, item: CategoryListModel) {
                        holder.getView<ImageView>(R.id.ivAvatar).loadImage(item.categoryIcon)
                        holder.setText(io.rong.imkit.R.id.tv_title, item.categoryName)
                    }
                }
                // Reads the child adapter's own data, so position indexes the children of this row
                // only.
                adapter.setOnItemClickListener { _, _, position -> ARouterPath.launchClubListActivity(mActivity, adapter.data[position].categoryName) }
                rv.adapter = adapter
                rv.layoutManager = GridLayoutManager(mActivity, 5)
                rv.setHasFixedSize(true)
                // Turns off nested scrolling so scroll gestures over a grid are passed to the
                // outer list.
                rv.isNestedScrollingEnabled = false
            }
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = listAdapter
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.setHasFixedSize(true)
    }

    override fun getContentViewId() = R.layout.activity_label
}
