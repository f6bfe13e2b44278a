/*
 * Shows the logged-in user's profile (avatar, nickname, sex, introduction, completion progress and
 * category tags) and lets each field be changed. init builds the tag adapter, then reads the
 * locally cached user model and fills the views from it. Sex and avatar are edited on this screen.
 * Nickname and introduction are edited on other screens and come back through BusUtils-tagged
 * methods. Each change posts one field to app/user/saveUserInfo and, only after the request
 * returns, writes it into userModel and saves the model locally. A RELEASE_USER_INFO event
 * refetches the whole user from the server and redraws every view.
 */
package com.cn.caltenor.android.mine

import com.blankj.utilcode.util.BusUtils

import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.CategoryTagChildModel
import com.cn.caltenor.base.entity.CategoryTagModel
import com.cn.caltenor.base.entity.UserModel
import com.cn.caltenor.base.utils.IMManager
import com.cn.caltenor.base.utils.chooseimage.ChooseAvatarImageWrapper
import com.cn.caltenor.base.utils.getUserModel
import com.cn.caltenor.base.utils.loadCircle
import com.cn.caltenor.base.utils.loadImage
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.utils.saveUserModel
import com.cn.caltenor.base.utils.uploadFile
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class MineInfoActivity : BaseActivity() {

    override fun getContentViewId(): Int = R.layout.activity_mine_info

    /**
     * lateinit, so initLabelAdapter must run before setData, which calls setNewInstance on it.
     */
    private lateinit var labelAdapter: BaseQuickAdapter<CategoryTagModel, BaseViewHolder>

    /**
     * Stays null when no user is cached; then setData fills nothing and edits still post to the
     * server but skip the local save.
     */
    var userModel: UserModel? = null

    /**
     * Set to the uploaded avatar URL after a successful upload in selectHead.
     */
    var headPath = ""

    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("我的资料")
        // Must come before setData, which hands the tag list to labelAdapter.
        initLabelAdapter()
        userModel = getUserModel()
        setData()
    }

    /**
     * Each handler disables its view on click and re-enables it 1000 ms later through a delayed
     * post on that view, so quick repeat taps are ignored.
     */
    override fun initListener() {

        // 点击后 1 秒内不可再次点击
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton()
            .setOnClickListener { view ->
                view.isClickable = false
                finish()
                view.postDelayed({ view.isClickable = true }, 1000L)
            }

        findViewById<AppCompatImageView>(R.id.iv_add_label).setOnClickListener {
            ARouterPath.launchSetLabelActivity(mActivity)
        }

        //---- 修改昵称
        findViewById<AppCompatTextView>(R.id.tv_nickname_title).setOnClickListener { view ->
            view.isClickable = false
            ARouterPath.launchEditNickNameActivity(
                mActivity,
                findViewById<AppCompatTextView>(R.id.tv_nickname).text.toString()
            )
            view.postDelayed({ view.isClickable = true }, 1000L)
        }

        //---- 修改个人简介
        findViewById<AppCompatTextView>(R.id.tv_introduction_title).setOnClickListener { view ->
            view.isClickable = false
            ARouterPath.launchEditIntroductionActivity(
                mActivity,
                findViewById<AppCompatTextView>(R.id.tv_introduction).text.toString()
            )
            view.postDelayed({ view.isClickable = true }, 1000L)
        }

        //---- 修改头像
        findViewById<AppCompatTextView>(R.id.tv_head_title).setOnClickListener { view ->
            view.isClickable = false
            selectHead()
            view.postDelayed({ view.isClickable = true }, 1000L)
        }
        findViewById<AppCompatImageView>(R.id.iv_head).setOnClickListener { view ->
            view.isClickable = false
            selectHead()
            view.postDelayed({ view.isClickable = true }, 1000L)
        }

        //---- 修改性别
        findViewById<AppCompatTextView>(R.id.tv_sex_title).setOnClickListener { view ->
            view.isClickable = false
            // Offers "男" and "女" in a bottom list that is destroyed when dismissed.
            XPopup.Builder(mContext).isDestroyOnDismiss(true).asBottomList(
                "选择性别", listOf("男", "女").toTypedArray(),
                null,
                -1,
                true,
                OnSelectListener { position, text ->
                    findViewById<AppCompatTextView>(R.id.tv_sex).text = text
                    // "男" maps to 0 and any other text to 1, matching setData, which shows "男"
                    // only for 0. The label is set before the request, so if the post fails the
                    // label shows the new sex while userModel keeps the old one.
                    val sex = if (text != "男") 1 else 0
                    // The code after await runs only if the post succeeds, so the toast and the
                    // local save happen just on success.
                    scopeDialog {
                        Post<Any>("app/user/saveUserInfo") {
                            param("sex", sex)
                        }.await()
                        ToastUtils.showLong("更新成功")
                        userModel?.sex = sex
                        userModel?.let { saveUserModel(it) }
                    }
                },
                R.layout.layout_recycler_view_dialog,
                R.layout.item_recycler_view
            ).show()
            view.postDelayed({ view.isClickable = true }, 1000L)
        }
    }

    //初始化标签
    private fun initLabelAdapter() {
        // Starts with no data. Each row shows one category's icon and a TagFlowLayout whose
        // TagAdapter is rebuilt on every bind from that category's tags.
        labelAdapter = object :
            BaseQuickAdapter<CategoryTagModel, BaseViewHolder>(
                R.layout.item_user_info_label_list,
                null
            ) {
            override fun convert(holder: BaseViewHolder, item: CategoryTagModel) {
                loadImage(holder.getView(R.id.iv_icon), item.categoryIcon)
                holder.getView<TagFlowLayout>(R.id.tagFlowLayout)
                    .adapter =
                    object : TagAdapter<CategoryTagChildModel>(item.tags) {
                        override fun getView(
                            parent: FlowLayout,
                            position: Int,
                            model: CategoryTagChildModel
                        ): TextView {
                            // Inflated against the FlowLayout parent without attaching, so the
                            // layout params fit the parent and TagFlowLayout adds the returned
                            // view itself.
                            val inflater = LayoutInflater.from(mActivity)
                            val tv = inflater.inflate(
                                R.layout.item_user_info_label,
                                parent,
                                false
                            ) as TextView
                            tv.text = model.tagName
                            return tv
                        }
                    }
            }
        }
        findViewById<RecyclerView>(R.id.recyclerViewLabel).let {
            it.adapter = labelAdapter
            it.layoutManager = LinearLayoutManager(mActivity)
            it.setHasFixedSize(true)
            // With nested scrolling off, the list does not take scroll gestures itself.
            it.isNestedScrollingEnabled = false
        }
    }

    //设置数据
    private fun setData() {
        // Nothing is filled when userModel is null.
        userModel?.let {
            //头像
            findViewById<AppCompatImageView>(R.id.iv_head).loadCircle(it.avatar?: "")
            //昵称
            findViewById<AppCompatTextView>(R.id.tv_nickname).text = it.userName
            //性别
            findViewById<AppCompatTextView>(R.id.tv_sex).text = if (it.sex == 0) "男" else "女"
            //个人简介
            findViewById<AppCompatTextView>(R.id.tv_introduction).text = it.introduction
            //资料完成度
            findViewById<ConstraintLayout>(R.id.cl_info_progress).visibility =
                if (it.progress != 100) View.VISIBLE else View.GONE
            // The progress block is shown and filled only when progress is not 100.
            if (findViewById<ConstraintLayout>(R.id.cl_info_progress).visibility == View.VISIBLE) {
                findViewById<AppCompatTextView>(R.id.tv_progress_1).text = "${it.progress}%"
                // Posted so the bar and marker widths are measured before they are used.
                findViewById<ProgressBar>(R.id.progress_bar).post {
                    findViewById<ProgressBar>(R.id.progress_bar).progress = it.progress
                    val layoutParams =
                        findViewById<AppCompatImageView>(R.id.iv_progress_bar).layoutParams as ConstraintLayout.LayoutParams
                    // Moves the marker along the bar in proportion to progress. The marker's own
                    // width is subtracted so it ends flush at 100%. For example, with a 600 px
                    // bar, a 40 px marker and progress 25, the margin is (600 - 40) * 0.25 = 140
                    // px.
                    layoutParams.marginStart = (
                            (findViewById<ProgressBar>(R.id.progress_bar).width - findViewById<AppCompatImageView>(
                                R.id.iv_progress_bar
                            ).width) * (it.progress.toDouble() / 100)
                            ).toInt()
                    findViewById<AppCompatImageView>(R.id.iv_progress_bar).layoutParams =
                        layoutParams
                }
            }

            //标签列表
            labelAdapter.setNewInstance(it.categoryTagList ?: arrayListOf())
        }
    }

    /**
     * Opens the avatar picker. The picked file is uploaded, and on success the returned URL is
     * shown at once and then saved to the profile.
     */
    fun selectHead() {
        ChooseAvatarImageWrapper(mActivity).let {
            it.callback = { localMedia ->
                uploadFile(mActivity, localMedia.availablePath, "at", "1") { code, res ->
                    if (code == 0) {
                        headPath = res
                        findViewById<AppCompatImageView>(R.id.iv_head).loadCircle(res)
                        scopeDialog {
                            Post<Any>("app/user/saveUserInfo") {
                                param("avatar", res)
                            }.await()
                            ToastUtils.showLong("更新成功")
                            userModel?.let { model ->
                                model.avatar = res
                                // Avatar and nickname changes are also passed to IMManager; sex
                                // and introduction changes are not.
                                IMManager.INSTANCE.setUserInfo(model)
                                saveUserModel(model)
                            }
                        }
                    } else {
                        ToastUtils.showLong(res)
                    }

                }
            }
            it.showChooseAvatarDialog()
        }
    }

    /**
     * Called through the "edit_nickname" bus tag. The text is shown before the post, so it stays
     * shown even if saving fails.
     */
    @BusUtils.Bus(tag = "edit_nickname")
    fun editNickname(nickname: String) {
        findViewById<AppCompatTextView>(R.id.tv_nickname).text = nickname
        scopeDialog {
            Post<Any>("app/user/saveUserInfo") {
                param("userName", nickname)
            }.await()
            ToastUtils.showLong("更新成功")
            userModel?.let {
                it.userName = nickname
                IMManager.INSTANCE.setUserInfo(it)
                saveUserModel(it)
            }
        }
    }

    /**
     * Called through the "edit_introduction" bus tag. As with the nickname, the view updates
     * before the server confirms.
     */
    @BusUtils.Bus(tag = "edit_introduction")
    fun editIntroduction(introduction: String) {
        findViewById<AppCompatTextView>(R.id.tv_introduction).text = introduction
        scopeDialog {
            Post<Any>("app/user/saveUserInfo") {
                param("introduction", introduction)
            }.await()
            ToastUtils.showLong("更新成功")
            userModel?.introduction = introduction
            userModel?.let { saveUserModel(it) }
        }
    }

    /**
     * Replaces userModel with the server copy and redraws all views. Failures are swallowed, so
     * the screen keeps its old data.
     */
    @BusUtils.Bus(tag = "RELEASE_USER_INFO")
    fun releaseUserInfo() {
        scopeNetLife {
            // A null result leaves everything unchanged. The new model is saved before setData
            // reads it.
            Post<UserModel>("app/user/getLoginUserInfo").await()?.let {
                saveUserModel(it)
                userModel = it
                setData()
            }
        }.catch {
            // 刷新失败时忽略
        }
    }
}
