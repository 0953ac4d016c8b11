// Stand-in for the com.xiaopo.flying.sticker library: a sticker that draws one line of text.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * Here resizeText fits the box to one line of text, whereas the library's resizeText shrinks
 * wrapped text to fit the sticker's bounds.
 */
public class TextSticker extends Sticker {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int width, height;

    public TextSticker(Context context) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24,
                context.getResources().getDisplayMetrics()));
    }

    public TextSticker setText(String text) {
        this.text = text;
        return this;
    }

    public TextSticker setTextColor(int color) {
        paint.setColor(color);
        return this;
    }

    /** Size in pixels. */
    public TextSticker setTextSize(float size) {
        paint.setTextSize(size);
        return this;
    }

    /** Sizes the sticker's box to the text at the current size. */
    public TextSticker resizeText() {
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        width = (int) Math.ceil(paint.measureText(text));
        height = fm.descent - fm.ascent;
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawText(text, 0, -paint.getFontMetricsInt().ascent, paint);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
