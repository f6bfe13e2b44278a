/*
 * Shows one merchant's pictures in a two-column staggered grid, with a two-tab bar above it that
 * switches between the merchant's album and photos posted by users. init builds the tabs and the
 * adapter. It then posts twice, in sequence, to the same album endpoint with type "1" and then
 * "2". The first result goes into albumList and is shown at once; the second only fills
 * userPhotoList. A tab click swaps the adapter between the two lists and moves the indicator by
 * hand, and a grid click opens a one-item image or video preview. merchantId, sent with both
 * requests, is copied from the intent extra "merchantId" by the companion injector class, which
 * keeps the current value when there are no extras.
 */
package com.cn.caltenor.android.home

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.StoreImageModel
import com.cn.caltenor.base.utils.GlideEngine
import com.cn.caltenor.base.utils.loadRound
import com.cn.caltenor.base.view.PagerTitleView
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class StoreImageActivity : BaseActivity() {

    // Filled in by StoreImageActivity$$ARouter$$Autowired
    @JvmField
    var merchantId: String = ""

    /**
     * Set in initAdapter; the tab click listeners read it too, which works because they can only
     * fire after init has run initAdapter.
     */
    lateinit var listAdapter: BaseQuickAdapter<StoreImageModel, BaseViewHolder>

    private val albumList = mutableListOf<StoreImageModel>()
    private val userPhotoList = mutableListOf<StoreImageModel>()

    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("商家图片")
        initMagicIndicator()//初始化tab选项
        initAdapter()
        // The second request starts only after the first has returned, so the album normally
        // appears before the user photos arrive.
        scopeNetLife {
            // 商家相册
            Post<MutableList<StoreImageModel>?>("app/merchant/album") {
                param("merchantId", merchantId)
                param("type", "1")
            }.await()?.let {
                albumList.addAll(it)
                listAdapter.setList(albumList)
            }

            // 网友晒图
            Post<MutableList<StoreImageModel>?>("app/merchant/album") {
                param("merchantId", merchantId)
                param("type", "2")
            }.await()?.let { userPhotoList.addAll(it) }
        }
    }

    private fun initAdapter() {
        listAdapter = object : BaseQuickAdapter<StoreImageModel, BaseViewHolder>(R.layout.item_store_image) {
            override fun convert(holder: BaseViewHolder, item: StoreImageModel) {
                val img: ImageView = holder.getView(R.id.img)
                val layoutParams = img.layoutParams
                // Each cell takes its height from the item, which is what staggers the two
                // columns.
                layoutParams.height = item.height
                img.layoutParams = layoutParams
                img.loadRound(item.image, 5)
                // The play icon is hidden for type 1 and shown for every other type, matching the
                // click handler below, which previews type 1 as an image and anything else as a
                // video.
                holder.setGone(R.id.playIcon, item.type == 1)
            }
        }
        listAdapter.setOnItemClickListener { _, _, position ->
            val item = listAdapter.getItem(position)
            val localMediaList: ArrayList<LocalMedia> = ArrayList()
            if (item.type == 1) {
                localMediaList.add(LocalMedia.generateHttpAsLocalMedia(item.image, "image"))
            } else {
                // Non-image items play from item.video, and item.image serves as the video's
                // thumbnail.
                val localMedia = LocalMedia.generateHttpAsLocalMedia(item.video, "video")
                localMedia.videoThumbnailPath = item.image
                localMediaList.add(localMedia)

            }
            // The preview list holds only the clicked item
            PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .startActivityPreview(0, false, localMediaList)
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = listAdapter
        // Two vertical columns; cells in each column stack at their own heights.
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.setHasFixedSize(true)
    }

    override fun initListener() {
        val backButton = findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton()
        // Ignore repeated clicks for one second
        backButton.setOnClickListener {
            backButton.isClickable = false
            finish()
            backButton.postDelayed({ backButton.isClickable = true }, 1000L)
        }
    }

    /*初始化tab*/
    private fun initMagicIndicator() {
        val tabTexts = mutableListOf<String>()
        tabTexts.add("商家相册")
        tabTexts.add("网友晒图")
        val magicIndicator = findViewById<MagicIndicator>(R.id.magicIndicator)
        val commonNavigator = CommonNavigator(mContext)
        // With adjust mode off, each tab keeps its own width instead of sharing the bar's width
        // equally.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTexts.size
            }

            override fun getTitleView(context: Context, index: Int): PagerTitleView {
                val simplePagerTitleView = PagerTitleView(context)
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.c_999999))
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.c_222222))
                // Unselected titles are 14 and the selected one 18, in grey and near-black
                // colours.
                simplePagerTitleView.setNormalSize(14)
                simplePagerTitleView.setSelectedSize(18)
                simplePagerTitleView.setBold(true)
                simplePagerTitleView.text = tabTexts[index]
                // Ignore repeated clicks for one second
                simplePagerTitleView.setOnClickListener {
                    simplePagerTitleView.isClickable = false
                    // getCount is 2, so index is 0 for the album and 1 for the user photos.
                    listAdapter.setList(if (index == 0) albumList else userPhotoList)
                    // No pager drives this indicator, so the selection and the underline have to
                    // be moved by hand on each click.
                    findViewById<MagicIndicator>(R.id.magicIndicator).onPageSelected(index)
                    simplePagerTitleView.postDelayed({ simplePagerTitleView.isClickable = true }, 1000L)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): LinePagerIndicator {
                val indicator = LinePagerIndicator(context)
                // In MODE_EXACTLY the underline is always the 28 dp set below, whatever the tab's
                // text width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = SizeUtils.dp2px(28f).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
                indicator.roundRadius = SizeUtils.dp2px(2f).toFloat()
                // The line's leading edge accelerates and its trailing edge decelerates, giving a
                // stretch-then-settle slide between tabs.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(ColorUtils.getColor(R.color.c_478bff))
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_store_image
    }
}
