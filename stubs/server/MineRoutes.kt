// Stand-in for the app's own API server: endpoints of the mine area (account, certification, blacklist, collections,
// footprints, coupons, feedback, tags).
package com.cn.caltenor.stubserver

import kotlin.math.hypot

/** A merchant as the club lists show it ([distance] in km from the given point, when one is given). */
private fun State.clubModel(m: Merchant, lat: Double? = null, lng: Double? = null) = mapOf(
    "id" to m.id, "merchantName" to m.merchantName, "categoryIds" to m.categoryIds, "userId" to m.userId,
    "merchantImage" to m.merchantImage, "merchantImageWidth" to m.merchantImageWidth, "merchantImageHeight" to m.merchantImageHeight,
    "merchantPhone" to m.merchantPhone, "province" to m.province, "city" to m.city, "area" to m.area, "street" to m.street,
    "address" to m.address, "latitude" to m.latitude, "longitude" to m.longitude, "averagePrice" to m.averagePrice,
    "introduction" to m.introduction, "openDay" to m.openDay, "openStartTime" to m.openStartTime, "openEndTime" to m.openEndTime,
    "merchantScore" to m.merchantScore, "serviceFacility" to m.serviceFacility, "storeArea" to m.storeArea,
    "peopleLoad" to m.peopleLoad, "recommendStatus" to m.recommendStatus, "status" to 1, "distance" to distance(m, lat, lng)?.let { "%.1f".format(it) },
)

private fun distance(m: Merchant, lat: Double?, lng: Double?): Double? {
    val mLat = m.latitude.toDoubleOrNull() ?: return null
    val mLng = m.longitude.toDoubleOrNull() ?: return null
    if (lat == null || lng == null || (lat == 0.0 && lng == 0.0)) return null
    return hypot(mLat - lat, (mLng - lng) * Math.cos(Math.toRadians(lat))) * 111.0
}

private fun Call.point() = this["latitude"]?.toDoubleOrNull() to this["longitude"]?.toDoubleOrNull()

private fun Merchant.inCategory(id: String?) = id == null || id in categoryIds.split(',')

/** Goods with its merchant, as the goods lists show it. */
private fun goodsModel(m: Merchant, g: Goods) = mapOf(
    "id" to g.id, "categoryId" to g.categoryId, "goodsName" to g.goodsName, "goodsImage" to g.goodsImage, "detailImg" to g.detailImg,
    "price" to g.price.toString(), "originalPrice" to g.originalPrice.toString(), "discount" to g.discount.toString(),
    "buyNotice" to g.buyNotice, "limitCount" to g.limitCount, "totalCount" to g.totalCount, "surplusCount" to g.surplusCount,
    "monthlySales" to g.monthlySales, "peopleLeast" to g.peopleLeast, "saleType" to g.saleType, "needReserve" to g.needReserve,
    "merchantId" to m.id, "merchantName" to m.merchantName, "score" to m.merchantScore, "collectStatus" to 1,
)

private val ID_CARD = Regex("^\\d{17}[\\dXx]$")

