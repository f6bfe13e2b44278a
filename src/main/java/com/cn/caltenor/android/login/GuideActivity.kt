/*
 * Runs a five-stage profile setup: sex, birthday, nickname, avatar and interest categories, then
 * posts every answer to saveUserInfo and hands the token to TelLoginActivity.login. The shared
 * field position (0 to 4) indexes titleList and tipList. Each stepN stores its answer, hides its
 * own panel, shows the answer and moves position forward. After 2000 ms it calls setStep, which
 * repaints the progress bars, the question and the tip, and reveals the next panel. Categories
 * load asynchronously into typeList and the tag layout, and selectList holds up to three picks
 * that login turns into a comma-joined id string.
 */
package com.cn.caltenor.android.login

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.CategoryListModel
import com.cn.caltenor.base.utils.chooseimage.ChooseAvatarImageWrapper
import com.cn.caltenor.base.utils.loadCircle
import com.cn.caltenor.base.utils.uploadFile
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

@Suppress("DEPRECATION")
class GuideActivity : BaseActivity() {

    /**
     * Filled by the ARouter injector from the intent's "token" extra. It is sent as the
     * X-Access-Token header on saveUserInfo and is also passed to uploadFile and
     * TelLoginActivity.login.
     */
    @JvmField
    var token: String = ""

    /**
     * Current stage, from 0 (sex) to 4 (categories). setStep uses it to index titleList and
     * tipList, so it must stay within 0..4.
     */
    var position = 0
    /**
     * Whole years derived by setTime from the chosen date. It is only shown in the answer text;
     * login sends birthday, not age.
     */
    private var age = 0

    /**
     * Holds -1 until a sex button is tapped, then 0 for tv_man or 1 for tv_woman. login sends the
     * value as it stands.
     */
    var sex = -1

    /**
     * Built by setTime as year年month月day日 without zero padding. login parses it back with the
     * yyyy年MM月dd日 pattern and sends it as yyyy-MM-dd.
     */
    var birthday = ""
    var nickname = ""
    /**
     * The path string returned by a successful uploadFile. tv_skip clears it, so login then sends
     * an empty avatar.
     */
    var headPath = ""

    /**
     * Indexed by position. It is mutable because step1 rewrites entry 1 to match the chosen sex,
     * while the live (n/3) counter of stage 4 is written straight to tv_issue by the tag listener.
     */
    private val titleList = mutableListOf(
            "你的性别是？",
            "先生你好，请问你的年龄是？",
            "给自己起一个昵称吧，让大家认识你。",
            "最后上传一张图片作为你的头像吧",
            "你可以选择3个你感兴趣的内容哦(0/3)"
    )

    /**
     * Parallel to titleList, one tip per stage, with an empty tip at stage 4.
     */
    private val tipList = mutableListOf(
            "* 性别一旦设置，不可更改",
            "让我能更了解你",
            "支持中英文、符号和数字",
            "真实头像效果更佳哦～",
            ""
    )

    /**
     * Categories in server order. They back the tag adapter, and their order decides the order of
     * ids in login.
     */
    private val typeList = mutableListOf<CategoryListModel>()
    /**
     * At most three picks, enforced by the tag listener. Membership checks use contains, so they
     * follow CategoryListModel's equality.
     */
    private var selectList = mutableListOf<CategoryListModel>()


    override fun getContentViewId() = R.layout.activity_guide

    /**
     * The wheel allows dates from 100 years back up to today and defaults to 18 years back.
     * setTime is called directly so birthday and age hold that default before the user scrolls.
     */
    override fun init() {

        findViewById<DateWheelLayout>(R.id.dateWheelLayout).setRange(DateEntity.yearOnFuture(-100),
            DateEntity.today(), DateEntity.yearOnFuture(-18))
        setTime(DateEntity.yearOnFuture(-18))
        getPreferCategoryList()
    }


    /**
     * Runs in a lifecycle-bound scope. A null response leaves typeList empty, so the flow layout
     * shows no tags and login sends an empty categoryIds.
     */
    private fun getPreferCategoryList() {
        scopeNetLife {
            val categoryList = Post<MutableList<CategoryListModel>?>("app/visitor/user/getPreferCategoryList").await()
            categoryList?.let {
                // Caches the raw list as JSON under PREFER_CATEGORY_LIST before the UI uses it.
                SPUtils.getInstance().put("PREFER_CATEGORY_LIST", GsonUtils.toJson(it))
                // addAll appends rather than replaces, which is fine only while this runs once,
                // from init.
                typeList.addAll(it)
                initFlowAdapter()
            }
        }
    }

