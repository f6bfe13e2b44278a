/*
 * Screen for composing and publishing a community post made of text, one category, one topic and
 * either up to nine images or one video. Categories and topics are read from cached JSON in
 * SharedPreferences and shown as tag rows, and the selected index of each is held in typePos and
 * labelPos. Picked media go into a three-column grid whose last item may be an add tile, a
 * LocalMedia with id -1, and isVideo decides which picker mode and which publish branch is used.
 * Publishing checks the inputs, uploads files one at a time through uploadFile, and only then
 * posts the JSON message, fires a bus event and closes the screen.
 */
package com.cn.caltenor.android.community

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.cn.caltenor.android.LocalImageAdapter
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.CategoryListModel
import com.cn.caltenor.base.entity.PostTopicListModel
import com.cn.caltenor.base.utils.GlideEngine
import com.cn.caltenor.base.utils.setOnSingleClickListener
import com.cn.caltenor.base.utils.uploadFile
import com.cn.caltenor.base.view.ZFlowLayout
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 发布动态
 */
class ReleaseDynamicActivity : BaseActivity() {

    /**
     * 是否是发布的视频
     */
    var isVideo = false

    /**
     * 视频发布信息
     */
    var videoLocalMedia: LocalMedia? = null

    /**
     * 分类列表
     */
    val typeList: MutableList<CategoryListModel> = ArrayList()

    /**
     * 选中的分类
     */
    var typePos = -1

    /**
     * 话题列表
     */
    val labelList: MutableList<PostTopicListModel> = ArrayList()

    /**
     * 选中的话题
     */
    var labelPos = -1

    /**
     * 需要展示的图片list
     */
    var imagePathList: MutableList<LocalMedia> = ArrayList()
    /**
     * Built over imagePathList in initAdapter. Items with id -1 are the add tile, kept at the end
     * of the list, and every other item is picked media.
     */
    lateinit var imageAdapter: LocalImageAdapter

    /**
     * 视频地址
     */
    var videoUrl = ""

    /**
     * 视频缩略图地址
     */
    var videoThumbnailUrl = ""

    /**
     * 图片地址list
     */
    var imageUrlList = mutableListOf<String>()

    override fun getContentViewId(): Int {
        return R.layout.activity_release_dynamic
    }

    /**
     * Sets the title and fills the image grid, category tags and topic tags. Both tag selections
     * start at -1, meaning nothing is chosen.
     */
    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("发布动态")
        initAdapter()
        initZFlowLayout()
        initFlowLayout()
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        imageAdapter = LocalImageAdapter(imagePathList)

