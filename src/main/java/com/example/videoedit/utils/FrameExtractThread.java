/*
 * Runs on its own thread, opening the video with MediaMetadataRetriever and stepping through the
 * range. Frames the retriever cannot return are skipped, so the handler may get fewer than count
 * messages. cancel only sets a flag, which is checked before each frame and again after saving, so
 * a frame in progress still finishes but is not posted. The retriever is released in finally, and
 * any exception ends extraction with a stack trace.
 */
package com.example.videoedit.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;

import com.example.videoedit.model.VideoEditInfo;

/**
 * Takes count frames evenly over startMs..endMs, scales each to width x height, saves it in outDir
 * and posts it to the handler as message 0 with a VideoEditInfo.
 */
public class FrameExtractThread extends Thread {
    private final int width;
    private final int height;
    private final Handler handler;
    private final String videoPath;
    private final String outDir;
    private final long startMs;
    private final long endMs;
    private final int count;
    /**
     * volatile, so a cancel from another thread is seen by the running loop.
     */
    private volatile boolean cancelled;

    public FrameExtractThread(int width, int height, Handler handler, String videoPath, String outDir,
                              long startMs, long endMs, int count) {
        this.width = width;
        this.height = height;
        this.handler = handler;
        this.videoPath = videoPath;
        this.outDir = outDir;
        this.startMs = startMs;
        this.endMs = endMs;
        this.count = count;
    }

    @Override
    public void run() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // Integer division: 0..10000 ms with count 10 gives a step of 1000, so frames are
            // taken at 0, 1000, ..., 9000 and the end itself is never taken. A count of 0 throws
            // ArithmeticException, which the catch below absorbs.
            long step = (endMs - startMs) / count;
            for (int i = 0; i < count && !cancelled; i++) {
                long time = startMs + i * step;
                // getFrameAtTime takes microseconds, hence * 1000; OPTION_CLOSEST_SYNC returns the
                // nearest sync frame, which may lie away from time.
                Bitmap frame = retriever.getFrameAtTime(time * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame == null) {
                    continue;
                }
                Bitmap thumb = Bitmap.createScaledBitmap(frame, width, height, true);
                // The current time in ms plus the index keeps each file name distinct within one
                // run.
                String path = VideoFileUtils.saveBitmap(thumb, outDir, System.currentTimeMillis() + "_" + i + ".jpg");
                if (cancelled) {
                    break;
                }
                // Carries the requested time, not the actual time of the sync frame.
                handler.sendMessage(Message.obtain(handler, 0, new VideoEditInfo(path, time)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public void cancel() {
        cancelled = true;
    }
}
