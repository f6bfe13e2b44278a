/*
 * Lets the user choose category tags and save them to their profile. On start it fetches the
 * category tag list and builds two views from it: a category list on the left and a ViewPager2
 * holding one SetLabelFragment per category. The user's current tag ids are joined into a
 * comma-separated string and passed to every fragment. The shared `pos` keeps the highlighted
 * category row and the visible page in step. Confirm gathers each fragment's `selectList` and
 * posts the ids. Until the fetch finishes, `fragments` is empty, so confirm only shows the "select
 * at least one" toast.
 */
package com.cn.caltenor.android.mine

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.base.BaseFragment
import com.cn.caltenor.base.base.FragmentAdapter
import com.cn.caltenor.base.entity.CategoryTagModel
import com.cn.caltenor.base.utils.loadImage
import com.cn.caltenor.base.utils.userModel
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class SetLabelActivity: BaseActivity() {

    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("我的标签")
        scopeDialog {
            val deferredRequest = Post<MutableList<CategoryTagModel>?>("app/merchant/getCategoryTags")
            // A null response skips building both views. The collected ids keep a trailing comma,
            // e.g. tags 3 and 7 give "3,7,", and this string is handed to the fragments unchanged.
            deferredRequest.await()?.let { list ->
                val idBuilder = StringBuilder()
                userModel?.categoryTagList?.takeIf {
                    it.size > 0
                }?.let {
                    it.forEach {
                        it.tags.forEach {
                            idBuilder.append(it.id)
                            idBuilder.append(",")
                        }
                    }
                }
                initTypeAdapter(list)
                initViewPager(list, idBuilder.toString())
            }
        }
    }

    /**
     * Index of the selected category; starting at 0 means the first row is highlighted and matches
     * page 0.
     */
    private var pos = 0
    private fun initTypeAdapter(mutableList: MutableList<CategoryTagModel>) {
        val adapter: BaseQuickAdapter<CategoryTagModel, BaseViewHolder> =
            object : BaseQuickAdapter<CategoryTagModel, BaseViewHolder>(R.layout.item_set_label_type, mutableList) {
                override fun convert(holder: BaseViewHolder, item: CategoryTagModel) {
                    loadImage(holder.getView(R.id.iv_img), item.categoryIcon)
                    holder.setText(io.rong.imkit.R.id.tv_title, item.categoryName)
                    // Rows are recycled, so unselected rows need background 0 to clear a highlight
                    // left over from an earlier bind.
                    holder.setBackgroundResource(R.id.cl_parent, if(pos == holder.absoluteAdapterPosition) R.drawable.bg_round_b_2_10_left else 0)
                }
            }
        adapter.setOnItemClickListener { _, _, position ->
            if(pos != position){
                pos = position
                findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(pos, false)
                // Rebinds every row so the previously highlighted row loses its background.
                adapter.notifyDataSetChanged()
            }
        }
        findViewById<RecyclerView>(R.id.recyclerViewType).apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(mActivity)
            setHasFixedSize(true)
        }
    }

    /**
     * Filled in the same order as the category list, so an adapter position equals its page index.
     */
    private val fragments = mutableListOf<BaseFragment>()
    private fun initViewPager(
        list: MutableList<CategoryTagModel>,
        tagIds: String
    ) {
        list.forEach {
            fragments.add(SetLabelFragment.newInstance(it.tags, tagIds))
        }
        // With 4 categories the limit becomes 3, so every page stays alive while switching.
        // Swiping is turned off, so only taps in the category list change the page.
        findViewById<ViewPager2>(R.id.viewPager).apply {
            // ViewPager2 only accepts a positive limit or the default value
            offscreenPageLimit = if (list.size > 1) list.size - 1 else ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            adapter = FragmentAdapter(this@SetLabelActivity, fragments)
            isUserInputEnabled = false
        }
    }

    override fun initListener() {
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().let {
            it.setOnClickListener {
                it.let {
                    // Disabling the button for 1000 ms ignores repeated taps while the activity
                    // closes.
                    it.isClickable = false
                    finish()
                    it.postDelayed(
                        {
                            it.isClickable = true
                        },
                        1000
                    )
                }
            }
        }
        findViewById<AppCompatTextView>(R.id.tv_confirm).let { tv ->
            tv.setOnClickListener {
                tv.isClickable = false
                val idBuilder = StringBuilder()
                fragments.forEach {
                    (it as SetLabelFragment).selectList.forEach {
                        idBuilder.append(it.id)
                        idBuilder.append(",")
                    }
                }
                if(idBuilder.isNotEmpty()) {
                    // Drops the trailing comma, turning "3,7," into "3,7".
                    idBuilder.deleteCharAt(idBuilder.length - 1)
                    scopeDialog {
                        Post<Any?>("app/user/saveUserInfo") {
                            param("tagIds", idBuilder.toString())
                        }.await()
                        // Broadcasting and closing run only after the save request returns, so
                        // listeners reload user info that is already saved.
                        BusUtils.post("RELEASE_USER_INFO")
                        ToastUtils.showLong("更新成功")
                        finish()
                    }
                }else{
                    ToastUtils.showLong("请至少勾选一项")
                }
                // The button is re-enabled after one second whether or not the save request has
                // finished.
                tv.postDelayed(
                    {
                        tv.isClickable = true
                    },
                    1000
                )
            }
        }
        findViewById<AppCompatTextView>(R.id.tv_cancel).let { tv ->
            tv.setOnClickListener {
                tv.isClickable = false
                finish()
                tv.postDelayed(
                    {
                        tv.isClickable = true
                    },
                    1000
                )
            }
        }
    }

    override fun getContentViewId(): Int = R.layout.activity_set_label

}
