// Stand-in for the com.hw.videoprocessor library: compresses by handing on to ffmpeg (libx264, AAC).
package com.hw.videoprocessor;

import android.content.Context;

import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.hw.videoprocessor.util.VideoProgressListener;

public class VideoProcessor {

    public static Processor processor(Context context) {
        return new Processor();
    }

    /** The builder; its members carry the names the callers use. */
    public static class Processor {
        private String input, output;
        private VideoProgressListener listener;
        private int bitrate, width, height;

        /** Input path. */
        public Processor input(String input) {
            this.input = input;
            return this;
        }

        /** Output path. */
        public Processor output(String output) {
            this.output = output;
            return this;
        }

        /** Progress listener. */
        public Processor progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Video bitrate, bits per second. */
        public Processor bitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        /** Output width. */
        public Processor outWidth(int width) {
            this.width = width;
            return this;
        }

        /** Output height. */
        public Processor outHeight(int height) {
            this.height = height;
            return this;
        }

        /** Runs the compression and waits; throws if ffmpeg fails. */
        public void process() throws Exception {
            String[] cmd = {"ffmpeg", "-y", "-i", input, "-vf", "scale=" + width + ":" + height, "-c:v", "libx264",
                    "-b:v", String.valueOf(bitrate), "-pix_fmt", "yuv420p", "-c:a", "aac", output};
            String[] error = {null};
            new FFmpegHandler(null).executeSync(cmd, new OnHandleListener() {
                @Override
                public void onProgress(int progress, int duration) {
                    listener.onProgress(progress / 100f);
                }

                @Override
                public void onEnd(int result, String message) {
                    if (result != 0) error[0] = "ffmpeg exit " + result + ": " + message;
                }
            });
            if (error[0] != null) throw new Exception(error[0]);
        }
    }
}
