// Stand-in for the RongCloud IM kit (io.rong.imkit.model.NoticeContent), not served by any registry: only the members this app calls.
package io.rong.imkit.model

/** The banner over the conversation list, e.g. while the IM is not connected. */
class NoticeContent(var content: String?, var isShowNotice: Boolean, var iconResId: Int)
