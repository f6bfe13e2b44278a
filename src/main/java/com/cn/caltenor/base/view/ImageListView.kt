/*
 * Shows up to nine remote images as thumbnails in fixed slots and opens a full-screen preview when
 * a filled slot is tapped. Callers pass URLs to setData, either as a list or as one
 * comma-separated string, and each URL becomes a LocalMedia in imageList. setImages trims that
 * list to nine, loads each entry into its slot, shows or hides the slots, and writes a tag of 1 or
 * 0 on each slot it lays out. The click listeners are installed once at construction and read that
 * tag on every tap, so they always follow the latest layout. imageList is shared state: the
 * preview receives the list as last set.
 */
package com.cn.caltenor.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.cn.caltenor.base.R
import com.cn.caltenor.base.utils.GlideEngine
import com.cn.caltenor.base.utils.loadRound
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

/**
 * Holds nine thumbnail slots found by the ids iv_image_1 to iv_image_9. Slot n always maps to
 * imageList index n-1, both when it is loaded and when its preview is opened.
 */
class ImageListView : ConstraintLayout {

    /**
     * Holds at most nine entries once setImages has run. It is filled only by setData and handed
     * by reference to every preview, so a preview shows whatever was last set.
     */
    private val imageList: ArrayList<LocalMedia> = arrayListOf()

    /**
     * Called when a slot whose tag is not 1 is tapped. It defaults to a no-op, so taps on empty
     * slots do nothing until a caller assigns a handler.
     */
    var callbackOnClick: () -> Unit = {}

