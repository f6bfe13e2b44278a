// Stand-in for Net (com.drake.net), not served by any registry: only the members this app calls.
package com.drake.net.scope

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancel

/** An [AndroidScope] that shows a loading dialog while its block runs; cancelling the dialog cancels the block. */
internal class DialogCoroutineScope(
    private val activity: FragmentActivity,
    private var dialog: Dialog?,
    private val cancelable: Boolean,
    dispatcher: CoroutineDispatcher
) : AndroidScope(activity, dispatcher = dispatcher) {

    override fun onStart() = runOnMain {
        val shown = dialog ?: NetConfig.dialogFactory?.invoke(activity) ?: return@runOnMain
        dialog = shown
        shown.setCancelable(cancelable)
        shown.setOnCancelListener { cancel() }
        if (!activity.isFinishing) shown.show()
    }

    override fun onFinally(e: Throwable?) = runOnMain {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }
}
