/*
 * Lays out child views left to right and starts a new line when the next child's width, margins
 * included, would pass the available width; it also gives string tags a collapse and expand mode.
 * onMeasure groups the children into lines and records each line's height, leftover width and
 * views. onLayout reads those lists, places the children, and counts how many sit in the first two
 * lines and in the first mExpandLineCount lines. setData inflates one tag per string and, once a
 * layout pass has produced those counts, swaps in a shorter tag set that ends in an arrow image;
 * tapping the arrow switches between the two sets.
 */
package com.cn.caltenor.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.cn.caltenor.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 流式布局View
 */

public class ZFlowLayout extends ViewGroup {
    /**
     * Index of the highlighted tag. The default of -1 matches no index, so no tag is highlighted,
     * and a new value only affects tags built after it is set.
     */
    private int position = -1;
    /**
     * Holds the views most recently passed to setChildren by setData or the arrow handlers;
     * getViewList returns this same list.
     */
    private ArrayList<View> viewList = new ArrayList<>();
    /**
     * A copy of the strings given to setData; the collapsed and expanded sets read their tags back
     * from here by index.
     */
    private ArrayList<String> list = new ArrayList<>();
    //每行剩余宽度
    private final List<Integer> lineSpaces = new ArrayList<>();
    //行高度
    private final List<Integer> lineHeights = new ArrayList<>();
    /**
     * Views of each line in order, filled by onMeasure and read by onLayout, kept index-aligned
     * with lineSpaces and lineHeights.
     */
    private final List<List<View>> lineViews = new ArrayList<>();
    /**
     * When true, each line's leftover width is split into equal gaps around its children, as
     * onLayout shows.
     */
    private boolean isAverageInRow = false;
    //列位置第对齐
    private boolean isAverageInColumn = true;
    // 实际行数
    private int mLineCount = 0;
    //前两行个数
    private int mTwoLineViewCount = 0;
    //展开状态下显示的行数
    private int mExpandLineCount = 5;
    //当前展开行数个数
    private int mExpandLineViewCount = 0;
    @Nullable
    private OnTagClickListener mOnTagClickListener;
    /**
     * Whether the expanded set is showing, so that setData stays in the same mode when the data is
     * replaced.
     */
    private boolean isOpen = false;

    public ZFlowLayout(Context context) {
        super(context);
    }

    public ZFlowLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ZFlowLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public void setExpandLineCount(int expandLineCount) {
        this.mExpandLineCount = expandLineCount;
    }

    public int getLineCount() {
        return mLineCount;
    }

    public int getTwoLineViewCount() {
        return mTwoLineViewCount;
    }

    public int getExpandLineViewCount() {
        return mExpandLineViewCount;
    }

    public void setAverageInColumn(boolean isAverageInColumn) {
        if (this.isAverageInColumn != isAverageInColumn) {
            this.isAverageInColumn = isAverageInColumn;
            this.requestLayout();
        }
    }

    public void setAverageInRow(boolean isAverageInRow) {
        if (this.isAverageInRow != isAverageInRow) {
            this.isAverageInRow = isAverageInRow;
            this.requestLayout();
        }
    }

