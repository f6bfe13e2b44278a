/*
 * Shows the signed-in user's profile screen: a header with avatar, name, ID, certification state
 * and profile-completion progress, above a two-column staggered list of hot merchants. init builds
 * the adapter first, because initAdapter inflates headerView and both initListener and setData
 * read it. The cached userModel fills the header at once, and every onResume fetches the user and
 * the merchant list again, saving the fresh user through setData. Header and top bar buttons open
 * other screens through ARouterPath, each ignoring repeat taps for one second.
 */
package com.cn.caltenor.android.mine

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.App
import com.cn.caltenor.android.R
import com.cn.caltenor.android.home.RecommendHomeClubListAdapter
import com.cn.caltenor.base.base.BaseFragment
import com.cn.caltenor.base.entity.ClubListModel
import com.cn.caltenor.base.entity.UserModel
import com.cn.caltenor.base.utils.loadCircle
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.utils.saveUserModel
import com.cn.caltenor.base.utils.userModel
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.qmuiteam.qmui.widget.QMUITopBarLayout

/** Ignores further clicks on this view until [delayMillis] has passed. */
private inline fun View.onClick(delayMillis: Long = 1000L, crossinline block: (View) -> Unit) {
    // Clickability is turned off before block runs and turned back on by a posted action, so taps
    // within delayMillis of the first are dropped.
    setOnClickListener {
        isClickable = false
        block(it)
        postDelayed({ isClickable = true }, delayMillis)
    }
}

class MineHomeFragment : BaseFragment() {

    companion object {
        fun newInstance() = MineHomeFragment()
    }

    /**
     * Assigned in initAdapter; reading it before that call throws, since it is lateinit.
     */
    private lateinit var headerView: View

    private lateinit var listAdapter: RecommendHomeClubListAdapter

    /**
     * Order matters: initAdapter creates headerView, which initListener and setData both use.
     */
    override fun init() {
        // The top bar starts fully transparent; the scroll listener in initListener makes it
        // opaque.
        requireView().findViewById<QMUITopBarLayout>(R.id.topBar).setBackgroundAlpha(0)
        initAdapter()
        initListener()
        userModel?.let { setData(it) }
    }

    override fun getContentViewId(): Int = R.layout.fragment_mine_home

