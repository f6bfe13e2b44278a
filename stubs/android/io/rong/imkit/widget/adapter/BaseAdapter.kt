// Stand-in for the RongCloud IM kit (io.rong.imkit.widget.adapter.BaseAdapter), not served by any registry: only the members this app calls.
package io.rong.imkit.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView adapter whose rows are built by the first matching provider of [mProviderManager]. */
open class BaseAdapter<T> : RecyclerView.Adapter<ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View, holder: ViewHolder, position: Int)
        fun onItemLongClick(view: View, holder: ViewHolder, position: Int): Boolean
    }

    protected var mProviderManager = ProviderManager<T>()
    protected val mDataList = ArrayList<T>()
    protected var mListener = IViewProviderListener<T> { _, _ -> }
    private var itemClickListener: OnItemClickListener? = null
    private val boundPositions = java.util.WeakHashMap<ViewHolder, Int>()
    private var emptyLayoutId = 0

    fun setItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    /** Shown as the only row while there is no data. */
    fun setEmptyView(layoutId: Int) {
        emptyLayoutId = layoutId
        notifyDataSetChanged()
    }

    open fun setDataCollection(data: List<T>?) {
        mDataList.clear()
        if (data != null) mDataList.addAll(data)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = mDataList[position]

    private fun showsEmpty() = mDataList.isEmpty() && emptyLayoutId != 0

    override fun getItemCount() = if (showsEmpty()) 1 else mDataList.size

    override fun getItemViewType(position: Int) =
        if (showsEmpty()) EMPTY_VIEW_TYPE else mProviderManager.getProviderIndex(mDataList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == EMPTY_VIEW_TYPE) {
            return ViewHolder(parent.context, LayoutInflater.from(parent.context).inflate(emptyLayoutId, parent, false))
        }
        val holder = mProviderManager.getProvider(viewType).onCreateViewHolder(parent, viewType)
        // The data position bound last: a wrapping adapter (list headers) shifts the holder's own positions.
        holder.itemView.setOnClickListener { view ->
            itemClickListener?.onItemClick(view, holder, boundPositions[holder] ?: holder.bindingAdapterPosition)
        }
        holder.itemView.setOnLongClickListener { view ->
            itemClickListener?.onItemLongClick(view, holder, boundPositions[holder] ?: holder.bindingAdapterPosition) ?: false
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (showsEmpty()) return
        boundPositions[holder] = position
        mProviderManager.getProvider(getItemViewType(position))
            .bindViewHolder(holder, mDataList[position], position, mDataList, mListener)
    }

    companion object {
        private const val EMPTY_VIEW_TYPE = -200
    }
}
