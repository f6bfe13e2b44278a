// Stand-in for QMUI arch (com.qmuiteam.qmui.arch), not served by any registry: only the members this app calls.
package com.qmuiteam.qmui.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/** Fragment that builds its view through [onCreateView] without arguments and is told of it in [onViewCreated]. */
abstract class QMUIFragment : Fragment() {

    protected abstract fun onCreateView(): View

    protected open fun onViewCreated(rootView: View) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }
}