    /**
     * Each click handler disables its view, acts, then re-enables it after 1000 ms. This blocks a
     * double tap from advancing two stages or sending a second request.
     */
    override fun initListener() {

        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().apply {
            setOnClickListener {
                this.isClickable = false
                onBackPressed()
                it.postDelayed({ this.isClickable = true }, 1000)
            }
        }

        findViewById<AppCompatTextView>(R.id.tv_man).apply {
            setOnClickListener {
                this.isClickable = false
                sex = 0
                step1()
                it.postDelayed({ this.isClickable = true }, 1000)
            }
        }

        findViewById<AppCompatTextView>(R.id.tv_woman).apply {
            setOnClickListener {
                this.isClickable = false
                sex = 1
                step1()
                it.postDelayed({ this.isClickable = true }, 1000)
            }
        }

        findViewById<AppCompatImageView>(R.id.iv_next_2).apply {
            setOnClickListener {
                this.isClickable = false
                step2()
                it.postDelayed({ this.isClickable = true }, 1000)
            }

        }

        findViewById<AppCompatImageView>(R.id.iv_next_3).apply {
            setOnClickListener {
                this.isClickable = false
                step3()
                it.postDelayed({ this.isClickable = true }, 1000)
            }
        }

        findViewById<AppCompatImageView>(R.id.iv_next_4).apply {
            setOnClickListener {
                this.isClickable = false
                step4()
                it.postDelayed({ this.isClickable = true }, 1000)
            }
        }

        // Skipping the avatar jumps straight to stage 4, with no answer echo and no 2000 ms delay.
        // It clears headPath so login sends an empty avatar.
        findViewById<AppCompatTextView>(R.id.tv_skip).apply {
            setOnClickListener {
                this.isClickable = false
                this@GuideActivity.findViewById<ConstraintLayout>(R.id.ll_4).apply {
                    visibility = View.GONE
                }
                headPath = ""
                position = 4
                initFlowAdapter()
                setStep()
                it.postDelayed({ this.isClickable = true }, 1000)
            }
        }

        // isSelected is set by the tag listener once at least one category is picked, so this
        // button calls login only after a pick.
        findViewById<AppCompatButton>(R.id.bt_start).apply {
            setOnClickListener {
                this.isClickable = false
                if (this.isSelected) {
                    login()
                }
                it.postDelayed({ this.isClickable = true }, 1000)
            }
        }

        // Calls login with whatever is picked; with no picks, login falls back to the first three
        // categories.
        findViewById<AppCompatTextView>(R.id.tv_skip_1).apply {
            setOnClickListener {
                this.isClickable = false
                login()
                it.postDelayed({ this.isClickable = true }, 1000)
            }
        }

        // Keeps birthday, age and tv_time in step with the wheel as it scrolls.
        findViewById<DateWheelLayout>(R.id.dateWheelLayout).apply {
            setOnDateSelectedListener { year, month, day ->
                val entity = DateEntity.target(year, month, day)
                setTime(entity)
            }
        }

        findViewById<AppCompatEditText>(R.id.et_name).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Swaps only the icon, depending on whether the name field has text. step3 still
                // checks for an empty name itself.
                override fun afterTextChanged(s: Editable?) {
                    this@GuideActivity.findViewById<AppCompatImageView>(R.id.iv_next_3).setImageResource(if (this@GuideActivity.findViewById<AppCompatEditText>(R.id.et_name).length() > 0) R.mipmap.ic_next else R.mipmap.ic_next_1)
                }
            })
        }

        findViewById<AppCompatTextView>(R.id.tv_upload_head).apply {
            setOnClickListener {
                this.isClickable = false
                selectHead()
                it.postDelayed({ this.isClickable = true }, 1000)
            }
        }

        findViewById<AppCompatTextView>(R.id.tv_reselect).apply {
            setOnClickListener {
                this.isClickable = false
                selectHead()
                it.postDelayed({ this.isClickable = true }, 1000)
            }
        }

    }

    fun login() {
        var list = mutableListOf<String>()
        // Three category ids are always sent when typeList has at least three entries. With no
        // picks the first three are used, or as many as typeList holds.
        when (selectList.size) {
            0 -> {
                typeList.take(3).forEach { list.add(it.id) }
            }
            // Picks come first in typeList order, then typeList fills up to three. For example,
            // typeList A,B,C,D with C picked gives C, then A, then B, so the result is "C,A,B".
            1, 2 -> {
                typeList.forEach {
                    if (selectList.contains(it)) {
                        list.add(it.id)
                    }
                }
                typeList.forEach {
                    if (!list.contains(it.id) && list.size < 3) {
                        list.add(it.id)
                    }
                }
            }
            else -> {
                // With three picks the ids follow typeList order, not the order in which they were
                // tapped.
                typeList.forEach {
                    if (selectList.contains(it)) {
                        list.add(it.id)
                    }
                }
            }
        }

        val categoryIds = StringBuilder()
        list.forEach {
            categoryIds.append(it).append(",")
        }
        // Drops the trailing comma, e.g. "a,b,c," becomes "a,b,c". An empty list leaves nothing
        // to drop.
        if (categoryIds.isNotEmpty()) categoryIds.deleteCharAt(categoryIds.length - 1)
        // The dialog stays up while the request runs. TelLoginActivity.login is reached only if
        // await returns without throwing.
        scopeDialog {
            Post<Any?>("app/user/saveUserInfo") {
                setHeader("X-Access-Token", token)
                // Converts birthday from setTime's year年month月day日 form to yyyy-MM-dd via millis.
                param("birthday", TimeUtils.millis2String(TimeUtils.string2Millis(birthday, "yyyy年MM月dd日"), "yyyy-MM-dd"))
                param("categoryIds", categoryIds.toString())
                param("sex", sex)
                param("userName", nickname)
                param("avatar", headPath)
                // An empty invitation field is sent as an empty string.
                param("inviteCode", if (findViewById<AppCompatEditText>(R.id.et_invitation_code).length() == 0) "" else findViewById<AppCompatEditText>(R.id.et_invitation_code).text.toString())
            }.await()

            TelLoginActivity.login(mActivity, this@GuideActivity.token)

        }

    }

    /**
     * The chosen image is previewed from its local path at once, then uploaded. On code 0, msg is
     * the stored path: it goes into headPath, iv_next_4 is marked selected (the flag step4 checks)
     * and tv_skip is hidden. On any other code, msg is shown as a toast and the stage stays
     * incomplete.
     */
    fun selectHead() {
        val wrapper = ChooseAvatarImageWrapper(mActivity)
        wrapper.callback = { data ->
            findViewById<AppCompatImageView>(R.id.iv_head).apply {
                loadCircle(this, data.availablePath)
            }

            uploadFile(mActivity, data.availablePath, "at", "1", token) { code, msg ->
                if (code == 0) {
                    headPath = msg
                    findViewById<AppCompatImageView>(R.id.iv_head).apply {
                        visibility = View.VISIBLE
                    }
                    findViewById<AppCompatTextView>(R.id.tv_reselect).apply {
                        visibility = View.VISIBLE
                    }
                    findViewById<AppCompatImageView>(R.id.iv_next_4).apply {
                        isSelected = true
                    }
                    findViewById<AppCompatImageView>(R.id.iv_head).apply {
                        loadCircle(this, msg)
                    }
                    findViewById<AppCompatImageView>(R.id.iv_next_4).apply {
                        setImageResource(R.mipmap.ic_next)
                    }
                    findViewById<AppCompatTextView>(R.id.tv_skip).apply {
                        visibility = View.GONE
                    }
                } else {
                    ToastUtils.showLong(msg)
                }
            }

        }

        wrapper.showChooseAvatarDialog()
    }

    /**
     * The 2000 ms delay leaves the echoed answer on screen before setStep hides tv_answer and
     * shows the next panel.
     */
    fun step1() {
        findViewById<LinearLayoutCompat>(R.id.ll_1).apply {
            visibility = View.GONE
        }
        findViewById<AppCompatTextView>(R.id.tv_answer).apply {
            visibility = View.VISIBLE
        }
        findViewById<AppCompatTextView>(R.id.tv_answer).text = if (sex == 0) "男生" else "女生"
        position = 1
        // Entry 1 is rewritten before the delayed setStep reads titleList[position].
        titleList[1] = if (sex == 0) "先生你好，请问你的年龄是？" else "女士你好，请问你的年龄是？"
        findViewById<LinearLayoutCompat>(R.id.ll_layout).postDelayed({
            setStep()
        }, 2000)
    }

    /**
     * age comes from the last setTime call, either the default or the wheel's selection.
     */
    fun step2() {
        findViewById<LinearLayoutCompat>(R.id.ll_2).apply {
            visibility = View.GONE
        }
        findViewById<AppCompatTextView>(R.id.tv_answer).apply {
            visibility = View.VISIBLE
        }
        findViewById<AppCompatTextView>(R.id.tv_answer).text = "${age}岁"
        position = 2
        findViewById<LinearLayoutCompat>(R.id.ll_layout).postDelayed({
            // The keyboard is raised together with the reveal of stage 2's nickname panel.
            KeyboardUtils.showSoftInput(findViewById<AppCompatEditText>(R.id.et_name))
            setStep()
        }, 2000)
    }

    fun step3() {
        // An empty name stops here, so nickname and position stay unchanged.
        if (findViewById<AppCompatEditText>(R.id.et_name).length() == 0) {
            ToastUtils.showLong("请输入昵称")
            return
        }
        KeyboardUtils.hideSoftInput(findViewById<AppCompatEditText>(R.id.et_name))
        findViewById<LinearLayoutCompat>(R.id.ll_3).apply {
            visibility = View.GONE
        }
        findViewById<AppCompatTextView>(R.id.tv_answer).apply {
            visibility = View.VISIBLE
        }
        nickname = findViewById<AppCompatEditText>(R.id.et_name).text.toString()
        findViewById<AppCompatTextView>(R.id.tv_answer).text = nickname
        position = 3
        findViewById<LinearLayoutCompat>(R.id.ll_layout).postDelayed({
            setStep()
        }, 2000)
    }

    fun step4() {
        // The selected flag on iv_next_4 is set only by a successful upload in selectHead, so it
        // stands in for "avatar uploaded".
        if (!findViewById<AppCompatImageView>(R.id.iv_next_4).isSelected) {
            ToastUtils.showLong("请上传头像")
            return
        }
        findViewById<ConstraintLayout>(R.id.ll_4).apply {
            visibility = View.GONE
        }
        findViewById<LinearLayoutCompat>(R.id.ll_answer).apply {
            visibility = View.VISIBLE
        }
        findViewById<AppCompatImageView>(R.id.iv_answer).apply {
            loadCircle(this, headPath)
        }
        position = 4
        // Rebuilds the adapter so the tags reflect selectList before stage 4 appears.
        initFlowAdapter()
        findViewById<LinearLayoutCompat>(R.id.ll_layout).postDelayed({
            setStep()
        }, 2000)
    }

    /**
     * Resets the shared widgets for the current position and shows the panel for positions 1 to 4.
     * It never hides a previous panel, because each stepN or tv_skip hides its own first.
     */
    fun setStep() {
        findViewById<AppCompatTextView>(R.id.tv_1).apply {
            visibility = View.GONE
        }
        findViewById<AppCompatTextView>(R.id.tv_2).apply {
            visibility = View.GONE
        }
        findViewById<LinearLayoutCompat>(R.id.ll_layout).apply {
            // At stage 4 the layout is made INVISIBLE rather than GONE, so it keeps its space and
            // later postDelayed calls on it still have a view to post on.
            visibility = if (position == 4) View.INVISIBLE else View.VISIBLE
        }
        // Only the bar matching position is drawn dark. At position 4 none of the four bars
        // matches, so all are light.
        findViewById<View>(R.id.view_1).apply {
            setBackgroundColor(ColorUtils.getColor(if (position == 0) R.color.c_222222 else R.color.c_f1f1f1))
        }
        findViewById<View>(R.id.view_2).apply {
            setBackgroundColor(ColorUtils.getColor(if (position == 1) R.color.c_222222 else R.color.c_f1f1f1))

        }
        findViewById<View>(R.id.view_3).apply {
            setBackgroundColor(ColorUtils.getColor(if (position == 2) R.color.c_222222 else R.color.c_f1f1f1))

        }
        findViewById<View>(R.id.view_4).apply {
            setBackgroundColor(ColorUtils.getColor(if (position == 3) R.color.c_222222 else R.color.c_f1f1f1))

        }

        findViewById<AppCompatTextView>(R.id.tv_issue).apply {
            text = titleList[position]
        }

        findViewById<AppCompatTextView>(R.id.tv_tip).apply {
            text = tipList[position]
        }

        findViewById<AppCompatTextView>(R.id.tv_answer).apply {
            visibility = View.GONE
        }
        findViewById<LinearLayoutCompat>(R.id.ll_answer).apply {
            visibility = View.GONE
        }

        if (position == 1) {
            findViewById<LinearLayoutCompat>(R.id.ll_2).apply {
                visibility = View.VISIBLE
            }
        }

        if (position == 2) {
            findViewById<LinearLayoutCompat>(R.id.ll_3).apply {
                visibility = View.VISIBLE
            }
        }

        if (position == 3) {
            findViewById<ConstraintLayout>(R.id.ll_4).apply {
                visibility = View.VISIBLE
            }
        }

        if (position == 4) {
            findViewById<ConstraintLayout>(R.id.ll_5).apply {
                visibility = View.VISIBLE
            }
        }

    }

    private fun setTime(dateEntity: DateEntity) {

        val today = DateEntity.today()

        birthday = "${dateEntity.year}年${dateEntity.month}月${dateEntity.day}日"

        // Whole calendar years, one less when this year's birthday has not yet come.
        age = today.year - dateEntity.year - (if (today.month < dateEntity.month || (today.month == dateEntity.month && today.day < dateEntity.day)) 1 else 0)

        findViewById<AppCompatTextView>(R.id.tv_time).apply {
            text = "${birthday} ${age}岁"
        }

    }

    /**
     * Can run twice, from getPreferCategoryList and from step4. Each call replaces the adapter and
     * the click listener. Tag styling comes from selectList, not from the layout's own selection
     * state.
     */
    fun initFlowAdapter() {

        findViewById<TagFlowLayout>(R.id.flowLayout).apply {
            setMaxSelectCount(3)
            adapter = object : TagAdapter<CategoryListModel>(typeList) {
                override fun getView(parent: FlowLayout, position: Int, item: CategoryListModel): View {
                    val tagView = LayoutInflater.from(mActivity).inflate(R.layout.item_guide_label, this@GuideActivity.findViewById<TagFlowLayout>(R.id.flowLayout), false)
                    (tagView as TextView).apply {
                        text = item.categoryName
                        setTextColor(ColorUtils.getColor(if (selectList.contains(item)) R.color.c_222222 else R.color.c_999999))
                        setBackgroundResource(if (selectList.contains(item)) R.drawable.bg_f5f5f5_b_222222_r5 else R.drawable.bg_round_f5f5f5_5)
                        paint.isFakeBoldText = selectList.contains(item)
                    }
                    return tagView
                }
            }
        }

        findViewById<TagFlowLayout>(R.id.flowLayout).setOnTagClickListener { _, position, _ ->
            if (selectList.contains(typeList[position])) {
                selectList.remove(typeList[position])
            } else {
                // A fourth pick is refused with a toast, and nothing below runs, so the button
                // state and counter stay as they were.
                if (selectList.size == 3) {
                    ToastUtils.showLong("最多选择三个标签哦~")
                    return@setOnTagClickListener false
                }
                selectList.add(typeList[position])
            }

            findViewById<AppCompatButton>(R.id.bt_start).apply {
                isSelected = selectList.size > 0
            }

            // Re-renders every tag so the selected styling follows the updated selectList.
            findViewById<TagFlowLayout>(R.id.flowLayout).adapter.notifyDataChanged()

            // Writes the live count straight to tv_issue; titleList keeps its (0/3) entry.
            findViewById<AppCompatTextView>(R.id.tv_issue).apply {
                text = "你可以选择3个你感兴趣的内容哦(${selectList.size}/3)"
            }
            false
        }
    }

    /**
     * The parent's back handling runs only when the user confirms the dialog.
     */
    override fun doOnBackPressed() {
        showTipDialog("确认要退出完善信息吗？", confirmCallback = {
            super.doOnBackPressed()
        })
    }

}
