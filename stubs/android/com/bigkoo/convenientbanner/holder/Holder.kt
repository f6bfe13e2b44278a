// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), not served by any registry: only the members this app calls.
package com.bigkoo.convenientbanner.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** One banner page: [initView] runs once on the inflated page, [updateUI] on every bind. */
abstract class Holder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun initView(itemView: View)

    abstract fun updateUI(data: T)
}