internal fun StubServer.mineRoutes() {
    // Changing the phone: the old number's code gives a bind code, which the new number's code then spends.
    route("app/modifyBindVerify") { c ->
        val u = c.user()
        val old = c.need("oldPhoneNum")
        if (old != u.mobile) reject("手机号与当前账号不符")
        state.checkSms(old, c.need("smsCode"))
        LoginModel("", "1", "1", randomId().also { state.bindCodes[it] = "phone:" + u.id })
    }
    route("app/modifyBindPhoneNum") { c ->
        val u = c.user()
        val code = c.need("bindCode")
        if (state.bindCodes[code] != "phone:" + u.id) reject("验证已失效，请重新验证")
        val phone = c.need("phoneNum")
        if (state.userByPhone(phone) != null) reject("该手机号已注册")
        state.checkSms(phone, c.need("smsCode"))
        state.bindCodes.remove(code)
        u.mobile = phone
        null
    }
    route("app/login/history") { c ->
        val u = c.user()
        u.logins.map { mapOf("id" to it.id, "userId" to u.id, "deviceInfo" to it.deviceInfo, "systemVersion" to it.systemVersion,
            "createTime" to it.createTime, "updateTime" to it.createTime) }
    }
    route("app/user/delete") { c ->
        val u = c.user()
        state.users.remove(u.id)
        state.tokens.values.removeAll { it == u.id }
        null
    }
    route("app/user/auth") { c ->
        val u = c.user()
        val name = c.need("name")
        val idCard = c.need("idCard")
        if (!ID_CARD.matches(idCard)) reject("身份证号格式错误")
        if (u.autherized == "1") reject("您已认证")
        u.certName = name
        u.idCard = idCard.uppercase()
        u.autherized = "1"
        null
    }
    route("app/user/blacklist") { c ->
        val u = c.user()
        u.blocked.mapNotNull { state.users[it] }.map { state.basicInfo(u, it) }
    }
    // status 1 blocks targetId, 2 unblocks.
    route("app/user/block") { c ->
        val u = c.user()
        val target = c.need("targetId")
        if (state.users[target] == null || target == u.id) reject("用户不存在")
        when (c["status"]) {
            "1" -> { u.blocked.add(target); u.following.remove(target) }
            "2" -> u.blocked.remove(target)
            else -> reject("状态错误")
        }
        null
    }
    route("app/merchant/getSecondaryCategories") { state.categories.flatMap { it.children }.map { it.toModel() } }
    route("app/merchant/getCategoryTags") { c ->
        val u = c.user()
        state.categories.filter { it.tags.isNotEmpty() }.map { cat ->
            CategoryTagModel(cat.id, cat.categoryName, cat.categoryIcon,
                cat.tags.map { CategoryTagChildModel(it.id, cat.id, it.tagName, it.id in u.tagIds) })
        }
    }
    // orderParam 1 sorts by distance, 2 by score; categoryId keeps one secondary category.
    route("app/user/getCollectMerchant") { c ->
        val u = c.user()
        val (lat, lng) = c.point()
        val list = u.collectMerchants.mapNotNull { id -> state.merchants.firstOrNull { it.id == id } }.filter { it.inCategory(c["categoryId"]) }
        when (c["orderParam"]) {
            "1" -> list.sortedBy { distance(it, lat, lng) ?: Double.MAX_VALUE }
            "2" -> list.sortedByDescending { it.merchantScore }
            else -> list
        }.map { state.clubModel(it, lat, lng) + ("collectStatus" to 1) }
    }
    route("app/user/getCollectGoods") { c ->
        val u = c.user()
        val list = u.collectGoods.mapNotNull { id ->
            state.merchants.firstNotNullOfOrNull { m -> m.goods.firstOrNull { it.id == id }?.let { m to it } }
        }.filter { c["categoryId"] == null || it.second.categoryId == c["categoryId"] }
        when (c["orderParam"]) {
            "2" -> list.sortedByDescending { it.first.merchantScore }
            else -> list
        }.map { (m, g) -> goodsModel(m, g) }
    }
    route("app/user/getUserTrace") { c ->
        val u = c.user()
        u.traces.mapNotNull { id -> state.merchants.firstOrNull { it.id == id } }.map { state.clubModel(it) }
    }
    // A held coupon is available until used or past its use end time (or receiveTime + useDays).
    route("app/merchant/coupons") { c ->
        val u = c.user()
        val today = now()
        u.coupons.mapNotNull { held ->
            val cp = state.coupons.firstOrNull { it.id == held.couponId } ?: return@mapNotNull null
            val expired = today > cp.useEndTime
            mapOf(
                "id" to cp.id, "userCouponsId" to held.id, "couponsName" to cp.couponsName, "couponsContext" to cp.couponsContext,
                "couponsPrice" to cp.couponsPrice, "couponsRemark" to cp.couponsRemark, "couponsType" to cp.couponsType,
                "rangePrice" to cp.rangePrice, "useDays" to cp.useDays, "useScope" to cp.useScope, "totalCount" to cp.totalCount,
                "receiveStartTime" to cp.receiveStartTime, "receiveEndTime" to cp.receiveEndTime, "useStartTime" to cp.useStartTime,
                "useEndTime" to cp.useEndTime, "createTime" to held.receiveTime, "couponsStatus" to if (held.used) "1" else "0",
                "available" to if (held.used || expired) 0 else 1,
            )
        }
    }
    route("app/submitComments") { c ->
        val u = c.user()
        val content = c.need("content")
        val images = c["images"].orEmpty().split(',').filter { it.isNotEmpty() }
        state.feedback.add(Feedback(randomId(), u.id, content, images, c["contact"].orEmpty(), now()))
        null
    }
    // Follows targetId, or unfollows when already following.
    route("app/user/follow") { c ->
        val u = c.user()
        val target = c.need("targetId")
        if (state.users[target] == null || target == u.id) reject("用户不存在")
        if (!u.following.remove(target)) u.following.add(target)
        null
    }
    route("app/user/report") { c ->
        val u = c.user()
        val target = c.need("targetId")
        if (state.users[target] == null) reject("用户不存在")
        state.userReports.add(Triple(u.id, target, c.need("content")))
        null
    }
}
