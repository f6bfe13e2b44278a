/*
 * Builds a two-level location filter popup with two tabs: one for districts and one for metro
 * lines. loadData fills fixed first-level name lists and maps from each first-level name to its
 * second-level rows. initAdapter binds one adapter to each list, initData paints the tab headers
 * and loads the current tab's rows, and initListener wires tab switches, first-level taps that
 * swap the second list, and second-level taps that report a choice through callback. The public
 * d-prefixed fields are the selection state both adapters read while drawing rows.
 */
package com.cn.caltenor.android.home.dialog

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.lxj.xpopup.impl.PartShadowPopupView

class AddressScreenDialog(context: Context) :
    PartShadowPopupView(context) {
    /**
     * First-level rows for tab 0; the strings double as keys into addressMap.
     */
    private val areaList: MutableList<String> = mutableListOf()
    private lateinit var listAdapter1: BaseQuickAdapter<String, BaseViewHolder>
    /**
     * Maps a first-level name to its second-level rows, so the keys must match areaList entries
     * exactly.
     */
    private val addressMap: MutableMap<String, MutableList<String>> = mutableMapOf()

    private val metroList: MutableList<String> = mutableListOf()
    private lateinit var listAdapter2: BaseQuickAdapter<String, BaseViewHolder>
    private val metroMap: MutableMap<String, MutableList<String>> = mutableMapOf()

    /**
     * 0 selects the district tab and 1 the metro tab; every branch below tests only for 0 or 1.
     */
    var dAddressPos = 0//选择的附近还是地铁
    /**
     * Index of the chosen first-level row on the district tab; -1 means none is chosen.
     */
    var dBusinessCirclePos = 0
    /**
     * Text of the chosen second-level row; the default equals the first entry of the first
     * district group, so that row starts out highlighted.
     */
    var dBusinessCircleText = "附近"
    var dMetroPos = 0
    var dMetroText = ""

    /**
     * Receives the tapped second-level text, the resolved name, and the tab index.
     */
    var callback: ((String, String, Int) -> Unit) = { _, _, _ -> }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_address_screen
    }

    /**
     * Order matters: the lists must be filled before initData reads them, and the lateinit
     * adapters must exist before initData and initListener touch them.
     */
    override fun onCreate() {
        super.onCreate()
        loadData()
        initAdapter()
        initData()
        initListener()
    }

    private fun initAdapter() {
        // A row is highlighted when its position equals the selected index of the current tab, so
        // an index of -1 highlights nothing.
        listAdapter1 = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_address_screen_dialog) {
            override fun convert(holder: BaseViewHolder, item: String) {
                val tvTitle = holder.getView<TextView>(R.id.tv_title)
                tvTitle.text = item

                tvTitle.setBackgroundColor(
                    if ((if (dAddressPos == 0) dBusinessCirclePos else dMetroPos) == holder.absoluteAdapterPosition) ColorUtils.getColor(
                        R.color.white
                    ) else Color.TRANSPARENT
                )

                tvTitle.setTextColor(
                    ColorUtils.getColor(
                        if ((if (dAddressPos == 0) dBusinessCirclePos else dMetroPos) == holder.absoluteAdapterPosition) R.color.c_222222 else R.color.c_666666
                    )
                )

                tvTitle.paint.setFakeBoldText((if (dAddressPos == 0) dBusinessCirclePos else dMetroPos) == holder.absoluteAdapterPosition)
            }
        }

        val firstLevelRecyclerView = findViewById<RecyclerView>(R.id.recyclerViewAddress1)
        firstLevelRecyclerView.adapter = listAdapter1
        val firstLayoutManager = LinearLayoutManager(firstLevelRecyclerView.context)
        firstLevelRecyclerView.layoutManager = firstLayoutManager

        listAdapter2 =
            object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_address_screen_dialog) {
                // Second-level highlighting matches by text, not position. Because every district
                // group starts with the same entry, choosing it in one group also bolds it in the
                // others.
                override fun convert(holder: BaseViewHolder, item: String) {
                    val tvTitle = holder.getView<TextView>(R.id.tv_title)
                    tvTitle.text = item

                    tvTitle.setTextColor(
                        ColorUtils.getColor(
                            if ((if (dAddressPos == 0) dBusinessCircleText else dMetroText) == item) R.color.c_222222 else R.color.c_666666
                        )
                    )

                    tvTitle.paint.setFakeBoldText((if (dAddressPos == 0) dBusinessCircleText else dMetroText) == item)
                }
            }
        val secondLevelRecyclerView = findViewById<RecyclerView>(R.id.recyclerViewAddress2)
        secondLevelRecyclerView.adapter = listAdapter2
        val secondLayoutManager = LinearLayoutManager(secondLevelRecyclerView.context)
        secondLevelRecyclerView.layoutManager = secondLayoutManager
    }

    /**
     * Can be called again to repaint after the d-fields change, but only after onCreate has
     * assigned the adapters.
     */
    fun initData() {
        findViewById<AppCompatTextView>(R.id.tv_address_business_circle).paint.setFakeBoldText(dAddressPos == 0)
        findViewById<AppCompatTextView>(R.id.tv_address_business_circle)
            .setTextColor(ColorUtils.getColor(if (dAddressPos == 0) R.color.c_222222 else R.color.c_666666))
        findViewById<AppCompatTextView>(R.id.tv_address_business_circle)
            .setBackgroundColor(if (dAddressPos == 0) ColorUtils.getColor(R.color.white) else Color.TRANSPARENT)
        findViewById<AppCompatTextView>(R.id.tv_address_metro).paint.setFakeBoldText(dAddressPos == 1)
        findViewById<AppCompatTextView>(R.id.tv_address_metro)
            .setTextColor(ColorUtils.getColor(if (dAddressPos == 1) R.color.c_222222 else R.color.c_666666))
        findViewById<AppCompatTextView>(R.id.tv_address_metro)
            .setBackgroundColor(if (dAddressPos == 1) ColorUtils.getColor(R.color.white) else Color.TRANSPARENT)

        // The first list's source follows the tab, so the same adapter serves both tabs.
        listAdapter1.setNewInstance(if (dAddressPos == 0) areaList else metroList)
        // Only the current tab is checked. If it has no row picked (-1), the second list is emptied
        // until a first-level row is tapped.
        if ((if (dAddressPos == 0) dBusinessCirclePos else dMetroPos) == -1) {
            listAdapter2.setNewInstance(null)
            return
        }
        // The selected first-level name picks the group. For example, with dAddressPos 1 and
        // dMetroPos 2, this loads the third line's list of 11 rows.
        listAdapter2.setNewInstance(if (dAddressPos == 0) addressMap[listAdapter1.getItem(dBusinessCirclePos)] else metroMap[listAdapter1.getItem(dMetroPos)])
    }

    private fun initListener() {
        // 点击商圈过滤
        val tvBusinessCircle = findViewById<AppCompatTextView>(R.id.tv_address_business_circle)
        tvBusinessCircle.setOnClickListener {
            // Turns the tab unclickable for 1000 ms after each tap, then turns it clickable again
            // through the delayed post below.
            tvBusinessCircle.isClickable = false

            // Tapping the tab that is already active changes nothing, so its current selection
            // survives.
            if (dAddressPos != 0) {
                dAddressPos = 0
                // -1 means no first-level row is highlighted after switching tabs, and it makes
                // initData empty the second list instead of refilling it.
                dBusinessCirclePos = -1
                initData()
            }
            tvBusinessCircle.postDelayed({ tvBusinessCircle.isClickable = true }, 1000)
        }

        // 点击地铁过滤
        val tvMetro = findViewById<AppCompatTextView>(R.id.tv_address_metro)
        tvMetro.setOnClickListener {
            tvMetro.isClickable = false
            if (dAddressPos != 1) {
                dAddressPos = 1
                // Clears the metro row choice for the same reason as on the district tab.
                dMetroPos = -1
                initData()
            }
            tvMetro.postDelayed({ tvMetro.isClickable = true }, 1000)
        }

        // Stores the tapped position in the current tab's index and shows the group mapped to that
        // row's name.
        listAdapter1.setOnItemClickListener { _, _, position ->
            val list = if (dAddressPos == 0) {
                dBusinessCirclePos = position
                addressMap[listAdapter1.getItem(dBusinessCirclePos)]
            } else {
                dMetroPos = position
                metroMap[listAdapter1.getItem(dMetroPos)]
            }
            listAdapter2.setNewInstance(list)
            // A full refresh is needed so the previously highlighted first-level row loses its
            // highlight, not just the new one gains it.
            listAdapter1.notifyDataSetChanged()
        }

        // Row 0 resolves to the first-level name instead of its own text. For example, with
        // district row 2 chosen, tapping row 0 passes that row's own text plus the district name,
        // while tapping row 3 passes row 3's text twice.
        listAdapter2.setOnItemClickListener { _, _, position ->
            val resolvedName = if (position == 0) listAdapter1.getItem(if (dAddressPos == 0) dBusinessCirclePos else dMetroPos)
            else listAdapter2.getItem(position)
            // Only the current tab's remembered text is updated; the other tab keeps its choice.
            if (dAddressPos == 0) {
                dBusinessCircleText = listAdapter2.getItem(position)
                callback.invoke(listAdapter2.getItem(position), resolvedName, dAddressPos)
            } else {
                dMetroText = listAdapter2.getItem(position)
                callback.invoke(listAdapter2.getItem(position), resolvedName, dAddressPos)
            }
        }
    }

    /**
     * Fills every list with fixed data; each district and metro group gets the same leading entry.
     */
    private fun loadData() {
        // 商圈
        val nearbyList: MutableList<String> = mutableListOf()//附近
        val hepingList: MutableList<String> = mutableListOf()//和平区
        val shenheList: MutableList<String> = mutableListOf()//沈河区
        val tiexiList: MutableList<String> = mutableListOf()//铁西区

        // 地铁站点
        val line1List: MutableList<String> = mutableListOf()//地铁一号线
        val line2List: MutableList<String> = mutableListOf()//地铁二号线
        val line3List: MutableList<String> = mutableListOf()//地铁三号线

        areaList.add("附近")
        areaList.add("和平区")
        areaList.add("沈河区")
        areaList.add("铁西区")

        metroList.add("一号线")
        metroList.add("二号线")
        metroList.add("三号线")

        nearbyList.add("附近")
        nearbyList.add("1KM")
        nearbyList.add("3KM")
        nearbyList.add("5KM")
        nearbyList.add("10KM")
        nearbyList.add("全城")

        hepingList.add("全部")
        shenheList.add("全部")
        tiexiList.add("全部")

        line1List.add("全部")
        line2List.add("全部")
        line3List.add("全部")

        // The inclusive range 0..10 adds 11 rows, so the first district group has 12 entries; the
        // ranges 11..20 and 21..30 add 10 rows each, giving 11 entries.
        for (i in 0..10) {
            hepingList.add("数据$i")

            line1List.add("一号线站点$i")
        }

        for (i in 11..20) {
            shenheList.add("数据$i")

            line2List.add("二号线站点$i")
        }

        for (i in 21..30) {
            tiexiList.add("数据$i")

            line3List.add("三号线站点$i")
        }

        // These keys repeat the areaList strings, because lookups go by the first-level row text.
        addressMap["附近"] = nearbyList
        addressMap["和平区"] = hepingList
        addressMap["沈河区"] = shenheList
        addressMap["铁西区"] = tiexiList

        metroMap["一号线"] = line1List
        metroMap["二号线"] = line2List
        metroMap["三号线"] = line3List
    }
}
