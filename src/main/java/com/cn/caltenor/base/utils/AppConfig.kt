/*
 * Collects app-wide helpers: login and user state in SPUtils preference stores, TextView span
 * styling, Glide image loading, saving views and bitmaps as JPEG files or bytes, click throttling,
 * popup menus, media preview, permission requests, file upload, handing a location to an installed
 * map app, and small conversions such as age, distance and masked phone numbers. Login state lives
 * in the "USER" store. setLogin, saveToken and saveUserModel write it, the getters read it, and
 * logOut clears it. The agreement flag is kept in the default store, so it survives logout.
 * loadRound (String overloads), loadRoundSmall and loadRoundTop fall back to loadImage(url) when
 * the radius is not positive.
 */
package com.cn.caltenor.base.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.cn.caltenor.base.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.base.BaseApp
import com.cn.caltenor.base.dialog.ChooseMapDialog
import com.cn.caltenor.base.dialog.TipDialog
import com.cn.caltenor.base.entity.BannerModel
import com.cn.caltenor.base.entity.ClubListModel
import com.cn.caltenor.base.entity.TextProcessingModel
import com.cn.caltenor.base.entity.UserModel
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import net.lucode.hackware.magicindicator.MagicIndicator

const val RY_IM_APP_KEY = "YOUR_RONGCLOUD_APP_KEY"
const val SY_APP_ID = "YOUR_SY_APP_ID"

//百度地图
const val PN_BAIDU_MAP = "com.baidu.BaiduMap"

//腾讯地图
const val PN_TENCENT_MAP = "com.tencent.map"



const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"

//是否已经同意协议
fun isAgreement() = SPUtils.getInstance().getBoolean("IS_AGREEMENT", false)

/**
 * The agreement flag goes into the default preference store, not the "USER" store, so logOut's
 * clear() does not reset it and the agreement is not asked for again after logout.
 */
fun setAgreement() = SPUtils.getInstance().put("IS_AGREEMENT", true)

//登录
fun isLogin() = SPUtils.getInstance("USER").getBoolean("IS_LOGIN", false)

/**
 * Only this writes true. The flag goes back to false only when logOut clears the whole "USER"
 * store.
 */
fun setLogin() {
    SPUtils.getInstance("USER").put("IS_LOGIN", true)
}

//token
fun getToken(): String = SPUtils.getInstance("USER").getString("TOKEN", "")

/**
 * Writes only to preferences. BaseApp.token is a separate in-memory value that this function does
 * not update. logOut is the only code here that resets it.
 */
fun saveToken(token: String) {
    SPUtils.getInstance("USER").put("TOKEN", token)
}

//用户信息
fun UserModel.saveUserModel() {
    // Stores the model as a Gson JSON string under "USER_MODEL". getUserModel parses it back with
    // the same Gson helper, so field names must stay compatible between the two.
    SPUtils.getInstance("USER").put("USER_MODEL", GsonUtils.toJson(this))
}

/**
 * Returns null when nothing was saved or after logOut, because clear() removes the key and the
 * empty-string default is then returned.
 */
fun getUserModel(): UserModel? {
    val value = SPUtils.getInstance("USER").getString("USER_MODEL", "")
    return if (value.isEmpty()) null else GsonUtils.fromJson(value, UserModel::class.java)
}

/**
 * Order matters: preferences and the in-memory token are reset before REFRESH_LOGIN_STATUS is
 * posted, so bus listeners that re-read isLogin() or getToken() already see the logged-out state.
 * IM logout runs last.
 */
fun logOut() {
    SPUtils.getInstance("USER").clear()
    BaseApp.token = ""
    BusUtils.post(REFRESH_LOGIN_STATUS)
    IMManager.INSTANCE.logout()
}


//微信
const val APP_ID_WECHAT = "YOUR_WECHAT_APP_ID"

/**
 * Only the first occurrence of each model's rex is styled. If rex is not found, index falls back
 * to 0, so the span covers the first rex.length characters instead. Example: src "Price 99" with
 * rex "99" gives index 6 and end 8. A size of 0 or a color of 0 means that style is skipped. A
 * non-zero color is treated as a colour resource id and resolved through ColorUtils.getColor.
 */