        // Tapping picked media previews it, and tapping the add tile opens the picker again.
        imageAdapter.setOnItemClickListener { adapter, view, position ->
            if (imageAdapter.getItem(position).id != -1L) {
                // Only real items go into the preview. Because the add tile sits at the end, a
                // real item's adapter position is also its index here, e.g. position 2 in [a, b,
                // c, add] previews c.
                val previewList: ArrayList<LocalMedia> = arrayListOf()
                previewList.addAll(imageAdapter.data.filter { localMedia ->
                    localMedia.id > -1
                })
                PictureSelector.create(mActivity)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, previewList)
            } else {
                selectMedia()
            }
        }

        // The child click removes that item. If only the add tile is left, the whole media area
        // goes back to its empty state, and the video fields are reset too.
        imageAdapter.setOnItemChildClickListener { adapter, view, position ->
            imageAdapter.removeAt(position)
            // E.g. [a, add] minus a leaves [add], so the tile is removed, the grid and media area
            // are hidden and the add button shows again.
            if (imageAdapter.data.size == 1 && imageAdapter.data[0].id == -1L) {
                imageAdapter.removeAt(0)
                findViewById<ConstraintLayout>(R.id.ll_media).visibility = View.GONE
                findViewById<RecyclerView>(R.id.recycler_view_image).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.iv_add).visibility = View.VISIBLE
                imagePathList.clear()
                isVideo = false
                videoLocalMedia = null
            } else {
                // After a delete from a full grid of nine images there is no add tile, so one is
                // appended: 9 images, delete one, 8 images plus the tile.
                if (imageAdapter.data.none { localMedia -> localMedia.id == -1L }) {
                    val addTile: LocalMedia = LocalMedia().apply {
                        id = -1L
                    }
                    imageAdapter.addData(addTile)
                }
                // Resizes the grid for the new item count.
                setHeight()
            }
        }

        findViewById<RecyclerView>(R.id.recycler_view_image).apply {
            adapter = imageAdapter
            // 列表不自行滚动，高度由setHeight计算
            layoutManager = object : GridLayoutManager(context, 3) {
                override fun canScrollVertically(): Boolean = false
            }
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Wires the top bar and the media buttons. The publish button runs releaseDynamic, which does
     * all the input checks.
     */
    override fun initListener() {
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().setOnSingleClickListener {
            finish()
        }
        findViewById<QMUITopBarLayout>(R.id.topBar).addRightTextButton("发布", R.id.top_bar_right_text)
            .setOnSingleClickListener {
                releaseDynamic()
            }
        // Clearing the video resets the same state as removing the last grid item, so the add
        // button shows again and the next pick starts from an empty list.
        findViewById<AppCompatImageView>(R.id.iv_clear_video).setOnSingleClickListener {
            findViewById<ConstraintLayout>(R.id.ll_media).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recycler_view_image).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.iv_add).visibility = View.VISIBLE
            imagePathList.clear()
            imageAdapter.notifyDataSetChanged()
            isVideo = false
            videoLocalMedia = null
        }
        // isVideo is set before selectMedia because it picks the mime type, the maximum count and
        // how the result is shown.
        findViewById<AppCompatImageView>(R.id.iv_add).setOnSingleClickListener {
            isVideo = false
            selectMedia()
        }
        findViewById<AppCompatImageView>(R.id.iv_video).setOnSingleClickListener {
            isVideo = true
            selectMedia()
        }
    }

    /**
     * 动态类型选择监听
     */
    private fun initZFlowLayout() {
        // 获取本地的分类信息
        val cateListStr = SPUtils.getInstance().getString("PREFER_CATEGORY_LIST", "")
        // An empty stored string yields an empty list, so no category tags appear and publishing
        // stops at the category check.
        val cateList = if (cateListStr.isNotEmpty()) GsonUtils.fromJson<List<CategoryListModel>>(
            cateListStr, object : TypeToken<List<CategoryListModel>>() {}.type
        ).toMutableList() else mutableListOf<CategoryListModel>()
        typeList.addAll(cateList)
        val typeNameList = ArrayList<String>()
        // map is used only for its side effect. Names keep typeList's order, so a tag position is
        // also an index into typeList.
        typeList.map { typeNameList.add(it.categoryName) }
        findViewById<ZFlowLayout>(R.id.zFlowLayout).apply {

            setExpandLineCount(10)
            setData(mContext, typeNameList)
            // Tapping the selected tag again clears it and sets typePos back to -1. Tapping
            // another tag greys the old one and highlights the new one. E.g. with typePos 2,
            // tapping 2 gives -1; tapping 4 greys tag 2, highlights tag 4 and sets typePos to 4.
            setOnTagClickListener { view, position -> // 当前点击的标签 和 上次点击的标签一致，则取消选中状态
                var realPos = position
                if (typePos == realPos) {
                    val realTextView =
                        findViewById<ZFlowLayout>(R.id.zFlowLayout).viewList[typePos] as TextView
                    realTextView.setBackgroundResource(R.drawable.bg_round_f5f5f5_2)
                    realTextView.setTextColor(ColorUtils.getColor(R.color.c_999999))
                    realPos = -1
                } else { // 不一致则取消上次点击的 + 选中当前点击
                    if (typePos > -1) { // 上个点击的标签位不为-1
                        val realLastTextView =
                            findViewById<ZFlowLayout>(R.id.zFlowLayout).viewList[typePos] as TextView
                        realLastTextView.setBackgroundResource(R.drawable.bg_round_f5f5f5_2)
                        realLastTextView.setTextColor(ColorUtils.getColor(R.color.c_999999))
                    }
                    val realTextView =
                        findViewById<ZFlowLayout>(R.id.zFlowLayout).viewList[realPos] as TextView
                    realTextView.setBackgroundResource(R.drawable.bg_round_478bff_2)
                    realTextView.setTextColor(ColorUtils.getColor(R.color.white))
                }
                typePos = realPos
                // Passes the final selection, which may be -1, to ZFlowLayout after the styles are
                // applied.
                findViewById<ZFlowLayout>(R.id.zFlowLayout).setPosition(typePos)
            }
        }
    }

    /**
     * 话题标签
     */
    private fun initFlowLayout() {
        // 获取本地的话题标签信息
        val labelListStr = SPUtils.getInstance().getString("POST_TOPIC_LIST", "")
        // Same cache pattern as the categories. The order of the stored topics defines the
        // positions that labelPos refers to.
        val list = if (labelListStr.isNotEmpty()) GsonUtils.fromJson<List<PostTopicListModel>>(
            labelListStr, object : TypeToken<List<PostTopicListModel>>() {}.type
        ).toMutableList() else mutableListOf<PostTopicListModel>()
        labelList.addAll(list)
        findViewById<TagFlowLayout>(R.id.flowLayout).adapter =
            object : TagAdapter<PostTopicListModel>(labelList) {
                override fun getView(
                    parent: FlowLayout, position: Int, model: PostTopicListModel
                ): TextView {
                    val view = LayoutInflater.from(mContext).inflate(
                        R.layout.item_dynamic_topic_flow,
                        findViewById<TagFlowLayout>(R.id.flowLayout),
                        false
                    ) as TextView
                    view.text = model.topicName
                    // Each rendered tag compares its position with labelPos, so a redraw
                    // highlights only the chosen topic.
                    view.setBackgroundResource(if (labelPos == position) R.drawable.bg_ffffff_b_478bff_r_100 else R.drawable.bg_ffffff_b_999999_r100)
                    view.setTextColor(
                        ColorUtils.getColor(if (labelPos == position) R.color.c_478bff else R.color.c_999999)
                    )
                    return view
                }
            }
        // Unlike the categories, tapping the same topic again keeps it selected. labelPos changes
        // only when another topic is tapped.
        findViewById<TagFlowLayout>(R.id.flowLayout).setOnTagClickListener { view, position, parent ->
            labelPos = position
            // notifyDataChanged rebuilds every tag through getView, which applies the new
            // highlight.
            findViewById<TagFlowLayout>(R.id.flowLayout).adapter.notifyDataChanged()
            // Returning true marks the tap as handled.
            true
        }
    }


    /**
     * 选择图片/视频
     */
    fun selectMedia() {
        // Storage read and write permissions are requested first. The picker opens only in
        // onGranted; onDenied shows a toast.
        XXPermissions.with(mActivity).permission(
            Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE
        ).request(object : OnPermissionCallback {
            override fun onGranted(permissionList: MutableList<String>, all: Boolean) {
                PictureSelector.create(mActivity)
                    .openGallery(if (isVideo) SelectMimeType.ofVideo() else SelectMimeType.ofImage())
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .setMaxSelectNum(
                        if (isVideo) {
                            1
                        } else {
                            // Counts the real images already chosen, assuming a trailing add tile.
                            // E.g. 3 images plus the tile gives size 4, chosenCount 3 and a limit
                            // of 6. 8 images plus the tile gives size 9, chosenCount 8 and a limit
                            // of 1.
                            val chosenCount = if (imagePathList.size == 0) {
                                0
                            } else {
                                if (imagePathList.size == 9 && imagePathList[8].id == -1L) {
                                    8
                                } else {
                                    imagePathList.size - 1
                                }
                            }

                            9 - chosenCount
                        }
                    )
                    .isPageStrategy(true)
                    .isDisplayCamera(false)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            if (isVideo) {
                                // Only the first result is used, matching the limit of one in
                                // video mode.
                                result?.get(0)?.let { item ->
                                    videoLocalMedia = item
                                    findViewById<AppCompatImageView>(R.id.iv_add).visibility =
                                        View.GONE
                                    findViewById<ConstraintLayout>(R.id.ll_media).visibility =
                                        View.VISIBLE
                                    findViewById<RecyclerView>(R.id.recycler_view_image).visibility =
                                        View.VISIBLE
                                    val addTile: LocalMedia = LocalMedia().apply {
                                        id = -1L
                                    }
                                    // The grid now holds the video followed by an add tile,
                                    // replacing anything shown before.
                                    imageAdapter.setList(listOf(item, addTile))
                                    Glide.with(this@ReleaseDynamicActivity)
                                        .load(item.videoThumbnailPath)
                                        .into(findViewById<AppCompatImageView>(R.id.iv_video_thumbnail))
                                    // Duration is in milliseconds. For 125000, 125000/60000 gives
                                    // 2 minutes and 125000/1000 % 60 gives 5 seconds, shown as
                                    // 02:05.
                                    findViewById<TextView>(R.id.tv_video_timer).text =
                                        String.format(
                                            "%02d:%02d",
                                            item.duration / 60000,
                                            item.duration / 1000 % 60
                                        )
                                }
                            } else {
                                findViewById<AppCompatImageView>(R.id.iv_add).visibility =
                                    View.GONE
                                findViewById<ConstraintLayout>(R.id.ll_media).visibility =
                                    View.VISIBLE
                                findViewById<RecyclerView>(R.id.recycler_view_image).visibility =
                                    View.VISIBLE
                                // When nothing was chosen yet, the picked items are added as they
                                // are, without an add tile.
                                if (imagePathList.size == 0) {
                                    result?.let { it1 -> imageAdapter.addData(it1) }
                                } else {
                                    // Otherwise the trailing add tile is dropped and the new picks
                                    // are appended. A tile is added back only while the grid has
                                    // fewer than nine items. E.g. 4 images plus the tile, pick 3:
                                    // tile removed, 7 images, tile added, 8 items. With 8 images
                                    // plus the tile, picking 1 gives 9 images and no tile.
                                    val realLastImageList = mutableListOf<LocalMedia>()
                                    realLastImageList.addAll(imageAdapter.data)
                                    if (realLastImageList.last().id == -1L) { // 删除最后一个 选择图片
                                        imageAdapter.removeAt(imageAdapter.data.size - 1)
                                    }
                                    result?.let { it1 -> imageAdapter.addData(it1) }
                                    val realImageList = imageAdapter.data
                                    if (realImageList.size < 9) {
                                        val addTile: LocalMedia = LocalMedia().apply {
                                            id = -1L
                                        }
                                        realImageList.add(addTile)
                                        imageAdapter.setList(realImageList)
                                    }
                                }
                            }
                            // Runs in both modes after the grid contents change.
                            setHeight()
                        }

                        override fun onCancel() {

                        }
                    })
            }

            override fun onDenied(permissionList: MutableList<String>, never: Boolean) {
                ToastUtils.showLong("您拒绝了权限")
            }
        })
    }

    /**
     * 设置recyclerview高度
     */
    fun setHeight() {
        // 设置rv高度
        findViewById<RecyclerView>(R.id.recycler_view_image).postDelayed({
            // This block runs 200 ms after setHeight is called, on the grid view's queue, so it
            // reads itemCount after the adapter changes made just before the call. Rows for three
            // columns are: up to 3 items, one row; 4 to 6 items, two rows; more, three rows. The
            // add tile counts as an item.
            val rowCount = when (imageAdapter.itemCount) {
                in 0..3 -> {
                    1
                }
                in 4..6 -> {
                    2
                }
                else -> {
                    3
                }
            }
            val params: ViewGroup.LayoutParams =
                findViewById<RecyclerView>(R.id.recycler_view_image).layoutParams
            // Each row is 95dp, plus 10dp overall. E.g. 5 items give 2 rows, so 2×95+10 = 200dp,
            // converted to pixels.
            params.height = rowCount * SizeUtils.dp2px(95F) + SizeUtils.dp2px(10F)
            findViewById<RecyclerView>(R.id.recycler_view_image).layoutParams = params
        }, 200)
    }

    /**
     * 发布动态
     */
    fun releaseDynamic() {
        // Checks run in order: text, then category, then topic. The first one missing shows a
        // toast and returns, so no upload starts.
        if (findViewById<AppCompatEditText>(R.id.et_content).length() == 0) {
            ToastUtils.showLong("请输入内容")
            return
        }
        if (typePos == -1) {
            ToastUtils.showLong("请选择关联分类")
            return
        }
        if (labelPos == -1) {
            ToastUtils.showLong("请选择关联话题")
            return
        }
        // The video branch needs both isVideo and a picked video. Otherwise the image branch runs,
        // and it also covers posts with text only.
        if (isVideo && videoLocalMedia != null) {
            // The video is uploaded first with the argument "2". The thumbnail is uploaded with
            // "1" only when the callback type is 0, and the message is posted only after that, so
            // a failure at either step stops before publishing.
            uploadFile(
                mActivity, videoLocalMedia!!.realPath, "sq", "2"
            ) { type, fileUrl ->
                if (type == 0) {
                    videoUrl = fileUrl
                    uploadFile(
                        mActivity,
                        videoLocalMedia!!.videoThumbnailPath,
                        "sq",
                        "1"
                    ) { thumbnailType, thumbnailUrl ->
                        if (thumbnailType == 0) {
                            videoThumbnailUrl = thumbnailUrl
                            scopeDialog {
                                Post<String>("app/post/publishPostMessage") {
                                    // is_asymmetrical is true when the video is wider than it is
                                    // tall, e.g. 1920×1080 gives true.
                                    json(
                                        "post_type" to typeList[typePos].id,
                                        "topic_id" to labelList[labelPos].id,
                                        "post_content" to findViewById<AppCompatEditText>(R.id.et_content).text.toString(),
                                        "is_asymmetrical" to (videoLocalMedia!!.width > videoLocalMedia!!.height),
                                        "video_width" to videoLocalMedia!!.width,
                                        "video_height" to videoLocalMedia!!.height,
                                        "video_address" to videoUrl,
                                        "video_cover" to videoThumbnailUrl,
                                        "video_duration" to videoLocalMedia!!.duration,
                                        "place_ids" to null
                                    )
                                }.await()
                                // Runs only if await returns. The RELEASE_DYNAMIC bus event is
                                // posted before the screen closes.
                                BusUtils.post("RELEASE_DYNAMIC")
                                ToastUtils.showLong("发布成功")
                                finish()
                            }
                        } else {
                            ToastUtils.showLong("视频缩略图上传失败，请重试")
                        }
                    }
                } else {
                    ToastUtils.showLong("视频上传失败，请重试")
                }
            }
        } else {
            val uploadList: MutableList<String> = mutableListOf()
            // Takes only ids above -1, which skips the add tile and keeps the grid order.
            imagePathList.forEach { localMedia ->
                if (localMedia.id > -1) {
                    uploadList.add(localMedia.realPath)
                }
            }
            // Cleared before each attempt so that URLs from an earlier, partly failed upload are
            // not sent twice.
            imageUrlList.clear()
            if (uploadList.size > 0) { // 图片上传
                // uploadList is a new list, so uploadImage can consume it without touching
                // imagePathList.
                uploadImage(uploadList)
            } else { // 无图片上传
                scopeDialog {
                    Post<String>("app/post/publishPostMessage") {
                        // With no images, image_address is the empty imageUrlList that was cleared
                        // above.
                        json(
                            "post_type" to typeList[typePos].id,
                            "topic_id" to labelList[labelPos].id,
                            "post_content" to findViewById<AppCompatEditText>(R.id.et_content).text.toString(),
                            "image_address" to imageUrlList,
                            "video_address" to null,
                            "video_width" to null,
                            "video_height" to null,
                            "is_asymmetrical" to null,
                            "place_ids" to null,
                            "video_cover" to null,
                        )
                    }.await()
                    BusUtils.post("RELEASE_DYNAMIC")
                    ToastUtils.showLong("发布成功")
                    finish()
                }
            }
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImage(imageList: MutableList<String>) {
        // Uploads the head of the list, records its URL, removes it and calls itself for the rest.
        // Files therefore go one at a time and imageUrlList keeps their order. E.g. [a, b, c]
        // gives three uploads, then one post with three URLs.
        uploadFile(
            mActivity, imageList[0], "sq", "1"
        ) { type, fileUrl ->
            if (type == 0) {
                imageUrlList.add(fileUrl)
                imageList.removeAt(0)
                if (imageList.size > 0) {
                    uploadImage(imageList)
                } else {
                    scopeDialog {
                        Post<String>("app/post/publishPostMessage") {
                            json(
                                "post_type" to typeList[typePos].id,
                                "topic_id" to labelList[labelPos].id,
                                "post_content" to findViewById<AppCompatEditText>(R.id.et_content).text.toString(),
                                "image_address" to imageUrlList,
                                "video_address" to null,
                                "video_width" to null,
                                "video_height" to null,
                                "is_asymmetrical" to null,
                                "place_ids" to null,
                                "video_cover" to null,
                            )
                        }.await()
                        BusUtils.post("RELEASE_DYNAMIC")
                        ToastUtils.showLong("发布成功")
                        finish()
                    }
                }
            } else {
                // A failure stops the chain. URLs gathered so far stay in imageUrlList until
                // releaseDynamic clears it on the next attempt.
                ToastUtils.showLong("图片上传错误，请重试")
            }
        }
    }
}
