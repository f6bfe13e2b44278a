// Stand-in for the RongCloud IM SDK (io.rong.common.ParcelUtils), not served by any registry: only the members this app calls.
package io.rong.common

import android.os.Parcel

object ParcelUtils {
    /** Writes a presence flag and then the string, so null survives the round trip. */
    @JvmStatic
    fun writeToParcel(dest: Parcel, value: String?) {
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(value)
        }
    }

    /** Reads what [writeToParcel] wrote. */
    @JvmStatic
    fun readFromParcel(source: Parcel): String? = if (source.readInt() == 1) source.readString() else null
}
