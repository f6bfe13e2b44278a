// Stand-in for the RongCloud IM kit (io.rong.imkit.userinfo.RongUserInfoManager), not served by any registry: only the members this app calls.
package io.rong.imkit.userinfo

import io.rong.imkit.userinfo.model.GroupUserInfo
import io.rong.imlib.model.Group
import io.rong.imlib.model.UserInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** In-memory user and group info: a cache filled by the app's providers and refresh calls, with observers. */
class RongUserInfoManager private constructor() {

    interface UserDataProvider {
        interface UserInfoProvider {
            fun getUserInfo(userId: String): UserInfo?
        }

        interface GroupInfoProvider {
            fun getGroupInfo(groupId: String?): Group?
        }
    }

    interface UserDataObserver {
        fun onUserUpdate(info: UserInfo)
        fun onGroupUpdate(group: Group)
        fun onGroupUserInfoUpdate(groupUserInfo: GroupUserInfo)
    }

    companion object {
        private val instance = RongUserInfoManager()

        @JvmStatic
        fun getInstance() = instance
    }

    private val users = ConcurrentHashMap<String, UserInfo>()
    private val groups = ConcurrentHashMap<String, Group>()
    private val observers = CopyOnWriteArrayList<UserDataObserver>()
    private var userInfoProvider: UserDataProvider.UserInfoProvider? = null
    private var groupInfoProvider: UserDataProvider.GroupInfoProvider? = null
    private var cacheUserInfo = true
    private var cacheGroupInfo = true

    /** [isCacheUserInfo] says whether what the provider returns directly is kept; refreshUserInfoCache always is. */
    fun setUserInfoProvider(provider: UserDataProvider.UserInfoProvider?, isCacheUserInfo: Boolean) {
        userInfoProvider = provider
        cacheUserInfo = isCacheUserInfo
    }

    fun setGroupInfoProvider(provider: UserDataProvider.GroupInfoProvider?, isCacheGroupInfo: Boolean) {
        groupInfoProvider = provider
        cacheGroupInfo = isCacheGroupInfo
    }

    /** The cached info, else what the provider returns (null while it fetches and refreshes later). */
    fun getUserInfo(userId: String?): UserInfo? {
        if (userId.isNullOrEmpty()) return null
        users[userId]?.let { return it }
        val info = userInfoProvider?.getUserInfo(userId)
        if (info != null && cacheUserInfo) users[userId] = info
        return info
    }

    fun getGroupInfo(groupId: String?): Group? {
        if (groupId.isNullOrEmpty()) return null
        groups[groupId]?.let { return it }
        val group = groupInfoProvider?.getGroupInfo(groupId)
        if (group != null && cacheGroupInfo) groups[groupId] = group
        return group
    }

    fun refreshUserInfoCache(info: UserInfo?) {
        val id = info?.userId
        if (info == null || id.isNullOrEmpty()) return
        users[id] = info
        observers.forEach { it.onUserUpdate(info) }
    }

    fun refreshGroupInfoCache(group: Group?) {
        val id = group?.id
        if (group == null || id.isNullOrEmpty()) return
        groups[id] = group
        observers.forEach { it.onGroupUpdate(group) }
    }

    fun addUserDataObserver(observer: UserDataObserver) {
        if (!observers.contains(observer)) observers.add(observer)
    }

    fun removeUserDataObserver(observer: UserDataObserver) {
        observers.remove(observer)
    }
}
