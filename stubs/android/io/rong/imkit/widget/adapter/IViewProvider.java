// Stand-in for the RongCloud IM kit's item provider contract (io.rong.imkit.widget.adapter), not served by any registry: only what this app's providers override.
package io.rong.imkit.widget.adapter;

import android.view.ViewGroup;

import java.util.List;

/** Builds and binds the rows of one kind of item in a BaseAdapter. */
public interface IViewProvider<T> {
    boolean isItemViewType(T item);

    ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    void bindViewHolder(ViewHolder holder, T item, int position, List<T> list, IViewProviderListener<T> listener);
}