    /**
     * Replaces all children with the given views, in order. Each TextView gets a click listener
     * that reports its index in the list, and this equals its index in the data because tags come
     * before the arrow. The arrow ImageView keeps its own listener.
     */
    public void setChildren(List<View> views) {
        if (views == null) {
            return;
        }
        // These counters are zeroed here and again at the start of each onLayout pass.
        mLineCount = 0;
        mTwoLineViewCount = 0;
        mExpandLineViewCount = 0;
        this.removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            this.addView(views.get(i));
            if (views.get(i) instanceof TextView) {
                int position = i;
                views.get(position).setOnClickListener(v -> {
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(views.get(position), position);
                    }
                });
            }
        }
    }

    /**
     * Returns MarginLayoutParams so that views inflated with this layout as parent carry margins;
     * onMeasure and onLayout cast every child's params to that type.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        lineSpaces.clear();
        lineHeights.clear();
        lineViews.clear();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int childCount = this.getChildCount();
        int lineWidth = 0;
        int lineHeight = 0;
        int measuredHeight = 0;
        List<View> tempLineViewList = new ArrayList<>();

        int recyclerLineSpace = 0;

        // Example with a width of 300 and children 120, 120 and 100 wide: the first two fill 240
        // and leave 60. Since 100 + 240 is more than 300, that line is stored with space 60, and a
        // new line starts at 100 with 200 left.
        for (int i = 0; i < childCount; ++i) {
            View child = this.getChildAt(i);
            if (child.getVisibility() != GONE) {
                this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
                if (childWidth + lineWidth <= viewWidth) {
                    lineWidth += childWidth;
                    recyclerLineSpace = viewWidth - lineWidth;
                    lineHeight = Math.max(lineHeight, childHeight);
                } else {
                    // A child wider than the whole view reaches this point with an empty current
                    // line, so nothing is stored; it starts a line of its own whose leftover space
                    // is negative.
                    if (tempLineViewList.size() != 0) {
                        measuredHeight += lineHeight;
                        lineHeights.add(lineHeight);
                        lineSpaces.add(recyclerLineSpace);
                        lineViews.add(tempLineViewList);
                    }
                    lineWidth = childWidth;
                    lineHeight = childHeight;
                    recyclerLineSpace = viewWidth - lineWidth;
                    tempLineViewList = new ArrayList<>();
                }
                tempLineViewList.add(child);
            }
        }
        // The last line is never closed inside the loop, so it is stored here; with no visible
        // children all three lists stay empty.
        if (tempLineViewList.size() != 0) {
            measuredHeight += lineHeight;
            lineViews.add(tempLineViewList);
            lineHeights.add(lineHeight);
            lineSpaces.add(recyclerLineSpace);
        }
        // The width is always the spec size. The height is the spec size when exact, and otherwise
        // the sum of the line heights, with no clamp to an at-most limit.
        if (heightMode == MeasureSpec.EXACTLY) {
            this.setMeasuredDimension(viewWidth, heightSize);
        } else {
            this.setMeasuredDimension(viewWidth, measuredHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Reads the lists built by the latest onMeasure, so it relies on a measure pass having run
        // first.
        int lineCount = mLineCount = lineViews.size();
        mTwoLineViewCount = 0;
        mExpandLineViewCount = 0;
        int curBottom = 0;
        for (int i = 0; i < lineCount; ++i) {
            int space = lineSpaces.get(i);
            int heights = lineHeights.get(i);
            List<View> v = lineViews.get(i);
            int childLen = v.size();
            if (i == 0 || i == 1) {
                mTwoLineViewCount += childLen;
            }
            if (i < mExpandLineCount) {
                mExpandLineViewCount += childLen;
            }
            int curRight = 0;
            float horizontalPerSpace = 0;
            // The line's leftover space is split into childLen + 1 equal gaps, one before each
            // child and one after the last: 60 px over two children gives 20 px each.
            if (this.isAverageInRow && childLen > 1) {
                horizontalPerSpace = (space * 1f / (childLen + 1));
            }
            for (int j = 0; j < childLen; ++j) {
                View view = v.get(j);
                MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
                float verticalSpace = 0;
                // Centres a child vertically within a taller line: a line height of 40 and a 30 px
                // child with no margins shift the child down 5 px. A line with a single child
                // stays top-aligned.
                if (this.isAverageInColumn && childLen > 1) {
                    verticalSpace = (heights - view.getMeasuredHeight() - params.topMargin - params.bottomMargin) >> 1;
                }
                int childLeft = curRight + params.leftMargin + (int) horizontalPerSpace;
                int childTop = curBottom + params.topMargin + (int) verticalSpace;
                view.layout(childLeft, childTop, (childLeft + view.getMeasuredWidth()), (childTop + view.getMeasuredHeight()));
                // The compound assignment truncates the float sum to int, so each child's
                // fractional gap is dropped.
                curRight += view.getMeasuredWidth() + params.leftMargin + params.rightMargin + horizontalPerSpace;
            }
            curBottom += heights;
        }
    }

    public interface OnTagClickListener {
        void onTagClick(View itemView, int position);
    }

    public void setOnTagClickListener(@Nullable OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ArrayList<View> getViewList() {
        return viewList;
    }

    /**
     * 给流式布局添加数据，判断是展开时位数还是关闭时位数
     *
     * @param context 上下文对象
     * @param list    集合
     */
    public void setData(Context context, ArrayList<String> list) {
        this.list.clear();
        this.list.addAll(list);
        viewList.clear();
        for (int i = 0; i < list.size(); i++) {
            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_search_flow_list, this, false);
            textView.setText(list.get(i));
            setSelectTextView(i, textView);
            viewList.add(textView);
        }
        setChildren(viewList);
        // The listener removes itself and runs once, after the next layout, when the line and view
        // counts reflect the full tag set. In collapsed mode it switches to the two-line subset
        // only if the tags took more than two lines; in expanded mode it always switches to the
        // expanded subset.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (!isOpen) {
                    if (getLineCount() > 2) {
                        initIvClose(context, getTwoLineViewCount(), getExpandLineViewCount());
                    }
                } else {
                    initIvOpen(context, getTwoLineViewCount(), getExpandLineViewCount());
                }
            }
        });
    }

    /**
     * Collapsed view: shows the first collapsedCount tags plus an arrow. The arrow opens the view
     * with the first expandedCount tags.
     */
    private void initIvClose(Context context, int collapsedCount, int expandedCount) {
        viewList.clear();
        for (int i = 0; i < collapsedCount; i++) {
            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_search_flow_list, this, false);
            textView.setText(list.get(i));
            setSelectTextView(i, textView);
            viewList.add(textView);
        }
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_search_flow_list_img, this, false);
        imageView.setImageResource(R.mipmap.ic_arrow_4);
        // The lambda captures this call's counts, so after any shrinking the arrow of the last
        // call carries the final collapsed count.
        imageView.setOnClickListener(v -> initIvOpen(context, collapsedCount, expandedCount));
        viewList.add(imageView);
        setChildren(viewList);
        // The arrow may not fit on the second line. If the new set still takes more than two
        // lines, the tags counted in the first two lines minus one are kept and this method runs
        // again. For example, seven tags that fill two lines with the arrow wrapped below become
        // six tags plus the arrow, and this repeats until the arrow fits.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int currentSize = getTwoLineViewCount();
                if (getLineCount() > 2) {
                    initIvClose(context, currentSize - 1, expandedCount);
                }
            }
        });
        isOpen = false;
    }

    /**
     * Expanded view: shows the first expandedCount tags, the ones in the first mExpandLineCount
     * lines when all were shown, plus an arrow back to the collapsed count.
     */
    private void initIvOpen(Context context, int collapsedCount, int expandedCount) {
        viewList.clear();
        for (int i = 0; i < expandedCount; i++) {
            TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_search_flow_list, this, false);
            textView.setText(list.get(i));
            setSelectTextView(i, textView);

            viewList.add(textView);
        }
        ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_search_flow_list_img, this, false);
        imageView.setImageResource(R.mipmap.ic_arrow_3);
        imageView.setOnClickListener(v -> initIvClose(context, collapsedCount, expandedCount));
        viewList.add(imageView);
        setChildren(viewList);
        isOpen = true;
    }

    /**
     * Gives the tag whose data index equals position the selected background and white text, and
     * gives every other tag the plain background and grey text.
     */
    private void setSelectTextView(int i, TextView textView) {
        if (position == i) {
            textView.setBackgroundResource(R.drawable.bg_round_478bff_2);
            textView.setTextColor(ColorUtils.getColor(R.color.white));
        } else {
            textView.setBackgroundResource(R.drawable.bg_round_f5f5f5_2);
            textView.setTextColor(ColorUtils.getColor(R.color.c_999999));
        }
    }
}
