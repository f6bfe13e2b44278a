package com.cn.caltenor.host

import android.content.Context
import com.alibaba.android.arouter.utils.ClassUtils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.net.JarURLConnection

/**
 * Host shim: on a device ARouter finds its generated route classes by scanning the APK's dex
 * files; under Robolectric there is no dex, so the same scan runs over the JVM class path.
 */
@Implements(ClassUtils::class)
class ShadowClassUtils {
    companion object {
        @JvmStatic
        @Implementation
        fun getFileNameByPackageName(context: Context, packageName: String): Set<String> {
            val path = packageName.replace('.', '/')
            val names = HashSet<String>()
            val urls = ShadowClassUtils::class.java.classLoader!!.getResources(path)
            for (url in urls) {
                if (url.protocol == "file") {
                    File(url.toURI()).listFiles()?.forEach {
                        if (it.name.endsWith(".class")) names.add("$packageName.${it.name.removeSuffix(".class")}")
                    }
                } else if (url.protocol == "jar") {
                    val jar = (url.openConnection() as JarURLConnection).jarFile
                    for (entry in jar.entries()) {
                        val name = entry.name
                        if (name.startsWith("$path/") && name.endsWith(".class") && name.indexOf('/', path.length + 1) < 0) {
                            names.add(name.removeSuffix(".class").replace('/', '.'))
                        }
                    }
                }
            }
            return names
        }
    }
}
