/*
 * Shows an after-sales refund form for one order. It fills a goods summary from the injected model
 * and offers a three-column grid of up to three proof images, with a placeholder entry (id -1)
 * that opens the gallery. Picking a refund reason from a bottom list marks the submit button as
 * selected through check(). Tapping submit then uploads the picked images one by one and collects
 * their URLs in imageUrlList. Only after that does it post the refund and open the refund-progress
 * screen.
 */
package com.cn.caltenor.android.order

import android.os.Build
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cn.caltenor.android.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.entity.OrderModel
import com.cn.caltenor.base.entity.TextProcessingModel
import com.cn.caltenor.base.utils.GlideEngine
import com.cn.caltenor.base.utils.loadRound
import com.cn.caltenor.base.utils.mul
import com.cn.caltenor.base.utils.setText
import com.cn.caltenor.base.utils.uploadFile
import com.cn.caltenor.base.utils.router.ARouterPath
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
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.qmuiteam.qmui.widget.QMUITopBarLayout

class ApplyAfterSalesActivity : BaseActivity() {
    private lateinit var listAdapter: BaseQuickAdapter<LocalMedia, BaseViewHolder>
    /**
     * Set from the "model" intent extra by the Autowired injector. If it stays null, init shows no
     * goods details and submit sends an empty orderId.
     */
    @JvmField
    var model: OrderModel? = null
    /**
     * Grid entries in display order. When fewer than three images are picked, the id -1
     * placeholder is kept as the last entry.
     */
    private val imagePathList = mutableListOf<LocalMedia>()
    /**
     * Collects the URLs returned by the uploads in upload order. It is cleared on each accepted
     * submit tap, so a retry does not send duplicate URLs.
     */
    private val imageUrlList = mutableListOf<String>()
    override fun init() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("申请售后")
        model?.let {
            findViewById<AppCompatImageView>(R.id.iv_image).loadRound(it.goodsImage, 5)
            findViewById<AppCompatTextView>(R.id.tv_name).setText(it.goodsName)
            findViewById<AppCompatTextView>(R.id.tv_num).setText("数量 ${it.buyCount}")
            // The same computed amount is shown both as the actual payment and as the refund
            // amount.
            val payment = mul(it.payment, "1")
            findViewById<AppCompatTextView>(R.id.tv_actual_pay).setText("实付：￥${payment}",TextProcessingModel(payment, 20, isBold = true))
            findViewById<AppCompatTextView>(R.id.tv_refund_price).setText("￥${payment}")
        }
        initAdapter()
    }

    override fun initListener() {
        // Each button is disabled for 1000 ms after a click to block repeated clicks
        val backButton = findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton()
        backButton.setOnClickListener {
            backButton.isClickable = false
            finish()
            backButton.postDelayed({ backButton.isClickable = true }, 1000L)
        }
        val serviceButton = findViewById<QMUITopBarLayout>(R.id.topBar).addRightImageButton(R.mipmap.ic_service, R.id.top_bar_right_image)
        serviceButton.setOnClickListener {
            serviceButton.isClickable = false
            PhoneUtils.dial("10000000000")
            serviceButton.postDelayed({ serviceButton.isClickable = true }, 1000L)
        }
        val reasonTitle = findViewById<AppCompatTextView>(R.id.tv_refund_reason_title)
        reasonTitle.setOnClickListener {
            reasonTitle.isClickable = false
            // Hides the keyboard before the bottom list opens so it does not cover the list.
            KeyboardUtils.hideSoftInput(findViewById<AppCompatEditText>(R.id.et_refund_instructions))
            val list = listOf("计划有变",  "与商家协商一致", "商家提醒退款", "不想去了")
            XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .asBottomList("退款原因", list.toTypedArray(), null, -1, true, object : OnSelectListener {
                    override fun onSelect(position: Int, text: String) {
                        findViewById<AppCompatTextView>(R.id.tv_refund_reason).setText(text)
                        check()
                    }
                }, R.layout.layout_recycler_view_dialog, R.layout.item_recycler_view_tel)
                .show()
            reasonTitle.postDelayed({ reasonTitle.isClickable = true }, 1000L)
        }
        val submitButton = findViewById<AppCompatButton>(R.id.bt_submit)
        submitButton.setOnClickListener {
            submitButton.isClickable = false
            // isSelected works as an enabled flag kept by check(). Taps before a reason is chosen
            // do nothing apart from the click lockout.
            if (findViewById<AppCompatButton>(R.id.bt_submit).isSelected) {
                imageUrlList.clear()
                // A size above 1 means at least one real image. For example, two images plus the
                // placeholder give size 3, and the filter leaves two to upload. With only the
                // placeholder, the form is submitted without images.
                if (imagePathList.size>1) {
                    uploadImage(imagePathList.filter {
                        it.id != -1L
                    }.toMutableList())
                } else {
                    submit()
                }
            }
            submitButton.postDelayed({ submitButton.isClickable = true }, 1000L)
        }
    }

    /**
     * The grid starts with just the placeholder, which shows the add icon and hides the close
     * button.
     */
    private fun initAdapter() {
        val media = LocalMedia()
        media.id = -1
        imagePathList.add(media)
        listAdapter = object : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_feedback_image_list, imagePathList) {
            init {
                addChildClickViewIds(R.id.iv_close)
            }

            override fun convert(helper: BaseViewHolder, item: LocalMedia) {
                if (item.id == -1L) {
                    helper.setImageResource(R.id.iv_image, R.mipmap.ic_add_image)
                    helper.setGone(R.id.iv_close, true)
                } else {
                    helper.getView<ImageView>(R.id.iv_image).loadRound(item.realPath, 5)
                    helper.setGone(R.id.iv_close, false)
                }
            }

        }.apply {
            setOnItemClickListener { adapter, view, position ->
                if (listAdapter.getItem(position).id == -1L) {
                    selectImage()
                } else {
                    preview(position)
                }
            }
            // Only iv_close is registered as a child view, and it is hidden on the placeholder, so
            // this removes a real image.
            setOnItemChildClickListener { adapter, view, position ->
                listAdapter.removeAt(position)
                // When three images filled the grid there is no placeholder, so one is appended
                // after a removal to allow adding again.
                if (!listAdapter.data.any { it.id == -1L }) {
                    val media = LocalMedia()
                    media.id = -1
                    listAdapter.addData(media)
                }
                check()
            }

        }
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = GridLayoutManager(mActivity, 3)
            adapter = listAdapter
            setHasFixedSize(true)
        }
    }


    /**
     * The placeholder is always last, so dropping it keeps each image's adapter position equal to
     * its index in the preview list.
     */
    private fun preview(position: Int) {
        val list = ArrayList<LocalMedia>()
        list.addAll(listAdapter.data.filter {
            it.id > -1
        })
        PictureSelector.create(mActivity)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .startActivityPreview(position, false, list)
    }

    private fun selectImage() {
        KeyboardUtils.hideSoftInput(findViewById<AppCompatEditText>(R.id.et_refund_instructions))
        // Storage permissions are requested before the gallery opens. A denial only shows a toast.
        XXPermissions.with(mActivity).permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {


                PictureSelector.create(mActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                    .setMaxSelectNum(3-(if (imagePathList.size==3 && imagePathList[2].id == -1L) 2 else imagePathList.size-1))
                    .isPageStrategy(true)
                    .isDisplayCamera(false)
                    .isDirectReturnSingle(true)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // The placeholder is removed before the new images are appended.
                                // It is then re-added at the end only while fewer than three
                                // entries remain.
                                imagePathList.removeIf { it.id == -1L }
                            } else {
                                // The loop walks backwards so that removing an entry does not
                                // shift the indices still to be visited.
                                for (i in imagePathList.indices.reversed()) {
                                    if (imagePathList[i].id == -1L) {
                                        imagePathList.removeAt(i)
                                    }
                                }
                            }
                            imagePathList.addAll(result)
                            if (imagePathList.size < 3) {
                                val media = LocalMedia()
                                media.id = -1
                                imagePathList.add(media)
                            }
                            // Pushes the rebuilt list to the adapter, then check() refreshes the
                            // submit state.
                            listAdapter.setList(imagePathList)
                            check()
                        }

                        override fun onCancel() {
                        }
                    })
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                ToastUtils.showLong( "您拒绝了权限")
            }

        })
    }

    /**
     * Only a non-empty refund reason is needed. The images and the description are optional.
     */
    fun check() {
        findViewById<AppCompatButton>(R.id.bt_submit).isSelected = findViewById<AppCompatTextView>(R.id.tv_refund_reason).length() > 0
    }

    /**
     * Uploads the head of the list and, on code 0, removes it, stores the returned URL and
     * recurses until the list is empty, then submits. Any non-zero code ends the chain without
     * submitting.
     */
    fun uploadImage(list: MutableList<LocalMedia>) {
        uploadFile(mActivity, list[0].realPath, "me", "1") { code, data ->
            if (code == 0) {
                list.removeAt(0)
                imageUrlList.add(data)
                if (list.size > 0) {
                    uploadImage(list)
                } else {
                    submit()
                }
            }
        }

    }

    fun submit() {

        // The success toast, the navigation and finish() run only after await() returns the refund
        // response.
        scopeDialog {
            Post<Any?> ("app/order/refund"){
                param("orderId", model?.id ?: "")
                // refundDesc is sent only when the description field has text.
                if (findViewById<AppCompatEditText>(R.id.et_refund_instructions).text.toString().isNotEmpty()) {
                    param("refundDesc", findViewById<AppCompatEditText>(R.id.et_refund_instructions).text.toString())
                }
                param("refundReason", findViewById<AppCompatTextView>(R.id.tv_refund_reason).text.toString())
                if (imageUrlList.size > 0) {
                    // Joins the URLs with commas and drops the trailing one. For example, ["a",
                    // "b"] builds "a,b," and is trimmed to "a,b".
                    val sb = StringBuilder()
                    for (url in imageUrlList) {
                        sb.append(url).append(",")
                    }
                    if (sb.isNotEmpty()) {
                        sb.deleteCharAt(sb.length - 1)
                        param("refundImages", sb.toString())
                    }
                }
            }.await()
            ToastUtils.showLong("提交成功")
            KeyboardUtils.hideSoftInput(findViewById<AppCompatEditText>(R.id.et_refund_instructions))
            // Passes the same order model to the refund-progress screen before this form closes.
            ARouterPath.launchRefundProgressActivity(mActivity, model)
            finish()
        }
    }

    /**
     * Supplies the layout that holds all the views looked up by id in this class.
     */
    override fun getContentViewId(): Int {
      return R.layout.activity_apply_after_sales
    }
}
