// Stand-in for Net (com.drake.net), not served by any registry: only the members this app calls.
package com.drake.net.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Subclass it (class X : TypeToken<List<Y>>() or object : TypeToken<...>() {}) to keep T at runtime. */
abstract class TypeToken<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}

inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
