// Stand-in for Net (com.drake.net), not served by any registry: only the members this app calls.
package com.drake.net.scope

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.Utils
import com.drake.net.NetConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Scope of one block: cancelled when [lifecycleOwner] reaches [lifeEvent]. A failure goes to the
 * catch { } block when one is set, otherwise its message is toasted; a finally { } block runs after either.
 */
open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope {
    private var onCatch: (AndroidScope.(Throwable) -> Unit)? = null
    private var onFinallyBlock: (AndroidScope.(Throwable?) -> Unit)? = null

    override val coroutineContext: CoroutineContext =
        dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, e -> handleError(e) }

    init {
        if (lifecycleOwner != null) runOnMain {
            lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == lifeEvent) {
                        source.lifecycle.removeObserver(this)
                        cancel()
                    }
                }
            })
        }
    }

    internal fun launchBlock(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        onStart()
        (this as CoroutineScope).launch(block = block).invokeOnCompletion { e ->
            onFinally(e)
            onFinallyBlock?.let { runOnMain { it(e) } }
        }
        return this
    }

    fun catch(block: AndroidScope.(Throwable) -> Unit): AndroidScope {
        onCatch = block
        return this
    }

    /** Runs on the main thread once the block has ended, whether it returned, failed or was cancelled. */
    fun finally(block: AndroidScope.(Throwable?) -> Unit): AndroidScope {
        onFinallyBlock = block
        return this
    }

    protected open fun onStart() {}

    protected open fun onFinally(e: Throwable?) {}

    private fun handleError(e: Throwable) {
        if (NetConfig.debug) Log.e("NET_LOG", "request scope failed", e)
        val block = onCatch
        if (block != null) block(e) else e.message?.takeIf { it.isNotBlank() }?.let {
            runOnMain { Toast.makeText(Utils.getApp(), it, Toast.LENGTH_SHORT).show() }
        }
    }

    protected fun runOnMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else Handler(Looper.getMainLooper()).post(action)
    }
}
