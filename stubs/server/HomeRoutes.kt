// Stand-in for the app's own API server: home and club endpoints (categories, club lists with filters, sort and paging,
// club and goods details, albums, evaluations, collections, teams).
package com.cn.caltenor.stubserver

import kotlin.math.cos
import kotlin.math.sqrt

// Seed records of evaluations and teams (seed.json "evaluations", "teams").
data class Evaluation(
    val id: String = "", val merchantId: String = "", val goodsId: String = "", val userId: String = "", val score: Float = 0f,
    val content: String = "", val contentImage: String = "", val anonymousStatus: Int = 0, val createTime: String = "",
    val postType: Int = 0, val coverImage: String = "", val label: String = "",
)

data class Team(
    val id: String = "", val merchantId: String = "", val goodsId: String = "", val captainId: String = "",
    val members: MutableList<String> = mutableListOf(), val maxTeamSize: Int = 0, val startTime: String = "",
    val endTime: String = "", val teamIntro: String = "", val chatGroupId: String? = null, val status: Int = 0,
)

data class ClubListModel(
    val address: String, val area: String, val averagePrice: String, val categoryIds: String, val city: String,
    val collectStatus: Int, val distance: String?, val id: String, val introduction: String, val latitude: String,
    val longitude: String, val merchantImage: String, val merchantImageHeight: Int, val merchantImageWidth: Int,
    val merchantName: String, val merchantPhone: String, val merchantScore: Float, val openDay: String, val openEndTime: String,
    val openStartTime: String, val orderNum: Int, val peopleLoad: Int, val province: String, val recommendStatus: Int,
    val serviceFacility: String, val status: Int, val storeArea: String, val street: String, val userId: String,
    val startDate: String, val decorateDate: String,
)

data class Page<T>(
    val current: Int, val pages: Int, val records: List<T>, val size: Int, val total: Int,
    val hitCount: Boolean = false, val searchCount: Boolean = true, val optimizeCountSql: Boolean = true,
)

data class StoreImageModel(val image: String, val video: String, val type: Int, val height: Int, val width: Int)

data class EvaluationListModel(
    val anonymousStatus: Int, val avatar: String, val content: String, val contentImage: String, val coverHeight: Int,
    val coverImage: String, val coverWidth: Int, val createTime: String, val goodsId: String, val id: String, val merchantId: String,
    val postType: Int, val score: Float, val showId: String, val status: Int, val userId: String, val userName: String,
)

data class ClubGoodsChildModel(
    val users: List<UserModel>?, val currentTeamSize: Int?, val discount: Double, val goodsImage: String, val goodsName: String,
    val merchantName: String, val id: String, val teamId: String, val maxTeamSize: Int, val monthlySales: Int,
    val originalPrice: Double, val price: Double, val teamEndTime: String, val teamIntro: String, val needReserve: Int,
    val teamStartTime: String, val chatGroupId: String?,
)

data class ClubGoodsModel(
    val categoryName: String, val itemVos: List<ClubGoodsChildModel>, val peopleLeast: Int?, val teamPrice: String, val teamGoodsId: String,
)

data class ClubGoodsDetailsModel(
    val collectStatus: Int, val buyCount: Int, val buyNotice: String, val categoryId: String, val detailImg: List<String>,
    val evaluationNum: Int, val goodsImage: String, val goodsName: String, val id: String, val limitCount: Int, val monthlySales: Int,
    val discount: String, val merchantId: String, val merchantName: String, val originalPrice: String, val price: String,
    val surplusCount: Int, val totalCount: Int, val viewCount: Int, val createTime: String, val distance: String, val peopleLeast: Int,
    val saleType: Int, val sort: Int, val status: Int, val updateTime: String, val score: Float, val needReserve: Int,
)

data class TeamRecordUserModel(
    val userId: String, val type: Int, val avatar: String, val introduction: String, val leader: Boolean, val sex: Int,
    val birthday: String, val province: String, val city: String, val userName: String, val id: String,
)

data class TeamRecordModel(
    val categoryName: String, val endTime: String, val goodsImage: String, val maxPeopleCount: String, val merchantId: String,
    val merchantName: String, val peopleCount: Int, val startTime: String, val teamIntro: String, val chatGroupId: String?,
    val status: Int, val users: List<TeamRecordUserModel>, val captain: TeamRecordUserModel?, val isOpen: Boolean,
)

