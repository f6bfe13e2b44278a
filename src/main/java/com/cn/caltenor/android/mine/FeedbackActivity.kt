/*
 * Collects a feedback text, an optional phone contact and up to three gallery images, then uploads
 * the images one by one and posts everything to the server. The grid adapter shows the picked
 * images followed by an "add" placeholder item with id -1, which is kept last and dropped once
 * three images are chosen. Picking, removing or typing calls check(), which enables the submit
 * button's selected state. Submitting uploads the images in sequence, collects their URLs into
 * imageUrlList and only then calls submit().
 */
package com.cn.caltenor.android.mine

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.utils.GlideEngine
import com.cn.caltenor.base.utils.loadRound
import com.cn.caltenor.base.utils.uploadFile
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class FeedbackActivity : BaseActivity() {
    /**
     * Holds the picked images plus at most one placeholder with id -1 at the end, so size 1 means
     * no images and size 3 with a real last item means the grid is full.
     */
    private val imagePathList: MutableList<LocalMedia> = mutableListOf()
    private lateinit var listAdapter: BaseQuickAdapter<LocalMedia, BaseViewHolder>
    /**
     * URLs returned by the uploads of the current round, in upload order; cleared at the start of
     * each submit.
     */
    private val imageUrlList = mutableListOf<String>()
    /**
     * Bumped on every submit so that callbacks from an earlier upload chain see a different value
     * and stop.
     */
    private var uploadRound = 0
    override fun init() {
        // 获取TopBar
        val topBar: QMUITopBarLayout = findViewById(R.id.topBar)
        topBar.setTitle("意见反馈")

        // An item with id -1 is the "add image" placeholder
        val addImage = LocalMedia()
        addImage.id = -1
        imagePathList.add(addImage)

        listAdapter = object : BaseQuickAdapter<LocalMedia, BaseViewHolder>(
            R.layout.item_feedback_image_list,
            imagePathList
        ) {
            init {
                // Only the close icon is a child-click target, and it is hidden on the
                // placeholder, so child clicks always hit a real image.
                addChildClickViewIds(R.id.iv_close)
            }

            override fun convert(holder: BaseViewHolder, item: LocalMedia) {
                if (item.id == -1L) {
                    holder.setImageResource(R.id.iv_image, R.mipmap.ic_add_image)
                    holder.setGone(R.id.iv_close, true)
                } else {
                    (holder.getView<ImageView>(R.id.iv_image)).loadRound(item.realPath, 5)
                    holder.setGone(R.id.iv_close, false)
                }
            }
        }
        // Tapping the placeholder opens the picker; tapping a real image opens the preview at that
        // position.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            if (listAdapter.getItem(position).id == -1L) {
                selectImage()
            } else {
                preview(position)
            }
        }

        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            listAdapter.removeAt(position)
            // The placeholder is missing only when the grid held three images, so removing one
            // restores the "add" slot at the end.
            if (listAdapter.data.none { it.id == -1L }) {
                val addImage = LocalMedia()
                addImage.id = -1
                listAdapter.addData(addImage)
            }
            check()
        }

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = GridLayoutManager(mActivity,3)
            adapter = listAdapter
            setHasFixedSize(true)
        }
    }

    private fun preview(position: Int) {
        // Drops the placeholder; since it always sits last, the adapter position still indexes the
        // same image in this filtered list.
        val newList = arrayListOf<LocalMedia>().apply {
            addAll(listAdapter.data.filter {
                it.id > -1
            })
        }
        PictureSelector.create(mActivity)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .startActivityPreview(position, false, newList)
    }

    private fun selectImage() {
        // Hides the keyboard first so it does not stay over the gallery screen.
        KeyboardUtils.hideSoftInput(findViewById<AppCompatEditText>(R.id.et_content))
        XXPermissions.with(mActivity)
            .permission(
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE
            )
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // Counts the images already picked: [img, img, add] gives 2, and [img, add]
                    // gives 2 - 1 = 1. The picker then allows 3 - 1 = 2 more.
                    val num = if (imagePathList.size == 3 && imagePathList[2].id == -1L) {
                        2
                    } else {
                        imagePathList.size - 1
                    }
                    PictureSelector.create(mActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.MULTIPLE) // 多选 or 单选
                        .setMaxSelectNum(3 - num)
                        .isPageStrategy(true) // 是否开启分页
                        .isDisplayCamera(false) // 是否显示拍照按钮
                        .isDirectReturnSingle(true) // 单选模式下是否选择后返回
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                val newList = mutableListOf<LocalMedia>()
                                newList.addAll(result)
                                // removeIf exists only from API 24; older devices remove the
                                // placeholder in a backward loop so each removal does not shift
                                // indices still to be visited.
                                if (Build.VERSION.SDK_INT >= 24) {
                                    imagePathList.removeIf { it.id == -1L }
                                } else {
                                    for (i in imagePathList.size - 1 downTo 0) {
                                        if (imagePathList[i].id == -1L) {
                                            imagePathList.removeAt(i)
                                        }
                                    }
                                }
                                imagePathList.addAll(newList)
                                // Re-appends the placeholder only when fewer than three images are
                                // held, e.g. 1 old image + 1 new image gives [a, b, add].
                                if (imagePathList.size < 3) {
                                    val addImage = LocalMedia()
                                    addImage.id = -1
                                    imagePathList.add(addImage)
                                }
                                listAdapter.setList(imagePathList)
                                check()
                            }

                            override fun onCancel() {}
                        })
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    ToastUtils.showLong("您拒绝了权限")
                }

            })
    }

    override fun initListener() {

        val leftBack = findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton()
        leftBack.setOnClickListener(object: View.OnClickListener{
            override fun onClick(it: View) {
                // Blocks repeat taps for one second so a double tap does not call finish() twice.
                it.isClickable = false
                finish()
                it.postDelayed({
                    it.isClickable = true
                },1000)

            }
        })

        findViewById<AppCompatEditText>(R.id.et_content).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against the 500 limit, e.g. "12/500", then rechecks the
                // submit state.
                findViewById<AppCompatTextView>(R.id.tv_num).text =
                    "${findViewById<AppCompatEditText>(R.id.et_content).length()}/500"
                check()
            }

        })

        findViewById<AppCompatButton>(R.id.bt_submit).setOnClickListener(object: View.OnClickListener{
            override fun onClick(it: View) {
                it.isClickable =false
                // Acts only when check() has marked the button selected and at least one real
                // image exists; otherwise the tap does nothing apart from the one-second lock.
                if (findViewById<AppCompatButton>(R.id.bt_submit).isSelected && imagePathList.size > 1) {
                    val uploadList = mutableListOf<LocalMedia>()
                    for (item in imagePathList) {
                        if (item.id != -1L) {
                            uploadList.add(item)
                        }
                    }
                    // Starts a new round with an empty URL list, so earlier partial uploads are
                    // never mixed in.
                    imageUrlList.clear()
                    uploadRound++
                    uploadImage(uploadList)
                }
                it.postDelayed({
                    it.isClickable = true
                },1000)

            }
        })
    }

    private fun check() {
        // Selected means the content has at least 5 characters and the list holds more than the
        // placeholder, i.e. one or more images.
        findViewById<AppCompatButton>(R.id.bt_submit).isSelected =
            findViewById<AppCompatEditText>(R.id.et_content).length() >= 5 && imagePathList.size > 1
    }

    // Uploads the images one after another, then submits once all are done
    private fun uploadImage(uploadList: MutableList<LocalMedia>) {
        // Captures the round when the upload starts; if the user submits again before the callback
        // arrives, round no longer equals uploadRound and the stale result is dropped.
        val round = uploadRound
        mActivity.uploadFile(uploadList[0].realPath, "sg", "1") { code, url ->
            if (code == 0 && round == uploadRound) {
                // Each success removes the uploaded head and recurses on the rest, so URLs keep
                // the picked order. A non-zero code ends the chain and submit() is never called.
                uploadList.removeAt(0)
                imageUrlList.add(url)
                if (uploadList.size > 0) {
                    uploadImage(uploadList)
                } else {
                    submit()
                }
            }
        }
    }

    private fun submit() {
        scopeDialog {
            Post<Any?>("app/submitComments") {
                // The contact is sent only when the field is non-empty and passes the simple
                // mobile-number check; anything else is silently left out.
                if (findViewById<AppCompatEditText>(R.id.et_tel).length() > 0) {
                    if (RegexUtils.isMobileSimple(findViewById<AppCompatEditText>(R.id.et_tel).text)) {
                        param(
                            "contact",
                            findViewById<AppCompatEditText>(R.id.et_tel).text.toString()
                        )
                    }
                }
                param("content", findViewById<AppCompatEditText>(R.id.et_content).text.toString())
                // Joins the URLs with commas and drops the trailing one, e.g. [u1, u2] becomes
                // "u1,u2," and then "u1,u2". No images means no images param.
                val builder = StringBuilder()
                for (url in imageUrlList) {
                    builder.append(url).append(",")
                }
                if (builder.isNotEmpty()) {
                    builder.deleteCharAt(builder.length - 1)
                    param("images", builder.toString())
                }
            }.await()
            // Runs only after await() returns without throwing, so the toast and finish() happen
            // only when the post succeeds.
            ToastUtils.showLong("提交成功")
            KeyboardUtils.hideSoftInput(findViewById<AppCompatEditText>(R.id.et_content))
            finish()
        }
    }
    override fun getContentViewId(): Int {
        // Layout inflated by the base activity, which holds every view looked up here by id.
        return R.layout.activity_feedback
    }
}
