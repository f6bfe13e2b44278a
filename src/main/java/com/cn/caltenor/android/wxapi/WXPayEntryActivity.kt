/*
 * Receives WeChat SDK pay callbacks, wired like the login entry activity: an IWXAPI is created and
 * registered in onCreate, and each incoming intent is handed to the SDK through handleIntent.
 * onResp reacts only to responses of type COMMAND_PAY_BY_WX. It posts their errCode as text on
 * "WX_PAY_RESP" and closes. Other response types leave the activity open.
 */
package com.cn.caltenor.android.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.BusUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        api.registerApp("YOUR_WECHAT_APP_ID")
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    /**
     * Requests are ignored.
     */
    override fun onReq(baseReq: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The raw code is sent as a string, e.g. errCode 0 arrives as "0", so subscribers
            // compare strings.
            BusUtils.post("WX_PAY_RESP", resp.errCode.toString())
            finish()
        }
    }
}
