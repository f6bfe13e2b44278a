// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A tab title; CommonNavigator adds it as a View and tells it when it is selected. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** Called while the pager scrolls away from this title (percent 0..1). */
    default void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    /** Called while the pager scrolls towards this title (percent 0..1). */
    default void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
