// Stand-in for QMUI arch (com.qmuiteam.qmui.arch), not served by any registry: only the members this app calls.
package com.qmuiteam.qmui.arch

import android.content.Context
import android.widget.FrameLayout

/** Container of a swipe-back gesture; here it only names the drag directions and the move action. */
class SwipeBackLayout(context: Context) : FrameLayout(context) {

    /** Moves the content while it is dragged. */
    interface ViewMoveAction

    companion object {
        const val DRAG_DIRECTION_NONE = 0
        const val DRAG_DIRECTION_LEFT_TO_RIGHT = 1
        const val DRAG_DIRECTION_RIGHT_TO_LEFT = 2
        const val DRAG_DIRECTION_TOP_TO_BOTTOM = 3
        const val DRAG_DIRECTION_BOTTOM_TO_TOP = 4
    }
}
