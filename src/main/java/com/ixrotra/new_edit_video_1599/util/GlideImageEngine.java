package com.ixrotra.new_edit_video_1599.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.ILil_2;
import com.bumptech.glide.load.lIu4e28lii.Iu4e28L.u4e28il;
import com.bumptech.glide.load.lIu4e28lii.Iu4e28L.u4e28u4e28u4e281u4e28;
import com.luck.picture.lib.I1I.iIu4e28LLL1;
import com.slys.kmhdwdx.R;

public class GlideImageEngine implements iIu4e28LLL1 {

    /**
     * The holder class is loaded only on the first getInstance call, so the JVM creates exactly
     * one engine, lazily and thread-safely.
     */
    private static final class InstanceHolder {
        static final GlideImageEngine instance = new GlideImageEngine();
    }
    public static GlideImageEngine getInstance() {
        return InstanceHolder.instance;
    }
    /**
     * 加载图片
     *
     * @param context context
     * @param url     图片路径
     * @param imageView imageView控件
     */
    @Override
    public void ILil(Context context, String url, ImageView imageView) {
        // When this context check fails, the method returns without starting any load or touching
        // the view.
        if (!com.luck.picture.lib.Llu4e281.I1I_2.IL1Iii(context)) {
            return;
        }
        ILil_2.iIi1(context).lI丨lii(url).丨1(imageView);
    }

    /**
     * 按指定宽高加载图片
     *
     * @param context   context
     * @param url       图片路径
     * @param imageView imageView控件
     * @param maxWidth  imageView 最大宽度
     * @param maxHeight imageView 最大高度
     */
    @Override
    public void l丨Li1LL(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!com.luck.picture.lib.Llu4e281.I1I_2.IL1Iii(context)) {
            return;
        }
        ILil_2.iIi1(context).lI丨lii(url).I1L丨11L(maxWidth, maxHeight).丨1(imageView);
    }

  /**
     * 加载 200x200 的缩略图，带占位图
     *
     * @param context   context
     * @param url       图片路径
     * @param imageView imageView控件
     */
    @Override
    public void Ilil(Context context, String url, ImageView imageView) {
        if (!com.luck.picture.lib.Llu4e281.I1I_2.IL1Iii(context)) {
            return;
        }
        // Uses a fixed 200x200 size whatever the view's real size, so every thumbnail request
        // shares one size.
        ILil_2.iIi1(context)
                .lI丨lii(url)
                .I1L丨11L(200, 200)
                .I1I()
                .ILL丨Ii(R.drawable.ps_image_placeholder)
                .丨1(imageView);
    }

    /**
     * 以位图方式加载 180x180 的圆角封面图，带占位图
     *
     * @param context context
     * @param url     图片路径
     * @param imageView imageView控件
     */
    @Override
    public void I丨L(Context context, String url, ImageView imageView) {
        if (!com.luck.picture.lib.Llu4e281.I1I_2.IL1Iii(context)) {
            return;
        }
        // The transformations are passed in this order, with 8 as the corner radius, and the
        // request is sized to 180x180 independent of the view.
        ILil_2.iIi1(context)
                .丨il()
                .LII(url)
                .I1L丨11L(180, 180)
                .I丨(0.5f)
                .lL(new u4e28il(),new u4e28u4e28u4e281u4e28(8))
                .ILL丨Ii(R.drawable.ps_image_placeholder)
                .丨1(imageView);
    }

    @Override
    public void IL1Iii(Context context) {
        // Same context guard as the loaders: the method does nothing if the check fails.
        if (!com.luck.picture.lib.Llu4e281.I1I_2.IL1Iii(context)) {
            return;
        }
        ILil_2.iIi1(context).I11li1();
    }

    @Override
    public void I1I(Context context) {
        if (!com.luck.picture.lib.Llu4e281.I1I_2.IL1Iii(context)) {
            return;
        }
        ILil_2.iIi1(context).丨lL();
    }

    /**
     * Private so that getInstance is the only way to obtain an engine.
     */
    private GlideImageEngine() { }
}
