/*
 * Posts a follow request for userId and waits for it, then flips the tv_like view's selected state
 * and calls setLike.
 */
package com.cn.caltenor.android.mine

import androidx.appcompat.widget.AppCompatTextView
import com.cn.caltenor.android.R
import com.drake.net.Post
import kotlinx.coroutines.coroutineScope

//关注
suspend fun UserInfoActivity.followUser() {
    coroutineScope {
        Post<Any>("app/user/follow") {
            param("targetId", userId)
        }.await()
    }
    // Runs only after await returns; if it throws, the flip and setLike are skipped.
    findViewById<AppCompatTextView>(R.id.tv_like).isSelected = !findViewById<AppCompatTextView>(R.id.tv_like).isSelected
    setLike()
}
