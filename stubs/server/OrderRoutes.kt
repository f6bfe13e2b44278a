// Stand-in for the app's own API server: orders (submit with a coupon or a team, pay info, list, detail, refund) and
// their evaluations (stored with the clubs' evaluations, which the club and goods pages list).
// Payment is a billing service: app/order/pay only hands out pay info and the order stays unpaid; only
// paidNotify (what the payment provider's notification does on the real server) makes an order paid.
package com.cn.caltenor.stubserver

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.WeakHashMap
import kotlin.math.abs

/** A stored order; status 0 unpaid, 1 closed, 2 refunded, 3 paid (isVerify / isEvaluate), 4 refund requested. */
class Order(
    val id: String, val businessNumber: String, val userId: String, val merchant: Merchant, val goods: Goods,
    val buyCount: Int, val payment: String, val createTime: String, val expireTime: String, val goodsCode: String,
    val teamAction: String, val teamId: String, val couponName: String = "", val discountAmount: String = "0.00",
) {
    var orderStatus = 0
    var payType: Int? = null
    var payTime = ""
    var isVerify = 0
    var isEvaluate = 0
    var useTime = ""
    var refundReason = ""
    var refundDesc = ""
    var refundImages = ""
}

/** Shape of base/entity/OrderModel. */
data class OrderModel(
    val businessNumber: String, val createTime: String, val discountPrice: String, val goodsId: String, val goodsName: String,
    val goodsImage: String, val buyCount: Int, val id: String, val isEvaluate: Int, val merchantId: String, val merchantName: String,
    val orderStatus: Int, val orderType: Int, val payTime: String, val payment: String, val sellingPrice: String, val userId: String,
    val couponName: String, val discountAmount: String, val goodsCode: String, val isVerify: Int, val payType: Int?,
    val useTime: String, val userCoupon: Int, val expireTime: String?, val goodsExpireTime: String, val isAllowRefund: Int,
)

data class WxPayInfo(
    val appId: String, val nonceStr: String, val packageValue: String, val partnerId: String, val prepayId: String,
    val sign: String, val timeStamp: String,
)

data class PayInfoModel(val goodsCode: String, val payBody: String, val wxPayInfo: WxPayInfo)

/** Orders of one server state (kept beside State, which holds the seed data). */
class OrderBook {
    val orders = ArrayList<Order>()
    /** Teams that orders start (teamAction "1"), by business number: they form when their order is paid. */
    val newTeams = HashMap<String, Team>()
}

private val books = WeakHashMap<State, OrderBook>()
val State.orderBook: OrderBook get() = books.getOrPut(this) { OrderBook() }

private val stamp = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

/** Minutes an unpaid order may wait for payment before it closes. */
const val PAY_MINUTES = 15L

private fun money(v: Double) = String.format("%.2f", v)

// userCoupon: 1 when a coupon was used (OrderDetailsActivity shows it on 1), else 2.
private fun Order.model() = OrderModel(
    businessNumber, createTime, money(goods.price), goods.id, goods.goodsName, goods.goodsImage, buyCount, id, isEvaluate,
    merchant.id, merchant.merchantName, orderStatus, 0, payTime, payment, money(goods.price * buyCount), userId, couponName,
    discountAmount, goodsCode, isVerify, payType, useTime, if (couponName.isEmpty()) 2 else 1, expireTime.takeIf { orderStatus == 0 }, "", if (isVerify == 0) 1 else 0,
)

/** Closes unpaid orders whose pay time ran out. */
private fun State.expire() = orderBook.orders.filter {
    it.orderStatus == 0 && LocalDateTime.parse(it.expireTime, stamp).isBefore(LocalDateTime.now())
}.forEach { it.orderStatus = 1 }

private fun Call.order(): Order {
    val u = user()
    server.state.expire()
    val number = params["businessNumber"]
    val id = params["orderId"]
    return server.state.orderBook.orders.firstOrNull {
        it.userId == u.id && (number != null && it.businessNumber == number || id != null && it.id == id)
    } ?: reject("订单不存在")
}

