// Stand-in for the com.frank.ffmpeg library: runs Debian's ffmpeg program.
package com.frank.ffmpeg.handler;

import android.os.Handler;

import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegHandler {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.\\d+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.\\d+)");
    private volatile Process process;

    public FFmpegHandler(Handler handler) {
    }

    /** Runs ffmpeg with cmd (a leading "ffmpeg" is the program) and returns when it ends. */
    public void executeSync(String[] cmd, OnHandleListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList(cmd));
        if (!args.isEmpty() && args.get(0).equals("ffmpeg")) args.remove(0);
        args.add(0, "/usr/bin/ffmpeg");
        listener.onBegin();
        String last = "";
        long duration = 0;
        try {
            Process p = process = new ProcessBuilder(args).redirectErrorStream(true)
                    .redirectInput(new File("/dev/null")).start();
            BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
            for (String line; (line = in.readLine()) != null; ) {
                if (line.trim().isEmpty()) continue;
                last = line;
                listener.onMsg(line);
                Matcher m = DURATION.matcher(line);
                if (duration == 0 && m.find()) duration = millis(m);
                m = TIME.matcher(line);
                if (duration > 0 && m.find()) {
                    listener.onProgress((int) Math.min(100, millis(m) * 100 / duration), (int) (duration / 1000));
                }
            }
            listener.onEnd(p.waitFor(), last);
        } catch (IOException | InterruptedException e) {
            listener.onEnd(-1, String.valueOf(e.getMessage()));
        }
    }

    /** Stops the running ffmpeg, if any; executeSync then ends with a non-zero code. */
    public void cancel() {
        Process p = process;
        if (p != null) p.destroy();
    }

    private static long millis(Matcher m) {
        return (long) ((Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60
                + Double.parseDouble(m.group(3))) * 1000);
    }
}
