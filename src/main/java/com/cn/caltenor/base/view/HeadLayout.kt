/*
 * Shows up to five circular avatars for a list of users and reports taps by position. The views
 * iv_head_1 to iv_head_5 map to indexes 0 to 4 passed to callback. setData loads avatars into the
 * first n views in list order, and leaves the views past n untouched. Each tap disables its view
 * for 1000 ms before re-enabling it through postDelayed.
 */
package com.cn.caltenor.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cn.caltenor.base.R
import com.cn.caltenor.base.entity.UserModel
import com.cn.caltenor.base.utils.loadCircle

class HeadLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Receives 0 to 4, matching iv_head_1 to iv_head_5. It fires even for a slot that setData
     * never filled.
     */
    var callback: ((index: Int) -> Unit) = { }

    init {
        inflate(context, R.layout.layout_head, this)
        // Each avatar is made unclickable for a second after a tap to ignore repeated taps
        findViewById<AppCompatImageView>(R.id.iv_head_1).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                // Cleared before the callback runs, so a second tap within the second is dropped
                // even when the callback is slow.
                v.isClickable = false
                callback.invoke(0)
                // Runs on the view's message queue after 1000 ms and restores clicks only for this
                // one view.
                v.postDelayed({ v.isClickable = true }, 1000L)
            }
        })
        // Same guard as the first avatar, reporting index 1.
        findViewById<AppCompatImageView>(R.id.iv_head_2).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                v.isClickable = false
                callback.invoke(1)
                v.postDelayed({ v.isClickable = true }, 1000L)
            }
        })
        // Same guard, reporting index 2.
        findViewById<AppCompatImageView>(R.id.iv_head_3).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                v.isClickable = false
                callback.invoke(2)
                v.postDelayed({ v.isClickable = true }, 1000L)
            }
        })
        // Same guard, reporting index 3.
        findViewById<AppCompatImageView>(R.id.iv_head_4).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                v.isClickable = false
                callback.invoke(3)
                v.postDelayed({ v.isClickable = true }, 1000L)
            }
        })
        // Same guard, reporting index 4.
        findViewById<AppCompatImageView>(R.id.iv_head_5).setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                v.isClickable = false
                callback.invoke(4)
                v.postDelayed({ v.isClickable = true }, 1000L)
            }
        })
    }

    /**
     * Loads avatars into as many slots as there are users, up to five. It never clears a slot.
     */
    fun setData(data: List<UserModel>?) {
        // A null or empty list returns early and keeps the avatars already shown.
        if (data.isNullOrEmpty()) {
            return
        }

        // Rebinding to a var lets the list be trimmed. After the null check it is a non-null List.
        var data = data
        if (data.size > 5) {
            // subList gives the first five entries. For seven users, entries 0 to 4 fill the slots
            // and the last two are ignored.
            data = data.subList(0, 5)
        }

        // Sizes 1 to 5 each fill slots 1 to n from entries 0 to n-1. Larger sizes cannot reach
        // here after the trim.
        when (data.size) {
            1 -> {
                findViewById<AppCompatImageView>(R.id.iv_head_1).loadCircle(data[0].avatar)
            }
            2 -> {
                findViewById<AppCompatImageView>(R.id.iv_head_1).loadCircle(data[0].avatar)
                findViewById<AppCompatImageView>(R.id.iv_head_2).loadCircle(data[1].avatar)
            }
            3 -> {
                findViewById<AppCompatImageView>(R.id.iv_head_1).loadCircle(data[0].avatar)
                findViewById<AppCompatImageView>(R.id.iv_head_2).loadCircle(data[1].avatar)
                findViewById<AppCompatImageView>(R.id.iv_head_3).loadCircle(data[2].avatar)
            }
            4 -> {
                findViewById<AppCompatImageView>(R.id.iv_head_1).loadCircle(data[0].avatar)
                findViewById<AppCompatImageView>(R.id.iv_head_2).loadCircle(data[1].avatar)
                findViewById<AppCompatImageView>(R.id.iv_head_3).loadCircle(data[2].avatar)
                findViewById<AppCompatImageView>(R.id.iv_head_4).loadCircle(data[3].avatar)
            }
            5 -> {
                findViewById<AppCompatImageView>(R.id.iv_head_1).loadCircle(data[0].avatar)
                findViewById<AppCompatImageView>(R.id.iv_head_2).loadCircle(data[1].avatar)
                findViewById<AppCompatImageView>(R.id.iv_head_3).loadCircle(data[2].avatar)
                findViewById<AppCompatImageView>(R.id.iv_head_4).loadCircle(data[3].avatar)
                findViewById<AppCompatImageView>(R.id.iv_head_5).loadCircle(data[4].avatar)
            }
        }
    }
}
