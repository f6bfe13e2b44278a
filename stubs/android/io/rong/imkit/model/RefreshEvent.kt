// Stand-in for the RongCloud IM kit's list refresh event, not served by any registry: only the members this app calls.
package io.rong.imkit.model

import io.rong.imkit.widget.refresh.constant.RefreshState

class RefreshEvent(val state: RefreshState)
