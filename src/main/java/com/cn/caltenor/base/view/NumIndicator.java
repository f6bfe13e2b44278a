/*
 * Draws a banner page counter such as "3/5" as black text on a rounded pill of fixed 40 by 20 dp
 * size, reading the page count and the current page from the indicator config that the banner
 * supplies. The constructor sets the paint and sizes once. Measuring and drawing both keep the
 * base class behaviour when there is at most one page, so a single-page banner shows no counter.
 */
package com.cn.caltenor.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ColorUtils;
import com.cn.caltenor.base.R;
import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class NumIndicator extends BaseIndicator {
    private final int width;
    private final int height;
    private final int radius;

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(BannerUtils.dp2px(10));
        mPaint.setTextAlign(Paint.Align.CENTER);
        width = BannerUtils.dp2px(40);
        height = BannerUtils.dp2px(20);
        radius = BannerUtils.dp2px(20);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) return;
        /**The measured width and height*/
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) return;
        RectF rectF = new RectF(0, 0, width, height);
        mPaint.setColor(ColorUtils.getColor(R.color.c_70_f));
        //绘制圆角矩形
        canvas.drawRoundRect(rectF, radius, radius, mPaint);

        int currentPosition = config.getCurrentPosition();

        // The position is zero-based, so the third of five pages reads "3/5".
        String text = "" + (currentPosition + 1) + "/" + count;
        mPaint.setColor(Color.BLACK);
        // The text is centred at half the width, and its baseline sits at 70% of the height (14 dp
        // of 20), which puts 10 dp text near the vertical middle of the pill.
        canvas.drawText(text, width >> 1, (float) (height * 0.7), mPaint);
    }
}
