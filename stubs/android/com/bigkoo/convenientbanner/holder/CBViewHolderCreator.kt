// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), not served by any registry: only the members this app calls.
package com.bigkoo.convenientbanner.holder

import android.view.View

/** Gives the page layout and makes the Holder bound to each inflated page. */
interface CBViewHolderCreator {
    fun createHolder(itemView: View): Holder<*>

    fun getLayoutId(): Int
}