fun TextView.setText(src: String, vararg modelList: TextProcessingModel) {
    // The inner setText calls take a single CharSequence, so they resolve to TextView's own member
    // rather than recursing into this extension.
    if (TextUtils.isEmpty(src)) setText(SpannableString(""))
    else {
        val spannableString = SpannableString(src)
        modelList.forEach {
            var index = src.indexOf(it.rex)
            if (index < 0) index = 0
            val end = index + it.rex.length
            // The size is in sp and is converted to pixels for AbsoluteSizeSpan, so the text
            // scales like other sp sizes.
            if (it.size != 0) {
                spannableString.setSpan(
                    AbsoluteSizeSpan(SizeUtils.sp2px(it.size.toFloat())),
                    index,
                    end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            if (it.isBold) {
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    index,
                    end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            if (it.isItalic) {
                spannableString.setSpan(
                    StyleSpan(Typeface.ITALIC),
                    index,
                    end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            if (it.color != 0) {
                spannableString.setSpan(
                    ForegroundColorSpan(ColorUtils.getColor(it.color)),
                    index,
                    end,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        setText(spannableString)
    }
}

/**
 * Each string in textList becomes a clickable span at its first occurrence in str, coloured with
 * c_478bff. Its callback receives that same string, so one handler can tell which link was tapped.
 */
fun TextView.setAgreement(str: String, textList: Array<String>, callback: (String) -> Unit) {
    val spannableString = SpannableString(str)
    textList.forEach {
        val clickable = Clickable({ _ ->
            callback(it)
        }, R.color.c_478bff)
        spannableString.setSpan(
            clickable,
            str.indexOf(it),
            str.indexOf(it) + it.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    setText(spannableString)
    // ClickableSpan taps are only delivered when a LinkMovementMethod is installed. The
    // transparent highlight hides the selection colour that would otherwise flash over a tapped
    // link.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}

//中划线
fun TextView.setHorizontalLine() {
    // Plain assignment replaces every paint flag with strike-through alone, which also drops
    // anti-aliasing. The next line turns anti-aliasing back on.
    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
    //设置是否抗锯齿
    paint.isAntiAlias = true
}

fun View.tipAnimations() {
    // A hidden view would play the shake unseen, so it is made visible first.
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
    YoYo.with(Techniques.Shake)
        .duration(200)
        .repeat(1)
        .playOn(this)
}

fun ImageView.loadImageNoPlaceholder(url: String?) {
    // No placeholder or error drawable is set, so the view keeps whatever it showed until the
    // image arrives, and keeps it on failure.
    Glide.with(context).load(url).into(this)
}

fun ImageView.loadCircle(url: String?) {
    // A null URL shows the circular placeholder directly, without starting a Glide request.
    if (url == null) {
        setImageResource(R.mipmap.ic_placeholder_circle)
        return
    }
    //CDN 图片请求缩略图
    val finalUrl = if (url.contains("qn-cdn.example")) "$url?imageView2/0/w/200" else url
    Glide.with(context).load(finalUrl)
        .apply(RequestOptions.circleCropTransform())
        .error(R.mipmap.ic_placeholder_circle)
        .placeholder(R.mipmap.ic_placeholder_circle)
        .into(this)
}

fun ImageView.loadRound(url: String?, radius: Int) {
    // For a zero or negative radius no corner transform is applied, and the request goes to the
    // plain loadImage(url) instead.
    if (radius <= 0) {
        loadImage(url)
        return
    }
    Glide.with(context).load(url)
        .error(R.mipmap.ic_placeholder)
        .placeholder(R.mipmap.ic_placeholder)
        .apply(
            RequestOptions.bitmapTransform(
                GlideRoundedCornersTransform(
                    SizeUtils.dp2px(radius.toFloat()),
                    GlideRoundedCornersTransform.CornerType.ALL
                )
            )
        )
        .into(this)
}

/**
 * Same as the two-argument loadRound, but override() decodes at the given pixel width and height
 * rather than the view's size.
 */
fun ImageView.loadRound(url: String?, radius: Int, width: Int, height: Int) {
    if (radius <= 0) {
        loadImage(url)
        return
    }
    Glide.with(context).load(url)
        .error(R.mipmap.ic_placeholder)
        .placeholder(R.mipmap.ic_placeholder)
        .override(width, height)
        .apply(
            RequestOptions.bitmapTransform(
                GlideRoundedCornersTransform(
                    SizeUtils.dp2px(radius.toFloat()),
                    GlideRoundedCornersTransform.CornerType.ALL
                )
            )
        )
        .into(this)
}

/**
 * Loads a drawable resource id. Unlike the String overloads there is no radius check, so the
 * transform is always applied.
 */
fun ImageView.loadRound(url: Int?, radius: Int) {
    Glide.with(context).load(url)
        .error(R.mipmap.ic_placeholder)
        .placeholder(R.mipmap.ic_placeholder)
        .apply(
            RequestOptions.bitmapTransform(
                GlideRoundedCornersTransform(
                    SizeUtils.dp2px(radius.toFloat()),
                    GlideRoundedCornersTransform.CornerType.ALL
                )
            )
        )
        .into(this)
}

/**
 * The radius is given in dp and converted to pixels for RoundedCorners. This variant sets no
 * placeholder or error drawable.
 */
fun ImageView.loadImage(url: String?, radius: Int) {
    Glide.with(context)
        .load(url)
        .apply(RequestOptions().fitCenter().transform(RoundedCorners(SizeUtils.dp2px(radius.toFloat()))))
        .into(this)
}

/**
 * The radius check runs before the null check, so a null URL with radius 0 goes to loadImage
 * rather than the placeholder branch. The default width of 200 matches loadCircle's thumbnail
 * width.
 */
fun ImageView.loadRoundSmall(url: String?, radius: Int, width: Int = 200) {
    if (radius <= 0) {
        loadImage(url)
        return
    }
    if (url == null) {
        setImageResource(R.mipmap.ic_placeholder)
        return
    }
    //CDN 图片按宽度请求缩略图
    val finalUrl = if (url.contains("qn-cdn.example")) "$url?imageView2/0/w/$width" else url
    Glide.with(context).load(finalUrl)
        .error(R.mipmap.ic_placeholder)
        .placeholder(R.mipmap.ic_placeholder)
        .apply(
            RequestOptions.bitmapTransform(
                GlideRoundedCornersTransform(
                    SizeUtils.dp2px(radius.toFloat()),
                    GlideRoundedCornersTransform.CornerType.ALL
                )
            )
        )
        .into(this)
}

/**
 * The radius is a Float in dp. CornerType.TOP is passed so that only the top corners are rounded.
 */
fun ImageView.loadRoundTop(url: String?, radius: Float = 5f) {
    if (radius <= 0) {
        loadImage(url)
        return
    }
    Glide.with(context).load(url)
        .error(R.mipmap.ic_placeholder)
        .placeholder(R.mipmap.ic_placeholder)
        .apply(
            RequestOptions.bitmapTransform(
                GlideRoundedCornersTransform(
                    SizeUtils.dp2px(radius),
                    GlideRoundedCornersTransform.CornerType.TOP
                )
            )
        )
        .into(this)
}

fun ImageView.loadImage(url: String?) {
    // Using the current drawable as placeholder keeps the previous image on screen while the new
    // one loads. dontAnimate prevents a fade between them.
    Glide.with(context).load(url)
        .placeholder(drawable)
        .dontAnimate()
        .skipMemoryCache(false)
        .into(this)
}

/**
 * The callback fires only on success, with the requested URL and the decoded bitmap. Failures are
 * silent to the caller.
 */
fun ImageView.getBitmap(
    url: String,
    callback: (String, Bitmap) -> Unit = { _, _ -> },
) {
    Glide.with(context)
        .asBitmap()
        .load(url)
        .listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>?,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false in both listener methods lets Glide continue and still place the
                // result, or the error state, into this ImageView.
                return false
            }

            override fun onResourceReady(
                resource: Bitmap,
                model: Any?,
                target: Target<Bitmap>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                callback(url, resource)
                return false
            }
        })
        .into(this)
}

/**
 * Forwards the three ViewPager2 page events to the indicator. Each call registers another callback
 * and none is unregistered here, so binding twice delivers every event twice.
 */
fun ViewPager2.bind(magicIndicator: MagicIndicator) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            magicIndicator.onPageScrolled(
                position,
                positionOffset,
                positionOffsetPixels
            )
        }

        override fun onPageSelected(position: Int) {
            magicIndicator.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            magicIndicator.onPageScrollStateChanged(state)
        }
    })
}

fun getEmptyView(
    recyclerView: RecyclerView,
    text: String = "暂无数据",
    text1: String = "",
    image: Int = R.mipmap.ic_not_empty
): View {
    // Inflating with the RecyclerView as parent but attachToRoot false gives the view correct
    // layout params without adding it. The caller decides where to attach it.
    val emptyView: View =
        LayoutInflater.from(recyclerView.context).inflate(
            R.layout.layout_not_empty, recyclerView,
            false
        )
    emptyView.findViewById<ImageView>(R.id.iv_not_image).setImageResource(image)
    emptyView.findViewById<TextView>(R.id.tv_not_text).text = text
    emptyView.findViewById<TextView>(R.id.tv_not_text_1).text = text1
    return emptyView
}

/**
 * Renders the view at its current width and height into an ARGB_8888 bitmap and writes it as a
 * quality-100 JPEG under the external pictures path, named by the current milliseconds. A view not
 * yet measured has width or height 0, so createBitmap throws, the exception is logged and null is
 * returned.
 */
fun View.saveBitmapToImagePath(): String? {
    var savedPath: String? = null
    var fos: FileOutputStream? = null
    try {
        val bitmap = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        draw(canvas)
        val imagePath =
            PathUtils.getExternalPicturesPath() + "/IMG_" + System.currentTimeMillis() + ".jpg"
        val imageFile = File(imagePath)
        fos = FileOutputStream(imageFile)
        bitmap.compress(
            Bitmap.CompressFormat.JPEG,
            100,
            fos
        )
        savedPath = imageFile.absolutePath
    } catch (e: java.lang.Exception) {
        LogUtils.e(e)
    } finally {
        // If opening the stream failed, fos is still null and both calls are skipped.
        fos?.flush()
        fos?.close()
    }
    return savedPath
}

/**
 * Same file naming and error handling as saveBitmapToImagePath, but compresses this bitmap as it
 * is, without drawing anything.
 */
fun Bitmap.saveBitmap(): String? {
    var savedPath: String? = null
    var fos: FileOutputStream? = null
    try {
        val imagePath =
            PathUtils.getExternalPicturesPath() + "/IMG_" + System.currentTimeMillis() + ".jpg"
        val imageFile = File(imagePath)
        fos = FileOutputStream(imageFile)
        this.compress(
            Bitmap.CompressFormat.JPEG,
            100,
            fos
        )
        savedPath = imageFile.absolutePath
    } catch (e: java.lang.Exception) {
        LogUtils.e(e)
    } finally {
        fos?.flush()
        fos?.close()
    }
    return savedPath
}

const val REFRESH_LOGIN_STATUS = "refresh_login_status"

/**
 * A single timestamp shared by every isFastClick caller in the process, so a click on one view
 * within 1000 ms of a click on another also counts.
 */
private var lastClickTime: Long = 0

//防止多次点击
fun View.setOnSingleClickListener(delayMillis: Long = 1000, onClick: (v: View) -> Unit) {
    // Throttling is per view. The view ignores clicks until the delayed post re-enables it, which
    // is 1000 ms after the handler returns by default.
    setOnClickListener {
        isClickable = false
        onClick(it)
        this.postDelayed({ this.isClickable = true }, delayMillis)
    }
}

/**
 * Returns true when at least 1000 ms have passed since the previous call, and false otherwise. The
 * time is recorded on every call, so rapid repeated calls keep returning false.
 */
fun isFastClick(): Boolean {
    val current = System.currentTimeMillis()
    val isClickable: Boolean = current - lastClickTime >= 1000
    lastClickTime = current
    return isClickable
}

fun showMoreDialog(
    context: Context,
    isLightStatusBar: Boolean = false,
    v: View,
    selectListener: OnSelectListener
) {
    // Attaches a two-item list to v, shifted 50 px on x. The selection listener receives index 0
    // or 1, in the same order as the text and icon arrays.
    XPopup.Builder(context)
        .hasStatusBarShadow(false)
        .isDestroyOnDismiss(true)
        .hasShadowBg(false)
        .isLightStatusBar(isLightStatusBar)
        .offsetX(50)
        .atView(v)
        .asAttachList(
            arrayOf("举报", "拉黑"),
            intArrayOf(R.mipmap.ic_report, R.mipmap.ic_shield),
            selectListener,
            R.layout.dialog_attach_list_popup,
            R.layout.item_attach_list_popup
        )
        .show()
}

fun openPreview(
    context: Context,
    list: List<BannerModel>,
    position: Int
) {
    // Each banner becomes a video or an image entry in its original order, so position still
    // indexes the same item in selectList.
    val selectList = ArrayList<LocalMedia>()
    list.forEach {
        if (it.isVideo) selectList.add(LocalMedia.generateHttpAsLocalMedia(it.videoUrl, "video"))
        else selectList.add(LocalMedia.generateHttpAsLocalMedia(it.img, "image"))
    }
    PictureSelector
        .create(context)
        .openPreview()
        .setImageEngine(GlideEngine.createGlideEngine())
        .startActivityPreview(position, false, selectList)
}

//权限申请
fun permissionsRequest(
    context: Context,
    permissions: List<String>,
    onGranted: () -> Unit = {}
) {
    // onGranted runs only when every requested permission was granted. Any denial shows the
    // settings dialog listing the denied permissions.
    XXPermissions.with(context)
        .permission(permissions)
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (all) onGranted()
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                showPermissionsRefuseDialog(context, permissions)
            }
        })
}

fun permissionsRequest(
    context: Context,
    permissions: List<String>,
    onGranted: () -> Unit = {},
    onDenied:() -> Unit
) {
    // Same request as the overload above, but a denial calls the caller's onDenied instead of
    // showing the settings dialog.
    XXPermissions.with(context)
        .permission(permissions)
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                if (all) onGranted()
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                onDenied()
            }
        })
}


