// Stand-in for the com.marvhong.videoeffect library: each filter type as an ffmpeg filter chain.
package com.marvhong.videoeffect.helper;

import com.marvhong.videoeffect.GlFilter;
import com.marvhong.videoeffect.utils.ConfigUtils;
import com.slys.kmhdwdx.R;

import java.util.Locale;

public class MagicFilterFactory {
    private static final int[] THUMBS = {R.drawable.ve_color1, R.drawable.ve_color2, R.drawable.ve_color3,
            R.drawable.ve_color4, R.drawable.ve_color5};

    /** The filter of the type ConfigUtils holds. */
    public static GlFilter getFilter() {
        return new GlFilter(vf(ConfigUtils.getInstance().getMagicFilterType()));
    }

    private static String vf(MagicFilterType type) {
        switch (type) {
            case INVERT: return "negate";
            case SEPIA: return "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131";
            case BLACKANDWHITE: return "hue=s=0,eq=contrast=2";
            case TEMPERATURE: return "colortemperature=temperature=3000";
            case OVERLAY: return "split[a][b];[a][b]blend=all_mode=overlay";
            case BARRELBLUR: return "lenscorrection=k1=0.2:k2=0.1,gblur=sigma=2";
            case POSTERIZE: return "lutrgb=r=trunc(val/64)*64:g=trunc(val/64)*64:b=trunc(val/64)*64";
            case CONTRAST: return "eq=contrast=1.8";
            case GAMMA: return "eq=gamma=1.8";
            case HUE: return "hue=h=90";
            case CROSSPROCESS: return "curves=preset=cross_process";
            case GRAYSCALE: return "hue=s=0";
            case CGACOLORSPACE: return "lutrgb=r=trunc(val/128)*255:g=trunc(val/128)*255:b=trunc(val/128)*255";
            default: return null;
        }
    }

    /** The type's name, lower case (e.g. "invert"). */
    public static String filterType2Name(MagicFilterType type) {
        return type.name().toLowerCase(Locale.ROOT);
    }

    /** A placeholder tile: one of the app's solid colours. */
    public static int filterType2Thumb(MagicFilterType type) {
        return THUMBS[type.ordinal() % THUMBS.length];
    }
}
