// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk), not served by any registry: only the members this app calls.
package com.chuanglan.shanyan_sdk.listener

import android.content.Context
import android.view.View

/** Result of OneKeyLoginManager.init. */
fun interface InitListener {
    fun getInitStatus(code: Int, result: String)
}

/** Result of OneKeyLoginManager.getPhoneInfo (number pre-fetch). */
fun interface GetPhoneInfoListener {
    fun getPhoneInfoStatus(code: Int, result: String)
}

/** Whether the auth page opened (1000 = opened). */
fun interface OpenLoginAuthListener {
    fun getOpenLoginAuthStatus(code: Int, result: String)
}

/** Outcome of the login on the auth page (1000 = success, the result JSON holds the token). */
fun interface OneKeyLoginListener {
    fun getOneKeyLoginStatus(code: Int, result: String)
}

/** Click on a custom view added to the auth page. */
fun interface ShanYanCustomInterface {
    fun onClick(context: Context, view: View)
}
