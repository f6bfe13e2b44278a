package com.cn.caltenor.base.utils.chooseimage

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ThreadUtils
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.style.PictureSelectorStyle

/**
 * 图片裁剪引擎
 *
 * No crop library is on the class path (uCrop is not served), so this engine does not crop. It
 * copies the picked image unchanged to the output file PictureSelector asked for and answers the
 * selector's fragment the way a crop screen would (onActivityResult with RESULT_OK and the output
 * Uri), so the pick goes on as the whole, uncropped image. If the copy fails the source Uri is
 * handed back instead. The callers only crop single picks (avatar), which is the one result form
 * answered here. [style] would theme a crop screen and is unused while there is none.
 */
class ImageFileCropEngine(private val style: PictureSelectorStyle) : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val context = fragment.requireContext().applicationContext
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Uri>() {
            override fun doInBackground(): Uri {
                return try {
                    context.contentResolver.openInputStream(srcUri).use { input ->
                        context.contentResolver.openOutputStream(destinationUri).use { output ->
                            if (input == null || output == null) return srcUri
                            input.copyTo(output)
                        }
                    }
                    destinationUri
                } catch (e: Exception) {
                    srcUri
                }
            }

            override fun onSuccess(result: Uri) {
                // The selector may have been closed while copying.
                if (!fragment.isAdded) return
                // Crop.getOutput reads the result Uri from the "output" extra.
                val data = Intent().putExtra(MediaStore.EXTRA_OUTPUT, result)
                @Suppress("DEPRECATION")
                fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
            }
        })
    }
}
