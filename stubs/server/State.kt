// Stand-in for the app's own API server: its in-memory state, seeded from stubs/server/seed.json.
package com.cn.caltenor.stubserver

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.UUID

// Seed records. Every field has a default so Gson keeps the defaults of fields the file leaves out.
data class Tag(val id: String = "", val tagName: String = "")

data class Category(
    val id: String = "", val categoryName: String = "", val categoryIcon: String = "", val description: String = "",
    val keyword: String = "", val children: List<Category> = emptyList(), val tags: List<Tag> = emptyList(),
)

data class Album(val image: String = "", val video: String = "", val type: Int = 0, val width: Int = 0, val height: Int = 0)

data class Goods(
    val id: String = "", val categoryId: String = "", val goodsName: String = "", val goodsImage: String = "",
    val detailImg: List<String> = emptyList(), val price: Double = 0.0, val originalPrice: Double = 0.0, val discount: Double = 10.0,
    val buyNotice: String = "", val limitCount: Int = 0, val totalCount: Int = 0, var surplusCount: Int = 0,
    var monthlySales: Int = 0, val peopleLeast: Int = 1, val maxTeamSize: Int = 0, val saleType: Int = 0, val needReserve: Int = 0,
)

data class Merchant(
    val id: String = "", val merchantName: String = "", val categoryIds: String = "", val userId: String = "",
    val merchantImage: String = "", val merchantImageWidth: Int = 0, val merchantImageHeight: Int = 0, val merchantPhone: String = "",
    val province: String = "", val city: String = "", val area: String = "", val street: String = "", val address: String = "",
    val latitude: String = "", val longitude: String = "", val averagePrice: String = "", val introduction: String = "",
    val openDay: String = "", val openStartTime: String = "", val openEndTime: String = "", val merchantScore: Float = 0f,
    val serviceFacility: String = "", val storeArea: String = "", val peopleLoad: Int = 0, val recommendStatus: Int = 0,
    val startDate: String = "", val decorateDate: String = "",
    val album: List<Album> = emptyList(), val goods: List<Goods> = emptyList(),
)

data class Banner(val id: String = "", val img: String = "", val videoUrl: String = "", val isVideo: Boolean = false, val type: Int = 0, val status: Int = 0)

data class Topic(val id: String = "", val topicName: String = "")

data class ChatRoom(
    val id: String = "", val roomName: String = "", val roomIcon: String = "", val roomImage: String = "", val roomIntro: String = "",
    val remark: String = "", val categoryId: String = "", val needCheck: Int = 0, val officialRoom: Int = 0, val roomStatus: Int = 1,
    val sort: Int = 0, val userId: String = "", val createTime: String = "", val members: MutableList<String> = mutableListOf(),
)

data class Coupon(
    val id: String = "", val couponsName: String = "", val couponsContext: String = "", val couponsPrice: Double = 0.0,
    val couponsRemark: String = "", val couponsType: Int = 0, val rangePrice: Double = 0.0, val useDays: Int = 0,
    val useScope: String = "", val totalCount: Int = 0, val receiveStartTime: String = "", val receiveEndTime: String = "",
    val useStartTime: String = "", val useEndTime: String = "",
)

data class User(
    var id: String = "", var mobile: String = "", var userName: String = "", var avatar: String = "", var sex: Int = 0,
    var birthday: String = "", var introduction: String = "", var province: String = "", var city: String = "",
    var categoryIds: MutableList<String> = mutableListOf(), var tagIds: MutableList<String> = mutableListOf(),
    var invitationCode: String = "", var invitedBy: String = "", var autherized: String = "0", var merchantId: String = "",
    var alipayAccount: String = "", var realName: String = "", var wechatOpenId: String = "", var imToken: String = "",
    /** True once saveUserInfo was called (LoginModel.infoStatus "1"). */
    var infoDone: Boolean = false,
    var following: MutableSet<String> = mutableSetOf(), var blocked: MutableSet<String> = mutableSetOf(),
    var createTime: String = "",
    /** Mine area: collected merchants and goods, visited merchants (latest first), coupons held, logins. */
    var collectMerchants: MutableList<String> = mutableListOf(), var collectGoods: MutableList<String> = mutableListOf(),
    var traces: MutableList<String> = mutableListOf(), var coupons: MutableList<UserCoupon> = mutableListOf(),
    var logins: MutableList<LoginRecord> = mutableListOf(), var certName: String = "", var idCard: String = "",
) {
    val age: Int get() = runCatching { Period.between(LocalDate.parse(birthday), LocalDate.now()).years }.getOrDefault(0)
}

data class UserCoupon(val id: String = "", val couponId: String = "", var used: Boolean = false, val receiveTime: String = "")

data class LoginRecord(val id: String = "", val deviceInfo: String = "", val systemVersion: String = "", val createTime: String = "")

data class Feedback(val id: String, val userId: String, val content: String, val images: List<String>, val contact: String, val createTime: String)

