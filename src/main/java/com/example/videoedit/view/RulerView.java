/*
 * Tracks the speed as an integer count of tenths from 5 to 20, so values stay exact steps and
 * format with one decimal. Down and move snap the finger to the nearest tick, redraw and report
 * the text through onChooseSpeed, and up reports the same text through onChooseFinish. onDraw lays
 * 16 ticks evenly between 16 dp pads, long and labelled every 0.5x, with a red marker at the
 * current speed.
 */
package com.example.videoedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

/**
 * Speed scale from 0.5x to 2.0x in steps of 0.1; the marker follows the finger.
 */
public class RulerView extends View {

    public interface OnChooseSpeedListener {
        void onChooseSpeed(String result);

        void onChooseFinish(String speed);
    }

    private static final int MIN_TENTHS = 5;
    private static final int MAX_TENTHS = 20;
    /**
     * Starts at 10, i.e. 1.0x.
     */
    private int tenths = 10;
    private OnChooseSpeedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setColor(Color.WHITE);
        paint.setTextSize(10 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnChooseSpeedListener(OnChooseSpeedListener listener) {
        this.listener = listener;
    }

    private String speedText() {
        // Locale.US keeps a dot as the separator, e.g. 15 gives "1.5".
        return String.format(Locale.US, "%.1f", tenths / 10f);
    }

    private float tickX(int t) {
        float pad = 16 * density;
        // E.g. width 332 at density 1: pad 16, so tick 10 sits at 16 + 5 * 300 / 15 = 116.
        return pad + (t - MIN_TENTHS) * (getWidth() - 2 * pad) / (MAX_TENTHS - MIN_TENTHS);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float pad = 16 * density;
            // Inverse of tickX, rounded to the nearest tick; in that 332 px view a finger at 120
            // gives 5 + round(104 / 300 * 15) = 5 + round(5.2) = 10.
            int t = MIN_TENTHS + Math.round((event.getX() - pad) / (getWidth() - 2 * pad) * (MAX_TENTHS - MIN_TENTHS));
            // A finger inside the pads or past the view clamps to 0.5x or 2.0x.
            tenths = Math.max(MIN_TENTHS, Math.min(MAX_TENTHS, t));
            invalidate();
            if (listener != null) {
                listener.onChooseSpeed(speedText());
            }
        } else if (action == MotionEvent.ACTION_UP && listener != null) {
            // A cancel reports nothing, and the speed already shown stays set.
            listener.onChooseFinish(speedText());
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        // Reset on every draw because the marker below widens the shared paint.
        paint.setStrokeWidth(density);
        for (int t = MIN_TENTHS; t <= MAX_TENTHS; t++) {
            float x = tickX(t);
            boolean major = t % 5 == 0;
            canvas.drawLine(x, 0, x, h * (major ? 0.4f : 0.2f), paint);
            if (major) {
                canvas.drawText(t / 10f + "x", x, h * 0.7f, paint);
            }
        }
        paint.setColor(Color.RED);
        paint.setStrokeWidth(2 * density);
        float x = tickX(tenths);
        canvas.drawLine(x, 0, x, h * 0.5f, paint);
        // Restores the shared paint so the next draw starts its ticks and labels in white.
        paint.setColor(Color.WHITE);
    }
}
