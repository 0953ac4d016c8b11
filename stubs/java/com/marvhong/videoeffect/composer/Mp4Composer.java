// Stand-in for the com.marvhong.videoeffect library's composer: hands on to ffmpeg with the filter's -vf chain.
package com.marvhong.videoeffect.composer;

import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.marvhong.videoeffect.FillMode;
import com.marvhong.videoeffect.GlFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Mp4Composer {
    private final String srcPath, destPath;
    private final FFmpegHandler handler = new FFmpegHandler(null);
    private GlFilter filter;
    private boolean mute, flipHorizontal, flipVertical;
    private Listener listener;
    private volatile boolean canceled;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    /** The frame keeps its size, so every mode is the same here. */
    public Mp4Composer fillMode(FillMode fillMode) {
        return this;
    }

    public Mp4Composer filter(GlFilter filter) {
        this.filter = filter;
        return this;
    }

    public Mp4Composer mute(boolean mute) {
        this.mute = mute;
        return this;
    }

    public Mp4Composer flipHorizontal(boolean flip) {
        flipHorizontal = flip;
        return this;
    }

    public Mp4Composer flipVertical(boolean flip) {
        flipVertical = flip;
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /** Composes on a background thread; the listener hears from that thread. */
    public Mp4Composer start() {
        List<String> vf = new ArrayList<>();
        if (filter != null && filter.vf != null) vf.add(filter.vf);
        if (flipHorizontal) vf.add("hflip");
        if (flipVertical) vf.add("vflip");
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-i", srcPath));
        if (vf.isEmpty()) {
            cmd.addAll(Arrays.asList("-c:v", "copy"));
        } else {
            vf.add("format=yuv420p");
            cmd.addAll(Arrays.asList("-vf", String.join(",", vf), "-c:v", "libx264", "-preset", "veryfast"));
        }
        cmd.addAll(mute ? Arrays.asList("-an") : Arrays.asList("-c:a", "copy"));
        cmd.add(destPath);
        new Thread(() -> handler.executeSync(cmd.toArray(new String[0]), new OnHandleListener() {
            @Override
            public void onProgress(int progress, int duration) {
                listener.onProgress(progress / 100.0);
            }

            @Override
            public void onEnd(int result, String message) {
                if (canceled) listener.onCanceled();
                else if (result == 0) listener.onCompleted();
                else listener.onFailed(new Exception("ffmpeg exit " + result + ": " + message));
            }
        }), "Mp4Composer").start();
        return this;
    }

    public void cancel() {
        canceled = true;
        handler.cancel();
    }

    public interface Listener {
        void onProgress(double progress);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }
}