fun State.merchant(id: String?): Merchant = merchants.firstOrNull { it.id == id } ?: reject("商家不存在")

fun State.goodsById(id: String?): Pair<Merchant, Goods> =
    merchants.firstNotNullOfOrNull { m -> m.goods.firstOrNull { it.id == id }?.let { m to it } } ?: reject("商品不存在")

fun State.category(id: String): Category? =
    categories.firstNotNullOfOrNull { c -> if (c.id == id) c else c.children.firstOrNull { it.id == id } }

/** Rough distance in km between a club and the caller's position, or null without a position (sent on in metres). */
private fun Merchant.km(lat: Double?, lng: Double?): Double? {
    if (lat == null || lng == null || (lat == 0.0 && lng == 0.0)) return null
    val la = latitude.toDoubleOrNull() ?: return null
    val lo = longitude.toDoubleOrNull() ?: return null
    val dx = (lo - lng) * 111.32 * cos(Math.toRadians(lat))
    val dy = (la - lat) * 110.57
    return sqrt(dx * dx + dy * dy)
}

private val Merchant.sales: Int get() = goods.sumOf { it.monthlySales }

fun State.clubModel(m: Merchant, viewer: User?, km: Double? = null) = ClubListModel(
    m.address, m.area, m.averagePrice, m.categoryIds, m.city,
    if (viewer != null && m.id in viewer.collectMerchants) 1 else 0,
    km?.let { "%.0f".format(it * 1000) }, m.id, m.introduction, m.latitude, m.longitude, m.merchantImage, m.merchantImageHeight,
    m.merchantImageWidth, m.merchantName, m.merchantPhone, m.merchantScore, m.openDay, m.openEndTime, m.openStartTime, m.sales,
    m.peopleLoad, m.province, m.recommendStatus, m.serviceFacility, 1, m.storeArea, m.street, m.userId, m.startDate, m.decorateDate,
)

fun <T> List<T>.page(pageNo: Int, pageSize: Int): Page<T> {
    val size = pageSize.coerceAtLeast(1)
    val current = pageNo.coerceAtLeast(1)
    return Page(current, (this.size + size - 1) / size, drop((current - 1) * size).take(size), size, this.size)
}

private fun Call.int(name: String, default: Int) = this[name]?.toIntOrNull() ?: default

private fun Call.double(name: String) = this[name]?.toDoubleOrNull()

/** A club matches a keyword by its name, its goods or the name or search keyword of one of its categories. */
private fun State.matches(m: Merchant, keyword: String): Boolean {
    val cats = m.categoryIds.split(',').mapNotNull { category(it.trim()) }
    return m.merchantName.contains(keyword, true) || m.goods.any { it.goodsName.contains(keyword, true) } ||
        cats.any { it.categoryName.contains(keyword, true) || (it.keyword.isNotEmpty() && keyword.contains(it.keyword, true)) }
}

fun State.evaluationModel(e: Evaluation): EvaluationListModel {
    val u = users[e.userId]
    val anonymous = e.anonymousStatus == 1
    return EvaluationListModel(
        e.anonymousStatus, if (anonymous) "" else u?.avatar.orEmpty(), e.content, e.contentImage, 0, e.coverImage.ifEmpty { e.contentImage.substringBefore(',') },
        0, e.createTime, e.goodsId, e.id, e.merchantId, e.postType, e.score, e.userId, 1, e.userId,
        if (anonymous) "匿名用户" else u?.userName.orEmpty(),
    )
}

private fun State.teamUser(id: String, captain: String): TeamRecordUserModel? = users[id]?.let {
    TeamRecordUserModel(it.id, if (it.id == captain) 1 else 2, it.avatar, it.introduction, it.id == captain, it.sex, it.birthday, it.province, it.city, it.userName, it.id)
}

fun State.teamRecord(t: Team): TeamRecordModel {
    val m = merchant(t.merchantId)
    val g = m.goods.firstOrNull { it.id == t.goodsId }
    val members = t.members.mapNotNull { teamUser(it, t.captainId) }
    return TeamRecordModel(
        g?.let { category(it.categoryId)?.categoryName }.orEmpty(), t.endTime, g?.goodsImage.orEmpty(), t.maxTeamSize.toString(),
        m.id, m.merchantName, t.members.size, t.startTime, t.teamIntro, t.chatGroupId, t.status, members,
        members.firstOrNull { it.leader }, false,
    )
}