/**
 * Test-only: what the payment provider's notification does on the real server, marking the unpaid order
 * [businessNumber] paid through [payType] ("1" WeChat, "2" Alipay).
 */
fun StubServer.paidNotify(businessNumber: String, payType: String = "1") = synchronized(state) {
    state.expire()
    val o = state.orderBook.orders.first { it.businessNumber == businessNumber }
    check(o.orderStatus == 0) { "order $businessNumber is not awaiting payment" }
    o.orderStatus = 3
    o.payType = payType.toInt()
    o.payTime = now()
    o.goods.surplusCount = maxOf(0, o.goods.surplusCount - o.buyCount)
    o.goods.monthlySales += o.buyCount
    // A paid team order forms its team and chat group (teamAction "1") or adds the buyer to the team ("2").
    when (o.teamAction) {
        "1" -> state.orderBook.newTeams.remove(businessNumber)?.let { team ->
            state.teams.add(team)
            state.chatGroups[team.chatGroupId!!] = ChatGroup(team.chatGroupId, team.teamIntro, o.goods.goodsImage, team.startTime, team.endTime)
        }
        "2" -> state.teams.first { it.id == o.teamId }.members.add(o.userId)
        else -> {}
    }
}

/** The orders of the user with [phone], newest first. */
fun StubServer.ordersOf(phone: String): List<Order> = synchronized(state) {
    val u = state.userByPhone(phone) ?: return emptyList()
    state.orderBook.orders.filter { it.userId == u.id }.reversed()
}

/**
 * [full] with coupon [cp] applied as the submit page does: types 1 / 2 multiply by the discount, 3 / 4 take the amount
 * off, 2 / 4 only from rangePrice up; never below 0.01.
 */
private fun couponPrice(full: BigDecimal, cp: Coupon): BigDecimal {
    if ((cp.couponsType == 2 || cp.couponsType == 4) && full.toDouble() < cp.rangePrice) reject("不满足优惠券使用条件")
    val off = BigDecimal(cp.couponsPrice.toString())
    val price = when (cp.couponsType) {
        1, 2 -> full.multiply(off)
        3, 4 -> full.subtract(off)
        else -> reject("优惠券不可用")
    }.setScale(2, RoundingMode.HALF_UP)
    return if (price.signum() <= 0) BigDecimal("0.01") else price
}

