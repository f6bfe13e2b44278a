// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model

/** Bounds of one title view, and of its text (content) inside it. */
class PositionData(
    @JvmField val left: Int,
    @JvmField val top: Int,
    @JvmField val right: Int,
    @JvmField val bottom: Int,
    @JvmField val contentLeft: Int,
    @JvmField val contentRight: Int
) {
    fun horizontalCenter(): Float = (left + right) / 2f
}
