/*
 * Each function passes its arguments unchanged to a same-named helper and returns that helper's
 * result, so null handling and threading come from the helper. Each wrapper differs from its
 * helper in receiver or parameters, so no call resolves back to the wrapper itself.
 */
package com.cn.caltenor.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.UserModel
import com.lxj.xpopup.interfaces.OnSelectListener
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * The other call form of helpers in AppConfig.kt and BigDecimalUtils.kt: callers use the plain
 * form of an extension, or the extension form of a plain function.
 */
fun loadCircle(imageView: ImageView, url: String?) = imageView.loadCircle(url)

fun loadRound(imageView: ImageView, url: String?, radius: Int) = imageView.loadRound(url, radius)

fun loadImage(imageView: ImageView, url: String?) = imageView.loadImage(url)

/**
 * A null model skips the call and yields null, so the helper is never called with null.
 */
fun saveUserModel(model: UserModel?) = model?.saveUserModel()

fun bind(viewPager: ViewPager2, magicIndicator: MagicIndicator) = viewPager.bind(magicIndicator)

fun add(a: String, b: String) = a.add(b)

fun sub(a: String, b: String) = a.sub(b)

fun mul(a: String, b: String) = a.mul(b)

fun mul(a: String, b: String, scale: Int) = a.mul(b, scale)

fun div(a: String, b: String, scale: Int) = a.div(b, scale)

fun String.mobileEncrypt() = mobileEncrypt(this)

fun String?.birthdayToAge() = birthdayToAge(this)

fun String?.distanceUnit() = distanceUnit(this)

fun Bitmap.bmpToByteArray(needRecycle: Boolean) = bmpToByteArray(this, needRecycle)

/**
 * Defaults for token and callback are filled in here, so this form can be called with only path,
 * filePath and fileType.
 */
fun BaseActivity.uploadFile(
    path: String,
    filePath: String,
    fileType: String,
    token: String = "",
    callback: (Int, String) -> Unit = { _, _ -> },
) = uploadFile(this, path, filePath, fileType, token, callback)

fun Context.showMoreDialog(isLightStatusBar: Boolean, v: View, selectListener: OnSelectListener) =
    showMoreDialog(this, isLightStatusBar, v, selectListener)
/**
 * Same as the String form but with an Int? url, so the call reaches the helper's Int? overload.
 */
fun loadRound(imageView: ImageView, url: Int?, radius: Int) = imageView.loadRound(url, radius)
fun getBitmap(imageView: ImageView, url: String, callback: (String, Bitmap) -> Unit = { _, _ -> }) = imageView.getBitmap(url, callback)