//权限拒绝后另外一次弹窗
fun showPermissionsRefuseDialog(context: Context, permissions: List<String>) {
    // The cancel button does nothing. The settings button opens the app's permission settings page
    // through XXPermissions.
    XPopup.Builder(context)
        .isDestroyOnDismiss(true)
        .asCustom(
            TipDialog(
                context, "你已禁止授予动吧\"${permissionsToChinese(permissions)}\"权限，可能会造成功能不可用，如需使用请到设置-应用-动吧-权限中开启",
                "取消", {}, "去设置", {
                    XXPermissions.startPermissionActivity(context)
                }, false
            )
        )
        .show()
}

/**
 * Maps each permission to a Chinese label by substring. The first matching branch wins, and
 * unmatched permissions are dropped. Example: CAMERA, READ_EXTERNAL_STORAGE and
 * WRITE_EXTERNAL_STORAGE give labels 相机, 文件存储, 文件存储. The duplicate is skipped, producing
 * "相机、文件存储、", and the trailing separator is removed, leaving "相机、文件存储". An empty list yields an
 * empty string.
 */
fun permissionsToChinese(permissions: List<String>): String {
    val result = ArrayList<String>()
    permissions.forEach {
        when {
            it.contains("READ_EXTERNAL_STORAGE") || it.contains("WRITE_EXTERNAL_STORAGE") -> {
                result.add("文件存储")
            }
            it.contains("CAMERA") -> {
                result.add("相机")
            }
            it.contains("RECORD_AUDIO") -> {
                result.add("录音")
            }
            it.contains("NOTIFICATION") -> {
                result.add("通知栏")
            }
            it.contains("LOCATION") -> {
                result.add("位置")
            }
            it.contains("READ_PHONE_STATE") -> {
                result.add("设备信息")
            }
        }
    }
    val builder = StringBuilder()
    result.forEach {
        // The duplicate check searches the whole text built so far, so a label is appended only
        // once however many permissions map to it.
        if (!builder.contains(it)) {
            builder.append(it)
            builder.append("、")
        }
    }
    //去掉末尾的分隔符
    if (builder.isNotEmpty()) builder.deleteCharAt(builder.length - 1)
    return builder.toString()
}

