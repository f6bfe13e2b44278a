package com.cn.caltenor.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.charset.Charset
import java.security.MessageDigest

/**
 * Glide 圆角变换
 * The image is first center-cropped to the target size, so the radius is in the pixels shown and
 * the corners are not cut off by the view's own scaling.
 */
class GlideRoundedCornersTransform(private val radius: Int, private val cornerType: CornerType) :
    BitmapTransformation() {

    enum class CornerType {
        /** All four corners rounded. */
        ALL,

        /** Only the two top corners rounded; the bottom ones stay square. */
        TOP
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val width = source.width
        val height = source.height
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val canvas = Canvas(result)
        val r = radius.toFloat()
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), r, r, paint)
        if (cornerType == CornerType.TOP) {
            // Paints over the lower rounded corners so only the top two stay rounded.
            canvas.drawRect(0f, minOf(r, height.toFloat()), width.toFloat(), height.toFloat(), paint)
        }
        canvas.setBitmap(null)
        // The cropped copy came from the pool and is no longer needed; the original is released by
        // Glide.
        if (source !== toTransform) pool.put(source)
        return result
    }

    override fun equals(other: Any?): Boolean {
        return other is GlideRoundedCornersTransform && other.radius == radius && other.cornerType == cornerType
    }

    override fun hashCode(): Int {
        return ID.hashCode() * 31 + radius * 7 + cornerType.ordinal
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius$cornerType".toByteArray(Charset.forName("UTF-8")))
    }

    companion object {
        private const val ID = "com.cn.caltenor.base.utils.GlideRoundedCornersTransform"
    }
}
