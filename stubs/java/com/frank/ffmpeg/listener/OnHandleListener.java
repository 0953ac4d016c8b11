// Stand-in for the com.frank.ffmpeg library: callbacks of one ffmpeg run.
package com.frank.ffmpeg.listener;

public interface OnHandleListener {
    default void onBegin() {
    }

    default void onMsg(String message) {
    }

    void onProgress(int progress, int duration);

    void onEnd(int result, String message);
}
