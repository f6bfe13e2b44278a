// Stand-in for QMUI arch (com.qmuiteam.qmui.arch), not served by any registry: only the members this app calls.
package com.qmuiteam.qmui.arch

import androidx.appcompat.app.AppCompatActivity

/**
 * AppCompatActivity whose back press goes through [doOnBackPressed]. No swipe-back gesture is run;
 * [getDragDirection] is kept so subclasses can state theirs.
 */
open class QMUIActivity : AppCompatActivity() {

    /** Which way a drag from this screen would swipe it back; [SwipeBackLayout.DRAG_DIRECTION_NONE] for none. */
    protected open fun getDragDirection(
        swipeBackLayout: SwipeBackLayout,
        viewMoveAction: SwipeBackLayout.ViewMoveAction,
        downX: Float,
        downY: Float,
        dx: Float,
        dy: Float,
        slopTouch: Float,
    ): Int = SwipeBackLayout.DRAG_DIRECTION_NONE

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        doOnBackPressed()
    }

    /** Default back handling: popups and fragments first, then finishing the activity. */
    @Suppress("DEPRECATION")
    protected open fun doOnBackPressed() {
        super.onBackPressed()
    }
}
