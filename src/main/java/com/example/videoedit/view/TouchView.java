/*
 * Moves this view so it follows the finger, using raw screen coordinates. A down event stores the
 * gap between the view's position and the finger, and each move applies that same gap, so the view
 * keeps the point where it was grabbed instead of jumping. After every move the new position is
 * checked against the four limits, which default to infinite, so an axis without a limit can never
 * be out of range.
 */
package com.example.videoedit.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * A sticker dragged with a finger; tells its listener when its position leaves or re-enters the limits.
 */
public class TouchView extends View {

    public interface OnLimitsListener {
        void onLimitReached(float x, float y);

        void onLimitCleared(float x, float y);
    }

    private float minX = Float.NEGATIVE_INFINITY;
    private float maxX = Float.POSITIVE_INFINITY;
    private float minY = Float.NEGATIVE_INFINITY;
    private float maxY = Float.POSITIVE_INFINITY;
    private float offsetX;
    private float offsetY;
    /**
     * Whether the last move ended out of bounds; callbacks fire only when this flips, so a drag
     * that stays outside reports once, not on every move.
     */
    private boolean limitReached;
    private OnLimitsListener listener;

    public TouchView(Context context) {
        super(context);
    }

    public void setHorizontalLimits(float min, float max) {
        minX = min;
        maxX = max;
    }

    public void setVerticalLimits(float min, float max) {
        minY = min;
        maxY = max;
    }

    public void setOnLimitsListener(OnLimitsListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Example: view at x 100 and finger at raw x 130 give an offset of -30, so a later
            // move to raw 200 puts the view at 170.
            offsetX = getX() - event.getRawX();
            offsetY = getY() - event.getRawY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float x = event.getRawX() + offsetX;
            float y = event.getRawY() + offsetY;
            setX(x);
            setY(y);
            // The bounds are inclusive: a position equal to a minimum or maximum still counts as
            // inside.
            boolean out = x < minX || x > maxX || y < minY || y > maxY;
            if (out != limitReached) {
                limitReached = out;
                if (listener != null) {
                    if (out) {
                        listener.onLimitReached(x, y);
                    } else {
                        listener.onLimitCleared(x, y);
                    }
                }
            }
        }
        // Claiming every event, the down included, is what makes the following move events arrive
        // here.
        return true;
    }
}