const val PN_GD_MAP = ""

//编辑昵称
const val EDIT_NICKNAME = "edit_nickname"

//编辑简介
const val EDIT_INTRODUCTION = "edit_introduction"

//发布简介
const val RELEASE_USER_INFO = "RELEASE_USER_INFO"

const val CHANNEL = "UMENG_CHANNEL"

/**
 * Builds 16 entries that share the same image URL and a height of 500. The widths 500, 1000, 600,
 * 700, 800, 300, 400 and 900 are used in that order twice, giving a mix of square, wide and tall
 * aspect ratios.
 */
fun getClubList(image: String): List<ClubListModel> {
    val list = ArrayList<ClubListModel>()
    var bean = ClubListModel()
    bean.imgUrl = image
    bean.imgW = 500
    bean.imgH = 500
    list.add(bean)
    bean = ClubListModel()
    bean.imgUrl = image
    bean.imgW = 1000
    bean.imgH = 500
    list.add(bean)
    bean = ClubListModel()
    bean.imgUrl = image
    bean.imgW = 600
    bean.imgH = 500
    list.add(bean)
    bean = ClubListModel()
    bean.imgUrl = image
    bean.imgW = 700
    bean.imgH = 500
    list.add(bean)
    bean = ClubListModel()
    bean.imgUrl = image
    bean.imgW = 800
    bean.imgH = 500
    list.add(bean)
    bean = ClubListModel()
    bean.imgUrl = image
    bean.imgW = 300
    bean.imgH = 500
    list.add(bean)
    bean = ClubListModel()
    bean.imgUrl = image
    bean.imgW = 400
    bean.imgH = 500
    list.add(bean)
    bean = ClubListModel()
    bean.imgUrl = image
    bean.imgW = 900
    bean.imgH = 500
    list.add(bean)

    bean = ClubListModel()
    bean.imgUrl = image
    bean.imgW = 500
    bean.imgH = 500
    list.add(bean)
    bean = ClubListModel()
    bean.imgUrl = image
    bean.imgW = 1000
    bean.imgH = 500
    list.add(bean)
    bean = ClubListModel()
    bean.imgUrl = image
    bean.imgW = 600
    bean.imgH = 500
    list.add(bean)
    bean = ClubListModel()
    bean.imgUrl = image
    bean.imgW = 700
    bean.imgH = 500
    list.add(bean)
    bean = ClubListModel()
    bean.imgUrl = image
    bean.imgW = 800
    bean.imgH = 500
    list.add(bean)
    bean = ClubListModel()
    bean.imgUrl = image
    bean.imgW = 300
    bean.imgH = 500
    list.add(bean)
    bean = ClubListModel()
    bean.imgUrl = image
    bean.imgW = 400
    bean.imgH = 500
    list.add(bean)
    bean = ClubListModel()
    bean.imgUrl = image
    bean.imgW = 900
    bean.imgH = 500
    list.add(bean)
    return list
}

