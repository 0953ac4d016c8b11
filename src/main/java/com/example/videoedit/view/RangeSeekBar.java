/*
 * Keeps both thumbs as fractions 0..1 of the range and converts to ms only on output, so the view
 * width never changes the selected values. A touch down picks the thumb nearer the finger, and
 * later moves and the up drag it, clamped to the ends and kept minSpan apart. The listener hears
 * down, up and cancel, and hears moves only when notifyWhileDragging is set. The view is built
 * only in code, with min and max fixed by the constructor.
 */
package com.example.videoedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Two thumbs over the thumbnail strip that select a range of [absoluteMin, absoluteMax] in ms.
 */
public class RangeSeekBar extends View {

    public enum Thumb { MIN, MAX }

    public interface OnRangeSeekBarChangeListener {
        void onChanged(RangeSeekBar bar, long minValue, long maxValue, int action, boolean isMin, Thumb pressedThumb);
    }

    private final long absoluteMin;
    private final long absoluteMax;
    /**
     * The setters keep normalizedMin <= normalizedMax, and drags also keep the two at least
     * minSpan apart.
     */
    private double normalizedMin = 0d;
    private double normalizedMax = 1d;
    /**
     * Smallest allowed gap as a fraction of the range; 0 until setMin_cut_time is called.
     */
    private double minSpan;
    private boolean notifyWhileDragging;
    private Thumb pressedThumb;
    private OnRangeSeekBarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final float thumbWidth;

    public RangeSeekBar(Context context, long absoluteMin, long absoluteMax) {
        super(context);
        this.absoluteMin = absoluteMin;
        this.absoluteMax = absoluteMax;
        density = getResources().getDisplayMetrics().density;
        thumbWidth = 12 * density;
    }

    public void setMin_cut_time(long minCutTime) {
        // E.g. a range of 0..30000 ms and a minimum of 3000 ms give 0.1.
        minSpan = (double) minCutTime / (absoluteMax - absoluteMin);
    }

    public void setNotifyWhileDragging(boolean notifyWhileDragging) {
        this.notifyWhileDragging = notifyWhileDragging;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public long getSelectedMinValue() {
        return toValue(normalizedMin);
    }

    public long getSelectedMaxValue() {
        return toValue(normalizedMax);
    }

    public void setSelectedMinValue(long value) {
        // Clamped to [0, normalizedMax], so a value past the max thumb stops at it; minSpan is not
        // applied here.
        normalizedMin = Math.max(0d, Math.min(toNormalized(value), normalizedMax));
        invalidate();
    }

    public void setSelectedMaxValue(long value) {
        normalizedMax = Math.min(1d, Math.max(toNormalized(value), normalizedMin));
        invalidate();
    }

    private long toValue(double normalized) {
        // E.g. a range of 1000..11000 at 0.25 gives 1000 + 2500 = 3500 ms.
        return Math.round(absoluteMin + normalized * (absoluteMax - absoluteMin));
    }

    private double toNormalized(long value) {
        return (double) (value - absoluteMin) / (absoluteMax - absoluteMin);
    }

    private float toScreen(double normalized) {
        // Half a thumb of padding at each end: 0 maps to thumbWidth / 2 and 1 maps to width -
        // thumbWidth / 2.
        return (float) (thumbWidth / 2 + normalized * (getWidth() - thumbWidth));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width falls back to 200 px when the parent sets no limit; height asks for 62 dp.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? 200 : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize((int) (62 * density), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // The thumb is chosen by which side of the midpoint the finger lands on, and a touch
            // exactly on it picks MIN.
            float mid = (toScreen(normalizedMin) + toScreen(normalizedMax)) / 2;
            pressedThumb = event.getX() <= mid ? Thumb.MIN : Thumb.MAX;
            notifyListener(action);
            return true;
        }
        // Events after an up or cancel, until the next down, are refused.
        if (pressedThumb == null) {
            return false;
        }
        if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // Inverse of toScreen; it falls outside 0..1 when the finger leaves the track, hence
            // the clamps below.
            double v = (event.getX() - thumbWidth / 2) / (getWidth() - thumbWidth);
            if (pressedThumb == Thumb.MIN) {
                // E.g. with max at 0.8 and minSpan 0.1, dragging min to 0.9 stops it at 0.7.
                normalizedMin = Math.max(0d, Math.min(v, normalizedMax - minSpan));
            } else {
                normalizedMax = Math.min(1d, Math.max(v, normalizedMin + minSpan));
            }
            invalidate();
        }
        // Moves notify only when notifyWhileDragging is set, while up, cancel and any other action
        // after a down always do.
        if (action != MotionEvent.ACTION_MOVE || notifyWhileDragging) {
            notifyListener(action);
        }
        // Cleared after notifying, so the up event still reports which thumb was released.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            pressedThumb = null;
        }
        return true;
    }

    private void notifyListener(int action) {
        if (listener != null) {
            listener.onChanged(this, getSelectedMinValue(), getSelectedMaxValue(), action, pressedThumb == Thumb.MIN, pressedThumb);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float minX = toScreen(normalizedMin);
        float maxX = toScreen(normalizedMax);
        float h = getHeight();
        float line = 2 * density;
        // Semi-transparent black shades the parts of the strip outside the selection.
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, minX, h, paint);
        canvas.drawRect(maxX, 0, getWidth(), h, paint);
        paint.setColor(Color.WHITE);
        // White bars along the top and bottom edges join the two thumbs.
        canvas.drawRect(minX, 0, maxX, line, paint);
        canvas.drawRect(minX, h - line, maxX, h, paint);
        // Each thumb is a full-height white bar centred on its position.
        canvas.drawRect(minX - thumbWidth / 2, 0, minX + thumbWidth / 2, h, paint);
        canvas.drawRect(maxX - thumbWidth / 2, 0, maxX + thumbWidth / 2, h, paint);
    }
}
