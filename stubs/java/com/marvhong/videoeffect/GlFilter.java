// Stand-in for the com.marvhong.videoeffect library: a filter, as the ffmpeg -vf chain that does it.
package com.marvhong.videoeffect;

public class GlFilter {
    /** ffmpeg video filter chain; null leaves the frames as they are. */
    public final String vf;

    public GlFilter(String vf) {
        this.vf = vf;
    }
}
