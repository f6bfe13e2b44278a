/*
 * Lets a user rate a merchant with stars, up to three preset labels, text, an anonymity switch,
 * and either up to nine images or one video, then posts the rating to
 * app/merchant/submitMerchantEvaluation. init builds the label and image grids, and initListener
 * wires the buttons. The add and video buttons call selectMedia, which asks for storage
 * permission, opens the picker and fills imagePathList or videoLocalMedia. submit checks the
 * rating and uploads files one at a time through uploadFile callbacks, collecting URLs in
 * videoUrl, videoThumbnailUrl or imageUrlList; when files were picked, it posts only after every
 * upload succeeds. While fewer than nine images are picked, the image grid keeps a placeholder
 * item with id -1 at its end.
 */
package com.cn.caltenor.android.order

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.LocalImageAdapter
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.TextProcessingModel
import com.cn.caltenor.base.utils.GlideEngine
import com.cn.caltenor.base.utils.setOnSingleClickListener
import com.cn.caltenor.base.utils.setText
import com.cn.caltenor.base.utils.uploadFile
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.willy.ratingbar.ScaleRatingBar

class CommentOrderActivity : BaseActivity() {

    /**
     * Chooses the mode that selectMedia and submit follow. The video button sets it to true before
     * picking, and the add button or clearing the video sets it to false. It can therefore be true
     * while videoLocalMedia is still null, and in that case submit takes the image path.
     */
    var isVideo: Boolean = false
    var videoLocalMedia: LocalMedia? = null
    /**
     * Sent as merchantId with every submission. It starts empty and is never assigned in this
     * class.
     */
    @JvmField
    var merchantId = ""
    @JvmField
    var goodsId = ""
    /**
     * Shown in tv_title by init, so it must be set before init runs for the title to appear.
     */
    @JvmField
    var merchantName = ""
    /**
     * Holds label positions as strings, for example "0" and "2", with at most three at a time.
     * submit sends them comma-joined, as in "0,2", so the label text itself is never sent.
     */
    val selectList = mutableListOf<String>()
    lateinit var imageAdapter: LocalImageAdapter
    /**
     * Holds the picked images followed by a placeholder with id -1 while there are fewer than
     * nine. The image adapter is built from this list, and onResult edits the list and then
     * refreshes imageAdapter.
     */
    var imagePathList = mutableListOf<LocalMedia>()
    var videoUrl = ""
    var videoThumbnailUrl = ""
    /**
     * Holds upload URLs in pick order and is filled by uploadImage. The image path of submit
     * clears it before each upload run, so a retry after a failed upload does not keep earlier
     * URLs.
     */
    var imageUrlList = mutableListOf<String>()
    val commentContent get() = findViewById<AppCompatEditText>(R.id.et_content).text.toString()
    val merchantUsersId get() = merchantId

