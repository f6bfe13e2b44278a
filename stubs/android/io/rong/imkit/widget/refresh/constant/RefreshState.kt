// Stand-in for the RongCloud IM kit (io.rong.imkit.widget.refresh.constant.RefreshState), not served by any registry: only the members this app calls.
package io.rong.imkit.widget.refresh.constant

enum class RefreshState { LoadFinish, RefreshFinish }
