/*
 * Shows one community post as the header of a comment list, with the list below it. init wires the
 * comment adapter, adds the inflated header, fills the header from model and then loads the data.
 * getData runs two requests in one dialog scope: it fetches the post detail and refills the
 * header, then fetches the comments and replaces the list. Tapping a comment row stores that
 * comment as the reply target and changes the input hint. The click listener classes get this
 * activity and are created with a 1000 value.
 */
package com.cn.caltenor.android.community

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.convenientbanner.ConvenientBanner
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.BannerModel
import com.cn.caltenor.base.entity.DynamicCommentChildModel
import com.cn.caltenor.base.entity.DynamicListChildModel
import com.cn.caltenor.base.utils.GlideEngine
import com.cn.caltenor.base.utils.loadCircle
import com.cn.caltenor.base.utils.loadRound
import com.cn.caltenor.base.utils.router.ARouterPath
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class DynamicDetailsActivity : BaseActivity() {

    lateinit var headerView: View
    /**
     * Stays null until the detail request returns a non-null body, and setData draws nothing while
     * it is null.
     */
    var model: DynamicListChildModel? = null
    /**
     * Sent as the "id" field of both requests in getData.
     */
    var dynamicId = ""
    /**
     * This field, replyNickname and commentId are set together from the comment row the user taps.
     */
    var replyUserId = ""
    var replyNickname = ""
    var commentId = ""
    lateinit var commentAdapter: DynamicCommentAdapter

    override fun getContentViewId(): Int {
        return R.layout.activity_dynamic_details
    }

    /**
     * initAdapter must run first, because setHeaderView calls addHeaderView on the lateinit
     * commentAdapter. setData runs here while model is still null, so it does nothing; getData
     * later calls it again with the fetched post.
     */
    override fun init() {
        initAdapter()
        setHeaderView()
        setData()
        getData()
    }

    override fun initListener() {
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().apply {
            setOnClickListener(FinishClickListener(this@apply, 1000, this@DynamicDetailsActivity))
        }
        findViewById<QMUITopBarLayout>(R.id.topBar).addRightImageButton(
            R.mipmap.ic_more_1, R.id.top_bar_right_image
        ).apply {
            setOnClickListener(OperationClickListener(this@apply, 1000, this@DynamicDetailsActivity))
        }
        findViewById<AppCompatTextView>(R.id.tv_submit).apply {
            setOnClickListener(SubmitCommentClickListener(this@apply, 1000, this@DynamicDetailsActivity))
        }
    }

    private fun initAdapter() {
        commentAdapter = DynamicCommentAdapter()
        // Handles taps on views inside a comment row: the like toggle and the author's avatar or
        // name.
        commentAdapter.setOnItemChildClickListener { _, view, position ->
            val item = commentAdapter.getItem(position)
            when (view.id) {
                R.id.tv_praise_comment -> {
                    scopeDialog {
                        val textView = view as TextView
                        // The request sends the opposite of the current state: like 0 when the
                        // view is selected, 1 when it is not.
                        Post<String>("app/post/likePostMessage") {
                            json("id" to item.id, "like" to if (textView.isSelected) 0 else 1)
                        }.await()
                        // The view and item are flipped only after await returns. For example, a
                        // selected comment with 5 likes sends like 0 and then shows unselected,
                        // with isLike 0 and a count of 4.
                        textView.apply {
                            isSelected = !isSelected
                            if (isSelected) {
                                item.isLike = 1
                                item.likeCount = item.likeCount + 1
                                setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    0, R.mipmap.ic_praise_1, 0, 0
                                )
                            } else {
                                item.isLike = 0
                                item.likeCount = item.likeCount - 1
                                setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    0, R.mipmap.ic_praise_0, 0, 0
                                )
                            }
                            text = item.likeCount.toString()
                        }
                    }
                }
                // The avatar and the name both open the profile of the comment's userId.
                R.id.iv_head_comment, R.id.tv_name_comment -> {
                    ARouterPath.launchUserInfoActivity(mActivity, item.userId)
                }
            }
        }
        // A row tap makes that comment the reply target: its user, name and id are stored, the
        // hint shows the name, and the keyboard opens.
        commentAdapter.setOnItemClickListener { _, _, position ->
            val item = commentAdapter.getItem(position)
            replyUserId = item.userId
            replyNickname = item.username
            commentId = item.id
            findViewById<AppCompatEditText>(R.id.et_content).hint =
                "回复:${item.username}"
            KeyboardUtils.showSoftInput(findViewById<AppCompatEditText>(R.id.et_content))
        }
        commentAdapter.onAttachedToRecyclerView(findViewById<RecyclerView>(R.id.recyclerViewComment))
        findViewById<RecyclerView>(R.id.recyclerViewComment).apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = commentAdapter
        }
    }

    private fun setHeaderView() {
        // The RecyclerView is passed as the parent so the header gets matching layout params.
        // attachToRoot is false because the adapter places the header itself.
        headerView = layoutInflater.inflate(
            R.layout.layout_dynamic_details_header,
            findViewById<RecyclerView>(R.id.recyclerViewComment),
            false
        )
        commentAdapter.addHeaderView(headerView)
        headerView.findViewById<AppCompatTextView>(R.id.tv_praise).apply {
            setOnClickListener(SingleClickDialogListener(this@apply, 1000, this@DynamicDetailsActivity, headerView))
        }
        headerView.findViewById<AppCompatImageView>(R.id.iv_video).apply {
            setOnClickListener(PreviewVideoClickListener(this@apply, 1000, this@DynamicDetailsActivity))
        }
        headerView.findViewById<AppCompatTextView>(R.id.tv_forwarding).apply {
            setOnClickListener(ScopeDialogClickListener(this@apply, 1000, this@DynamicDetailsActivity))
        }
        headerView.findViewById<AppCompatImageView>(R.id.iv_head).apply {
            setOnClickListener(UserInfoClickListener(this@apply, 1000, this@DynamicDetailsActivity))
        }
        headerView.findViewById<AppCompatTextView>(R.id.tv_name).apply {
            setOnClickListener(UserInfoAltClickListener(this@apply, 1000, this@DynamicDetailsActivity))
        }
        headerView.setOnClickListener(ReplyResetClickListener(headerView, 1000, this@DynamicDetailsActivity))
    }

    /**
     * The comment request starts only after the detail request has finished, since both awaits run
     * in sequence in one scope.
     */
    private fun getData() {
        scopeDialog {
            val model = Post<DynamicListChildModel?>("app/visitor/post/getPostMessageDetail") {
                json("id" to dynamicId)
            }.await()
            // A null detail leaves the header as it was.
            if (model != null) {
                this@DynamicDetailsActivity.model = model
                setData()
            }

            val commentModel =
                Post<MutableList<DynamicCommentChildModel>?>("app/visitor/post/getPostMessageCommentList") {
                    json("id" to dynamicId)
                }.await()
            if (commentModel != null) {
                // The bar count and the header count both show the size of the list. This replaces
                // the commentCount that setData wrote from the post.
                findViewById<AppCompatTextView>(R.id.tv_comment_num).text =
                    "评论(${commentModel.size})"
                headerView.findViewById<AppCompatTextView>(R.id.tv_comment).text =
                    commentModel.size.toString()
                commentAdapter.setNewInstance(commentModel)
            }
        }
    }

    private fun setData() {
        model?.apply {
            headerView.findViewById<AppCompatImageView>(R.id.iv_head).apply {
                loadCircle(avatar)
            }
            headerView.findViewById<AppCompatTextView>(R.id.tv_name).text = userName
            headerView.findViewById<AppCompatTextView>(R.id.tv_age_sex).apply {
                // sex 0 picks the blue text, the blue background and the man icon. Any other
                // value, including unknown ones, picks the woman styles.
                setTextColor(ColorUtils.getColor(if (sex == 0) R.color.c_02aef9 else R.color.c_f77c7b))
                setBackgroundResource(
                    if (sex == 0) R.drawable.bg_round_e6f8ff_100 else R.drawable.bg_round_fff6e8_100
                )
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (sex == 0) R.mipmap.ic_man else R.mipmap.ic_woman, 0,
                    0, 0
                )
                text = age.toString()
            }
            headerView.findViewById<AppCompatTextView>(R.id.tv_praise).apply {
                // The post's like icon is drawn at the start side, while the comment like icon is
                // drawn on top.
                isSelected = isLike == 1
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (isSelected) R.mipmap.ic_praise_1 else R.mipmap.ic_praise_0,
                    0, 0, 0
                )
                text = likeCount.toString()
            }
            headerView.findViewById<AppCompatTextView>(R.id.tv_content).text = content
            headerView.findViewById<AppCompatTextView>(R.id.tv_comment).text =
                commentCount.toString()
            headerView.findViewById<AppCompatTextView>(R.id.tv_browse).text =
                viewCount.toString()
            headerView.findViewById<AppCompatTextView>(R.id.tv_city).text = location
            headerView.findViewById<AppCompatTextView>(R.id.tv_time).text = createTime
            headerView.findViewById<AppCompatTextView>(R.id.tv_label).apply {
                text = topicName
                // The label is hidden when topicName is null or empty.
                visibility = if ((topicName?.isNotEmpty()) == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            // postType 1 shows a single video cover with a play mark. Every other type shows the
            // image banner instead.
            if (postType == 1) {
                headerView.findViewById<AppCompatImageView>(R.id.iv_video).apply {
                    // The cover falls back to contentImage when coverImage is empty, with a corner
                    // radius of 5.
                    loadRound(
                        coverImage.ifEmpty { contentImage },
                        5
                    )
                    visibility = View.VISIBLE
                    headerView.findViewById<AppCompatImageView>(R.id.iv_video_play).apply {
                        visibility = View.VISIBLE
                    }
                    val width = SizeUtils.dp2px(150f)
                    val layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams)
                    // The height keeps the cover's aspect ratio at a fixed width of 150dp. For
                    // example, 300px wide with a 1080x1920 cover gives 300*1920/1080 = 533px after
                    // integer division. A zero width or height gives a square.
                    if (coverWidth != 0 && coverHeight != 0) {
                        layoutParams.height = width * coverHeight / coverWidth
                    } else {
                        layoutParams.height = width
                    }
                    this.layoutParams = layoutParams
                }
            } else {
                initConvenientBanner()
            }
        }
    }

    private fun initConvenientBanner() {
        val convenientBanner =
            headerView.findViewById<ConvenientBanner<BannerModel>>(R.id.convenient_banner_image)
        convenientBanner.visibility = View.VISIBLE
        val banImgList = ArrayList<BannerModel>()
        // contentImage holds image addresses joined by commas, and each one becomes a page. A null
        // model or null contentImage gives no pages.
        for (image in model?.contentImage?.split(",") ?: emptyList()) {
            banImgList.add(BannerModel(image))
        }
        convenientBanner.setPages(
            BannerHolderCreator(), banImgList
        ).setOnItemClickListener {
            // The preview list is rebuilt from every banner image on each click. it is the clicked
            // page's index, so the preview opens at that image.
            val previewList = arrayListOf<LocalMedia>()
            for (model in banImgList) {
                previewList.add(LocalMedia.generateHttpAsLocalMedia(model.img, "image"))
            }
            // open the preview at the clicked image
            PictureSelector.create(convenientBanner.context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .startActivityPreview(it, false, previewList)
        }.setPageIndicator(
            intArrayOf(
                R.drawable.banner_gray_shape, R.drawable.banner_white_shape
            )
        ).startTurning(5000)
    }
}
