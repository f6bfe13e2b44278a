// Stand-in for the group membership that RongCloud's server API keeps (the app's server tells the IM cloud who is in
// each group); not served by any registry. The in-process IM delivers a group's messages to these members.
package io.rong.imlib

object GroupMembers {
    /** The members of a group (a team's chat or a chat room) by its id, as the app's server reports them. */
    @Volatile
    var of: (groupId: String) -> Collection<String> = { emptyList() }
}