/**
 * Strings that are empty or not exactly 11 characters are returned unchanged. Otherwise the first
 * three and last four characters are kept. Example: "12345678901" becomes "123****8901".
 */
fun mobileEncrypt(mobile: String) =
    if (StringUtils.isEmpty(mobile) || (mobile.length != 11)) mobile else mobile.replace(
        "(\\w{3})\\w*(\\w{4})".toRegex(), "$1****$2"
    )

fun uploadFile(
    activity: BaseActivity,
    path: String,
    filePath: String,
    fileType: String,
    token: String = "",
    callback: (Int, String) -> Unit = { _, _ -> },
) {
    // The request runs in the Net library's dialog-bound scope. The callback gets (0, server
    // "result" value) when the response JSON has code 200, and (400, failure text) for a null
    // body, a missing or other code, or any exception caught by catch.
    activity.scopeDialog {
        val result = Post<String>("app/visitor/upload") {
            // The token header is sent only when a token is given, so uploads can also be made
            // without it.
            if (token.isNotEmpty()) setHeader("X-Access-Token", token)
            param("file", File(path))
            param("filePath", filePath)
            param("fileType", fileType)
        }.await()
        if (result != null) {
            val jsonObject = JSONObject.parseObject(result)
            val code = jsonObject.getInteger("code")
            if (code == null || code != 200) {
                callback(400, "上传失败")
            } else {
                callback(0, jsonObject.getString("result"))
            }
        } else callback(400, "上传失败")
    }.catch {
        callback(400, "上传失败")
    }
}

