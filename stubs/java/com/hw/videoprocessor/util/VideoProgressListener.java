// Stand-in for the com.hw.videoprocessor library: compression progress, 0..1.
package com.hw.videoprocessor.util;

public interface VideoProgressListener {
    void onProgress(float progress);
}