    override fun getContentViewId(): Int {
        return R.layout.activity_comment_order
    }

    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("评价订单")
        findViewById<AppCompatTextView>(R.id.tv_title).setText(merchantName)
        findViewById<AppCompatTextView>(R.id.tv_anonymous).setText("匿名评价\n选择匿名后，商家或其他用户将无法获取您的个人信息", TextProcessingModel("选择匿名后，商家或其他用户将无法获取您的个人信息", 12, R.color.c_999999))
        // initAdapter assigns the lateinit imageAdapter, which onResult and setHeight use, so init
        // must run before any media is picked.
        initAdapter()
        initLabelAdapter()
    }

    override fun initListener() {
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().setOnSingleClickListener { finish() }
        // Any rating change, including a change back to zero, marks the submit button selected.
        // submit still rejects a zero rating on its own.
        findViewById<ScaleRatingBar>(R.id.simpleRatingBar).setOnRatingChangeListener { _, _, _ ->
            findViewById<AppCompatButton>(R.id.bt_submit).isSelected = true
        }
        findViewById<AppCompatButton>(R.id.bt_submit).setOnSingleClickListener {
            submit()
        }
        findViewById<AppCompatTextView>(R.id.tv_anonymous).setOnClickListener {
            KeyboardUtils.hideSoftInput(findViewById<AppCompatEditText>(R.id.et_content))
            // The selected state doubles as the anonymity flag: submit sends isAnonymous as 1 when
            // it is selected and 0 otherwise. The end drawable is swapped to match the new state.
            findViewById<AppCompatTextView>(R.id.tv_anonymous).isSelected = !findViewById<AppCompatTextView>(R.id.tv_anonymous).isSelected
            findViewById<AppCompatTextView>(R.id.tv_anonymous).setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                if (findViewById<AppCompatTextView>(R.id.tv_anonymous).isSelected) R.mipmap.ic_switch_1 else R.mipmap.ic_switch_0, 0
            )
        }
        findViewById<AppCompatImageView>(R.id.iv_clear_video).setOnSingleClickListener {
            // This does nothing unless video mode is on. It hides both the media area and the
            // image grid, hides the video marks and shows the add button again.
            if (isVideo) {
                isVideo = false
                videoLocalMedia = null
                findViewById<ConstraintLayout>(R.id.ll_media).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.iv_video_play).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.iv_clear_video).visibility = View.GONE
                findViewById<RecyclerView>(R.id.recyclerViewImage).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.iv_add).visibility = View.VISIBLE
            }
        }
        // Both buttons set isVideo before calling selectMedia, because the picker reads its media
        // type and maximum count from that flag.
        findViewById<AppCompatImageView>(R.id.iv_add).setOnSingleClickListener {
            isVideo = false
            selectMedia()
        }
        findViewById<AppCompatImageView>(R.id.iv_video).setOnSingleClickListener {
            isVideo = true
            selectMedia()
        }
    }

    private fun initLabelAdapter() {
        val list = mutableListOf(
            "环境很好", "干净整洁", "性价比高", "环境很好", "方便", "性价比高"
        )
        val recyclerViewLabel = findViewById<RecyclerView>(R.id.recyclerViewLabel)
        val labelAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_comment_label, list) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tv_label, item)
                // Labels are selected by their position
                holder.itemView.isSelected = selectList.contains(holder.layoutPosition.toString())
            }
        }
        // Tapping a position toggles it. Removing a label always works, but adding one is refused
        // with a toast once three are held. The full refresh rebinds every item so the highlights
        // follow selectList.
        labelAdapter.setOnItemClickListener { _, _, position ->
            if (selectList.contains(position.toString())) {
                selectList.remove(position.toString())
            } else {
                if (selectList.size >= 3) {
                    ToastUtils.showLong("最多选择3项")
                    return@setOnItemClickListener
                }
                selectList.add(position.toString())
            }
            labelAdapter.notifyDataSetChanged()
        }
        recyclerViewLabel.adapter = labelAdapter
        // Labels of different widths wrap onto centered rows.
        val layoutManager = FlexboxLayoutManager(recyclerViewLabel.context)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.CENTER
        layoutManager.alignItems = AlignItems.CENTER
        recyclerViewLabel.layoutManager = layoutManager
        recyclerViewLabel.isNestedScrollingEnabled = false
        recyclerViewLabel.setHasFixedSize(true)
    }

    private fun initAdapter() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerViewImage)
        val adapter = LocalImageAdapter(imagePathList)
        // An item with id -1 is the "add picture" placeholder
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.getItem(position).id != -1L) {
                // The placeholder is filtered out of the preview list. Because it only ever sits
                // last, the clicked position still points to the same image: tapping position 2 of
                // [a, b, c, placeholder] previews c in [a, b, c].
                val list = ArrayList<LocalMedia>()
                list.addAll(
                    adapter.data.filter { it.id > -1L }
                )
                PictureSelector.create(mActivity)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, list)
            } else {
                selectMedia()
            }
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            adapter.removeAt(position)
            // If more than a lone placeholder remains, a placeholder is appended when none exists
            // and the grid is resized. For example, removing one of nine images leaves eight and
            // no placeholder, so one is added. If only the placeholder is left, it is removed too,
            // the media area is hidden and the add button shows again.
            if (adapter.data.size != 1 || adapter.data[0].id != -1L) {
                if (adapter.data.find { it.id == -1L } == null) {
                    val localMedia = LocalMedia()
                    localMedia.id = -1
                    adapter.addData(localMedia)
                }
                setHeight()
            } else {
                adapter.removeAt(0)
                findViewById<ConstraintLayout>(R.id.ll_media).visibility = View.GONE
                findViewById<RecyclerView>(R.id.recyclerViewImage).visibility = View.GONE
                findViewById<AppCompatImageView>(R.id.iv_add).visibility = View.VISIBLE
                imagePathList.clear()
            }
        }
        imageAdapter = adapter
        recyclerView.adapter = adapter
        // Vertical scrolling is off so the grid shows all of its rows at the height that setHeight
        // gives it.
        recyclerView.layoutManager = object : GridLayoutManager(recyclerView.context, 3) {
            override fun canScrollVertically(): Boolean = false
        }
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
    }

    fun selectMedia() {
        // Storage permission is requested on each call. The picker opens only when permission is
        // granted; otherwise a toast is shown.
        XXPermissions.with(mActivity)
            .permission(
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE
            ).request(object : OnPermissionCallback {
                override fun onGranted(permissionList: MutableList<String>, all: Boolean) {
                    // pickedCount counts the real images already picked, assuming any placeholder sits last.
                    // For example, 4 images plus a placeholder gives size 5, so pickedCount is 4 and up to 5
                    // more can be picked, keeping the total at 9.
                    var pickedCount = 0
                    if (imagePathList.size == 0) {
                        pickedCount = 0
                    } else if (imagePathList.size == 9 && imagePathList[8].id == -1L) {
                        pickedCount = 8
                    } else {
                        pickedCount = imagePathList.size - 1
                    }
                    PictureSelector.create(mActivity)
                        .openGallery(if (isVideo) SelectMimeType.ofVideo() else SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .setMaxSelectNum(if (isVideo) 1 else (9 - pickedCount))
                        .isPageStrategy(true)
                        .isDisplayCamera(false)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // A null or empty result, like a cancel, leaves every field and
                                // view unchanged.
                                if (result.isNullOrEmpty()) return
                                if (isVideo) {
                                    // Only the first result is kept. This branch shows the media
                                    // area with its play and clear marks but leaves the image grid
                                    // hidden.
                                    videoLocalMedia = result[0]
                                    findViewById<ConstraintLayout>(R.id.ll_media).visibility = View.VISIBLE
                                    findViewById<AppCompatImageView>(R.id.iv_video_play).visibility = View.VISIBLE
                                    findViewById<AppCompatImageView>(R.id.iv_clear_video).visibility = View.VISIBLE
                                    findViewById<AppCompatImageView>(R.id.iv_add).visibility = View.GONE
                                } else {
                                    // The placeholder is removed first so new images land before
                                    // it, then re-added at the end only while the total is under
                                    // nine. For example, three old images plus six new ones give
                                    // nine images and no placeholder.
                                    imagePathList.removeAll { it.id == -1L }
                                    imagePathList.addAll(result)
                                    if (imagePathList.size < 9) {
                                        val localMedia = LocalMedia()
                                        localMedia.id = -1
                                        imagePathList.add(localMedia)
                                    }
                                    imageAdapter.notifyDataSetChanged()
                                    findViewById<ConstraintLayout>(R.id.ll_media).visibility = View.VISIBLE
                                    findViewById<RecyclerView>(R.id.recyclerViewImage).visibility = View.VISIBLE
                                    findViewById<AppCompatImageView>(R.id.iv_add).visibility = View.GONE
                                    setHeight()
                                }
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

    fun setHeight() {
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerViewImage)
        // The height is computed after a 200 ms delay from imageAdapter.itemCount, with the
        // placeholder counted. The grid uses rows of three, capped at three rows: four items give
        // 2 rows and a height of 2 × dp2px(95) + dp2px(10), and seven to nine items give 3 rows.
        recyclerView.postDelayed({
            val rows = if (imageAdapter.itemCount > 6) {
                (3)
            } else if (imageAdapter.itemCount > 3) {
                2
            } else 1
            val params = recyclerView.layoutParams
            params.height = rows * SizeUtils.dp2px(95f) + SizeUtils.dp2px(10f)
            recyclerView.layoutParams = params
        }, 200)
    }

    fun submit() {
        // A zero-star rating stops submission with a toast before anything is uploaded.
        if (findViewById<ScaleRatingBar>(R.id.simpleRatingBar).rating == 0f) {
            ToastUtils.showLong("至少评价一下星级吧~")
            return
        }
        // The video path chains two uploads: first the video file, then its thumbnail. It posts
        // only if both return code 0; either failure shows a toast and stops without posting. The
        // video upload passes "2" where the thumbnail and image uploads pass "1".
        if (isVideo && videoLocalMedia != null) {
            uploadFile(
                mActivity,
                videoLocalMedia!!.realPath,
                "me",
                "2"
            ) { code, url ->
                if (code == 0) {
                    videoUrl = url
                    uploadFile(
                        mActivity,
                        videoLocalMedia!!.videoThumbnailPath,
                        "me",
                        "1"
                    ) { code, url ->
                        if (code == 0) {
                            videoThumbnailUrl = url
                            // The post runs inside scopeDialog, and the success toast and finish
                            // run only after await returns.
                            scopeDialog {
                                Post<String>("app/merchant/submitMerchantEvaluation") {
                                    param("merchantId", merchantId)
                                    param("goodsId", goodsId)
                                    param("score", findViewById<ScaleRatingBar>(R.id.simpleRatingBar).rating)
                                    param("content", findViewById<AppCompatEditText>(R.id.et_content).text.toString())
                                    param("label", selectList.joinToString(","))
                                    param("isAnonymous", if (findViewById<AppCompatTextView>(R.id.tv_anonymous).isSelected) 1 else 0)
                                    param("images", imageUrlList.joinToString(","))
                                    param("video", videoUrl)
                                    param("videoImage", videoThumbnailUrl)
                                }.await()
                                ToastUtils.showLong("评价成功")
                                finish()
                            }
                        } else {
                            ToastUtils.showLong("视频上传失败，请重试")
                        }
                    }
                } else {
                    ToastUtils.showLong("视频上传失败，请重试")
                }
            }
        } else {
            // Collects the realPath of every non-placeholder image, keeping their order.
            val imageList = mutableListOf<String>()
            imagePathList.filter {
                it.id > -1L
            }.map {
                imageList.add(it.realPath)
            }
            // With no images, the rating is posted at once, without the images, video or
            // videoImage params.
            if (imageList.size > 0) {
                imageUrlList.clear()
                uploadImage(imageList)
            } else {
                scopeDialog {
                    Post<String>("app/merchant/submitMerchantEvaluation") {
                        param("merchantId", merchantId)
                        param("goodsId", goodsId)
                        param("score", findViewById<ScaleRatingBar>(R.id.simpleRatingBar).rating)
                        param("content", findViewById<AppCompatEditText>(R.id.et_content).text.toString())
                        param("label", selectList.joinToString(","))
                        param("isAnonymous", if (findViewById<AppCompatTextView>(R.id.tv_anonymous).isSelected) 1 else 0)
                    }.await()
                    ToastUtils.showLong("评价成功")
                    finish()
                }
            }
        }
    }

    /**
     * Uploads the first path in imageList and then recurses on the rest, so files go up one at a
     * time and imageUrlList keeps their order. imageList must be non-empty and is consumed as the
     * chain runs. After the last success, the evaluation is posted with the URLs comma-joined. A
     * non-zero code stops the chain with a toast and nothing is posted; URLs already added stay
     * until the next submit clears them.
     */
    private fun uploadImage(imageList: MutableList<String>) {
        uploadFile(mActivity, imageList[0], "me", "1") { code, url ->
            if (code == 0) {
                imageUrlList.add(url)
                imageList.removeAt(0)
                if (imageList.size > 0) {
                    uploadImage(imageList)
                } else {
                    scopeDialog {
                        Post<String>("app/merchant/submitMerchantEvaluation") {
                            param("merchantId", merchantId)
                            param("goodsId", goodsId)
                            param("score", findViewById<ScaleRatingBar>(R.id.simpleRatingBar).rating)
                            param("content", findViewById<AppCompatEditText>(R.id.et_content).text.toString())
                            param("label", selectList.joinToString(","))
                            param("isAnonymous", if (findViewById<AppCompatTextView>(R.id.tv_anonymous).isSelected) 1 else 0)
                            param("images", imageUrlList.joinToString(","))
                        }.await()
                        ToastUtils.showLong("评价成功")
                        finish()
                    }
                }
            } else {
                ToastUtils.showLong("图片上传错误，请重试")
            }
        }
    }
}
