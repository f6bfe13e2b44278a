package com.cn.caltenor.android

import com.cn.caltenor.host.AppDriver
import com.cn.caltenor.host.TestServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScratchMain {
    private val server = TestServer.use()
    @Test
    fun shots() {
        AppDriver.reset()
        AppDriver.fresh(server, "13800000077")
        val main = AppDriver.loginByPhone(server, "13800000077")
        AppDriver.idle(1500)
        AppDriver.screenshot(main, "m_home")
        for ((i, id) in listOf(R.id.tab_community, R.id.tab_message, R.id.tab_mine).withIndex()) {
            AppDriver.click(main.findViewById(id)); AppDriver.idle(1500); AppDriver.screenshot(main, "m_tab$i")
        }
    }
}
