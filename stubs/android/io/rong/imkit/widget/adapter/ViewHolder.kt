// Stand-in for the RongCloud IM kit (io.rong.imkit.widget.adapter.ViewHolder), not served by any registry: only the members this app calls.
package io.rong.imkit.widget.adapter

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

open class ViewHolder(val context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val views = SparseArray<View>()

    val convertView: View
        get() = itemView

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(viewId: Int): T {
        var view = views.get(viewId)
        if (view == null) {
            view = itemView.findViewById(viewId)
            views.put(viewId, view)
        }
        return view as T
    }

    fun setText(viewId: Int, text: CharSequence?): ViewHolder {
        getView<TextView>(viewId).text = text
        return this
    }

    fun setText(viewId: Int, text: CharSequence?, type: TextView.BufferType): ViewHolder {
        getView<TextView>(viewId).setText(text, type)
        return this
    }

    fun setTextColor(viewId: Int, color: Int): ViewHolder {
        getView<TextView>(viewId).setTextColor(color)
        return this
    }

    fun setVisible(viewId: Int, visible: Boolean): ViewHolder {
        getView<View>(viewId).visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun setBackgroundRes(viewId: Int, resId: Int): ViewHolder {
        getView<View>(viewId).setBackgroundResource(resId)
        return this
    }

    companion object {
        @JvmStatic
        fun createViewHolder(context: Context, itemView: View) = ViewHolder(context, itemView)
    }
}