    /**
     * Fetching on every resume means changes made in screens opened from here show up on return.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    private fun getData() {
        // The two requests run one after the other in a lifecycle-bound scope, so the merchant
        // list is asked for only after the user call returns. Any failure lands in the empty
        // catch, which leaves the header and list as they were.
        scopeNetLife {
            val user = Post<UserModel?>("app/user/getLoginUserInfo").await()
            user?.let { setData(it) }
            // A null reply leaves the current list in place.
            val list = Post<MutableList<ClubListModel>?>("app/visitor/merchant/getHotMerchantList") {
                param("latitude", App.latitude)
                param("longitude", App.longitude)
            }.await()
            list?.let { listAdapter.setNewInstance(it) }
        }.catch {}
    }

    private fun setData(userModel: UserModel) {
        // Saving first keeps the cached userModel, which the certification click reads, in step
        // with the header.
        saveUserModel(userModel)

        val avatar = userModel.avatar
        // A null avatar is passed on as an empty string.
        loadCircle(headerView.findViewById<AppCompatImageView>(R.id.iv_head), avatar ?: "")
        headerView.findViewById<AppCompatTextView>(R.id.tv_name).text = userModel.userName
        headerView.findViewById<AppCompatTextView>(R.id.tv_id).text = "ID " + userModel.showId

        headerView.findViewById<AppCompatTextView>(R.id.tv_certification).apply {
            // Only the exact string "1" counts as certified. Any other value, including null, gets
            // the pending label and the lighter background.
            if (userModel.autherized == "1") {
                text = "已认证"
                setBackgroundResource(R.drawable.bg_0_b_478bff_r_100)
            } else {
                text = "待认证"
                setBackgroundResource(R.drawable.bg_round_d7e6ff_10)
            }
        }

        // Only a progress of exactly 100 counts as complete. Below 100, the progress block stays
        // visible and its thumb is placed.
        headerView.findViewById<AppCompatTextView>(R.id.tv_2).text = when (userModel.progress == 100) {
            true -> "太棒了！已经全部完成"
            false -> "完成的很棒还需努力"
        }

        val infoClView = headerView.findViewById<ConstraintLayout>(R.id.cl_info_progress)
        infoClView.visibility = if (userModel.progress == 100) View.GONE else View.VISIBLE
        if (userModel.progress != 100) {
            // The thumb's position needs measured widths, so the work is posted to run after the
            // progress bar has been laid out.
            headerView.findViewById<ProgressBar>(R.id.progress_bar).post {
                headerView.findViewById<ProgressBar>(R.id.progress_bar).progress = userModel.progress
                val layoutParams = headerView.findViewById<AppCompatImageView>(R.id.iv_progress_bar).layoutParams as ConstraintLayout.LayoutParams
                // The thumb moves across the bar's width minus its own. For example, a 300 px bar,
                // a 20 px thumb and a progress of 40 give 280 × 0.4 = 112 px. Dividing by 100.0
                // keeps the fraction, which integer division would cut to 0.
                layoutParams.marginStart = ((headerView.findViewById<ProgressBar>(R.id.progress_bar).width - headerView.findViewById<AppCompatImageView>(R.id.iv_progress_bar).width) * (userModel.progress / 100.0)).toInt()
                headerView.findViewById<AppCompatImageView>(R.id.iv_progress_bar).layoutParams = layoutParams
            }
        }
    }

    private fun initAdapter() {
        listAdapter = RecommendHomeClubListAdapter().apply {
            // A click passes the clicked merchant's id to the club details screen.
            setOnItemClickListener { _, _, position -> ARouterPath.launchClubDetailsActivity(mActivity, getItem(position).id) }
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.apply {
            // Two vertical columns whose items may differ in height; nested scrolling is off.
            layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            adapter = listAdapter
            isNestedScrollingEnabled = false
        }
        listAdapter.onAttachedToRecyclerView(recyclerView)

        // The RecyclerView is passed as the parent only for layout params. The view is not
        // attached here; addHeaderView puts it at the head of the list.
        headerView = layoutInflater.inflate(R.layout.layout_mine_home_header, recyclerView, false)
        listAdapter.addHeaderView(headerView)
    }

    private fun initListener() {
        requireView().findViewById<QMUITopBarLayout>(R.id.topBar).apply {
            addRightImageButton(R.mipmap.ic_setting, R.id.top_bar_right_image).let {
                it.onClick {
                    ARouterPath.launchSettingActivity(mActivity)
                }
            }
            addRightImageButton(R.mipmap.ic_service, R.id.top_bar_right_image_1).let {
                it.onClick {
                    PhoneUtils.dial("13000000000")
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // y adds up every dy since the listener was added, so it follows the list's total
            // scroll offset. h is 80 dp in pixels.
            var y = 0
            val h = SizeUtils.dp2px(80f)
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                y += dy

                // There is no fade. At a density of 3, h is 240 px: a total scroll of 241 px makes
                // the bar opaque, and going back to 240 px or less makes it transparent again.
                requireView().findViewById<QMUITopBarLayout>(R.id.topBar).setBackgroundAlpha(if (y > h) 255 else 0)
            }
        })

        headerView.apply {
            findViewById<AppCompatImageView>(R.id.iv_head).onClick {
                ARouterPath.launchMineInfoActivity(mActivity)
            }
            findViewById<AppCompatTextView>(R.id.tv_name).onClick {
                ARouterPath.launchMineInfoActivity(mActivity)
            }
            findViewById<AppCompatTextView>(R.id.tv_2).onClick {
                ARouterPath.launchMineInfoActivity(mActivity)
            }
            findViewById<AppCompatTextView>(R.id.tv_collection).onClick {
                ARouterPath.launchCollectionActivity(mActivity)
            }
            findViewById<AppCompatTextView>(R.id.tv_footprint).onClick {
                ARouterPath.launchFootprintActivity(mActivity)
            }
            findViewById<AppCompatTextView>(R.id.tv_team_record).onClick {
                ARouterPath.launchTeamRecordActivity(mActivity)
            }
            findViewById<AppCompatTextView>(R.id.tv_coupons).onClick {
                ARouterPath.launchCouponsActivity(mActivity)
            }
            findViewById<AppCompatTextView>(R.id.tv_all_order).onClick {
                ARouterPath.launchOrderListActivity(mActivity)
            }
            findViewById<AppCompatTextView>(R.id.tv_invite_friend).onClick {
                ARouterPath.launchInviteFriendActivity(mActivity)
            }
            findViewById<AppCompatTextView>(R.id.tv_certification).onClick {
                // This reads the cached user, not the setData argument; with no cached user, the
                // tap does nothing.
                userModel?.let {
                    if (it.autherized == "1") {
                        ToastUtils.showLong("您已认证成功")
                    } else {
                        ARouterPath.launchCertificationActivity(mActivity)
                    }
                }
            }
            findViewById<AppCompatTextView>(R.id.tv_wait_pay).onClick {
                // These four buttons pass 1 to 4 to the order list screen, while the all-orders
                // button calls it without a number.
                ARouterPath.launchOrderListActivity(mActivity, 1)
            }
            findViewById<AppCompatTextView>(R.id.tv_wait_use).onClick {
                ARouterPath.launchOrderListActivity(mActivity, 2)
            }
            findViewById<AppCompatTextView>(R.id.tv_wait_comment).onClick {
                ARouterPath.launchOrderListActivity(mActivity, 3)
            }
            findViewById<AppCompatTextView>(R.id.tv_refund).onClick {
                ARouterPath.launchOrderListActivity(mActivity, 4)
            }
        }
    }
}
