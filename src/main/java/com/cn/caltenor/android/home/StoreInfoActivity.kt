/*
 * Shows one store's details, taken from model, on a screen with two tabs: store info in ll_1 and
 * service facilities in ll_2. init sets the title, builds the tab bar and then fills the text
 * views, so model must already be set before init runs. If it is not, the views keep their layout
 * defaults. The call button splits merchantPhone on commas into a bottom list, and picking a
 * number opens the dialer with it. The tabs and both buttons each turn off their own clicks for
 * one second after a tap.
 */
package com.cn.caltenor.android.home

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SizeUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.ClubListModel
import com.cn.caltenor.base.view.PagerTitleView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import kotlinx.android.synthetic.main.activity_store_info.*
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class StoreInfoActivity : BaseActivity() {
    @JvmField
    var model : ClubListModel? = null

    override fun init() {
        topBar.setTitle("门店信息")
        initMagicIndicator()
        setData()
    }

    private fun setData(){
        // A null model returns early, and the text views keep whatever the layout gave them.
        val data= model?:return
        tv_time.text=data.openDay+" "+data.openStartTime+"-"+data.openEndTime
        tv_size.text=data.storeArea+"m²"
        tv_num.text=data.peopleLoad.toString()+"人"
        tv_start_time.text=data.startDate
        tv_time_1.text=data.decorateDate
        tv_tel.text=data.merchantPhone
        // Commas become the Chinese enumeration comma, so "WiFi,Parking" shows as "WiFi、Parking".
        tv_facility.text=data.serviceFacility.replace(",", "、")
    }

    override fun initListener() {
        // Clicks are disabled for one second after each tap to avoid double handling
        val backButton=topBar.addLeftBackImageButton()
        backButton.setOnClickListener {
            // Clicks are turned off before finish() so a second tap cannot reach the handler while
            // the activity closes.
            backButton.isClickable = false
            finish()
            backButton.postDelayed({
                backButton.isClickable = true
            }, 1000)
        }

        tv_call_tel.setOnClickListener {
            tv_call_tel.isClickable = false

            // "123,456" gives two list entries. A number without a comma gives one entry. A null
            // model or phone gives a single empty entry, because the null-safe contains check
            // falls through to the else branch.
            val phones=if(model?.merchantPhone?.contains(",") == true){
                val phoneList= mutableListOf<String>()
                model?.merchantPhone?.split(",")?.forEach {
                    phoneList.add(it)
                }
                phoneList.toTypedArray()
            }else{
                arrayOf(model?.merchantPhone?:"")
            }
            // The -1 leaves no row checked. The two layout ids supply the list container and the
            // row used for each phone number.
            XPopup.Builder(mContext).isDestroyOnDismiss(true)
                .asBottomList("拨打电话",phones, null, -1, true,
                    OnSelectListener { position, text ->
                        PhoneUtils.dial(text)
                    }, R.layout.layout_recycler_view_dialog, R.layout.item_recycler_view_tel).show()

            // Clicks come back after one second whether or not the popup is still open.
            tv_call_tel.postDelayed({
                tv_call_tel.isClickable = true
            }, 1000)
        }
    }

    private fun initMagicIndicator() {
        val titles= mutableListOf<String>()
        titles.add("门店信息")
        titles.add("服务设施")
        val magicIndicator=findViewById<MagicIndicator>(R.id.magicIndicator)
        val commonNavigator = CommonNavigator(mContext)
        // With adjust mode off, each tab keeps the width of its own title instead of the bar being
        // split evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            // Tab 0 shows ll_1 and hides ll_2, and tab 1 does the reverse. No pager is attached,
            // so the click handler must tell the indicator which page is selected.
            override fun getTitleView(context: Context, index: Int): PagerTitleView {
                return PagerTitleView(context).apply {
                    normalColor = ColorUtils.getColor(R.color.c_999999)
                    selectedColor = ColorUtils.getColor(R.color.c_222222)
                    normalSize = 14
                    selectedSize = 18
                    isBold = true
                    text = titles[index]
                    setOnClickListener {
                        it.isClickable = false
                        this@StoreInfoActivity.findViewById<ConstraintLayout>(R.id.ll_1).visibility=if(index==0) View.VISIBLE else View.GONE
                        this@StoreInfoActivity.findViewById<ConstraintLayout>(R.id.ll_2).visibility=if(index==1) View.VISIBLE else View.GONE
                        // Without this call the indicator line and the title colours would stay on
                        // the previous tab.
                        magicIndicator.onPageSelected(index)
                        it.postDelayed({
                            it.isClickable = true
                        }, 1000)
                    }
                }
            }

            override fun getIndicator(context: Context?): LinePagerIndicator {
                return LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the line at the fixed 28dp width, whatever the width of
                    // the title.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineWidth = SizeUtils.dp2px(28F).toFloat()
                    lineHeight = SizeUtils.dp2px(3F).toFloat()
                    roundRadius = SizeUtils.dp2px(2F).toFloat()
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(ColorUtils.getColor(R.color.c_478bff))
                }
            }
        }
        // The indicator only builds its tabs once this navigator is assigned.
        magicIndicator.navigator = commonNavigator
    }

    override fun getContentViewId(): Int {
        // This layout must contain magicIndicator, ll_1, ll_2 and every view used through the
        // synthetic import.
        return R.layout.activity_store_info
    }
}
