// Stand-in for the com.marvhong.videoeffect library's GL preview: a plain view, no GL.
package com.marvhong.videoeffect;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.View;

public class GlVideoView extends View {
    private GlFilter filter;

    public GlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hands the player's SurfaceTexture to the caller once the view is attached. */
    public void init(SurfaceListener listener) {
        post(() -> listener.onSurfaceCreated(new SurfaceTexture(0)));
    }

    public void setFilter(GlFilter filter) {
        this.filter = filter;
    }

    public interface SurfaceListener {
        void onSurfaceCreated(SurfaceTexture surfaceTexture);
    }
}
