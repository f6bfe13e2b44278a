/*
 * Shows a bottom share sheet whose two WeChat buttons send one bundled image, with a scaled
 * thumbnail, through wxApi to a chat or to the timeline. The other targets only show a toast. The
 * image is loaded in onCreate, and every WeChat tap reads that bitmap and the caller-set wxApi,
 * then closes the sheet.
 */
package com.cn.caltenor.base.dialog

import android.content.Context
import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.base.R
import com.cn.caltenor.base.utils.bmpToByteArray
import com.cn.caltenor.base.utils.setOnSingleClickListener
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI

class ShareDialog(context: Context) : BottomPopupView(context) {
    /**
     * Set by the caller before a tap; while it is null, the WeChat handlers build the request,
     * send nothing and still dismiss.
     */
    var wxApi: IWXAPI? = null
    private var bitmap: Bitmap? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share
    }

    override fun onCreate() {
        super.onCreate()
        // Loaded once per creation and shared by both WeChat handlers; if it is null, their taps
        // only dismiss.
        bitmap = ImageUtils.getBitmap(R.mipmap.ic_share_image)
        findViewById<AppCompatTextView>(R.id.tv_share_wx).setOnSingleClickListener {
            bitmap?.let { bitmap ->
                val wxMediaMessage = WXMediaMessage()
                wxMediaMessage.mediaObject = WXImageObject(bitmap)
                // The thumbnail width is fixed at 200 and the height keeps the aspect ratio with
                // integer division, so a 1080×1920 image gives 1920*200/1080 = 355.
                val newBmp = Bitmap.createScaledBitmap(
                    bitmap, 200, bitmap.height * 200 / bitmap.width, true
                )
                wxMediaMessage.thumbData = newBmp.bmpToByteArray(true)
                val req = SendMessageToWX.Req()
                // Prefixing the current millisecond time gives each request its own transaction
                // tag.
                req.transaction = "img" + System.currentTimeMillis()
                req.message = wxMediaMessage
                // WXSceneSession targets a single chat, while the otherwise identical handler
                // below uses WXSceneTimeline.
                req.scene = SendMessageToWX.Req.WXSceneSession
                wxApi?.sendReq(req)
            }
            dismiss()
        }
        findViewById<AppCompatTextView>(R.id.tv_share_pyq).setOnSingleClickListener {
            bitmap?.let { bitmap ->
                val wxMediaMessage = WXMediaMessage()
                wxMediaMessage.mediaObject = WXImageObject(bitmap)
                val newBmp = Bitmap.createScaledBitmap(
                    bitmap, 200, bitmap.height * 200 / bitmap.width, true
                )
                wxMediaMessage.thumbData = newBmp.bmpToByteArray(true)
                val req = SendMessageToWX.Req()
                req.transaction = "img" + System.currentTimeMillis()
                req.message = wxMediaMessage
                req.scene = SendMessageToWX.Req.WXSceneTimeline
                wxApi?.sendReq(req)
            }
            dismiss()
        }
        // The QQ, Weibo and copy-link buttons only show a toast and leave the sheet open.
        findViewById<AppCompatTextView>(R.id.tv_share_qq).setOnSingleClickListener {
            ToastUtils.showLong("QQ好友")
        }
        findViewById<AppCompatTextView>(R.id.tv_share_wb).setOnSingleClickListener {
            ToastUtils.showLong("微博")
        }

        findViewById<AppCompatTextView>(R.id.tv_share_lj).setOnSingleClickListener {
            ToastUtils.showLong("复制链接")
        }
        findViewById<AppCompatTextView>(R.id.tv_cancel).setOnSingleClickListener {
            dismiss()
        }
    }

}
