/*
 * Shows a URL in a WebView under a top bar that carries the passed title, with a back button that
 * finishes the activity. url and title are filled from intent extras by
 * WebViewActivity$$ARouter$$Autowired, which keeps each field's current value when extras are
 * missing. JavaScript, DOM storage and pinch zoom are turned on, and the page starts at 60% scale.
 */
package com.cn.caltenor.android

import android.view.View
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.cn.caltenor.base.base.BaseActivity
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class WebViewActivity : BaseActivity() {

    override fun getContentViewId(): Int {
        return R.layout.activity_web_view
    }

    @JvmField
    @Autowired(name = "url")
    var url = ""

    @JvmField
    @Autowired(name = "title")
    var title = ""

    override fun init() {

        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle(title)
        val backButton = findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton()
        backButton.setOnClickListener(WebViewClickListener(backButton, 1000L, this))

        findViewById<WebView>(R.id.webView).loadUrl(url)
        // Because this client returns false for every request, links keep loading inside this
        // WebView.
        findViewById<WebView>(R.id.webView).webViewClient = WebViewActivityWebClient()

        findViewById<WebView>(R.id.webView).settings.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true

            useWideViewPort = true // 将图片调整到适合webView的大小
            loadWithOverviewMode = true // 缩放至屏幕的大小

            findViewById<WebView>(R.id.webView).fitsSystemWindows=true
            setSupportZoom(true)//支持缩放，默认为true。是下面那个的前提。
            useWideViewPort=true//设置此属性，可任意比例缩放。大视图模式
            builtInZoomControls = true//设置内置的缩放控件。若为false，则该WebView不可缩放
            displayZoomControls=true//显示原生的缩放控件

            findViewById<WebView>(R.id.webView).setInitialScale(60);//初始缩放为60%
        }
        findViewById<WebView>(R.id.webView).setLayerType(View.LAYER_TYPE_HARDWARE, null);//设置浏览器可视化的硬件加速

    }

    override fun initListener() {

    }
}
