/*
 * Builds a new list of selectable output formats, one entry for each extension in FORMATS, with
 * the extension passed as both constructor arguments. Each call returns a new list, so a caller
 * can change it without affecting others.
 */
package com.ixrotra.new_edit_video_1599.common;

import com.viterbi.common.entitys.SingleSelectedEntity;

import java.util.ArrayList;
import java.util.List;

/** Containers that take libx264 video with AAC audio. */
public class VideoFormats {
    private static final String[] FORMATS = {"mp4", "mov", "mkv", "flv", "ts", "3gp"};

    public static List<SingleSelectedEntity> getFormats() {
        List<SingleSelectedEntity> list = new ArrayList<>();
        for (String f : FORMATS) {
            list.add(new SingleSelectedEntity(f, f));
        }
        return list;
    }
}
