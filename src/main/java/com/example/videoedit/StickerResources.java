package com.example.videoedit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The image stickers the sticker tab offers, as drawable ids.
 */
public class StickerResources {

    public static List<Integer> getStickers() {
        return new ArrayList<>(Arrays.asList(R.drawable.ve_sticker_1, R.drawable.ve_sticker_2, R.drawable.ve_sticker_3,
                R.drawable.ve_sticker_4, R.drawable.ve_sticker_5, R.drawable.ve_sticker_6));
    }
}
