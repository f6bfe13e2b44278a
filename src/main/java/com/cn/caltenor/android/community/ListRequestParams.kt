/*
 * Fills the list request from the fragment's current state: the page number, a page size of 10,
 * and optional category and topic filters.
 */
package com.cn.caltenor.android.community

import com.drake.net.request.BodyRequest

internal class ListRequestParams(private val fragment: CommunitySquareHomeFragment) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) = request.run {
        // A labelPos of 0 adds no categoryId, and a topicPos of -1 adds no topicId.
        if (fragment.labelPos > 0) {
            param("categoryId", fragment.labelAdapter.getItem(fragment.labelPos).id)
        }
        param("pageNo", fragment.pageIndex)
        param("pageSize", 10)
        if (fragment.topicPos > -1) {
            param("topicId", fragment.topicAdapter.getItem(fragment.topicPos).id)
        }
    }
}