fun makeUpMap(
    activity: BaseActivity,
    lat: String,
    lon: String,
    poiName: String,
) {
    // Each flag is passed to ChooseMapDialog so it offers only installed apps. If none is
    // installed, a toast is shown and no dialog opens.
    val isGaoDeMapInstalled =
        AppUtils.isAppInstalled("com.autonavi.minimap")
    val isBaiduMapInstalled =
        AppUtils.isAppInstalled("com.baidu.BaiduMap")
    val isTencentMapInstalled =
        AppUtils.isAppInstalled("com.tencent.map")
    if (!isGaoDeMapInstalled && !isBaiduMapInstalled && !isTencentMapInstalled) {
        ToastUtils.showLong("未找到地图APP，请先下载地图APP")
        return
    }
    XPopup.Builder(activity)
        .isDestroyOnDismiss(true)
        .asCustom(ChooseMapDialog(activity).apply {
            isGD = isGaoDeMapInstalled
            isBD = isBaiduMapInstalled
            isTX = isTencentMapInstalled
            // The dialog reports choice 1, 2 or 3, and each builds a different map URI with the
            // same coordinates. poiName is URI-encoded so spaces or reserved characters cannot
            // break the query, while lat and lon are inserted as given.
            callback = {
                val intent = Intent()
                when (it) {
                    1 -> {
                        intent.data =
                            Uri.parse("androidamap://viewMap?sourceApplication=appname&poiname=${Uri.encode(poiName)}&lat=$lat&lon=$lon&dev=0")
                    }
                    2 -> {
                        intent.data =
                            Uri.parse("baidumap://map/marker?location=${lat},${lon}&title=${Uri.encode(poiName)}&content=&traffic=on")
                    }
                    3 -> {
                        intent.data =
                            Uri.parse("http://apis.map.qq.com/uri/v1/marker?marker=coord:${lat},${lon};title:${Uri.encode(poiName)};addr: &referer=myapp")
                    }
                }
                activity.startActivity(intent)
            }
        }).show()
}

