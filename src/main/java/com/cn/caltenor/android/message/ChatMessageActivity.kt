/*
 * Hosts a Rong IM ConversationFragment for one chat, named by targetId and conversationType, which
 * must both be set before init runs. init parses the type, looks up the fragment, sets the top-bar
 * title and registers a user-data observer. That observer sets the title again when the matching
 * user or group changes, and onDestroy unregisters it. Back presses from the top bar and from the
 * back key go to the fragment first, and the activity finishes only if the fragment does not
 * handle them.
 */
package com.cn.caltenor.android.message

import android.text.TextUtils
import android.view.KeyEvent

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.LogUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.qmuiteam.qmui.widget.QMUITopBarLayout

import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.conversation.ConversationViewModel
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.userinfo.model.GroupUserInfo
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Group
import io.rong.imlib.model.UserInfo

class ChatMessageActivity : BaseActivity() {

    @JvmField
    var targetId = ""//目标id
    @JvmField
    var conversationType = ""//会话类型
    private lateinit var mConversationType: Conversation.ConversationType//会话类型
    private lateinit var conversationViewModel: ConversationViewModel

    lateinit var chatMessageFragment: ConversationFragment

    override fun getContentViewId() = R.layout.activity_chat_message

    override fun init() {
        // Enum valueOf needs the upper-cased string to match a constant exactly, e.g. "group"
        // becomes GROUP; any other text throws IllegalArgumentException.
        mConversationType = Conversation.ConversationType.valueOf(conversationType.uppercase())
        // The cast needs R.id.conversation in activity_chat_message to hold a
        // ConversationFragment.
        chatMessageFragment = supportFragmentManager.findFragmentById(R.id.conversation) as ConversationFragment
        setTitle()
        initViewModel()
        observeUserInfoChange()
    }

    override fun initListener() {
        val topBar = findViewById<QMUITopBarLayout>(R.id.topBar)
        val backButton = topBar.addLeftBackImageButton()
        // Disable the button briefly to ignore repeated taps
        backButton.setOnClickListener { view ->
            view.isClickable = false
            if (!chatMessageFragment.onBackPressed()) finish()
            view.postDelayed({
                view.isClickable = true
            }, 1000)
        }
    }

    /**
     * Only updates whose id equals targetId change the title, and they move to the UI thread
     * first; updates to group member info are ignored.
     */
    private val mUserDataObserver: RongUserInfoManager.UserDataObserver = object : RongUserInfoManager.UserDataObserver {
        override fun onUserUpdate(info: UserInfo) {
            if (TextUtils.equals(targetId, info.userId)) runOnUiThread { setTitle() }
        }

        override fun onGroupUserInfoUpdate(groupUserInfo: GroupUserInfo) {}
        override fun onGroupUpdate(group: Group) {
            if (TextUtils.equals(targetId, group.id)) runOnUiThread { setTitle() }
        }
    }

    private fun observeUserInfoChange() {
        // The same empty check guards removal in onDestroy, so adding and removing the observer
        // stay paired.
        if (!TextUtils.isEmpty(targetId)) {
            RongUserInfoManager.getInstance().addUserDataObserver(mUserDataObserver)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!TextUtils.isEmpty(targetId)) {
            RongUserInfoManager.getInstance().removeUserDataObserver(mUserDataObserver)
        }
    }

    private fun setTitle() {
        // Group chats read group info and every other type reads user info; a null result shows
        // the raw targetId until an observer update calls this again.
        if (!TextUtils.isEmpty(targetId) && Conversation.ConversationType.GROUP == mConversationType) {
            val groupInfo = RongUserInfoManager.getInstance().getGroupInfo(targetId)
            findViewById<QMUITopBarLayout>(R.id.topBar).setTitle(if (groupInfo == null) targetId else groupInfo.name)
        } else {
            val userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId)
            findViewById<QMUITopBarLayout>(R.id.topBar).setTitle(if (userInfo == null) targetId else userInfo.name)
        }
    }

    private fun initViewModel() {
        conversationViewModel = ViewModelProvider(this).get(ConversationViewModel::class.java)
        // Typing status is only logged.
        conversationViewModel.typingStatusInfo.observe(this, { LogUtils.d(it) })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == event.keyCode) {
            if (!chatMessageFragment.onBackPressed()) {
                finish()
            }

        }
        // Returns false for every key, so each key event is reported as not handled.
        return false
    }
}