    /**
     * Runs once per instance, from the four-argument constructor. It inflates the child views into
     * this layout and attaches one listener per slot. Each listener captures its slot's preview
     * index as a literal, so slot 3 always opens the preview at index 2.
     */
    private fun init() {
        // Passing this as the root attaches the inflated views as children. The findViewById calls
        // below, and every later lookup in setImages, depend on that.
        inflate(context, R.layout.layout_image_list_view, this)

        // A tag of 1 marks a slot holding an image: open the preview; otherwise report the click.
        findViewById<AppCompatImageView>(R.id.iv_image_1).setOnClickListener {
            // Disabling the clicked view first means taps that arrive within the next 1000 ms are
            // ignored. This keeps a quick double tap from opening two previews or firing the
            // callback twice.
            it.isClickable = false
            // The tag is read through toString and then toInt, so an Int tag set by setImages and
            // a numeric String tag both compare the same way. The tag must hold an integer before
            // the first tap on this slot.
            if ((findViewById<AppCompatImageView>(R.id.iv_image_1).tag.toString()).toInt() == 1)
                // Opens the preview at index 0 over the whole imageList, so the user can page from
                // the first image through the others. The image engine is built fresh on each tap.
                PictureSelector.create(context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(0, false, imageList)
            else
                callbackOnClick()
            // Re-enables the view one second later on its own message queue. This runs on both
            // branches, so the view becomes clickable again whether a preview opened or the
            // callback ran.
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        // Slots 2 to 9 repeat the slot 1 listener and differ only in their own id and the preview
        // index, which is always the slot number minus one. A new slot needs both values kept in
        // step with setImages.
        findViewById<AppCompatImageView>(R.id.iv_image_2).setOnClickListener {
            it.isClickable = false
            if ((findViewById<AppCompatImageView>(R.id.iv_image_2).tag.toString()).toInt() == 1)
                PictureSelector.create(context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(1, false, imageList)
            else
                callbackOnClick()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        findViewById<AppCompatImageView>(R.id.iv_image_3).setOnClickListener {
            it.isClickable = false
            if ((findViewById<AppCompatImageView>(R.id.iv_image_3).tag.toString()).toInt() == 1)
                PictureSelector.create(context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(2, false, imageList)
            else
                callbackOnClick()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        findViewById<AppCompatImageView>(R.id.iv_image_4).setOnClickListener {
            it.isClickable = false
            if ((findViewById<AppCompatImageView>(R.id.iv_image_4).tag.toString()).toInt() == 1)
                PictureSelector.create(context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(3, false, imageList)
            else
                callbackOnClick()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        findViewById<AppCompatImageView>(R.id.iv_image_5).setOnClickListener {
            it.isClickable = false
            if ((findViewById<AppCompatImageView>(R.id.iv_image_5).tag.toString()).toInt() == 1)
                PictureSelector.create(context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(4, false, imageList)
            else
                callbackOnClick()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        findViewById<AppCompatImageView>(R.id.iv_image_6).setOnClickListener {
            it.isClickable = false
            if ((findViewById<AppCompatImageView>(R.id.iv_image_6).tag.toString()).toInt() == 1)
                PictureSelector.create(context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(5, false, imageList)
            else
                callbackOnClick()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        findViewById<AppCompatImageView>(R.id.iv_image_7).setOnClickListener {
            it.isClickable = false
            if ((findViewById<AppCompatImageView>(R.id.iv_image_7).tag.toString()).toInt() == 1)
                PictureSelector.create(context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(6, false, imageList)
            else
                callbackOnClick()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        findViewById<AppCompatImageView>(R.id.iv_image_8).setOnClickListener {
            it.isClickable = false
            if ((findViewById<AppCompatImageView>(R.id.iv_image_8).tag.toString()).toInt() == 1)
                PictureSelector.create(context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(7, false, imageList)
            else
                callbackOnClick()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }
        findViewById<AppCompatImageView>(R.id.iv_image_9).setOnClickListener {
            it.isClickable = false
            if ((findViewById<AppCompatImageView>(R.id.iv_image_9).tag.toString()).toInt() == 1)
                PictureSelector.create(context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(8, false, imageList)
            else
                callbackOnClick()
            it.postDelayed({
                it.isClickable = true
            }, 1000)
        }

    }

    /**
     * Every constructor delegates down to the four-argument form, which calls init. Whichever
     * overload the inflater or code uses, the children are inflated and the listeners attached
     * exactly once.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    /**
     * In Kotlin the imageList initializer runs after super returns and before this body. Because
     * init is called here, imageList is already allocated when the listeners that capture it are
     * created.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    /**
     * Replaces the shown images with one entry per URL in the list, keeping the list's order.
     */
    fun setData(list: List<String>) {
        // An empty list returns before clearing, so the previous images, tags and visibility stay
        // as they were. setImages is therefore only ever reached with at least one entry.
        if (list.isEmpty()) return
        imageList.clear()
        list.forEach {
            // Each URL is wrapped as a LocalMedia of type "image" so that the same object can feed
            // both loadRound and the preview. For example, twelve URLs add twelve entries here,
            // and setImages then cuts them to nine.
            imageList.add(LocalMedia.generateHttpAsLocalMedia(it, "image"))
        }
        setImages()
    }

    /**
     * Takes one string of URLs separated by commas, or a single URL with no comma. It produces the
     * same imageList as the list overload would for the split parts.
     */
    fun setData(images: String) {
        // An empty string returns early and leaves the current images untouched, just as an empty
        // list does in the other overload.
        if (images.isEmpty()) return
        imageList.clear()
        // Splitting without a comma would also give one element, so both branches add the same
        // entries. Parts are not trimmed: "a, b" yields "a" and " b".
        if (images.contains(",")) {
            // The split keeps empty parts, so "a,,b" yields three entries, the middle one with an
            // empty path. Each entry is added and later counted toward the slot layout.
            val list = images.split(",")
            list.forEach {
                imageList.add(LocalMedia.generateHttpAsLocalMedia(it, "image"))
            }
        } else {
            imageList.add(LocalMedia.generateHttpAsLocalMedia(images, "image"))
        }
        setImages()
    }

    /**
     * Lays out imageList by count. Slots 1 to 3 are never hidden here, slots 4 to 6 are shown once
     * the count reaches 4, and slots 7 to 9 are shown once it reaches 7. Filled slots get tag 1,
     * and unfilled visible slots get a cleared drawable and tag 0.
     */
    private fun setImages() {
        // Truncates the backing list in place, so the preview also sees at most nine images. For
        // example, a size of 12 removes indices 9 to 11 and leaves 9 entries, which the when
        // covers.
        if (imageList.size > 9) imageList.subList(9, imageList.size).clear()
        // Hiding slots 4 to 9 first gives every branch a known starting state. The 1 to 3 branches
        // rely on it to keep the lower slots hidden, and the 4 to 6 branches rely on it to keep
        // slots 7 to 9 hidden.
        findViewById<AppCompatImageView>(R.id.iv_image_4).isVisible = false
        findViewById<AppCompatImageView>(R.id.iv_image_5).isVisible = false
        findViewById<AppCompatImageView>(R.id.iv_image_6).isVisible = false
        findViewById<AppCompatImageView>(R.id.iv_image_7).isVisible = false
        findViewById<AppCompatImageView>(R.id.iv_image_8).isVisible = false
        findViewById<AppCompatImageView>(R.id.iv_image_9).isVisible = false
        // No else branch is needed, because the size here is always between 1 and 9. setData never
        // calls setImages with an empty list, and the line above caps the count at nine.
        when (imageList.size) {
            // With one image only slot 1 is filled. Slots 2 and 3 stay visible but are cleared and
            // tagged 0, so tapping them runs callbackOnClick instead of opening a preview.
            1 -> {
                findViewById<AppCompatImageView>(R.id.iv_image_1).loadRound(imageList[0].path, 5)
                // Passing resource id 0 removes any drawable left from an earlier, longer list, so
                // a stale thumbnail is not shown in an unused slot.
                findViewById<AppCompatImageView>(R.id.iv_image_2).setImageResource(0)
                findViewById<AppCompatImageView>(R.id.iv_image_3).setImageResource(0)
                // These tags are what the click listeners compare against 1. Tags on the hidden
                // slots 4 to 9 are not rewritten in this branch, but those slots cannot be tapped
                // while hidden.
                findViewById<AppCompatImageView>(R.id.iv_image_1).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_2).tag = 0
                findViewById<AppCompatImageView>(R.id.iv_image_3).tag = 0
            }
            2 -> {
                findViewById<AppCompatImageView>(R.id.iv_image_1).loadRound(imageList[0].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_2).loadRound(imageList[1].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_3).setImageResource(0)
                findViewById<AppCompatImageView>(R.id.iv_image_1).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_2).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_3).tag = 0
            }
            3 -> {
                findViewById<AppCompatImageView>(R.id.iv_image_1).loadRound(imageList[0].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_2).loadRound(imageList[1].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_3).loadRound(imageList[2].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_1).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_2).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_3).tag = 1
            }
            // With four images, slots 1 to 4 are filled and the block of slots 4 to 6 becomes
            // visible. Slots 5 and 6 show as cleared slots tagged 0, while slots 7 to 9 stay
            // hidden from the reset above.
            4 -> {
                findViewById<AppCompatImageView>(R.id.iv_image_1).loadRound(imageList[0].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_2).loadRound(imageList[1].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_3).loadRound(imageList[2].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_4).loadRound(imageList[3].path, 5)
                // These clears must stay alongside the visibility changes below. Without them,
                // slots revealed again after an earlier call with more images would still show
                // that earlier call's thumbnails.
                findViewById<AppCompatImageView>(R.id.iv_image_5).setImageResource(0)
                findViewById<AppCompatImageView>(R.id.iv_image_6).setImageResource(0)
                findViewById<AppCompatImageView>(R.id.iv_image_4).isVisible = true
                findViewById<AppCompatImageView>(R.id.iv_image_5).isVisible = true
                findViewById<AppCompatImageView>(R.id.iv_image_6).isVisible = true
                findViewById<AppCompatImageView>(R.id.iv_image_1).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_2).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_3).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_4).tag = 1
                // Tag 0 turns these visible but empty slots into targets for callbackOnClick.
                findViewById<AppCompatImageView>(R.id.iv_image_5).tag = 0
                findViewById<AppCompatImageView>(R.id.iv_image_6).tag = 0
            }
            5 -> {
                findViewById<AppCompatImageView>(R.id.iv_image_1).loadRound(imageList[0].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_2).loadRound(imageList[1].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_3).loadRound(imageList[2].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_4).loadRound(imageList[3].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_5).loadRound(imageList[4].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_6).setImageResource(0)
                findViewById<AppCompatImageView>(R.id.iv_image_4).isVisible = true
                findViewById<AppCompatImageView>(R.id.iv_image_5).isVisible = true
                findViewById<AppCompatImageView>(R.id.iv_image_6).isVisible = true
                findViewById<AppCompatImageView>(R.id.iv_image_1).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_2).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_3).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_4).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_5).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_6).tag = 0
            }
            // Six images fill the first two blocks exactly, so no slot in view needs clearing and
            // every visible slot is tagged 1.
            6 -> {
                findViewById<AppCompatImageView>(R.id.iv_image_1).loadRound(imageList[0].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_2).loadRound(imageList[1].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_3).loadRound(imageList[2].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_4).loadRound(imageList[3].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_5).loadRound(imageList[4].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_6).loadRound(imageList[5].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_4).isVisible = true
                findViewById<AppCompatImageView>(R.id.iv_image_5).isVisible = true
                findViewById<AppCompatImageView>(R.id.iv_image_6).isVisible = true
                findViewById<AppCompatImageView>(R.id.iv_image_1).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_2).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_3).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_4).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_5).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_6).tag = 1
            }
            // Seven images reveal the final block of slots 7 to 9. Slot 7 is filled, and slots 8
            // and 9 are cleared and tagged 0, following the same pattern as the four-image case.
            7 -> {
                findViewById<AppCompatImageView>(R.id.iv_image_1).loadRound(imageList[0].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_2).loadRound(imageList[1].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_3).loadRound(imageList[2].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_4).loadRound(imageList[3].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_5).loadRound(imageList[4].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_6).loadRound(imageList[5].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_7).loadRound(imageList[6].path, 5)
                // Slots 8 and 9 may still hold drawables from an earlier eight- or nine-image
                // call. Clearing them here keeps the grid consistent with the current count.
                findViewById<AppCompatImageView>(R.id.iv_image_8).setImageResource(0)
                findViewById<AppCompatImageView>(R.id.iv_image_9).setImageResource(0)
                findViewById<AppCompatImageView>(R.id.iv_image_4).isVisible = true
                findViewById<AppCompatImageView>(R.id.iv_image_5).isVisible = true
                findViewById<AppCompatImageView>(R.id.iv_image_6).isVisible = true
                findViewById<AppCompatImageView>(R.id.iv_image_7).isVisible = true
                findViewById<AppCompatImageView>(R.id.iv_image_8).isVisible = true
                findViewById<AppCompatImageView>(R.id.iv_image_9).isVisible = true
                findViewById<AppCompatImageView>(R.id.iv_image_1).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_2).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_3).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_4).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_5).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_6).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_7).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_8).tag = 0
                findViewById<AppCompatImageView>(R.id.iv_image_9).tag = 0
            }
            8 -> {
                findViewById<AppCompatImageView>(R.id.iv_image_1).loadRound(imageList[0].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_2).loadRound(imageList[1].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_3).loadRound(imageList[2].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_4).loadRound(imageList[3].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_5).loadRound(imageList[4].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_6).loadRound(imageList[5].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_7).loadRound(imageList[6].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_8).loadRound(imageList[7].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_9).setImageResource(0)
                findViewById<AppCompatImageView>(R.id.iv_image_4).isVisible = true
                findViewById<AppCompatImageView>(R.id.iv_image_5).isVisible = true
                findViewById<AppCompatImageView>(R.id.iv_image_6).isVisible = true
                findViewById<AppCompatImageView>(R.id.iv_image_7).isVisible = true
                findViewById<AppCompatImageView>(R.id.iv_image_8).isVisible = true
                findViewById<AppCompatImageView>(R.id.iv_image_9).isVisible = true
                findViewById<AppCompatImageView>(R.id.iv_image_1).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_2).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_3).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_4).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_5).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_6).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_7).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_8).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_9).tag = 0
            }
            // At the nine-image cap all slots are visible, filled and tagged 1, so the callback
            // can no longer be reached from any slot.
            9 -> {
                findViewById<AppCompatImageView>(R.id.iv_image_1).loadRound(imageList[0].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_2).loadRound(imageList[1].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_3).loadRound(imageList[2].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_4).loadRound(imageList[3].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_5).loadRound(imageList[4].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_6).loadRound(imageList[5].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_7).loadRound(imageList[6].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_8).loadRound(imageList[7].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_9).loadRound(imageList[8].path, 5)
                findViewById<AppCompatImageView>(R.id.iv_image_4).isVisible = true
                findViewById<AppCompatImageView>(R.id.iv_image_5).isVisible = true
                findViewById<AppCompatImageView>(R.id.iv_image_6).isVisible = true
                findViewById<AppCompatImageView>(R.id.iv_image_7).isVisible = true
                findViewById<AppCompatImageView>(R.id.iv_image_8).isVisible = true
                findViewById<AppCompatImageView>(R.id.iv_image_9).isVisible = true
                findViewById<AppCompatImageView>(R.id.iv_image_1).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_2).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_3).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_4).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_5).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_6).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_7).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_8).tag = 1
                findViewById<AppCompatImageView>(R.id.iv_image_9).tag = 1
            }
        }
    }

}
