/*
 * Shows the user's visited merchants as a list fetched from the server, and lets the user pick
 * rows and remove them from the shown list. init builds the adapter before getData runs, since
 * getData writes into listAdapter. selectList holds the ids of picked rows: the row's icon click
 * adds or removes an id, convert reads the list to draw each row's select icon, and setRight
 * empties it. The top-bar right button switches management mode, which shows or hides the delete
 * button. The delete button's handler drops every listed item whose id is in selectList.
 */
package com.cn.caltenor.android.mine

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.ClubListModel
import com.cn.caltenor.base.utils.distanceUnit
import com.cn.caltenor.base.utils.loadRound
import com.cn.caltenor.base.utils.router.ARouterPath
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.willy.ratingbar.ScaleRatingBar

class FootprintActivity : BaseActivity() {
    private lateinit var rightButton: Button
    /**
     * Ids of rows picked for deletion; an id is added only when contains returns false, so each id
     * appears at most once.
     */
    val selectList = arrayListOf<String>()
    override fun init() {
        val topBar: QMUITopBarLayout = findViewById(R.id.topBar)
        topBar.setTitle("足迹")
        initAdapter()
        getData()


    }

    @OptIn(ExperimentalStdlibApi::class)
    fun getData() {
        scopeNetLife {
            // A null body leaves the current list unchanged; otherwise the whole adapter list is
            // replaced.
            val data = Post<MutableList<ClubListModel>?>("app/user/getUserTrace").await()
            data?.let { listAdapter.setNewInstance(it) }
        }


    }


    lateinit var listAdapter: BaseQuickAdapter<ClubListModel, BaseViewHolder>

    private fun initAdapter() {
        listAdapter = object :
            BaseQuickAdapter<ClubListModel, BaseViewHolder>(R.layout.item_footprint_list) {
            init {
                addChildClickViewIds(R.id.iv_select)
            }

            override fun convert(holder: BaseViewHolder, item: ClubListModel) {

                holder.getView<ImageView>(R.id.iv_item_list)
                    .loadRound(item.merchantImage, 10)
                holder.setText(R.id.tv_title, item.merchantName)
                holder.getView<ScaleRatingBar>(R.id.rb_ratingBar).rating = item.merchantScore


                holder.setText(R.id.tv_score, item.merchantScore.toString())
                holder.setText(R.id.tv_address, "￥${item.averagePrice}/人")
                holder.setText(R.id.tv_juli, distanceUnit(item.distance))
                // Set from selectList on every bind, so a recycled row never shows another row's
                // selection.
                holder.getView<ImageView>(R.id.iv_select).isSelected = selectList.contains(item.id)

            }
        }

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(mActivity)
            setHasFixedSize(true)
        }

    }

    override fun initListener() {
        val button = findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton()
        button.setOnClickListener {
            // Clicks stay off for 1000 ms, so repeated taps can't call finish more than once in
            // that time.
            button.isClickable = false
            finish()
            button.postDelayed({
                button.isClickable = true
            }, 1000)
        }
        rightButton = findViewById<QMUITopBarLayout>(R.id.topBar).addRightTextButton("管理", R.id.top_bar_right_text)
        rightButton.setOnClickListener { setRight() }

        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = listAdapter.getItem(position)
            val selectView = (listAdapter.getViewByPosition(
                position,
                R.id.iv_select
            ) as ImageView)
            // With selectList holding "a", tapping the icon of row "a" removes the id and clears
            // the icon; a second tap adds the id back and marks the icon again.
            if (selectList.contains(item.id)) {
                selectList.remove(item.id)
                selectView.isSelected = false
                return@setOnItemChildClickListener
            }
            selectList.add(item.id)
            selectView.isSelected = true

        }
        listAdapter.setOnItemClickListener { adapter, view, position ->
            val item = listAdapter.getItem(position)
            ARouterPath.launchClubDetailsActivity(mActivity, item.id)
        }
        //删除
        val delete = findViewById<AppCompatButton>(R.id.tv_delete)
        delete.setOnClickListener {
            delete.isClickable = false
            if (selectList.size == 0) {
                ToastUtils.showLong("请至少选择一个");
            } else {
                // Removing through the iterator edits the adapter's list without notifying it; the
                // notifyDataSetChanged call in setRight is what redraws the rows.
                val clubIterator: MutableIterator<ClubListModel> =
                    listAdapter.data.iterator()
                while (clubIterator.hasNext()) {
                    val item: ClubListModel = clubIterator.next()
                    if (selectList.contains(item.id)) {
                        clubIterator.remove()
                    }
                }
                // When every item was removed, the list is fetched again from the server.
                if (listAdapter.itemCount == 0) {
                    getData()
                }
                // Flips the mode back, which clears the selection and hides the delete button.
                setRight()
            }
            delete.postDelayed({
                delete.isClickable = true
            }, 1000)
        }

    }

    fun setRight() {
        // Each call flips the mode, so the button's selected state alone records whether
        // management mode is on.
        rightButton.isSelected = !rightButton.isSelected
        rightButton.text = if (rightButton.isSelected) "退出管理" else "管理";
        // A selection never carries across a mode change; the redraw below resets every select
        // icon.
        selectList.clear()
        val delete = findViewById<AppCompatButton>(R.id.tv_delete)
        delete.visibility = if (rightButton.isSelected) View.VISIBLE else View.GONE
        listAdapter.notifyDataSetChanged()
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_footprint;
    }


}
