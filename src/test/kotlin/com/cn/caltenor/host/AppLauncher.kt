package com.cn.caltenor.host

import android.app.Activity
import com.cn.caltenor.android.LaunchActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start command (README): the host's part only. It starts the stand-in API server and
 * points the app at it, starts LaunchActivity, follows every
 * activity the app starts, and writes a screenshot of each screen it reaches to target/screens/.
 * Run with `mvn -B test -Dtest=AppLauncher`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {

    @Test
    fun launch() {
        TestServer.use()
        var activity: Activity = AppDriver.launch(LaunchActivity::class.java)
        var index = 0
        while (true) {
            AppDriver.screenshot(activity, "${index++}-${activity.javaClass.simpleName}")
            activity = try {
                AppDriver.next(timeoutMillis = 3000)
            } catch (e: AssertionError) {
                break
            }
        }
    }
}
