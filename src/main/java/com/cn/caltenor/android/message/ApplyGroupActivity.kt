/*
 * Shows a vertical list of round avatar images, one per URL in sampleImageUrls, under a titled top
 * bar. init sets the title and builds the adapter and RecyclerView, and initListener adds a back
 * button that finishes the screen.
 */
package com.cn.caltenor.android.message

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.utils.sampleImageUrls
import com.cn.caltenor.base.utils.loadCircle
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class ApplyGroupActivity : BaseActivity() {

    private lateinit var listAdapter: BaseQuickAdapter<String, BaseViewHolder>

    override fun getContentViewId() = R.layout.activity_apply_group

    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("新的申请")
        initAdapter()
    }

    private fun initAdapter() {
        // Each item is an image URL string, and convert loads it as a circular image into
        // card_iv_avatar of item_apply_group_list.
        listAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_apply_group_list,
                sampleImageUrls) {
            override fun convert(holder: BaseViewHolder, item: String) {
                val iv = holder.getView<ImageView>(R.id.card_iv_avatar)
                loadCircle(iv, item)
            }
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = listAdapter
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        // Tells RecyclerView that adapter changes do not change its own size, so it need not lay
        // itself out again on each update.
        recyclerView.setHasFixedSize(true)
    }

    override fun initListener() {
        val topBar = findViewById<QMUITopBarLayout>(R.id.topBar)
        val backButton = topBar.addLeftBackImageButton()
        // Disable the button briefly to ignore repeated taps
        backButton.setOnClickListener { view ->
            view.isClickable = false
            finish()
            // Makes the button clickable again 1000 ms later, posted on the view so it runs on the
            // UI thread.
            view.postDelayed({
                view.isClickable = true
            }, 1000)
        }
    }
}