internal fun StubServer.homeRoutes() {
    route("app/visitor/merchant/getIndexHotCategoryList") { state.categories.take(3).map { it.toModel() } }
    route("app/visitor/merchant/getAllCategoryList") { state.categories.map { it.toModel() } }

    // Recommended clubs, nearest first when the caller sends a position.
    route("app/visitor/merchant/getHotMerchantList") { c ->
        val viewer = state.userByToken(c.token)
        val lat = c.double("latitude")
        val lng = c.double("longitude")
        val hot = state.merchants.filter { it.recommendStatus == 1 }.map { it to it.km(lat, lng) }
            .sortedWith(compareBy<Pair<Merchant, Double?>> { it.second ?: 0.0 }.thenByDescending { it.first.merchantScore })
        val list = if (c["pageSize"] != null) hot.page(c.int("pageIndex", c.int("pageNo", 1)), c.int("pageSize", 5)).records else hot
        list.map { state.clubModel(it.first, viewer, it.second) }
    }

    // sortType 1 recommended, 2 nearest, 3 best rated, 4 newest (last listed), 5 cheapest, 6 dearest, 7 best selling.
    route("app/visitor/merchant/getMerchantList") { c ->
        val viewer = state.userByToken(c.token)
        val lat = c.double("latitude")
        val lng = c.double("longitude")
        val categoryId = c["categoryId"]?.takeIf { it.isNotEmpty() && it != "0" }
        val keyword = c["keyword"]?.trim()?.takeIf { it.isNotEmpty() }
        val min = c.double("minPrice")
        val max = c.double("maxPrice")
        val found = state.merchants.filter { m ->
            val price = m.averagePrice.toDoubleOrNull() ?: 0.0
            (categoryId == null || categoryId in m.categoryIds.split(',').map { it.trim() }) &&
                (keyword == null || state.matches(m, keyword)) && (min == null || price >= min) && (max == null || price <= max)
        }
        val sorted = when (c["sortType"]) {
            "2" -> found.sortedBy { it.km(lat, lng) ?: Double.MAX_VALUE }
            "3" -> found.sortedByDescending { it.merchantScore }
            "4" -> found.reversed()
            "5" -> found.sortedBy { it.averagePrice.toDoubleOrNull() ?: 0.0 }
            "6" -> found.sortedByDescending { it.averagePrice.toDoubleOrNull() ?: 0.0 }
            "7" -> found.sortedByDescending { it.sales }
            else -> found.sortedWith(compareByDescending<Merchant> { it.recommendStatus }.thenByDescending { it.merchantScore })
        }
        val page = sorted.page(c.int("pageNo", 1), c.int("pageSize", 20))
        Page(page.current, page.pages, page.records.map { state.clubModel(it, viewer, it.km(lat, lng)) }, page.size, page.total)
    }

    // Views by others are counted for the merchant's dashboard and kept in the viewer's footprint; the merchant's own wallet reads the balance.
    route("app/visitor/merchant/getMerchantDetail") { c ->
        val m = state.merchant(c.need("id"))
        val viewer = state.userByToken(c.token)
        if (viewer?.merchantId != m.id) state.merchantViews.getOrPut(m.id) { mutableListOf() } += now()
        viewer?.traces?.run { remove(m.id); add(0, m.id) }
        gson.toJsonTree(state.clubModel(m, viewer)).asJsonObject.apply {
            addProperty("balance", String.format("%.2f", state.balance(m.id)))
        }
    }

    // type 1: the club's own album; type 2: the photos its customers posted with their evaluations.
    route("app/merchant/album") { c ->
        val m = state.merchant(c.need("merchantId"))
        if (c["type"] == "2") state.evaluations.filter { it.merchantId == m.id && it.postType == 0 }.flatMap { it.contentImage.split(',') }
            .filter { it.isNotEmpty() }.map { StoreImageModel(it, "", 1, 0, 0) }
        else m.album.map { StoreImageModel(it.image, it.video, if (it.video.isEmpty()) 1 else 2, it.height, it.width) }
    }

    // categoryCode "bt": goods grouped by sub-category; "zd": the open teams grouped the same way.
    route("app/merchant/getGoodsList") { c ->
        val m = state.merchant(c.need("merchantId"))
        val viewer = state.userByToken(c.token)
        m.goods.groupBy { it.categoryId }.map { (catId, goods) ->
            val name = state.category(catId)?.categoryName.orEmpty()
            if (c["categoryCode"] == "zd") {
                val teams = state.teams.filter { t -> t.merchantId == m.id && t.status == 0 && goods.any { it.id == t.goodsId } }
                ClubGoodsModel(name, teams.map { t ->
                    val g = goods.first { it.id == t.goodsId }
                    ClubGoodsChildModel(
                        t.members.mapNotNull { state.users[it] }.map { state.userModel(it) }, t.members.size, g.discount, g.goodsImage,
                        g.goodsName, m.merchantName, g.id, t.id, t.maxTeamSize, g.monthlySales, g.originalPrice, g.price, t.endTime,
                        t.teamIntro, g.needReserve, t.startTime, t.chatGroupId.takeIf { viewer?.id in t.members },
                    )
                }, goods.minOf { it.peopleLeast }, "%.2f".format(goods.minOf { it.price }), goods.minByOrNull { it.price }!!.id)
            } else ClubGoodsModel(name, goods.map { g ->
                ClubGoodsChildModel(
                    null, null, g.discount, g.goodsImage, g.goodsName, m.merchantName, g.id, "", g.maxTeamSize, g.monthlySales,
                    g.originalPrice, g.price, "", "", g.needReserve, "", null,
                )
            }, null, "", "")
        }
    }

    route("app/visitor/merchant/getMerchantEvaluationList") { c ->
        val merchantId = c.need("merchantId")
        val goodsId = c["goodsId"]?.takeIf { it.isNotEmpty() }
        val list = state.evaluations.filter { it.merchantId == merchantId && (goodsId == null || it.goodsId == goodsId) }
            .sortedByDescending { it.createTime }
        val page = list.page(c.int("pageNo", 1), c.int("pageSize", 10))
        Page(page.current, page.pages, page.records.map { state.evaluationModel(it) }, page.size, page.total)
    }

    route("app/visitor/merchant/getMerchantProductDetail") { c ->
        val (m, g) = state.goodsById(c.need("goodsId"))
        val viewer = state.userByToken(c.token)
        val evaluations = state.evaluations.filter { it.goodsId == g.id }
        val notice = listOf(
            "购买后30天内有效", "${g.peopleLeast}人起", "${m.openStartTime}-${m.openEndTime}", g.buyNotice,
            if (g.needReserve == 1) "需提前预约" else "免预约",
        )
        ClubGoodsDetailsModel(
            if (viewer != null && g.id in viewer.collectGoods) 1 else 0, 0, gson.toJson(notice),
            g.categoryId, g.detailImg, evaluations.size, g.goodsImage, g.goodsName, g.id, g.limitCount, g.monthlySales,
            g.discount.toString(), m.id, m.merchantName, "%.2f".format(g.originalPrice), "%.2f".format(g.price), g.surplusCount,
            g.totalCount, 0, "", "", g.peopleLeast, g.saleType, 0, 1, "",
            if (evaluations.isEmpty()) m.merchantScore else evaluations.map { it.score }.average().toFloat(), g.needReserve,
        )
    }

    // status "1" collects, "0" removes.
    route("app/merchant/collectMerchant") { c ->
        val u = c.user()
        val m = state.merchant(c.need("id"))
        if (c.need("status") == "1") { if (m.id !in u.collectMerchants) u.collectMerchants.add(m.id) } else u.collectMerchants.remove(m.id)
        null
    }
    route("app/merchant/collectMerchantProduct") { c ->
        val u = c.user()
        val g = state.goodsById(c.need("id")).second
        if (c.need("status") == "1") { if (g.id !in u.collectGoods) u.collectGoods.add(g.id) } else u.collectGoods.remove(g.id)
        null
    }

    // type "1": the caller's teams still forming or under way; userId: that user's teams, else the caller's.
    route("app/user/getUserGroupList") { c ->
        val u = c.user()
        val id = c["userId"] ?: u.id
        state.teams.filter { id in it.members && (c["type"] != "1" || it.status == 0) }.map { state.teamRecord(it) }
    }
}
