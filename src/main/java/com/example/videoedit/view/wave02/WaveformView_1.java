package com.example.videoedit.view.wave02;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The waveform track in the scroll view; nothing feeds it a waveform, so it is a plain view.
 */
public class WaveformView_1 extends View {

    public WaveformView_1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