data class Seed(
    val categories: List<Category> = emptyList(), val users: List<User> = emptyList(), val merchants: List<Merchant> = emptyList(),
    val banners: List<Banner> = emptyList(), val topics: List<Topic> = emptyList(), val chatRooms: List<ChatRoom> = emptyList(),
    val coupons: List<Coupon> = emptyList(),
    val vouchers: List<Voucher> = emptyList(),
    val posts: List<PostRecord> = emptyList(), val comments: List<CommentRecord> = emptyList(),
    val evaluations: List<Evaluation> = emptyList(), val teams: List<Team> = emptyList(),
)

/** A chat group the IM knows (chat rooms; later also teams): what app/chat/group reports. */
data class ChatGroup(val id: String, val name: String, val avatar: String?, val startTime: String = "", val endTime: String = "")

class SmsCode(val code: String, var used: Boolean = false)

fun now(): String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

fun randomId(): String = UUID.randomUUID().toString().replace("-", "")

/** Everything the server knows; callers hold its lock (StubServer runs every handler synchronized on it). */
class State(seed: Seed) {
    val categories = seed.categories.toMutableList()
    val merchants = seed.merchants.toMutableList()
    val banners = seed.banners.toMutableList()
    val topics = seed.topics.toMutableList()
    val chatRooms = seed.chatRooms.toMutableList()
    val coupons = seed.coupons.toMutableList()
    val vouchers = seed.vouchers.toMutableList()
    val withdrawals = ArrayList<Withdrawal>()
    /** Merchant id -> times of the views of its detail page by other users. */
    val merchantViews = HashMap<String, MutableList<String>>()
    val posts = seed.posts.toMutableList()
    val comments = seed.comments.toMutableList()
    val notices = mutableListOf<Notice>()
    val postReports = mutableListOf<PostReport>()
    val evaluations = seed.evaluations.toMutableList()
    val teams = seed.teams.toMutableList()
    val users = LinkedHashMap<String, User>()
    val chatGroups = LinkedHashMap<String, ChatGroup>()

    /** Access token -> user id. */
    val tokens = HashMap<String, String>()
    /** Phone -> last SMS code issued. */
    val sms = HashMap<String, SmsCode>()
    /** WeChat bind code -> WeChat open id waiting for a phone number. */
    val bindCodes = HashMap<String, String>()
    /** Stored uploads by name under files/. */
    val uploads = HashMap<String, Upload>()
    /** Feedback sent from the app (app/submitComments). */
    val feedback = ArrayList<Feedback>()
    /** Reports of users (app/user/report): reporter id, reported id, reason. */
    val userReports = ArrayList<Triple<String, String, String>>()
    private var nextUserId = 100001

    init {
        seed.users.forEach { u ->
            u.infoDone = true
            if (u.invitationCode.isEmpty()) u.invitationCode = newInvitationCode()
            if (u.createTime.isEmpty()) u.createTime = now()
            users[u.id] = u
            u.id.toIntOrNull()?.let { nextUserId = maxOf(nextUserId, it + 1) }
        }
        chatRooms.forEach { chatGroups[it.id] = ChatGroup(it.id, it.roomName, it.roomIcon) }
    }

    fun userByToken(token: String?): User? = token?.let { tokens[it] }?.let { users[it] }

    fun userByPhone(phone: String): User? = users.values.firstOrNull { it.mobile == phone }

    /** The user with this phone number, created at its first login. */
    fun userForPhone(phone: String): User = userByPhone(phone) ?: User(
        id = (nextUserId++).toString(), mobile = phone, userName = "用户" + phone.takeLast(4),
        invitationCode = newInvitationCode(), createTime = now(),
    ).also { users[it.id] = it }

    fun issueToken(user: User): String = randomId().also { tokens[it] = user.id }

    fun revokeToken(token: String?) {
        tokens.remove(token)
    }

    /** The IM token of [user]: the IM stand-in reads the user id before '@'. */
    fun imToken(user: User): String {
        if (user.imToken.isEmpty()) user.imToken = "${user.id}@im;${randomId()}"
        return user.imToken
    }

    fun issueSms(phone: String): String {
        val code = (1000..9999).random().toString()
        sms[phone] = SmsCode(code)
        println("[sms] to $phone: 验证码 $code")
        return code
    }

    /** Accepts the last unused code sent to [phone] once. */
    fun checkSms(phone: String, code: String) {
        val sent = sms[phone]
        if (sent == null || sent.used || sent.code != code) reject("验证码错误")
        sent.used = true
    }

    fun tag(id: String): Pair<Category, Tag>? =
        categories.firstNotNullOfOrNull { c -> c.tags.firstOrNull { it.id == id }?.let { c to it } }

    private fun newInvitationCode(): String {
        var code: String
        do code = randomId().take(6).uppercase() while (users.values.any { it.invitationCode == code })
        return code
    }
}
