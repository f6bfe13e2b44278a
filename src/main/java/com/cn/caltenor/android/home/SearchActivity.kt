/*
 * Search screen that keeps a most-recent-first list of search terms and shows them as tags in a
 * flow layout. The history starts with twelve seeded entries. Each search, whether typed and sent
 * with the keyboard's search action or picked from a tag, moves its term to the front, redraws the
 * tags and opens the club list for that term. A clear button empties the history and hides itself
 * until the next typed search.
 */
package com.cn.caltenor.android.home

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.utils.router.ARouterPath
import com.cn.caltenor.base.view.ZFlowLayout
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class SearchActivity : BaseActivity() {
    /**
     * Search terms, newest at index 0. Tag positions from the flow layout index into this list.
     */
    private val historyList = ArrayList<String>()
    private val viewList = ArrayList<View>()
    override fun init() {
        loadData()
        KeyboardUtils.showSoftInput(findViewById<AppCompatEditText>(R.id.et_content))
        initZFlowLayout()
    }

    private fun loadData() {
        (0..11).forEach {
            if (it%2==0) {
                historyList.add("数据$it")
            } else {
                historyList.add("数据数据数据$it")
            }
        }
    }

    override fun initListener() {
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().apply {
            setOnClickListener {
                // The tap is disabled, then re-enabled after 1000 ms, so repeated taps while the
                // screen finishes are ignored.
                isClickable = false
                finish()
                postDelayed({ isClickable = true }, 1000)
            }
        }
        findViewById<AppCompatEditText>(R.id.et_content).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@setOnEditorActionListener true
            }
            false
        }
        findViewById<AppCompatTextView>(R.id.tv_clear_history).apply {
            setOnClickListener {
                isClickable = false
                historyList.clear()
                viewList.clear()
                this@SearchActivity.findViewById<ZFlowLayout>(R.id.flowLayout).setChildren(viewList)
                this@SearchActivity.findViewById<AppCompatTextView>(R.id.tv_clear_history).visibility = View.GONE
                postDelayed({ isClickable = true }, 1000)
            }
        }
    }

    private fun search() {
        val search = findViewById<AppCompatEditText>(R.id.et_content).text.toString()
        if (search.isEmpty()) {
            ToastUtils.showLong("请输入搜索内容")
            return
        }
        findViewById<AppCompatEditText>(R.id.et_content).apply {
            setText("")
        }
        KeyboardUtils.hideSoftInput(findViewById<AppCompatEditText>(R.id.et_content))
        // With 11 entries, the last one is dropped to leave 10, and inserting the new term brings
        // the count back to 11.
        if (historyList.size > 10) {
            historyList.removeAt(historyList.size - 1)
        }
        historyList.add(0, search)
        initZFlowLayout()
        findViewById<AppCompatTextView>(R.id.tv_clear_history).visibility = View.VISIBLE
        ARouterPath.launchClubListActivity(mActivity,search)
    }

    private fun initZFlowLayout() {
        viewList.clear()
        findViewById<ZFlowLayout>(R.id.flowLayout).setData(mContext, historyList)
        findViewById<ZFlowLayout>(R.id.flowLayout).setOnTagClickListener { view, position ->
            KeyboardUtils.hideSoftInput(findViewById<AppCompatEditText>(R.id.et_content))
            // The term is read before the list is reordered, so the launched search matches the
            // tapped tag. The term is then moved to the front and the tags are rebuilt.
            val search = historyList[position]
            ARouterPath.launchClubListActivity(mActivity,search)
            historyList.removeAt(position)
            historyList.add(0, search)
            initZFlowLayout()
        }
    }

    override fun getContentViewId(): Int = R.layout.activity_search
}
