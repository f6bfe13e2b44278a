// Stand-in for Net (com.drake.net), not served by any registry: only the members this app calls.
package com.drake.net.request

import kotlin.reflect.KType
import okhttp3.Request

/** Records the requested result type on the request as a tag. */
fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)
