/*
 * Wraps one MediaPlayer that the constructor prepares synchronously, so a bad path throws
 * IOException there. stop pauses rather than stops, so play resumes from the same position.
 */
package com.example.videoedit.utils;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * A second player for an audio track played with the video.
 */
public class PlayerUtil {
    public final MediaPlayer mediaPlayer = new MediaPlayer();

    public PlayerUtil(String path) throws IOException {
        mediaPlayer.setDataSource(path);
        mediaPlayer.prepare();
    }

    public void play() {
        mediaPlayer.start();
    }

    public void stop() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void seekTo(int ms) {
        mediaPlayer.seekTo(ms);
    }

    public void release() {
        mediaPlayer.release();
    }
}
