/*
 * Home screen fragment that shows a grid of categories above a non-swipeable ViewPager2 of list
 * pages, plus a team shortcut and a city picker. init fetches the category list, and initType then
 * builds the grid and fills fragments in the same order. initFragment attaches those pages to the
 * pager, so a grid position selects the pager page at the same index, except for the trailing grid
 * entry. onResume refreshes the team row on every resume, and addressPos carries the city choice
 * between dialog openings.
 */
package com.cn.caltenor.android.home

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.android.home.dialog.AddressDialog
import com.cn.caltenor.base.base.BaseFragment
import com.cn.caltenor.base.base.LazyFragment
import com.cn.caltenor.base.base.LazyFragmentAdapter1
import com.cn.caltenor.base.entity.CategoryListModel
import com.cn.caltenor.base.entity.TeamRecordModel
import com.cn.caltenor.base.utils.loadImage
import com.cn.caltenor.base.utils.router.ARouterPath
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class RecommendHomeFragment : BaseFragment() {


    /**
     * Filled only by initType, one page per grid entry except the trailing one, so a grid position
     * is also the page index.
     */
    private val fragments = mutableListOf<LazyFragment>()
    private lateinit var pagerAdapter: LazyFragmentAdapter1
    /**
     * Last position picked in AddressDialog; it is fed back as dPos so the dialog reopens on the
     * previous choice.
     */
    var addressPos = 0

    companion object {
        fun newInstance() = RecommendHomeFragment().apply {

        }
    }


    override fun getContentViewId(): Int {
        return R.layout.fragment_recommend_home
    }

    override fun init() {
        requireView().findViewById<QMUITopBarLayout>(R.id.topBar).setBackgroundAlpha(0)
        getHomeTypeList()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. A null result or an empty list hides the team row, and otherwise
        // the row shows the count: three groups display "3".
        scopeNetLife {
            val list = Post<MutableList<TeamRecordModel>?>("app/user/getUserGroupList") {
                param("type", "1")
            }.await()
            list?.let {
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_team).visibility =
                    if (it.size <= 0) View.GONE else View.VISIBLE
                requireView().findViewById<AppCompatTextView>(R.id.tv_team_num).text = it.size.toString()
            } ?: run {
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_team).visibility = View.GONE
            }
        }
    }

    private fun getHomeTypeList() {
        scopeNetLife {
            // If the response is null, neither the grid nor the pager is built.
            val list = Post<MutableList<CategoryListModel>?>("app/visitor/merchant/getIndexHotCategoryList").await()
            list?.let {
                // initType must run first, because initFragment reads the fragments it fills.
                initType(it)
                initFragment()
            }
        }
    }

    private fun initListener() {
        requireView().findViewById<ViewPager2>(R.id.viewPager).apply {
            // Swiping is off, so pages change only through grid taps.
            this.isUserInputEnabled = false
        }

        requireView().findViewById<AppCompatTextView>(R.id.tv_search).setOnClickListener {
            // The view stays unclickable for 1000 ms, so a fast double tap cannot launch the
            // screen twice.
            requireView().findViewById<AppCompatTextView>(R.id.tv_search).isClickable = false
            ARouterPath.launchSearchActivity(mActivity)
            requireView().findViewById<AppCompatTextView>(R.id.tv_search).postDelayed({
                requireView().findViewById<AppCompatTextView>(R.id.tv_search).isClickable = true
            }, 1000)
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.ll_team).setOnClickListener {
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_team).isClickable = false
            ARouterPath.launchTeamListActivity(mActivity)
            requireView().findViewById<LinearLayoutCompat>(R.id.ll_team).postDelayed({
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_team).isClickable = true
            }, 1000)
        }
        requireView().findViewById<AppCompatTextView>(R.id.tv_city).setOnClickListener {
            requireView().findViewById<AppCompatTextView>(R.id.tv_city).isClickable = false
            XPopup.Builder(mActivity)
                .atView(requireView().findViewById(R.id.view_status))
                .isLightStatusBar(true)
                .isDestroyOnDismiss(true)
                .asCustom(AddressDialog(mActivity).apply {
                    dPos = addressPos
                    // Keeps the chosen position for the next opening and shows the chosen name.
                    callback = { name, pos ->
                        addressPos = pos
                        requireView().findViewById<AppCompatTextView>(R.id.tv_city).text = name
                    }
                })
                .show()
            // Re-enabled after 1000 ms whether or not the dialog is still open.
            requireView().findViewById<AppCompatTextView>(R.id.tv_city).postDelayed({
                requireView().findViewById<AppCompatTextView>(R.id.tv_city).isClickable = true
            }, 1000)
        }
    }

    private fun initType(list: MutableList<CategoryListModel>) {
        val typeList = mutableListOf<CategoryListModel>()
        // This fixed first entry has an empty id and is paired with a page created with an empty
        // id and name, so both sit at index 0.
        typeList.add(0, CategoryListModel(categoryName = "关注", id = ""))
        fragments.add(RecommendHomeListFragment.newInstance("", ""))
        list.forEachIndexed { index, item ->
            typeList.add(item)
            // Server item i lands at index i + 1 in both typeList and fragments, which keeps the
            // two lists aligned.
            fragments.add(RecommendHomeListFragment.newInstance(item.id, item.categoryName))
        }
        // This trailing entry has no page, so typeList always holds one more item than fragments.
        typeList.add(CategoryListModel(id = "-1", categoryName = "更多"))
        val typeAdapter = object :
            BaseQuickAdapter<CategoryListModel, BaseViewHolder>(R.layout.item_recommend_home_type, typeList) {
            override fun convert(holder: BaseViewHolder, item: CategoryListModel) {
                holder.setText(R.id.tv_title, item.categoryName)
                // The choice goes by name: the two fixed entries use bundled icons, and every
                // other entry loads its categoryIcon.
                when (item.categoryName) {
                    "关注" -> holder.setImageResource(
                        R.id.iv_img,
                        R.mipmap.ic_like
                    )
                    "更多" -> holder.setImageResource(
                        R.id.iv_img,
                        R.mipmap.ic_more
                    )
                    else -> holder.getView<ImageView>(R.id.iv_img).loadImage(item.categoryIcon)
                }
            }
        }
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == typeList.lastIndex) {
                ARouterPath.launchLabelActivity(mActivity)
            } else {
                requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = position
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewType).apply {
            adapter = typeAdapter
            // Five columns, so the 6 entries in the example above wrap onto a second row.
            layoutManager = GridLayoutManager(mActivity, 5)
        }
    }


    private fun initFragment() {
        pagerAdapter = LazyFragmentAdapter1((this))
        pagerAdapter.addFirstData(fragments)
        requireView().findViewById<ViewPager2>(R.id.viewPager).apply {
            // ViewPager2 rejects a limit of 0, which a single page would give
            offscreenPageLimit = maxOf(fragments.size - 1, 1)
            adapter = pagerAdapter
        }
        requireView().findViewById<ViewPager2>(R.id.viewPager).apply {
            // Opens on the first server category rather than the fixed first entry, and only when
            // such a page exists.
            if (fragments.size > 1) setCurrentItem(1, false)
        }
    }

}