/**
 * Returns the sync frame closest to time 0, or null if the path cannot be opened or decoded. The
 * retriever is released in finally on both paths.
 */
fun getFirstFrameForVideo(videoPath: String): Bitmap? {
    // 捕获所有可能的异常
    var bitmap: Bitmap? = null
    var media: MediaMetadataRetriever? = null
    try {
        media = MediaMetadataRetriever()
        media.setDataSource(videoPath)
        // 获取第一帧图片
        bitmap = media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
    } catch (e: Exception) {
        LogUtils.w("获取视频" + videoPath + "的第一帧时出错了，原因：" + e.message, e)
    } finally {
        media?.release()
    }
    return bitmap
}

/**
 * Creates the directory if it is missing and returns it with a trailing slash, so callers can
 * append a file name directly.
 */
fun getVideoPreviewSavedDirHasSlashCache(): String {
    val videoPreviewSavedDirHasSlash =
        PathUtils.getExternalAppCachePath() + "/img/"
    FileUtils.createOrExistsDir(videoPreviewSavedDirHasSlash)
    return videoPreviewSavedDirHasSlash
}


/**
 * Returns 0 for null, for an unparsable "yyyy-MM-dd" value (string2Millis gives -1), and for a
 * birth year not before the current year. Example: years apart 24, birth month 6 day 15, today
 * month 6 day 10 gives ageMonth 0 and ageDate -5, so the result is 23. On day 15 or later the
 * result is 24.
 */
