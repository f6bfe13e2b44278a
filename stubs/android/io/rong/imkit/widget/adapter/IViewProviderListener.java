// Stand-in for the RongCloud IM kit (io.rong.imkit.widget.adapter.IViewProviderListener), not served by any registry: only the members this app calls.
package io.rong.imkit.widget.adapter;

/** Lets an item provider report a click on one of its views back to the adapter's owner. */
public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);
}
