/*
 * Screen where the user starts a team for a club's goods. The injector fills merchantId, clubName
 * and model from the intent before init. The user picks a start and end date on the calendar, a
 * team size and an intro. The range listener writes startTime, endTime and isEndTime, and the buy
 * click reads them back. If the checks pass, it builds a SubmitTeamOrderModel and sends it to the
 * submit-order screen.
 */
package com.cn.caltenor.android.home

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.ClubGoodsModel
import com.cn.caltenor.base.entity.SubmitTeamOrderModel
import com.cn.caltenor.base.entity.TextProcessingModel
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.utils.setText
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import kotlinx.android.synthetic.main.activity_start_team.*

/**
 * 发起组队
 */
class StartTeamActivity : BaseActivity() {

    // Set from the intent extras by the autowired injector, which keeps this value when the extra
    // is absent.
    @JvmField
    var merchantId = ""

    @JvmField
    var clubName = ""

    // Null when the extra is missing, which makes the buy click show an error and close the
    // screen.
    @JvmField
    var model: ClubGoodsModel? = null

    // True only after the second calendar tap that ends a range; picking a new start resets it,
    // and submitting needs it to be true.
    private var isEndTime = false
    // A value above 1 means the size is chosen from a list; otherwise it is typed in.
    private var peopleLeast = 1
    // Both dates are stored as year-month-day with no zero padding, in the form the order model
    // receives.
    private var startTime = ""
    private var endTime = ""


    override fun getContentViewId(): Int {
        return R.layout.activity_start_team
    }

    override fun init() {
        topBar.setTitle("发起组队")

        // Falls back to 1 when model is null or has no minimum, which means free text entry.
        peopleLeast = model?.peopleLeast ?: 1

        if (peopleLeast > 1) {
            et_num.visibility = View.GONE
            tv_select_num.visibility = View.VISIBLE
        } else {
            et_num.visibility = View.VISIBLE
            tv_select_num.visibility = View.GONE
        }

        // A missing price shows as ￥0.
        val price = model?.teamPrice ?: "0"
        tv_price.setText(
            "￥$price",
            TextProcessingModel(
                rex = price,
                size = 20
            )
        )

        initCalendarPicker()
    }

    private fun initCalendarPicker() {
        // Selectable dates run from today to the same day three months later (that month's last
        // day when it is shorter), in the next year when the three months pass December.
        val max = java.util.Calendar.getInstance().apply { add(java.util.Calendar.MONTH, 3) }
        // One is added to the month because java.util.Calendar counts months from 0, while the
        // calendar view's curMonth counts from 1.
        calendarView.setRange(
            calendarView.curYear, calendarView.curMonth, calendarView.curDay,
            max.get(java.util.Calendar.YEAR), max.get(java.util.Calendar.MONTH) + 1,
            max.get(java.util.Calendar.DAY_OF_MONTH)
        )

        // Posted so that the scroll runs once the view is attached and measured, not during init.
        calendarView.post {
            calendarView.scrollToCurrent()
        }
    }

    override fun initListener() {
        topBar.addLeftBackImageButton().apply {
            setOnClickListener {
                // Blocks repeated taps for one second so finish() is not triggered twice.
                isClickable = false
                finish()
                postDelayed({
                    isClickable = true
                }, 1000)
            }
        }

        iv_right.setOnClickListener {
            calendarView.scrollToNext()
        }

        iv_left.setOnClickListener {
            calendarView.scrollToPre()
        }

        calendarView.setOnMonthChangeListener { year, month ->
            tv_time.text = "${year}年${month}月"
        }

        // The first tap of a range arrives with isEnd false (the start), and the next one with
        // isEnd true (the end).
        calendarView.setOnCalendarRangeSelectListener(object : CalendarView.OnCalendarRangeSelectListener {
            override fun onCalendarRangeSelect(calendar: Calendar?, isEnd: Boolean) {
                calendar?.apply {
                    if (isEnd) {
                        isEndTime = true
                        endTime = "${calendar.year}-${calendar.month}-${calendar.day}"
                        // Appends the end date to the start text already shown, so the label reads
                        // start-end.
                        tv_select_time.text = "${tv_select_time.text}-${calendar.year}年${calendar.month}月${calendar.day}日"
                    } else {
                        isEndTime = false
                        // A new start clears any earlier end, so a full range has to be picked
                        // again.
                        endTime = ""
                        startTime = "${calendar.year}-${calendar.month}-${calendar.day}"
                        tv_select_time.text = "${calendar.year}年${calendar.month}月${calendar.day}日"
                    }
                }
            }

            override fun onCalendarSelectOutOfRange(calendar: Calendar?) {

            }

            override fun onSelectOutOfRange(calendar: Calendar?, isOutOfMinRange: Boolean) {

            }
        })
        // Only two sizes, "2" and "4", can be chosen; the chosen text becomes teamMaxSize when the
        // order is built.
        tv_select_num.setOnClickListener {
            it.run {
                isClickable = false

                XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .asBottomList("请选择组队人数", arrayOf("2", "4"),
                        null, -1, true,
                        object : OnSelectListener {
                            override fun onSelect(position: Int, text: String) {
                                tv_select_num.text = (text)
                            }
                        }, R.layout.layout_recycler_view_dialog, R.layout.item_recycler_view_tel)
                    .show()
                postDelayed({
                    isClickable = true
                }, 1000)
            }
        }

        tv_buy.setOnClickListener {
            it.run {
                isClickable = false

                // Checks run in a fixed order, and only the first failing one shows a toast. Which
                // size field is checked depends on peopleLeast, matching the field made visible in
                // init.
                fun performVerification(): Boolean {
                    when {
                        tv_select_time.text.isEmpty() -> {
                            ToastUtils.showLong("请选择组队时间")
                            return false
                        }
                        !isEndTime -> {
                            ToastUtils.showLong("请选择组队结束时间")
                            return false
                        }
                        peopleLeast > 1 && tv_select_num.text.isEmpty() -> {
                            ToastUtils.showLong("请选择组队人数")
                            return false
                        }
                        peopleLeast == 1 && et_num.length() == 0 -> {
                            ToastUtils.showLong("请输入组队人数")
                            return false
                        }
                        et_content.length() == 0 -> {
                            ToastUtils.showLong("请输入组队介绍")
                            return false
                        }
                    }
                    return true
                }

                if (performVerification()) {
                    // The also block returns the built model, so the elvis branch runs only when
                    // model is null.
                    model?.let { goods ->
                        SubmitTeamOrderModel().also {
                            it.clubName = clubName
                            it.goodsName = "${goods.categoryName}组队报名"
                            it.goodsPrice = goods.teamPrice
                            // A team order is always for a single unit.
                            it.buyCount = "1"
                            it.goodsId = goods.teamGoodsId
                            it.merchantId = merchantId
                            it.teamEndTime = endTime
                            it.teamIntro = et_content.text.toString()
                            it.teamMaxSize = if (peopleLeast > 1) tv_select_num.text.toString() else et_num.text.toString()
                            it.teamStartTime = startTime
                        }
                    }?.also {
                        ARouterPath.launchSubmitOrderActivity(mActivity, "startTeam", it)
                    } ?: kotlin.run {
                        ToastUtils.showLong("组队信息有误，请重试")
                        finish()
                    }
                }

                // The button is re-enabled after one second whether or not the checks passed.
                postDelayed({
                    isClickable = true
                }, 1000)
            }
        }
    }
}
