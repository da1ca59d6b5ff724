/*
 * Clips each draw to a circle centred in the view with a radius of half the shorter side, so a 200
 * by 100 view shows a circle of radius 50 at (100, 50). The path is reset and rebuilt on every
 * draw so it follows size changes, and the clip is set before the image is drawn.
 */
package com.lanrilia.civil.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that shows its picture in a circle, as the user's head image.
 */
public class ImageViewPlus extends AppCompatImageView {
    private final Path clip = new Path();

    public ImageViewPlus(Context context) {
        super(context);
    }

    public ImageViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
