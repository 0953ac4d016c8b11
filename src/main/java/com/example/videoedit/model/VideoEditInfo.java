package com.example.videoedit.model;

/**
 * One extracted thumbnail: the saved image's path and its time in the video (ms).
 */
public class VideoEditInfo {
    public final String path;
    public final long time;

    public VideoEditInfo(String path, long time) {
        this.path = path;
        this.time = time;
    }
}
