/*
 * Wraps one ExoPlayer and reports its progress to an optional listener on the main thread. A
 * single Runnable, tick, reads the position, duration and buffered position, then reposts itself
 * 500 ms later only while the player is playing. Each change in playing state cancels any queued
 * tick and runs one at once, so a pause produces a final report and a restart resumes the loop.
 * release must be the last call, since it drops the queued tick before freeing the player.
 */
package com.ixrotra.new_edit_video_1599.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

/** ExoPlayer preview with a progress callback every 500 ms while playing. */
public class VideoPlayerHelper {
    public interface ProgressListener {
        void onProgress(long current, long duration);

        void onBufferProgress(long current, long buffered, long total);
    }

    private final ExoPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ProgressListener progressListener;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (progressListener != null) {
                // ExoPlayer reports an unknown duration as a negative value, so it is clamped to 0
                // before the listener sees it.
                long duration = Math.max(player.getDuration(), 0);
                progressListener.onProgress(player.getCurrentPosition(), duration);
                progressListener.onBufferProgress(player.getCurrentPosition(), player.getBufferedPosition(), duration);
            }
            // With a null listener the loop still keeps running while the player plays. Setting a
            // listener later picks up at the next tick.
            if (player.isPlaying()) {
                handler.postDelayed(this, 500);
            }
        }
    };

    public VideoPlayerHelper(Context context) {
        player = new ExoPlayer.Builder(context).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Removing first keeps at most one tick queued, even when the playing state flips
                // several times quickly.
                handler.removeCallbacks(tick);
                handler.post(tick);
            }
        });
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public void prepare(Context context, String path) {
        player.setMediaItem(MediaItem.fromUri(path));
        player.prepare();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    public void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    public void release() {
        handler.removeCallbacks(tick);
        player.release();
    }
}
