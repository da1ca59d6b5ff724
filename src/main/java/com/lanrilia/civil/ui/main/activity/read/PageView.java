/*
 * Custom view that draws one page of text lines. setPage stores the lines and invalidates, and
 * onDraw draws each line at the left padding, moving down by getLineHeight. PageLoader reads the
 * text paint and the line height from here to split the text, so the split matches the drawing.
 * The loader is made on first request and kept for the view's life.
 */
package com.lanrilia.civil.ui.main.activity.read;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 阅读页面，逐行绘制 PageLoader 给出的一页文字
 */
public class PageView extends View {
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts empty, so onDraw draws nothing before the first page arrives.
     */
    private List<String> mPage = new ArrayList<>();
    private LocalPageLoader mPageLoader;

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(Color.BLACK);
        // 18sp is converted to pixels with the display metrics. At density 2 and font scale 1 that
        // is 36 px, so each line is 54 px tall.
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
    }

    /**
     * @return 绑定到本页面的加载器，第一次调用时创建
     */
    public LocalPageLoader getPageLoader() {
        if (mPageLoader == null) {
            mPageLoader = new LocalPageLoader(this);
        }
        return mPageLoader;
    }

    public Paint getTextPaint() {
        return mTextPaint;
    }

    /**
     * @return 行高，为字号的 1.5 倍
     */
    public float getLineHeight() {
        return mTextPaint.getTextSize() * 1.5f;
    }

    /**
     * 换成新的一页并重绘
     */
    public void setPage(List<String> page) {
        // The list is kept by reference, not copied.
        mPage = page;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float lineHeight = getLineHeight();
        // Each baseline sits one text size below the top of its line.
        float y = getPaddingTop() + mTextPaint.getTextSize();
        for (String line : mPage) {
            canvas.drawText(line, getPaddingLeft(), y, mTextPaint);
            y += lineHeight;
        }
    }
}
