/*
 * Static media helpers for the editor. They resolve selector media paths, format durations, turn
 * command templates into argument arrays, and map permissions to the text shown for them. insert
 * ties several helpers together: it reads a file's name, size, modification date and duration into
 * a RecordVideoEntity, then stores it through DatabaseManager's record DAO.
 */
package com.ixrotra.new_edit_video_1599.util;

import android.Manifest;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.viterbi.common.utils.VtbLogUtil;
import com.ixrotra.new_edit_video_1599.dao.DatabaseManager;
import com.ixrotra.new_edit_video_1599.entity.RecordVideoEntity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MediaUtils {

    public static Drawable getMipmapDrawable(Context context, String name) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no mipmap has that name, which leads to the null return
        // below.
        int idForName = resources.getIdentifier(name, "mipmap", context.getPackageName());
        if (idForName != 0) {
            return ContextCompat.getDrawable(context, idForName);
        }
        return null;
    }

    public static String removeSpaces(String str){
        if (StringUtils.isEmpty(str)){
            return  "";
        }
        // Removes only the plain space character; tabs and other whitespace stay.
        return str.replaceAll(" ", "");
    }


    /**
     * For example, 3,725,000 ms gives 1 h, 2 min and 5 s, so "01:02:05". 125,000 ms has no hours,
     * so it gives "02:05". The modulo keeps minutes and seconds below 60.
     */
    private static String formatDuration(long duration) {
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration) % 60;

        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        }
    }

    public static String[] formatAndSplit(String cmd,Object... args) {
        VtbLogUtil.e("------------------",cmd);
        //空格先替换成分隔序列，格式化后再按该序列拆分成参数数组
        String result = String.format( cmd.replaceAll(" ","-789-456-"),args);
        VtbLogUtil.e("------------------","cmd=="+result);
        return result.split("-789-456-") ;
    }

    public static String resolveMediaPath(Context context, LocalMedia media) {
        boolean isTransformPath = PictureMimeType.isContent(media.getPath());
        if (isTransformPath) {
            // 需要转换时，将 Uri 解析为路径
            return PictureFileUtils.getPath(context, Uri.parse(media.getPath()));
        } else {
            return media.getPath();
        }
    }


    public static Map<String, String> getPermissionDescriptions(Context context) {
        //读取权限
        String readPermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        String textRead = "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n";

        //管理存储权限
        String manageExternalStoragePermission = Manifest.permission.MANAGE_EXTERNAL_STORAGE;
        String textStorage = "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n";

        //定位权限
        String location = Manifest.permission.ACCESS_FINE_LOCATION;
        String textAccessLocation = "定位权限--\n  用于获取定位\n\n\n";
        //相机拍照
        String camera = Manifest.permission.CAMERA;
        String textCamera = "相机权限--\n  通过相机拍照获取需要的照片\n\n\n";

        // Keyed by permission name. The two storage permissions map to identical text.
        Map<String, String> permissions = new HashMap<>();
        permissions.put(camera, textCamera);
        permissions.put(readPermission, textRead);
        permissions.put(location, textAccessLocation);
        permissions.put(manageExternalStoragePermission, textStorage);
        return permissions;
    }

    public static boolean fileExists(String path) {
        File file = new File(path);
        if (file.exists()) {
            return true;
        }
        return false;
    }



    /**
     * The record is always inserted, even when reading the file fails. In that case the catch
     * stores placeholder name, size, date and duration. The key is set only after setDataSource
     * succeeds, so a failed read leaves the key unset.
     */
    public static void insert(Context context,  String path,String key) {
        RecordVideoEntity record=new RecordVideoEntity();
        record.setPath(path);
        try {
            File file = new File(path);
            record.setName(file.getName());
            record.setSize(file.length());

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
            String formattedDate = sdf.format(new Date(file.lastModified()));
            record.setDate(formattedDate);

            long durationMs;
            // Released on every path, including when setDataSource or the parse throws.
            try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
                retriever.setDataSource(path);

                record.setKey(key);
                String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // A file with no duration metadata gets 0, which formats as "00:00".
                durationMs = durationStr != null ? Long.parseLong(durationStr) : 0;
            }

            // 将总毫秒数转换为时长字符串
            String formattedDuration = formatDuration(durationMs);

            record.setTime(formattedDuration);

        } catch (Exception e) {
            e.printStackTrace();
            // 如果发生错误，设置默认值
            record.setName("Unknown");
            record.setSize(0);
            record.setDate("1970.01.01");
            record.setTime("00:00");
        }

        DatabaseManager databaseManager= DatabaseManager.getInstance(context);
        databaseManager.getRecordVideoDao().insert(record);
    }
}
