/*
 * Shows a team's member list from an injected TeamRecordModel. init builds the adapter and its
 * header view first, then splits the model's users: the leader is shown in the header and everyone
 * else becomes a list row. The header and the rows style age, sex and city the same way. Tapping a
 * row opens that user's info screen by id, and the top bar's back button finishes the activity.
 */
package com.cn.caltenor.android.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.TeamRecordModel
import com.cn.caltenor.base.entity.TeamRecordUserModel
import com.cn.caltenor.base.utils.birthdayToAge
import com.cn.caltenor.base.utils.loadCircle
import com.cn.caltenor.base.utils.router.ARouterPath
import kotlinx.android.synthetic.main.activity_team_member_list.*
import kotlinx.android.synthetic.main.layout_member_list.view.*

class TeamMemberListActivity : BaseActivity() {

    // Filled by the generated injector from the "model" extra; when it is null, init only sets the
    // title and builds an empty list with its header.
    @JvmField
    @Autowired
    var model: TeamRecordModel? = null

    // Both lateinit fields are assigned in initAdapter, so any code that reads them must run after
    // it.
    private lateinit var listAdapter: BaseQuickAdapter<TeamRecordUserModel, BaseViewHolder>

    private lateinit var headerView: View

    @JvmField
    @Autowired
    var id_2: String = ""

    override fun getContentViewId(): Int {
        return R.layout.activity_team_member_list
    }

    override fun init() {
        topBar.setTitle("成员列表")
        // Must run before the model block below, which reads headerView and listAdapter; reversing
        // the order throws an uninitialized property error.
        initAdapter()

        model?.let {
            // For peopleCount 3 and maxPeopleCount 5, this shows "(3/5)".
            tv_num.text = "(${it.peopleCount}/${it.maxPeopleCount})"

            val users: MutableList<TeamRecordUserModel> = mutableListOf()
            // Each leader overwrites captain, so with two leaders the later one ends up in the
            // header, and leaders never enter the row list. If users is null, the list stays empty
            // and captain keeps whatever it held before.
            it.users?.forEach { item ->
                if (item.leader)
                    it.captain = item
                else
                    users.add(item)
            }

            it.captain?.let { captain ->
                headerView.apply {
                    iv_head.loadCircle(captain.avatar)
                    tv_name.text = captain.userName
                    tv_age_sex.apply {
                        // Sex 0 selects the first color, background and icon of each pair below;
                        // any other value gets the second set.
                        text = captain.birthday.birthdayToAge().toString()
                        setTextColor(
                            ColorUtils.getColor(if (captain.sex == 0) R.color.c_02aef9 else R.color.c_f77c7b)
                        )
                        setBackgroundResource(if (captain.sex == 0) R.drawable.bg_round_e6f8ff_100 else R.drawable.bg_round_fff6e8_100)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(
                            if (captain.sex == 0) R.mipmap.ic_man else R.mipmap.ic_woman,
                            0,
                            0,
                            0
                        )
                    }
                    tv_city.apply {
                        // A null city hides the view; an empty string still shows it.
                        visibility = if (captain.city != null) View.VISIBLE else View.GONE
                        text = captain.city
                    }
                    tv_content.text = captain.introduction
                }
            }
            // Only non-leaders become rows; the captain is shown only in the separate header view.
            listAdapter.setList(users)
        }
    }

    private fun initAdapter() {
        listAdapter = object : BaseQuickAdapter<TeamRecordUserModel, BaseViewHolder>(R.layout.item_team_member_list) {
            override fun convert(holder: BaseViewHolder, item: TeamRecordUserModel) {
                holder.getView<ImageView>(R.id.iv_head).loadCircle(item.avatar)
                holder.setText(R.id.tv_name, item.userName)
                holder.getView<TextView>(R.id.tv_age_sex).apply {
                    text = item.birthday.birthdayToAge().toString()
                    setTextColor(ColorUtils.getColor(if (item.sex == 0) R.color.c_02aef9 else R.color.c_f77c7b))
                    setBackgroundResource(if (item.sex == 0) R.drawable.bg_round_e6f8ff_100 else R.drawable.bg_round_fff6e8_100)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        if (item.sex == 0) R.mipmap.ic_man else R.mipmap.ic_woman, 0, 0, 0
                    )
                }
                holder.setGone(R.id.tv_city, item.city == null)
                holder.setText(R.id.tv_city, item.city)
                holder.setText(R.id.tv_content, item.introduction)
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                ARouterPath.launchUserInfoActivity(mActivity, getItem(position).id)
            }
        }
        recyclerView.apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(mActivity)
            setHasFixedSize(true)
        }

        // Inflated against recyclerView to get its layout params without attaching, because
        // addHeaderView attaches it as the adapter's header.
        headerView = layoutInflater.inflate(R.layout.layout_member_list, recyclerView, false)
        listAdapter.addHeaderView(headerView)
    }

    override fun initListener() {
        // The button stays disabled for a second after a click to ignore repeated taps
        topBar.addLeftBackImageButton().setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                it.isClickable = false
                finish()
                it.postDelayed({
                    it.isClickable = true
                }, 1000)
            }
        })
    }
}
