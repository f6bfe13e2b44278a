package com.cn.caltenor.base.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * MagicIndicator tab title: a text that takes the selected colour and size (sp) when its page is
 * selected and the normal ones otherwise. Written in Java so callers can use both the setters and
 * the bean properties (normalColor = …, setNormalColor(…)).
 */
public class PagerTitleView extends AppCompatTextView implements IPagerTitleView {
    private int normalColor;
    private int selectedColor;
    private int normalSize = 14;
    private int selectedSize = 14;
    private boolean bold;
    private boolean selectedState;

    public PagerTitleView(Context context) {
        this(context, true);
    }

    /**
     * @param hasPadding false drops the 10dp side padding, for tabs sharing the bar's width
     *                   equally (adjust mode) where the padding would squeeze the text.
     */
    public PagerTitleView(Context context, boolean hasPadding) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        int padding = hasPadding ? SizeUtils.dp2px(10f) : 0;
        setPadding(padding, 0, padding, 0);
        normalColor = getCurrentTextColor();
        selectedColor = normalColor;
        applyState();
    }

    private void applyState() {
        setTextColor(selectedState ? selectedColor : normalColor);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedState ? selectedSize : normalSize);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        selectedState = true;
        applyState();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        selectedState = false;
        applyState();
    }

    /**
     * The switch happens on select, not gradually while the pager scrolls.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        applyState();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        applyState();
    }

    public int getNormalSize() {
        return normalSize;
    }

    /** In sp. */
    public void setNormalSize(int normalSize) {
        this.normalSize = normalSize;
        applyState();
    }

    public int getSelectedSize() {
        return selectedSize;
    }

    /** In sp. */
    public void setSelectedSize(int selectedSize) {
        this.selectedSize = selectedSize;
        applyState();
    }

    public boolean isBold() {
        return bold;
    }

    /**
     * Bold in both states; selection changes only colour and size.
     */
    public void setBold(boolean bold) {
        this.bold = bold;
        getPaint().setFakeBoldText(bold);
        invalidate();
    }
}
