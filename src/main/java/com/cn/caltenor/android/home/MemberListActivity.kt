/*
 * Shows a group's member list: the group id is posted to app/group/users inside a dialog-backed
 * scope, the type-1 member fills a header view, and every other member goes to the list adapter.
 * init starts this request before calling initAdapter, and the result handling uses listAdapter
 * and headerView, which only initAdapter assigns. Tapping a row opens that user's info screen. The
 * top bar's back button finishes the activity.
 */
package com.cn.caltenor.android.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.TeamRecordUserModel
import com.cn.caltenor.base.utils.birthdayToAge
import com.cn.caltenor.base.utils.loadCircle
import com.cn.caltenor.base.utils.router.ARouterPath
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import kotlinx.android.synthetic.main.activity_member_list.*
import com.cn.caltenor.android.R

class MemberListActivity : BaseActivity() {
    private lateinit var listAdapter: BaseQuickAdapter<TeamRecordUserModel, BaseViewHolder>
    private lateinit var headerView: View

    /**
     * Filled by the ARouter injector from the "id" extra and sent as groupId; it stays empty when
     * no such extra arrives.
     */
    @JvmField
    var id = ""

    override fun getContentViewId(): Int = R.layout.activity_member_list
    override fun init() {
        topBar.setTitle("成员列表")
        scopeDialog {
            val list = Post<MutableList<TeamRecordUserModel>?>(
                "app/group/users"
            ) {
                param("groupId", id)
            }.await()
            // A null reply leaves both the list and the header untouched.
            if (list != null) {
                val members = arrayListOf<TeamRecordUserModel>()
                // the member with type 1 is the group owner, shown in the header instead of the list
                var master: TeamRecordUserModel? = null
                // If several members have type 1, the last one becomes the header and the earlier
                // ones appear in neither place, so members holds only non-type-1 entries.
                list.forEach {
                    if (it.type == 1) {
                        master = it
                    } else {
                        members.add(it)
                    }
                }
                listAdapter.setList(members)
                // With no type-1 member the header keeps whatever its inflated layout shows.
                master?.let {
                    with(headerView) {
                        findViewById<AppCompatTextView>(R.id.tv_1).text = "圈主"
                        findViewById<AppCompatImageView>(R.id.iv_head).loadCircle(it.avatar)
                        findViewById<AppCompatTextView>(R.id.tv_name).text = it.userName
                        findViewById<AppCompatTextView>(R.id.tv_age_sex).apply {
                            // The age is derived from the birthday by birthdayToAge and shown as
                            // plain text.
                            text = it.birthday.birthdayToAge().toString()
                            // Sex 0 gets the blue text, light-blue background and man icon. Any
                            // other value, including unexpected codes, gets the female styling.
                            // The same test is repeated for all three choices.
                            setTextColor(
                                if (it.sex == 0) {
                                    ColorUtils.getColor(R.color.c_02aef9)
                                } else {
                                    ColorUtils.getColor(R.color.c_f77c7b)
                                }
                            )
                            setBackgroundResource(
                                if (it.sex == 0) {
                                    R.drawable.bg_round_e6f8ff_100
                                } else {
                                    R.drawable.bg_round_fff6e8_100
                                }
                            )
                            val drawableLeft = if (it.sex == 0) {
                                R.mipmap.ic_man
                            } else {
                                R.mipmap.ic_woman
                            }
                            setCompoundDrawablesRelativeWithIntrinsicBounds(
                                drawableLeft,
                                0,
                                0,
                                0
                            )
                        }
                        findViewById<AppCompatTextView>(R.id.tv_city).apply {
                            // The city view is hidden when city is null, but its text is still
                            // assigned afterwards.
                            isVisible = it.city != null
                        }.text = it.city
                        findViewById<AppCompatTextView>(R.id.tv_content).text = it.introduction
                    }
                }
            }
        }
        initAdapter()
    }

    private fun initAdapter() {
        listAdapter =
            object :
                BaseQuickAdapter<TeamRecordUserModel, BaseViewHolder>(R.layout.item_member_list) {
                // Each row is bound with the same rules as the header (age, sex styling, city
                // visibility), so a styling change made here must also be made in init to keep
                // them consistent.
                override fun convert(holder: BaseViewHolder, item: TeamRecordUserModel) {
                    holder.getView<ImageView>(R.id.iv_head).loadCircle(item.avatar)
                    holder.setText(R.id.tv_name, item.userName)
                    holder.getView<TextView>(R.id.tv_age_sex)
                        .let {
                            it.text = item.birthday.birthdayToAge().toString()
                            it.setTextColor(
                                if (item.sex == 0) {
                                    ColorUtils.getColor(R.color.c_02aef9)
                                } else {
                                    ColorUtils.getColor(R.color.c_f77c7b)
                                }
                            )
                            it.setBackgroundResource(
                                if (item.sex == 0) {
                                    R.drawable.bg_round_e6f8ff_100
                                } else {
                                    R.drawable.bg_round_fff6e8_100
                                }
                            )
                            val drawableLeft = if (item.sex == 0) {
                                R.mipmap.ic_man
                            } else {
                                R.mipmap.ic_woman
                            }
                            it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                drawableLeft,
                                0,
                                0,
                                0
                            )
                        }
                    // setGone removes the city view from layout when the value is null, instead of
                    // leaving a blank gap.
                    holder.setGone(R.id.tv_city, item.city == null)
                    holder.setText(R.id.tv_city, item.city)
                    holder.setText(R.id.tv_content, item.introduction)
                }
            }

        listAdapter.setOnItemClickListener { _, _, position ->
            ARouterPath.launchUserInfoActivity(mActivity, listAdapter.getItem(position).userId)
        }

        // recyclerView comes from the synthetic layout binding. The !! throws at once if the view
        // is missing.
        with(recyclerView!!) {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(mActivity)
            // Declares that the RecyclerView's own size does not change with the adapter's
            // contents.
            setHasFixedSize(true)
        }

        // Inflated with the list as parent so layout params resolve correctly, but with
        // attachToRoot false because addHeaderView does the attaching.
        headerView = layoutInflater.inflate(R.layout.layout_member_list, recyclerView, false)
        listAdapter.addHeaderView(headerView)
    }

    override fun initListener() {
        topBar.addLeftBackImageButton().let { button ->
            button.setOnClickListener {
                // ignore repeated taps until the delay has passed
                button.isClickable = false
                finish()
                // Clickability returns 1000 ms later through a runnable posted on the button
                // itself.
                button.postDelayed({ button.isClickable = true }, 1000L)
            }
        }
    }
}