fun birthdayToAge(birthday: String?): Int {
    if (birthday == null) return 0

    val birth = Calendar.getInstance()
    val birthMillis = TimeUtils.string2Millis(birthday, "yyyy-MM-dd")
    if (birthMillis == -1L) return 0
    birth.timeInMillis = birthMillis
    val birthYear = birth.get(Calendar.YEAR)
    val birthMonth = birth.get(Calendar.MONTH) + 1
    val birthDate = birth.get(Calendar.DAY_OF_MONTH)

    val now = Calendar.getInstance()
    val currentYear = now.get(Calendar.YEAR)
    val currentMonth = now.get(Calendar.MONTH) + 1
    val currentDate = now.get(Calendar.DAY_OF_MONTH)

    val ageYear = currentYear - birthYear
    val ageMonth = currentMonth - birthMonth
    val ageDate = currentDate - birthDate

    return when {
        ageYear <= 0 -> { //当前年<=出生年，应该是0岁
            0
        }
        ageMonth < 0 -> { //当前月<出生月，今年生日未到，需要-1岁
            ageYear - 1
        }
        ageMonth == 0 -> {
            if (ageDate < 0) {
                ageYear - 1
            } else {
                ageYear
            }
        }
        else -> {
            ageYear
        }
    }

}

fun distanceUnit(distance: String?): String {
    if (distance == null) return ""
    return if (distance.toDouble() < 1000) {
        "${mul(distance, "1", 0)}米"
    } else {
        "${div(distance, "1000", 1)}km"
    }
}

const val WX_LOGIN_RESP = "WX_LOGIN_RESP"
const val SCAN_RESULT = "SCAN_RESULT"
const val WX_PAY_RESP = "WX_PAY_RESP"
const val RELEASE_DYNAMIC = "RELEASE_DYNAMIC"


/**
 * Crops a square from the top-left corner, with side equal to the shorter edge. For example,
 * 800x600 keeps the left 600x600. The crop is redrawn into an RGB_565 bitmap, which drops alpha,
 * and encoded as a quality-100 JPEG. The source is recycled after drawing when needRecycle is
 * true, and the cropped copy is always recycled.
 */
fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
    var cropWidth: Int
    var cropHeight: Int
    if (bmp.height > bmp.width) {
        cropWidth = bmp.width
        cropHeight = bmp.width
    } else {
        cropWidth = bmp.height
        cropHeight = bmp.height
    }

    val croppedBitmap = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.RGB_565)
    val canvas = Canvas(croppedBitmap)

    // Each pass draws, encodes and returns once the stream closes. The loop repeats only if
    // close() throws, after the crop size has been reset from the source height.
    while (true) {
        canvas.drawBitmap(
            bmp, Rect(0, 0, cropWidth, cropHeight), Rect(0, 0, cropWidth, cropHeight), null
        )
        if (needRecycle) bmp.recycle()
        val outputStream = ByteArrayOutputStream()
        croppedBitmap.compress(
            Bitmap.CompressFormat.JPEG, 100, outputStream
        )
        croppedBitmap.recycle()
        val bytes = outputStream.toByteArray()
        try {
            outputStream.close()
            return bytes
        } catch (e: Exception) {
            cropWidth = bmp.height
            cropHeight = bmp.height
        }
    }
}

/**
 * Seven entries that all share one URL. The list is mutable, so any code that adds to or removes
 * from it changes the contents for every other reader.
 */
val sampleImageUrls = mutableListOf(
    "https://oss.example/sample/0ggpp187if9cxs26.jpg",
    "https://oss.example/sample/0ggpp187if9cxs26.jpg",
    "https://oss.example/sample/0ggpp187if9cxs26.jpg",
    "https://oss.example/sample/0ggpp187if9cxs26.jpg",
    "https://oss.example/sample/0ggpp187if9cxs26.jpg",
    "https://oss.example/sample/0ggpp187if9cxs26.jpg",
    "https://oss.example/sample/0ggpp187if9cxs26.jpg",
)

const val baseUrl = "http://203.0.113.1:18802/caltenor-app/"
