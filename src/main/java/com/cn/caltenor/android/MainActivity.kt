/*
 * Hosts four fragments in a pager that only tab clicks can change, and registers RongCloud
 * providers that load user and group profiles over the network. init closes the launch activity,
 * builds the pager and installs the providers. initListener wires the four tab views: each tap
 * selects its page and locks that tab for one second. Other components can switch tabs by posting
 * an Int to the "MAIN_SWITCH" bus tag, which replays a tab click. Leaving the app with the back
 * key takes two presses within two seconds.
 */
package com.cn.caltenor.android

import com.blankj.utilcode.util.BusUtils

import android.net.Uri
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.community.CommunityHomeFragment
import com.cn.caltenor.android.home.RecommendHomeFragment
import com.cn.caltenor.android.message.MessageHomeFragment
import com.cn.caltenor.android.mine.MineHomeFragment
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.base.BasePagerAdapter
import com.cn.caltenor.base.entity.ChatGroupInfoModel
import com.cn.caltenor.base.entity.UserBasicInfoModel
import com.cn.caltenor.base.entity.UserExtraModel
import com.cn.caltenor.base.utils.birthdayToAge
import com.cn.caltenor.base.view.NoSwipeViewPager
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Group
import io.rong.imlib.model.UserInfo
import kotlinx.android.synthetic.main.activity_main.*
import java.util.ArrayList

class MainActivity : BaseActivity() {

    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * always shows the toast, since the current time minus 0 exceeds 2000.
     */
    private var mExitTime = 0L
    /**
     * Insertion order fixes the page indices 0 to 3, and the tab listeners and mainSwitch depend
     * on that order.
     */
    private val fragments = ArrayList<Fragment>()

    override fun init() {
        // Removes the launch screen so it does not stay behind this activity in the back stack.
        ActivityUtils.finishActivity(LaunchActivity::class.java)
        initFragment()

        RongUserInfoManager.getInstance().setUserInfoProvider(object : RongUserInfoManager.UserDataProvider.UserInfoProvider {
                override fun getUserInfo(userId: String): UserInfo? {
                    // The request runs in a coroutine tied to the activity's lifecycle, while
                    // getUserInfo returns null at once. The fetched profile reaches RongCloud
                    // later through refreshUserInfoCache.
                    this@MainActivity.scopeNetLife {
                        val userInfoModel = Post<UserBasicInfoModel>("app/user/getUserBasicInfo") {
                            param("otherUserId", userId)
                        }.await()
                        userInfoModel?.let {
                            // A missing name falls back to "用户" followed by the id, and a missing
                            // avatar is parsed from an empty string.
                            RongUserInfoManager.getInstance().refreshUserInfoCache(
                                UserInfo(userId, userInfoModel.userName ?: "用户$userId", Uri.parse(userInfoModel.avatar ?: ""))
                                    .apply {
                                        // extra carries the sex, an age computed from the
                                        // birthday, the city (empty when null) and storeManager as
                                        // JSON.
                                        this.extra = GsonUtils.toJson(UserExtraModel(userInfoModel.sex, birthdayToAge(userInfoModel.birthday), userInfoModel.city ?: "", userInfoModel.storeManager))
                                    })
                        }
                    }.catch {
                        // request failures are ignored
                    }
                    return null
                }
            }, true)

        RongUserInfoManager.getInstance().setGroupInfoProvider(object : RongUserInfoManager.UserDataProvider.GroupInfoProvider {
                override fun getGroupInfo(groupId: String?): Group? {
                    // Works like the user provider: it returns null immediately and fills the
                    // group cache when the request completes.
                    this@MainActivity.scopeNetLife {
                        val chatGroupModel = Post<ChatGroupInfoModel>(("app/chat/group")) {
                            param("chatGroupId", groupId)
                            param("type", "1")
                        }.await()
                        chatGroupModel?.let {
                            RongUserInfoManager.getInstance().refreshGroupInfoCache(  Group(groupId, chatGroupModel.name, Uri.parse(chatGroupModel.avatar ?: "")).apply {
                                // Joins the start and end with a hyphen, so a start of 8 and an
                                // end of 20 give "8-20".
                                extra = "${chatGroupModel.startTime}-${chatGroupModel.endTime}"
                            })
                        }
                    }.catch {
                        // request failures are ignored
                    }
                    return null
                }
            }, true)
    }

    private fun initFragment() {
        fragments.add(RecommendHomeFragment.newInstance())
        fragments.add(CommunityHomeFragment.newInstance())
        fragments.add(MessageHomeFragment.newInstance())
        fragments.add(MineHomeFragment.newInstance())

        // With swiping off, only tab clicks and the bus can change the page. A limit of 3 keeps
        // the other three pages retained, so all four fragments stay alive.
        viewPager.setCanSwipe(false)
        viewPager.offscreenPageLimit = 3
        viewPager.adapter = BasePagerAdapter(supportFragmentManager, fragments)
    }

    override fun initListener() {
        // Matches the pager's initial page, index 0.
        tab_home.isSelected = true
        tab_home.setOnClickListener {
            // Clicks are blocked for 1000 ms to drop rapid repeat taps. The lock applies even when
            // the tab is already selected and nothing else changes.
            it.isClickable = false
            if (!tab_home.isSelected) {
                viewPager.setCurrentItem(0, false)
                tab_home.isSelected = true
                tab_community.isSelected = false
                tab_message.isSelected = false
                tab_mine.isSelected = false
            }
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

        tab_community.setOnClickListener {
            it.isClickable = false
            if (!tab_community.isSelected) {
                viewPager.setCurrentItem(1, false)
                tab_home.isSelected = false
                tab_community.isSelected = true
                tab_message.isSelected = false
                tab_mine.isSelected = false
            }
            it.postDelayed({
                it.isClickable = true
            }, 1000)

        }

        tab_message.setOnClickListener {
            it.isClickable = false
            if (!tab_message.isSelected) {
                viewPager.setCurrentItem(2, false)
                tab_home.isSelected = false
                tab_community.isSelected = false
                tab_message.isSelected = true
                tab_mine.isSelected = false
            }
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

        tab_mine.setOnClickListener {
            it.isClickable = false
            if (!tab_mine.isSelected) {
                viewPager.setCurrentItem(3, false)
                tab_home.isSelected = false
                tab_community.isSelected = false
                tab_message.isSelected = false
                tab_mine.isSelected = true
            }
            it.postDelayed({
                it.isClickable = true
            }, 1000)

        }
    }

    /**
     * Bus subscriber for "MAIN_SWITCH". Positions outside 0..3 are ignored. A valid position
     * clicks the matching tab, so page, selection state and the one-second lock change exactly as
     * for a tap.
     */
    @BusUtils.Bus(tag = "MAIN_SWITCH")
    fun mainSwitch(position: Int) {
        if (position in 0..3) {
            when (position) {
                0 -> {
                    tab_home.performClick()
                }
                1 -> {
                    tab_community.performClick()
                }

                2 -> {
                    tab_message.performClick()
                }

                3 -> {
                    tab_mine.performClick()
                }
            }
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_main
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For example, a press at 5000 ms with mExitTime at 0 gives 5000 > 2000, so it stores
            // 5000 and shows the toast. A second press at 6500 ms gives 1500, and the app exits.
            if (System.currentTimeMillis() - mExitTime > 2 * 1000) {
                mExitTime = System.currentTimeMillis()
                ToastUtils.showShort("再按一次退出程序")
            } else {
                AppUtils.exitApp()
            }
            // Consuming the back key stops the default handling from finishing the activity after
            // the first press.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
