// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner), not served by any registry: only the members this app calls.
package com.bigkoo.convenientbanner.listener

fun interface OnItemClickListener {
    /** [position] is the index in the data list given to setPages. */
    fun onItemClick(position: Int)
}
