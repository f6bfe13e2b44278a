package com.cn.caltenor.android.home

/**
 * Pager title callback that ignores the selected index.
 */
internal object ClubDetailsPagerTitleAction : (Int) -> Unit {
    /**
     * The body is empty, so selecting a title changes nothing.
     */
    override fun invoke(index: Int) {
    }
}
