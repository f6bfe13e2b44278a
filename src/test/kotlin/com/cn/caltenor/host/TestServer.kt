package com.cn.caltenor.host

import com.cn.caltenor.stubserver.StubServer

/** Test helper: one stand-in API server for the test JVM, and the app pointed at it. */
object TestServer {
    val server: StubServer by lazy { StubServer().start() }

    fun use(): StubServer {
        System.setProperty("caltenor.api", server.baseUrl)
        return server
    }
}
