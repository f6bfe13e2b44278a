/*
 * Shows the current user's block list. It fetches the list once in init, fills a list adapter with
 * it and keeps a count label in sync. Tapping a row opens that user's profile. Tapping a row's
 * remove view posts a block request with status "2" and, only after that request returns, removes
 * the row and recounts. init calls initAdapter before starting the request, so the lateinit
 * listAdapter exists when the response is applied.
 */
package com.cn.caltenor.android.mine

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.UserBasicInfoModel
import com.cn.caltenor.base.utils.loadCircle
import com.cn.caltenor.base.utils.router.ARouterPath
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class BlackListActivity : BaseActivity() {


    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("黑名单")
        initAdapter()
        scopeNetLife {
            val list = Post<MutableList<UserBasicInfoModel>?>("app/user/blacklist").await()
            // A null body leaves the list and the count label untouched, while an empty list still
            // sets the count to "共0人".
            list?.let {
                listAdapter.setNewInstance(list)
                findViewById<AppCompatTextView>(R.id.tv_num).text = "共${list.size}人"
            }
        }
    }

    private lateinit var listAdapter: BaseQuickAdapter<UserBasicInfoModel, BaseViewHolder>
    private fun initAdapter() {
        listAdapter =
            object : BaseQuickAdapter<UserBasicInfoModel, BaseViewHolder>(R.layout.item_black_list) {
                init {
                    // Registering tv_remove sends its taps to the item-child click listener
                    // instead of the row click listener.
                    addChildClickViewIds(R.id.tv_remove)
                }

                override fun convert(holder: BaseViewHolder, item: UserBasicInfoModel) {
                    holder.getView<ImageView>(R.id.iv_cover).loadCircle(item.avatar)
                    holder.setText(R.id.tv_title, item.userName)
                    holder.setText(R.id.tv_id, "ID:" + item.showId)
                }
            }.also { adapter ->
                adapter.setOnItemChildClickListener { _, _, position ->
                    scopeDialog {
                        // If this request throws, the await ends the block early, so the row stays
                        // in the list and the count is not changed.
                        Post<Any?>("app/user/block") {
                            param("status", "2")
                            param("targetId", adapter.getItem(position).id)
                        }.await()
                        adapter.removeAt(position)
                        // The count is read from adapter.data after the removal, so three rows
                        // become "共2人".
                        findViewById<AppCompatTextView>(R.id.tv_num).text = "共${adapter.data.size}人"
                    }
                }
                adapter.setOnItemClickListener { _, _, position ->
                    ARouterPath.launchUserInfoActivity(
                        mActivity,
                        adapter.getItem(position).id
                    )
                }
            }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = listAdapter
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.setHasFixedSize(true)
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_black_list
    }

    override fun initListener() {
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The button stays unclickable for 1000 ms, so extra taps cannot call finish
                    // again while the activity is closing.
                    v.isClickable = false
                    finish()
                    v.postDelayed({
                        v.isClickable = true
                    }, 1000)
                }
            })
        }
    }

}
