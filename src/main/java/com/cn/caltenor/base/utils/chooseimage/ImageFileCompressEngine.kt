/*
 * Compresses the images that PictureSelector hands over, using Luban. Each source is renamed to a
 * generated "CMP_" name that keeps its extension, and is compressed unless the filter excludes it.
 * Every finished source is reported back through the picker's key-value callback.
 */
package com.cn.caltenor.base.utils.chooseimage

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import java.io.File
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.OnRenameListener

/**
 * 图片压缩工具类
 */
class ImageFileCompressEngine(): CompressFileEngine {

    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener
    ) {
        // ignoreBy(100) makes Luban skip compressing files under this size threshold. Luban
        // measures the threshold in KB.
        Luban.with(context).load(source).ignoreBy(100)
            .setRenameListener(object : OnRenameListener {
                override fun rename(filePath: String): String {
                    // For "a/b.png", the postfix is ".png", so the new name is
                    // "CMP_<generated>.png". A path with no dot gets ".jpg".
                    val dotIndex = filePath.lastIndexOf(".")
                    val postfix = if (dotIndex != -1) filePath.substring(dotIndex) else ".jpg"
                    return DateUtils.getCreateFileName("CMP_") + postfix
                }
            }).filter(object : CompressionPredicate {
            // Local image paths are always compressed. Any other path is compressed unless it is a
            // GIF.
            override fun apply(path: String?): Boolean {
                return if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(
                        path
                    )
                ) {
                    true
                } else {
                    !PictureMimeType.isUrlHasGif(path)
                }
            }
        }).setCompressListener(object : OnNewCompressListener {
            override fun onStart() {

            }

            override fun onSuccess(source: String, compressFile: File) {
                // This maps the original source to the compressed file's absolute path.
                call.onCallback(source, compressFile.absolutePath)
            }

            override fun onError(source: String, e: Throwable) {
                // On failure, the source is still reported, but with a null path.
                call.onCallback(source, null)
            }
        }).launch()
    }

}
