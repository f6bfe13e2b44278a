// Stand-in for the app's own API server: `result` shapes, field for field as the app's base/entity classes.
package com.cn.caltenor.stubserver

data class LoginModel(val token: String, val infoStatus: String, val bindStatus: String, val bindCode: String)

data class CategoryListModel(
    val id: String, val categoryName: String, val categoryIcon: String, val children: List<CategoryListModel>,
    val description: String, val keyword: String,
)

data class CategoryTagChildModel(val id: String, val categoryId: String, val tagName: String, val checked: Boolean)

data class CategoryTagModel(val categoryId: String, val categoryName: String, val categoryIcon: String, val tags: List<CategoryTagChildModel>)

data class UserModel(
    val id: String, val showId: String, val mobile: String, val userName: String, val sex: Int, val age: Int, val birthday: String,
    val categoryTagList: List<CategoryTagModel>, val avatar: String, val invitationCode: String, val introduction: String,
    val autherized: String, val progress: Int, val province: String, val city: String, val storeManager: Boolean,
    val stores: List<Any>, val merchantId: String, val merchantName: String, val merchantImage: String,
    val alipayAccount: String, val realName: String,
)

data class TeamHistoryModel(val categoryId: String, val categoryName: String, val icon: String, val count: String)

data class UserBasicInfoModel(
    val isBlock: String, val avatar: String, val birthday: String, val categoryTagList: List<CategoryTagModel>, val city: String,
    val id: String, val introduction: String, val isFollow: Int, val merchantId: String, val mobile: String, val progress: Int,
    val sex: Int, val showId: Int, val storeManager: Boolean, val teamAvatars: List<String>, val teamHistory: List<TeamHistoryModel>,
    val userName: String, val isNew: Int,
)

data class ChatGroupInfoModel(val avatar: String?, val endTime: String, val name: String, val startTime: String)

fun Category.toModel(): CategoryListModel =
    CategoryListModel(id, categoryName, categoryIcon, children.map { it.toModel() }, description, keyword)

/** The user's tags grouped per category. */
fun State.tagGroups(tagIds: List<String>): List<CategoryTagModel> =
    tagIds.mapNotNull { tag(it) }.groupBy({ it.first }, { it.second }).map { (c, tags) ->
        CategoryTagModel(c.id, c.categoryName, c.categoryIcon, tags.map { CategoryTagChildModel(it.id, c.id, it.tagName, true) })
    }

/** Profile completeness in percent: avatar, nickname, birthday, introduction and tags, 20 each. */
val User.progress: Int
    get() = listOf(avatar, userName, birthday, introduction).count { it.isNotEmpty() } * 20 + if (tagIds.isEmpty()) 0 else 20

fun State.userModel(u: User): UserModel {
    val store = merchants.firstOrNull { it.id == u.merchantId }
    return UserModel(
        u.id, u.id, u.mobile, u.userName, u.sex, u.age, u.birthday, tagGroups(u.tagIds), u.avatar, u.invitationCode,
        u.introduction, u.autherized, u.progress, u.province, u.city, store != null, emptyList(), u.merchantId,
        store?.merchantName.orEmpty(), store?.merchantImage.orEmpty(), u.alipayAccount, u.realName,
    )
}

/** [u] as [viewer] sees it: the team strip shows who [u] teamed with, the career counts [u]'s teams per goods category. */
fun State.basicInfo(viewer: User, u: User): UserBasicInfoModel {
    val joined = teams.filter { u.id in it.members }
    val mates = joined.flatMap { it.members }.filter { it != u.id }.distinct().mapNotNull { users[it]?.avatar }
    val career = joined.mapNotNull { t -> merchants.firstOrNull { it.id == t.merchantId }?.goods?.firstOrNull { it.id == t.goodsId }?.categoryId }.groupingBy { it }.eachCount()
        .mapNotNull { (id, n) -> category(id)?.let { TeamHistoryModel(id, it.categoryName, it.categoryIcon, n.toString()) } }
    return UserBasicInfoModel(
        if (u.id in viewer.blocked) "1" else "0", u.avatar, u.birthday, tagGroups(u.tagIds), u.city, u.id, u.introduction,
        if (u.id in viewer.following) 1 else 0, u.merchantId, u.mobile, u.progress, u.sex, u.id.toIntOrNull() ?: 0,
        merchants.any { it.id == u.merchantId }, mates, career, u.userName, 0,
    )
}
