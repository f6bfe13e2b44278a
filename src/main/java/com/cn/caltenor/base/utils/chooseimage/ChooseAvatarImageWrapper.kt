/*
 * Lets a BaseActivity pick one avatar image, either from the gallery or from the camera, and hands
 * the result to the caller. showChooseAvatarDialog opens a popup whose two buttons first request
 * permissions and then start openPhotoAlbum or photograph. Both flows launch PictureSelector with
 * the same crop and compress engines, store the first returned item in model and pass it to
 * callback. Callers should assign callback before the user finishes choosing. The style is built
 * once at construction and is reused by the gallery screen and by each crop engine.
 */
package com.cn.caltenor.base.utils.chooseimage

import android.Manifest
import android.graphics.BitmapFactory
import android.graphics.Color
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.cn.caltenor.base.R
import com.cn.caltenor.base.base.BaseActivity
import com.cn.caltenor.base.dialog.ChooseImageDialog
import com.cn.caltenor.base.utils.GlideEngine
import com.cn.caltenor.base.utils.permissionsRequest
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnQueryFilterListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.lxj.xpopup.XPopup

class ChooseAvatarImageWrapper(private val activity: BaseActivity) {
    private var model: LocalMedia? = null
    /**
     * Built once in the initializer, so every crop engine and the gallery UI share this one style
     * object.
     */
    private var style: PictureSelectorStyle = getStyle()
    /**
     * The default does nothing, so a picked image is dropped unless the caller replaces this
     * lambda first.
     */
    var callback: (LocalMedia) -> Unit = {}
    fun showChooseAvatarDialog() {
        // With destroy-on-dismiss, the popup is released when it closes, so each call builds a
        // fresh ChooseImageDialog.
        XPopup.Builder(activity).isDestroyOnDismiss(true)
            .asCustom(ChooseImageDialog(activity).apply {
                // The gallery path asks only for the two storage permissions, while the camera
                // path also adds CAMERA.
                choosePhotoCallback = {
                    permissionsRequest(
                        activity,
                        mutableListOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        // This runs from the permissionsRequest callback instead of directly, so
                        // the album opens after the permission request has been handled.
                        openPhotoAlbum()
                    }

                }
                photographCallback = {
                    permissionsRequest(
                        activity,
                        mutableListOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,

                            Manifest.permission.CAMERA
                        )
                    ) {
                        // This starts the camera flow from the permissionsRequest callback, after
                        // storage and camera permissions have been requested.
                        photograph()
                    }
                }
            })
            .show()
    }

    /**
     * 拍照
     */
    internal fun photograph() {
        // The camera flow sets no UI style or image engine, only cropping (with the shared style)
        // and compression.
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine(ImageFileCropEngine(style))
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Only the first item is used. A null or empty list shows a failure toast and
                    // does not call the callback.
                    if (result != null && result.size > 0) {
                        model = result[0]

                        // The !! cannot fail here because model was assigned on the line above.
                        callback.invoke(model!!)

                    } else {
                        ToastUtils.showLong("拍照失败")
                    }
                }

                // Cancelling is silent: there is no toast and no callback.
                override fun onCancel() {}
            })
    }

    /**
     * 开启相册
     *
     *
     * 这个相册是单张获取，方便设置头像
     */
    internal fun openPhotoAlbum() {
        // The gallery is set up for one image: single-select mode, a maximum of 1, direct return
        // after a single pick, no camera tile, and no mixing of images and videos.
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setSelectorUIStyle(style) // 主题风格设置
            .setImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
            .setCropEngine(ImageFileCropEngine(style))
            .setCompressEngine(ImageFileCompressEngine())

            // 是否同步刷新相册查询结果，默认false
            .isPageSyncAlbumCount(true)

            // 不过滤任何文件
            .setQueryFilterListener(object : OnQueryFilterListener {
                // Returning false for every item keeps all queried media in the list.
                override fun onFilter(info: LocalMedia?): Boolean {
                    return false
                }
            })
            .setSelectionMode(SelectModeConfig.SINGLE) // 单选或多选
            .isDisplayTimeAxis(true) //  显示时间轴
            .isPageStrategy(true) // 是否开启分页策略 & 每页多少条；默认开启
            .isDisplayCamera(false) // 是否显示拍照按钮
            .isFastSlidingSelect(true) // 开启快速滑动选择
            .isWithSelectVideoImage(false) // 图片和视频是否可以同时选择
            .isPreviewFullScreenMode(true) // 预览全屏播放
            .isVideoPauseResumePlay(true) // 如果预览全屏幕视频，则单击视频可以恢复并暂停
            .isPreviewImage(true)
            .isMaxSelectEnabledMask(true)
            .isDirectReturnSingle(true)
            .setMaxSelectNum(1) // 最大图片选择数量，int
            .setMaxVideoSelectNum(1) // 最大视频选择数量
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // As in the camera flow, only result[0] is used, and a null or empty list shows a
                // failure toast.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null && result.size > 0) {
                        model = result[0]
                        val options: BitmapFactory.Options = BitmapFactory.Options()
                        // Bounds-only decoding reads just the file header, so no bitmap is
                        // allocated. It is still enough to fill outMimeType.
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(model?.availablePath, options)
                        // GIF 不能作为头像
                        if (options.outMimeType?.contains("gif") == true) {
                            ToastUtils.showLong("图片选择格式错误")
                            return
                        }
                        callback.invoke(model!!)
                    } else {
                        ToastUtils.showLong("选择图片失败")
                    }
                }

                // Cancelling the gallery is also silent.
                override fun onCancel() {}
            })
    }

    /**
     * 获取样式
     */
    private fun getStyle(): PictureSelectorStyle {
        // The style is assembled from three parts: the title bar, the bottom navigation bar, and
        // the main list and select controls.
        val selectorStyle: PictureSelectorStyle = PictureSelectorStyle()
        val titleBarStyle: TitleBarStyle = TitleBarStyle()
        // 相册标题背景颜色
        titleBarStyle.titleBackgroundColor = ColorUtils.getColor(R.color.ps_color_white)
        // 设置标题栏右箭头图标
        titleBarStyle.setTitleDrawableRightResource(R.mipmap.ic_orange_arrow_down)
        /*
             * 返回箭头图标设置
             * 需要注意：目前此设置是更换整个标题栏的返回图标，并不是只是更改返回按钮
             */
        titleBarStyle.setTitleLeftBackResource(R.drawable.ps_ic_black_back)
        // 相册标题文字颜色
        titleBarStyle.setTitleTextColor(ColorUtils.getColor(R.color.ps_color_black))
        // 取消按钮文字颜色
        titleBarStyle.setTitleCancelTextColor(ColorUtils.getColor(R.color.ps_color_53575e))
        // 是否显示标题栏底部分割线
        titleBarStyle.isDisplayTitleBarLine = true

        val bottomNavBarStyle: BottomNavBarStyle = BottomNavBarStyle()
        // 底部导航栏背景色
        bottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#EEEEEE"))
        // 相册列表底部预览按钮文字色
        bottomNavBarStyle.setBottomPreviewSelectTextColor(
            ColorUtils.getColor(R.color.ps_color_53575e)
        )
        // 相册列表底下预览文字色值(预览按钮不可点击时的色值)
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ColorUtils.getColor(R.color.ps_color_9b))
        // 相册列表底下预览文字色值(预览按钮可点击时的色值)
        bottomNavBarStyle.setBottomPreviewSelectTextColor(
            ColorUtils.getColor(R.color.ps_color_fa632d)
        )
        // This turns off the selectable-count tip on the bottom bar.
        bottomNavBarStyle.isCompleteCountTips = false // 是否显示可以选择图片的数量
        // 编辑文字颜色
        bottomNavBarStyle.setBottomEditorTextColor(ColorUtils.getColor(R.color.ps_color_53575e))
        // 原图文字颜色
        bottomNavBarStyle.setBottomOriginalTextColor(ColorUtils.getColor(R.color.ps_color_53575e))

        val selectMainStyle: SelectMainStyle = SelectMainStyle()
        // 状态栏背景色
        selectMainStyle.statusBarColor = ColorUtils.getColor(R.color.ps_color_white)
        // The status bar is white, so its icons are drawn dark so they stay visible.
        selectMainStyle.isDarkStatusBarBlack = true
        // 选择框默认字体颜色
        selectMainStyle.selectNormalTextColor = ColorUtils.getColor(R.color.ps_color_9b)
        // This is the select text color for the checked state. The normal state uses the line
        // above.
        selectMainStyle.selectTextColor = ColorUtils.getColor(R.color.ps_color_fa632d)
        // 预览界面选择按钮样式
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_demo_white_preview_selector)
        // 相册列表勾选图片样式
        selectMainStyle.setSelectBackground(R.drawable.ps_checkbox_selector)
        // 完成按钮文案，使用string.xml
        selectMainStyle.setSelectText(StringUtils.getString(R.string.ps_done_front_num))
        // item背景色
        selectMainStyle.mainListBackgroundColor = ColorUtils.getColor(R.color.ps_color_white)

        // Attaching the three sub-styles is what makes the settings above take effect.
        selectorStyle.setTitleBarStyle(titleBarStyle)
        selectorStyle.setBottomBarStyle(bottomNavBarStyle)
        selectorStyle.setSelectMainStyle(selectMainStyle)

        return selectorStyle
    }
}
