package com.cn.caltenor.base.utils

import com.blankj.utilcode.util.FileUtils

object FileHelper {

    /**
     * File name without folders or extension: "/a/b/VID_001.mp4" and "VID_001.mp4" both give
     * "VID_001". A null or blank name gives "".
     */
    @JvmStatic
    fun getFileNameWithoutExt(name: String?): String {
        return FileUtils.getFileNameNoExtension(name) ?: ""
    }
}
