/*
 * Draws a filled, anti-aliased circle centred in the view, white with a radius of 10 pixels by
 * default. Color and radius are read from the Cicle_View styleable attributes when the view is
 * inflated from XML. setColor changes the color later and redraws the view.
 */
package com.ixrotra.new_edit_video_1599.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixrotra.new_edit_video_1599.R;

public class CicleView extends View {

    private Paint paint;
    private int color = Color.WHITE;
    private int radius = 10;

    public CicleView(Context context) {
        this(context, null);
        initAttrs(context, null);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initAttrs(context, attrs);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) { //4.3以下版本，关闭view的硬件加速
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);
        // The current field values are the defaults when an attribute is absent.
        color = typedArray.getColor(R.styleable.Cicle_View_circle_color, color);
        // getDimensionPixelOffset truncates to whole pixels, so 10.6px becomes 10. The default of
        // 10 is raw pixels, not dp.
        radius = typedArray.getDimensionPixelOffset(R.styleable.Cicle_View_circle_radius, radius);
        // Recycling hands the TypedArray back to the framework, so it must not be read after this.
        typedArray.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8);
        // The centre uses integer division, so a 101x101 view is centred at (50,50). The radius is
        // not limited by the view's size.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
    }

    public void setColor(int color) {
        this.color = color;
        // invalidate schedules a new draw that uses the new color.
        invalidate();
    }
}
