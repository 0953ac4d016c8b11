package com.example.videoedit.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class FileNameUtils {

    /**
     * The time to the millisecond plus a random part, e.g. 20240101_120000_123_1a2b3c.
     */
    public static String newFileName() {
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        return time + "_" + UUID.randomUUID().toString().substring(0, 6);
    }
}