internal fun StubServer.orderRoutes() {
    route("app/order/submit") { c ->
        val u = c.user()
        val merchant = state.merchants.firstOrNull { it.id == c.need("merchantId") } ?: reject("商家不存在")
        val goods = merchant.goods.firstOrNull { it.id == c.need("goodsId") } ?: reject("商品不存在")
        val count = c.need("buyCount").toIntOrNull()?.takeIf { it > 0 } ?: reject("购买数量错误")
        if (goods.limitCount in 1 until count) reject("每人限购${goods.limitCount}份")
        // The amount is the server's own, with the coupon applied by the rules the submit page shows:
        // the price the app sends must match it.
        val full = BigDecimal(goods.price.toString()).multiply(BigDecimal(count)).setScale(2, RoundingMode.HALF_UP)
        val held = c["userCouponId"]?.let { id -> u.coupons.firstOrNull { it.id == id && !it.used } ?: reject("优惠券不可用") }
        val coupon = held?.let { h -> state.coupons.firstOrNull { it.id == h.couponId && now() <= it.useEndTime } ?: reject("优惠券不可用") }
        val price = coupon?.let { cp -> couponPrice(full, cp) } ?: full
        val sent = c.need("price").toDoubleOrNull() ?: reject("价格错误")
        if (abs(sent - price.toDouble()) > 0.005) reject("价格已变动，请重新下单")
        // teamAction "1" starts a team with the buyer as its captain; "2" joins the open team teamId (both once paid).
        val team = when (c["teamAction"]) {
            "1" -> {
                val size = c.need("teamMaxSize").toIntOrNull()?.takeIf { it > 1 } ?: reject("组队人数错误")
                val id = randomId()
                Team(id, merchant.id, goods.id, u.id, mutableListOf(u.id), size, c.need("teamStartTime"), c.need("teamEndTime"),
                    c.need("teamIntro"), "team-$id")
            }
            "2" -> state.teams.firstOrNull { it.id == c.need("teamId") && it.merchantId == merchant.id && it.status <= 1 }?.also {
                if (u.id in it.members) reject("你已在该组队中")
                if (it.members.size >= it.maxTeamSize) reject("该组队已满员")
            } ?: reject("组队不存在")
            else -> null
        }
        val created = LocalDateTime.now()
        val order = Order(
            randomId(), created.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (100000..999999).random(), u.id,
            merchant, goods, count, money(price.toDouble()), created.format(stamp), created.plusMinutes(PAY_MINUTES).format(stamp),
            (10000000..99999999).random().toString(), c["teamAction"].orEmpty(), team?.id.orEmpty(),
            coupon?.couponsName.orEmpty(), money(full.subtract(price).toDouble()),
        )
        held?.used = true
        if (c["teamAction"] == "1") state.orderBook.newTeams[order.businessNumber] = team!!
        state.orderBook.orders.add(order)
        order.businessNumber
    }
    route("app/order/pay") { c ->
        val o = c.order()
        // PayUtils asks with "1" (WeChat) or "2" (Alipay), and with "3" when the pay-way dialog is cancelled.
        c.need("payType")
        if (o.orderStatus != 0) reject(if (o.orderStatus == 1) "订单已失效" else "订单已支付")
        val prepay = randomId()
        PayInfoModel(
            o.goodsCode, "out_trade_no=${o.businessNumber}&total_amount=${o.payment}&subject=${o.goods.goodsName}",
            WxPayInfo("YOUR_WECHAT_APP_ID", randomId().take(16), "Sign=WXPay", "stub-partner", prepay, randomId(),
                (System.currentTimeMillis() / 1000).toString()),
        )
    }
    // type: 4 all, 0 unpaid, 1 to use, 2 to rate, 3 refund / after-sales.
    route("app/order/list") { c ->
        val u = c.user()
        state.expire()
        val type = c["type"]?.toIntOrNull() ?: 4
        state.orderBook.orders.filter { it.userId == u.id }.filter {
            when (type) {
                0 -> it.orderStatus == 0
                1 -> it.orderStatus == 3 && it.isVerify == 0
                2 -> it.orderStatus == 3 && it.isVerify == 1 && it.isEvaluate == 0
                3 -> it.orderStatus == 2 || it.orderStatus == 4
                else -> true
            }
        }.reversed().map { it.model() }
    }
    route("app/order/detail") { c -> c.order().model() }
    route("app/order/refund") { c ->
        val o = c.order()
        if (o.orderStatus != 3 || o.isVerify == 1) reject("该订单不可退款")
        o.refundReason = c.need("refundReason")
        o.refundDesc = c["refundDesc"].orEmpty()
        o.refundImages = c["refundImages"].orEmpty()
        o.orderStatus = 4
        null
    }
    route("app/merchant/submitMerchantEvaluation") { c ->
        val u = c.user()
        val o = state.orderBook.orders.firstOrNull {
            it.userId == u.id && it.merchant.id == c.need("merchantId") && it.goods.id == c.need("goodsId") &&
                it.orderStatus == 3 && it.isVerify == 1 && it.isEvaluate == 0
        } ?: reject("没有待评价的订单")
        val score = c.need("score").toFloatOrNull() ?: reject("评分错误")
        val video = c["video"].orEmpty()
        o.isEvaluate = 1
        // A video rating (postType 1) holds the video with its cover; others hold their images.
        state.evaluations.add(Evaluation(randomId(), o.merchant.id, o.goods.id, u.id, score, c["content"].orEmpty(),
            video.ifEmpty { c["images"].orEmpty() }, if (c["isAnonymous"] == "1") 1 else 0, now(),
            if (video.isEmpty()) 0 else 1, c["videoImage"].orEmpty(), c["label"].orEmpty()))
        null
    }
}
