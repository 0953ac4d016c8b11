package com.example.videoedit.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoFileUtils {

    /**
     * Computed once at class load: a tenth of the screen width minus dp2px(16). With a width of
     * 1080 and dp2px(16) = 48, (1080 - 48) / 10 = 103, because integer division drops the
     * fraction.
     */
    private static final int thumbWidth = (DimenUtils.getScreenWidth() - DimenUtils.dp2px(16)) / 10;
    private static final int thumbHeight = DimenUtils.dp2px(62);

    private static List<Movie> movies = new ArrayList();
    private static List<Track> tracks = new ArrayList();
    private static List<Track> cutTracks = new ArrayList();

    /**
     * Overwrites dstPath with the full contents of srcPath.
     */
    public static void copyFile(String srcPath, String dstPath) throws IOException {
        try (FileInputStream inputStream = new FileInputStream(srcPath);
             FileOutputStream fileOutputStream = new FileOutputStream(dstPath)) {
            copyStream(inputStream, fileOutputStream);
        }
    }

    public static void copyStream(FileInputStream fileInputStream, FileOutputStream fileOutputStream) throws IOException {
        byte[] buffer = new byte[1024];
        while (true) {
            int read = fileInputStream.read(buffer);
            // read returns -1 at end of stream, which ends the copy. Data moves in 1 KB chunks.
            if (read > 0) {
                fileOutputStream.write(buffer, 0, read);
            } else {
                return;
            }
        }
    }

    public interface ProgressListener {
        void onProgress(int progress);
    }

    /**
     * The Observable is cold: each subscription re-trims on a new thread. It delivers dstPath
     * once, on the main thread. start and end are in seconds.
     */
    public static Observable<String> trimVideo(String srcPath, String dstPath, double start, double end, ProgressListener listener) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                try {
                    double startTime = start;
                    double endTime = end;
                    Movie movie = MovieCreator.build(srcPath);

                    List<Track> tracks = movie.getTracks();
                    // The movie is emptied and then refilled below with one cropped copy of each
                    // original track.
                    movie.setTracks(new ArrayList<>());
                    // snap the cut points to sync samples of the track that has them
                    boolean correctTimeSet = false;
                    for (Track track : tracks) {
                        // Only a track with sync samples moves the cut points. A second such track
                        // throws, because the times were already snapped to the first one.
                        if (track.getSyncSamples() != null && track.getSyncSamples().length > 0) {
                            if (correctTimeSet) {
                                throw new RuntimeException("The startTime has already been corrected...");
                            }
                            // Start moves back to a sync sample at or before it, and end moves
                            // forward to one at or after it (past the last one it stays), so
                            // the cut begins on a sync frame.
                            startTime = VideoFileUtils.findCutTime(track, startTime, false);
                            endTime = VideoFileUtils.findCutTime(track, endTime, true);
                            correctTimeSet = true;

                        }
                    }
                    // If snapping stretched the span past 10 s, end is set to the requested length
                    // after the snapped start. For example, start 3, end 12, snapped to 2 and
                    // 13.5: 11.5 > 10, so end becomes 9 + 2 = 11.
                    if (endTime - startTime > 10) {
                        // 10s limit
                        endTime = end - start + startTime;
                    }
                    // A snapped end of 0 (only a requested end of 0 gives it) is replaced with
                    // the requested length after the snapped start.
                    if (endTime == 0) {
                        endTime = end - start + startTime;
                    }
                    // run through all tracks and chop them at the cut points
                    int trackSize = tracks.size();
                    double previousStartTime = 0;
                    double sampleStartTime = 0;
                    int i = 0;
                    long currentSample = 0;
                    previousStartTime = -1;
                    for (Track track : tracks) {
                        // 轨道里的样本数
                        long trackLength = track.getSampleDurations().length;
                        currentSample = 0;
                        sampleStartTime = 0;
                        long elapsed = 0;
                        previousStartTime = -1;
                        long startSample = -1;
                        long endSample = -1;
                        for (int sampleIndex = 0; sampleIndex < trackLength; sampleIndex++) {
                            long delta = track.getSampleDurations()[sampleIndex];
                            // The previous-time check skips zero-duration samples, because time
                            // has not advanced. startSample ends as the last sample starting at or
                            // before startTime.
                            if (sampleStartTime > previousStartTime && sampleStartTime <= startTime) {
                                // current sample is still before the new starttime
                                startSample = currentSample;
                            }
                            if (sampleStartTime > previousStartTime && sampleStartTime <= endTime) {
                                // current sample is after the new start time and still before the new endtime
                                endSample = currentSample;
                            }
                            previousStartTime = sampleStartTime;
                            // time of current sample based on sample duration and timescale, summed
                            // in timescale units as findCutTime does
                            elapsed += delta;
                            sampleStartTime = (double) elapsed / track.getTrackMetaData().getTimescale();
                            currentSample++;
                            if (null != listener && trackLength > 0 && sampleIndex % 50 == 0) {
                                // i counts finished tracks. Halfway through track 2 of 2 gives (1
                                // + 0.5) * 100 / 2 = 75. The value is capped at 99, so 100 is sent
                                // only after the file is written.
                                listener.onProgress(Math.min(99, (int) ((i + (int) (sampleIndex * 100.0F / trackLength) / 100.0F) * 100.0F / trackSize)));
                            }
                        }
                        movie.addTrack(new CroppedTrack(track, startSample, endSample));
                        i++;
                    }
                    Container builderContainer = new DefaultMp4Builder().build(movie);
                    try (FileOutputStream dstFos = new FileOutputStream(dstPath);
                         FileChannel outFileChannel = dstFos.getChannel()) {
                        builderContainer.writeContainer(outFileChannel);
                    }
                    if (null != listener) {
                        listener.onProgress(100);
                    }
                    emitter.onNext(dstPath);
                } catch (Exception e) {
                    emitter.onError(e);
                }
                // After onError the emitter is already terminated, so this onComplete is ignored.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Finds the exact cutTime to use (or near to) when cutting up the video.
     *
     * @param track    The track to search for the next possible cutTime.
     * @param cutHere  The position where the cut should occur.
     * @param takeNext When true the next cutTime will be returned otherwise the previous.
     * @return The exact (near) time of the video to cut at.
     */
    private static double findCutTime(Track track, double cutHere, boolean takeNext) {
        // Sync sample numbers start at 1 and must be sorted ascending for binarySearch.
        long[] syncSamples = track.getSyncSamples();

        // 帧间隔数组
        long[] sampleDurations = track.getSampleDurations();
        long currentTime = 0;
        double previous = 0;

        double[] syncSampleTimes = new double[syncSamples.length];
        long currentSample = 0;
        for (int i = 0; i < sampleDurations.length; i++) {
            long delta = sampleDurations[i];
            if (Arrays.binarySearch(syncSamples, currentSample + 1) >= 0) {
                // samples always start with 1 but we start with zero therefore +1
                syncSampleTimes[Arrays.binarySearch(syncSamples, currentSample + 1)] = (double) currentTime / track.getTrackMetaData().getTimescale();
            }
            // Durations are summed in timescale units and divided once, so a sync sample's time in
            // seconds is exact.
            currentTime += delta;
            currentSample++;
        }

        // With sync times 0, 2 and 4 and cutHere 3, takeNext returns 4 and otherwise 2. For
        // cutHere 2, the result is 2 in both modes.
        for (double sampleTime : syncSampleTimes) {
            if (sampleTime > cutHere || takeNext && sampleTime == cutHere) {
                if (takeNext) {
                    return sampleTime;
                } else {
                    return previous;
                }
            }
            previous = sampleTime;
        }
        // Past the last sync sample, a start returns that sample's time and an end stays as asked.
        return takeNext ? cutHere : syncSampleTimes[syncSampleTimes.length - 1];
    }

    /**
     * 设置缓存目录
     */
    public static String getCacheSubDir(Context context, String childDir) {
        String cachePath;
        // Uses external cache while storage is mounted, otherwise internal cache. The path is
        // returned even if mkdirs fails.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cachePath = context.getExternalCacheDir() + File.separator + childDir;
        } else {
            cachePath = context.getCacheDir() + File.separator + childDir;
        }
        File file = new File(cachePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return cachePath;
    }

    public static String saveBitmap(Bitmap bitmap, String imagePath, String filename) {
        // A null bitmap yields an empty path and writes nothing.
        if (bitmap == null) return "";
        File loadFile = new File(imagePath);
        if (!loadFile.exists()) {
            // mkdir creates only the last folder, so the parent of imagePath must already exist.
            loadFile.mkdir();
        }
        File file = new File(loadFile, filename);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A failed write yields an empty path, as a null bitmap does.
            return "";
        }
        return file.getAbsolutePath();
    }

    public static String getThumbDir(Context context) {
        File cacheDir;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            cacheDir = context.getExternalCacheDir();
        } else {
            cacheDir = context.getCacheDir();

        }
        File mIconDir = new File(cacheDir.getAbsolutePath() + File.separator + "small_video" + File.separator + "thumb");
        if (!mIconDir.exists()) {
            mIconDir.mkdirs();
        }

        return mIconDir.getAbsolutePath();
    }

    public static void deleteRecursively(File file) {
        // Children go first because File.delete cannot remove a non-empty directory. listFiles
        // returns null on an I/O error. Delete results are ignored.
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (null != listFiles && listFiles.length > 0) {
                for (int i = 0; i < listFiles.length; i++) {
                    File smallFile = listFiles[i];
                    deleteRecursively(smallFile);
                }
            }
        }
        file.delete();
    }
}
