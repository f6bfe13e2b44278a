/*
 * Bottom sheet offering album, camera or cancel. The album and camera entries dismiss the sheet
 * and run their callback only once dismissal finishes, through dismissWith, while cancel just
 * dismisses. Each entry ignores repeat taps for one second.
 */
package com.cn.caltenor.base.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.cn.caltenor.base.R
import com.lxj.xpopup.core.BottomPopupView

class ChooseImageDialog(context: Context) : BottomPopupView(context) {

    /**
     * Both callbacks default to no-ops, so an entry whose callback is never set only closes the
     * sheet.
     */
    var choosePhotoCallback: () -> Unit = {}

    var photographCallback: () -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_image
    }

    override fun onCreate() {
        super.onCreate()
        val album = findViewById<AppCompatTextView>(R.id.tv_album)
        album.setOnClickListener {
            album.isClickable = false
            dismissWith { choosePhotoCallback() }
            album.postDelayed({ album.isClickable = true }, 1000)
        }
        val photograph = findViewById<AppCompatTextView>(R.id.tv_photograph)
        photograph.setOnClickListener {
            photograph.isClickable = false
            dismissWith { photographCallback() }
            photograph.postDelayed({ photograph.isClickable = true }, 1000)
        }
        val cancel = findViewById<AppCompatTextView>(R.id.tv_cancel)
        cancel.setOnClickListener {
            cancel.isClickable = false
            dismiss()
            cancel.postDelayed({ cancel.isClickable = true }, 1000)
        }
    }
}
