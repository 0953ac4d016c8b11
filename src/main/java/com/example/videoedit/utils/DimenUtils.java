package com.example.videoedit.utils;

import android.content.res.Resources;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DimenUtils {

    private static final Map<String, String> FILTER_NAMES = new HashMap<>();

    static {
        String[][] names = {{"none", "原图"}, {"invert", "反色"}, {"sepia", "怀旧"}, {"blackandwhite", "黑白"},
                {"temperature", "暖色"}, {"overlay", "叠加"}, {"barrelblur", "桶形模糊"}, {"posterize", "色调分离"},
                {"contrast", "对比度"}, {"gamma", "伽马"}, {"hue", "色相"}, {"crossprocess", "交叉冲印"},
                {"grayscale", "灰度"}, {"cgacolorspace", "CGA色彩"}};
        for (String[] n : names) {
            FILTER_NAMES.put(n[0], n[1]);
        }
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * dp to px, the fraction dropped.
     */
    public static int dp2pxRaw(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The name a filter tile shows; a name not in the table is shown as it is.
     */
    public static String getLocalizedName(String filterName) {
        String key = filterName.replaceAll("[^A-Za-z]", "").toLowerCase(Locale.ROOT);
        String name = FILTER_NAMES.get(key);
        return name != null ? name : filterName;
    }
}
