/*
 * Opens a chat screen for the conversation named by the intent extras targetId and
 * ConversationType, sets the top bar title to the cached user or group name, and embeds a
 * ConversationFragment in the container. For private chats, a more button opens a menu that can
 * block or report the other party. Both actions post userId as the target, so they depend on init
 * having read it first.
 */
package com.cn.caltenor.android.message

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.utils.showMoreDialog
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Conversation

class MyConversationActivity: BaseActivity() {
    var userId =""
    private var type = ""
    override fun init() {
        userId = intent.getStringExtra("targetId") ?: ""
        type = intent.getStringExtra("ConversationType") ?: ""
        // The extra is uppercased before lookup, so "private" maps to PRIVATE; valueOf throws if
        // the extra is missing (empty string) or names no enum constant.
        val conversationType = Conversation.ConversationType.valueOf(type.uppercase())
        // Group info is looked up only when the id is non-empty and the type is GROUP; otherwise
        // user info is used. Both fall back to the raw id when the cache returns null.
        val title = if (TextUtils.isEmpty(userId) || Conversation.ConversationType.GROUP != conversationType) {
            val userInfo = RongUserInfoManager.getInstance().getUserInfo(userId)
            userInfo?.name ?: userId
        } else {
            val groupInfo = RongUserInfoManager.getInstance().getGroupInfo(userId)
            groupInfo?.name ?: userId
        }
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle(title)
        val transaction = supportFragmentManager.beginTransaction()
        val fragment: Fragment = ConversationFragment()
        transaction.replace(R.id.container, fragment)
        transaction.commit()
        // This compares the raw extra, so only the exact lowercase "private" adds the button, even
        // though valueOf accepts any casing.
        if(type == "private") {
            val moreButton =
                findViewById<QMUITopBarLayout>(R.id.topBar).addRightImageButton(R.mipmap.ic_more_1, R.id.top_bar_right_image)
            // Ignore repeated taps for one second
            moreButton.setOnClickListener { view: View ->
                view.isClickable = false
                // The chosen entry is matched by its label text, and any other label does nothing.
                showMoreDialog(mActivity,true, view) { _, text ->
                    when (text) {
                        "拉黑" -> {
                            blockUser()
                        }

                        "举报" -> {
                            report()
                        }
                    }
                }
                view.postDelayed({ view.isClickable = true }, 1000)
            }
        }
    }
    override fun getContentViewId(): Int {
        return R.layout.activity_conversation
    }

    override fun initListener() {
        // Uses the same one-second tap lock as the more button before finishing the activity.
        val backButton = findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton()
        backButton.setOnClickListener { view: View ->
            view.isClickable = false
            finish()
            view.postDelayed({ view.isClickable = true }, 1000)
        }
    }
    fun blockUser(){
        // scopeDialog shows a loading dialog while the request is awaited, and the toast runs only
        // after await returns without throwing.
        scopeDialog {
            Post<Any>("app/user/block"){
                param("status","1")
                param("targetId",userId)
            }.await()
            ToastUtils.showLong("拉黑成功")
        }
    }
    fun report(){
        val reasons = arrayOf("辱骂", "政治谣言", "欺诈骗钱", "恐怖血腥", "色情骚扰", "违法违禁品")
        XPopup.Builder(this).isDestroyOnDismiss(true).asBottomList(
            "举报选项",
            reasons,
            null,
            -1,
            true,
            { position: Int, text: String? ->
                scopeDialog {
                    Post<Any>("app/user/report"){
                        param("content",text)
                        param("targetId",userId)
                    }.await()
                    ToastUtils.showLong("举报成功")
                }
            },
            R.layout.layout_recycler_view_dialog,
            R.layout.item_recycler_view_tel
        ).show()
    }
}
