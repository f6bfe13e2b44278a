// Stand-in for the RongCloud IM SDK (io.rong.imlib.model.MessageContent), not served by any registry: only the members this app calls.
package io.rong.imlib.model

import android.os.Parcelable

/** Base of every message body; subclasses carry a @MessageTag and provide their Parcelable members. */
abstract class MessageContent : Parcelable {
    /** The sender's info, attached on send when RongIM.setMessageAttachedUserInfo(true) is on. */
    var userInfo: UserInfo? = null

    constructor()

    /** Subclasses decode their own fields from [data]. */
    constructor(@Suppress("UNUSED_PARAMETER") data: ByteArray?)

    abstract fun encode(): ByteArray?
}
