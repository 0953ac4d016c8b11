// Stand-in for the com.marvhong.videoeffect library: how the composer fits the frame.
package com.marvhong.videoeffect;

public enum FillMode {
    PRESERVE_ASPECT_FIT
}
