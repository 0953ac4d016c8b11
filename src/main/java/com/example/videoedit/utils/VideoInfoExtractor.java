/*
 * Opens the file in the constructor and keeps the retriever until release. getDuration returns the
 * retriever's raw text, which is null when the key is absent, so callers parse it.
 */
package com.example.videoedit.utils;

import android.media.MediaMetadataRetriever;

/**
 * Reads a video's metadata.
 */
public class VideoInfoExtractor {
    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    public VideoInfoExtractor(String path) {
        retriever.setDataSource(path);
    }

    /**
     * The duration in ms, as text.
     */
    public String getDuration() {
        return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
    }

    public void release() {
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
    }
}
