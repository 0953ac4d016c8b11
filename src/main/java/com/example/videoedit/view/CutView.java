/*
 * Draws a single white stroked rectangle, 2 dp wide, whose edges are the view bounds moved inward
 * by the four insets. setCutBounds stores the insets and invalidates so the frame redraws. E.g. on
 * a 1080 x 1920 view, insets 100, 200, 100, 200 draw from (100, 200) to (980, 1720).
 */
package com.example.videoedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Crop frame over the video; setCutBounds takes the frame's insets from the left, top, right and bottom edges.
 */
public class CutView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int cutLeft;
    private int cutTop;
    private int cutRight;
    private int cutBottom;

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setCutBounds(int left, int top, int right, int bottom) {
        cutLeft = left;
        cutTop = top;
        cutRight = right;
        cutBottom = bottom;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(cutLeft, cutTop, getWidth() - cutRight, getHeight() - cutBottom, paint);
    }
}
