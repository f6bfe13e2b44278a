// Stand-in for the RongCloud IM kit (io.rong.imkit.userinfo.model.GroupUserInfo), not served by any registry: only the members this app calls.
package io.rong.imkit.userinfo.model

/** A member's nickname inside one group. */
class GroupUserInfo(var groupId: String?, var userId: String?, var nickname: String?)
