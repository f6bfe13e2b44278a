// Stand-in for the RongCloud IM SDK (io.rong.imlib.model.UserInfo), not served by any registry: only the members this app calls.
package io.rong.imlib.model

import android.net.Uri

class UserInfo(var userId: String?, var name: String?, var portraitUri: Uri?) {
    var extra: String? = null
}
