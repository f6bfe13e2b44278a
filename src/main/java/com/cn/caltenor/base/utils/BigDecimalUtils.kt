/*
 * Adds decimal arithmetic to numeric strings: each operator parses both strings as BigDecimal,
 * computes exactly, then rounds half-up to the given scale, two places by default, and returns the
 * text.
 */
package com.cn.caltenor.base.utils

import java.math.BigDecimal

fun String.add(v: String): String {
    return this.add(v, 2)
}

fun String.add(v: String, scale: Int): String {
    // Empty or non-numeric text throws NumberFormatException.
    var decimal = BigDecimal(this)
    decimal = decimal.add(BigDecimal(v))
    // Example: "1.005".add("0") gives "1.01".
    return decimal.setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
}

fun String.sub(v: String): String {
    return this.sub(v, 2)
}

fun String.sub(v: String, scale: Int): String {
    var decimal = BigDecimal(this)
    decimal = decimal.subtract(BigDecimal(v))
    return decimal.setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
}

fun String.mul(v: String): String {
    return this.mul(v, 2)
}

fun String.mul(v: String, scale: Int): String {
    var decimal = BigDecimal(this)
    decimal = decimal.multiply(BigDecimal(v))
    return decimal.setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
}

fun String.div(v: String): String {
    return this.div(v, 2)
}

fun String.div(v: String, scale: Int): String {
    // Rounding happens inside divide, so "1".div("3") gives "0.33" instead of throwing; a zero
    // divisor throws ArithmeticException.
    val decimal = BigDecimal(this)
    return decimal.divide(BigDecimal(v), scale, BigDecimal.ROUND_HALF_UP).toString()
}
