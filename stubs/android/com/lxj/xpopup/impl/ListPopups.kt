// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: only the members this app calls.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnSelectListener

/**
 * Bottom sheet listing [data]. With a bind layout, the views named tv_title, tv_cancel and
 * recyclerView in it are used; each row comes from the item layout (tv_text, iv_image).
 */
class BottomListPopupView(
    context: Context,
    private val bindLayoutId: Int,
    private val bindItemLayoutId: Int,
) : BottomPopupView(context) {
    internal var title: CharSequence? = null
    internal var data: Array<String> = emptyArray()
    internal var iconIds: IntArray? = null
    internal var checkedPosition = -1
    internal var selectListener: OnSelectListener? = null

    /**
     * With bindLayoutId 0 nothing is inflated, so no title or cancel row appears and bindList adds
     * a bare white list, whereas XPopup falls back to its own built-in list layout.
     */
    override fun getImplLayoutId(): Int = bindLayoutId

    override fun onCreate() {
        super.onCreate()
        (findByName("tv_title") as? TextView)?.apply {
            text = title
            visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        findByName("tv_cancel")?.setOnClickListener { dismiss() }
        bindList(this, data, iconIds, checkedPosition, bindItemLayoutId, selectListener)
    }
}

/** List shown next to the builder's atView, bound the same way as [BottomListPopupView]. */
class AttachListPopupView(
    context: Context,
    private val bindLayoutId: Int,
    private val bindItemLayoutId: Int,
) : AttachPopupView(context) {
    internal var data: Array<String> = emptyArray()
    internal var iconIds: IntArray? = null
    internal var selectListener: OnSelectListener? = null

    override fun getImplLayoutId(): Int = bindLayoutId

    override fun onCreate() {
        super.onCreate()
        bindList(this, data, iconIds, -1, bindItemLayoutId, selectListener)
    }
}

private fun View.findByName(name: String): View? {
    val id = resources.getIdentifier(name, "id", context.packageName)
    return if (id != 0) findViewById(id) else null
}

/** Fills the popup's recyclerView (or a new one when its layout has none) with one row per item. */
private fun bindList(
    popup: BasePopupView,
    data: Array<String>,
    iconIds: IntArray?,
    checkedPosition: Int,
    itemLayoutId: Int,
    listener: OnSelectListener?,
) {
    val recyclerView = popup.findByName("recyclerView") as? RecyclerView
        ?: RecyclerView(popup.context).also {
            val frame = popup.contentFrame
            if (frame.childCount == 0) frame.setBackgroundColor(Color.WHITE)
            (frame.getChildAt(0) as? ViewGroup ?: frame).addView(
                it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
    if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(popup.context)
    recyclerView.adapter = RowAdapter(data, iconIds, checkedPosition, itemLayoutId) { position, text ->
        listener?.onSelect(position, text)
        popup.dismiss()
    }
}

private class RowAdapter(
    private val data: Array<String>,
    private val iconIds: IntArray?,
    private val checkedPosition: Int,
    private val itemLayoutId: Int,
    private val onPick: (Int, String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (itemLayoutId != 0) {
            LayoutInflater.from(parent.context).inflate(itemLayoutId, parent, false)
        } else {
            TextView(parent.context).apply {
                val pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()
                setPadding(pad, pad, pad, pad)
                textSize = 15f
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            }
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder.itemView
        ((row.findByName("tv_text") ?: row) as? TextView)?.text = data[position]
        (row.findByName("iv_image") as? ImageView)?.let { icon ->
            val iconId = iconIds?.getOrNull(position) ?: 0
            if (iconId != 0) icon.setImageResource(iconId)
            icon.visibility = if (iconId != 0) View.VISIBLE else View.GONE
        }
        // The checked row gets only isSelected here, while XPopup also marks it with a check view.
        row.isSelected = position == checkedPosition
        row.setOnClickListener {
            val p = holder.bindingAdapterPosition
            if (p != RecyclerView.NO_POSITION) onPick(p, data[p])
        }
    }

    override fun getItemCount(): Int = data.size
}
