// Stand-in for the RongCloud IM SDK (io.rong.imlib.model.TextMessage), not served by any registry: only the members this app and the stand-in's chat screen use.
package io.rong.imlib.model

import android.os.Parcel
import android.os.Parcelable
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import org.json.JSONObject

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED or MessageTag.ISPERSISTED)
class TextMessage : MessageContent {
    var content: String? = null

    private constructor(text: String?) : super() {
        content = text
    }

    constructor(data: ByteArray?) : super(data) {
        content = try {
            JSONObject(String(data ?: ByteArray(0), Charsets.UTF_8)).optString("content")
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Only the text is encoded here and in the parcel; the SDK's TextMessage also writes its extra
     * and attached sender info.
     */
    override fun encode(): ByteArray? =
        JSONObject().put("content", content ?: "").toString().toByteArray(Charsets.UTF_8)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeToParcel(dest, content)
    }

    companion object {
        @JvmStatic
        fun obtain(text: String?) = TextMessage(text)

        @JvmField
        val CREATOR = object : Parcelable.Creator<TextMessage> {
            override fun createFromParcel(source: Parcel) = TextMessage(ParcelUtils.readFromParcel(source))
            override fun newArray(size: Int) = arrayOfNulls<TextMessage>(size)
        }
    }
}
