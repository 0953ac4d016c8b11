/*
 * Returns the current epoch time in milliseconds as a boxed Long; getCurrentTime just delegates to
 * getTimeMillis.
 */
package com.ixrotra.new_edit_video_1599.util;

import java.util.Date;

public class TimeUtil {
    /**
     * 获取当前时间戳
     */
    public static Long getCurrentTime() {
        return getTimeMillis();
    }

    /**
     * 获取当前时间戳
     */
    public static Long getTimeMillis() {
        Date date = new Date();
        return date.getTime();
    }

}
