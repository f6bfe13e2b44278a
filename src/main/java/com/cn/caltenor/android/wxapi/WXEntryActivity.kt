/*
 * Receives WeChat SDK callbacks for login. onCreate builds and registers an IWXAPI, then both the
 * launch intent and any later one from onNewIntent go through handleIntent, which lets the SDK
 * dispatch them to onReq or onResp. onResp always closes the activity and, only when errCode is 0,
 * posts the auth code on the "WX_LOGIN_RESP" bus tag.
 */
package com.cn.caltenor.android.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.BusUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    /**
     * Assigned in onCreate before the first handleIntent call, which reads it.
     */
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
        // Keeps getIntent pointing at the newest intent when the activity is reused.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {}

    override fun onResp(resp: BaseResp) {
        // Runs before the errCode check, so failed or cancelled responses also close the screen.
        finish()
        if (resp.errCode == 0) {
            BusUtils.post("WX_LOGIN_RESP", (resp as SendAuth.Resp).code)
        }
    }
}
