// Stand-in for the app's own API server: the merchant side (vouchers verified by code, verification records,
// dashboard counts, balance, withdrawals, income and withdrawal history).
package com.cn.caltenor.stubserver

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** A paid order's voucher: its code is verified once, at its own merchant (useTime set then). */
data class Voucher(
    val id: String = "", val code: String = "", val merchantId: String = "", val userId: String = "", val goodsId: String = "",
    val payment: Double = 0.0, val createTime: String = "", var useTime: String = "",
)

/** A withdrawal request: status 1 in progress, 2 done, 3 failed (failed ones give the money back). */
data class Withdrawal(
    val id: Int, val merchantId: String, val userId: String, val amount: Double, val transferAccount: String,
    val type: String, val createTime: String, var status: Int = 1, var failReason: String = "",
)

/** A verified voucher, in OrderModel's field names. */
data class VerifyRecordModel(
    val id: String, val businessNumber: String, val goodsId: String, val goodsName: String, val goodsImage: String,
    val merchantId: String, val merchantName: String, val userId: String, val orderStatus: Int, val orderType: Int,
    val payment: String, val sellingPrice: String, val discountPrice: String, val createTime: String, val useTime: String,
    val goodsCode: String, val isVerify: Int,
)

data class IncomeListModel(
    val createTime: String, val goodsImage: String, val id: Int, val income: Double, val merchantId: String,
    val merchantName: String, val orderId: String, val updateTime: String,
)

data class IncomeModel(val date: String, val incomes: List<IncomeListModel>)

data class WithdrawalHistoryListModel(
    val amount: Double, val createTime: String, val failReason: String, val id: Int, val merchantId: String,
    val merchantName: String, val status: Int, val tradeId: String, val transferAccount: String, val type: String,
    val updateTime: String, val userId: String,
)

data class WithdrawalHistoryModel(val date: String, val withdrawals: List<WithdrawalHistoryListModel>)

data class MerchantCountModel(
    val buyCount: Int, val buyGrowthRate: Double, val consumeAmount: Int, val consumeGrowthRate: Double,
    val viewCount: Int, val viewGrowthRate: Double,
)

private fun money(v: Double) = String.format("%.2f", v)

/** The signed-in store manager's merchant. */
private fun Call.merchant(): Merchant {
    val u = user()
    return server.state.merchants.firstOrNull { it.id == u.merchantId } ?: reject("您还不是商家")
}

private fun State.goods(v: Voucher): Goods? = merchants.firstOrNull { it.id == v.merchantId }?.goods?.firstOrNull { it.id == v.goodsId }

/** Verified payments less withdrawals that have not failed. */
fun State.balance(merchantId: String): Double =
    vouchers.filter { it.merchantId == merchantId && it.useTime.isNotEmpty() }.sumOf { it.payment } -
        withdrawals.filter { it.merchantId == merchantId && it.status != 3 }.sumOf { it.amount }

/** "yyyy-M-d" or "yyyy-MM-dd", as the app's date filter sends it. */
private fun parseDay(text: String): LocalDate =
    runCatching { LocalDate.parse(text, DateTimeFormatter.ofPattern("y-M-d")) }.getOrElse { reject("日期格式错误") }

private fun String.day(): LocalDate = LocalDate.parse(take(10))

/** Growth of [today] over [yesterday] in percent (0 when there was nothing yesterday). */
private fun growth(today: Double, yesterday: Double) = if (yesterday == 0.0) 0.0 else (today - yesterday) * 100 / yesterday

internal fun StubServer.merchantRoutes() {
    // A seeded voucher, or the voucher of a paid order at this merchant (recorded as a voucher when first verified).
    route("app/order/goods/verify") { c ->
        val m = c.merchant()
        val code = c.need("code").trim()
        val order = state.orderBook.orders.firstOrNull { it.goodsCode == code && it.merchant.id == m.id && it.orderStatus == 3 }
        val v = state.vouchers.firstOrNull { it.code == code && it.merchantId == m.id }
            ?: order?.let { o -> Voucher(o.id, o.goodsCode, m.id, o.userId, o.goods.id, o.payment.toDouble(), o.payTime).also { state.vouchers += it } }
            ?: reject("券码不存在")
        if (v.useTime.isNotEmpty()) reject("该券码已使用")
        v.useTime = now()
        order?.apply { isVerify = 1; useTime = v.useTime }
        null
    }
    route("app/order/verify/list") { c ->
        val m = c.merchant()
        if (c["merchantId"].orEmpty().let { it.isNotEmpty() && it != m.id }) reject("无权查看该商家")
        val date = parseDay(c.need("time"))
        val keyword = c["keyword"].orEmpty()
        val categoryId = c["categoryId"].orEmpty()
        state.vouchers.filter { it.merchantId == m.id && it.useTime.isNotEmpty() && it.useTime.day() == date }
            .sortedByDescending { it.useTime }
            .mapNotNull { v -> state.goods(v)?.let { v to it } }
            .filter { (v, g) -> keyword.isEmpty() || g.goodsName.contains(keyword, true) || v.code == keyword }
            .filter { (_, g) ->
                categoryId.isEmpty() || g.categoryId == categoryId ||
                    state.categories.any { it.id == categoryId && it.children.any { ch -> ch.id == g.categoryId } }
            }
            .map { (v, g) ->
                VerifyRecordModel(
                    v.id, v.id, g.id, g.goodsName, g.goodsImage, m.id, m.merchantName, v.userId, 6, g.saleType,
                    money(v.payment), money(g.price), money(g.price - v.payment), v.createTime, v.useTime, v.code, 1,
                )
            }
    }
    route("app/merchant/count") { c ->
        val m = c.merchant()
        val today = LocalDate.now()
        val mine = state.vouchers.filter { it.merchantId == m.id }
        fun bought(d: LocalDate) = mine.count { it.createTime.day() == d }.toDouble()
        fun consumed(d: LocalDate) = mine.filter { it.useTime.isNotEmpty() && it.useTime.day() == d }.sumOf { it.payment }
        val views = state.merchantViews[m.id].orEmpty()
        fun viewed(d: LocalDate) = views.count { it.day() == d }.toDouble()
        MerchantCountModel(
            mine.size, growth(bought(today), bought(today.minusDays(1))),
            mine.filter { it.useTime.isNotEmpty() }.sumOf { it.payment }.toInt(),
            growth(consumed(today), consumed(today.minusDays(1))), views.size, growth(viewed(today), viewed(today.minusDays(1))),
        )
    }
    // The merchant's detail with its balance; a visit by anyone but its manager counts as a view.
    route("app/merchant/withdrawal") { c ->
        val m = c.merchant()
        val u = c.user()
        if (c["merchantId"].orEmpty().let { it.isNotEmpty() && it != m.id }) reject("无权操作该商家")
        val account = c.need("accountName")
        if (account != u.alipayAccount) reject("提现账户未绑定")
        val amount = c.need("amount").toDoubleOrNull() ?: reject("金额错误")
        if (amount < 0.1) reject("最低提现0.1元")
        if (amount > state.balance(m.id) + 1e-9) reject("可提现金额不足")
        state.withdrawals += Withdrawal(state.withdrawals.size + 1, m.id, u.id, amount, account, c["type"].orEmpty(), now())
        null
    }
    route("app/merchant/income") { c ->
        val m = c.merchant()
        state.vouchers.filter { it.merchantId == m.id && it.useTime.isNotEmpty() }.sortedByDescending { it.useTime }
            .groupBy { it.useTime.take(10) }
            .map { (date, vs) ->
                IncomeModel(date, vs.map { v ->
                    IncomeListModel(v.useTime, state.goods(v)?.goodsImage.orEmpty(), state.vouchers.indexOf(v) + 1, v.payment,
                        m.id, m.merchantName, v.id, v.useTime)
                })
            }
    }
    route("app/merchant/withdrawal/history") { c ->
        val m = c.merchant()
        state.withdrawals.filter { it.merchantId == m.id }.sortedByDescending { it.id }.groupBy { it.createTime.take(10) }
            .map { (date, ws) ->
                WithdrawalHistoryModel(date, ws.map { w ->
                    WithdrawalHistoryListModel(w.amount, w.createTime, w.failReason, w.id, m.id, m.merchantName, w.status, "",
                        w.transferAccount, w.type, w.createTime, w.userId)
                })
            }
    }
}
