/*
 * Adapts Glide to the picture selector's ImageEngine interface so the selector can load full
 * images, sized images, grid thumbnails and album covers. One shared instance serves all callers.
 * Every method first checks the context with ActivityCompatHelper.assertValidRequest and silently
 * does nothing if it fails. Otherwise it builds a Glide request bound to that context. The pause
 * and resume methods act on the same per-context Glide request manager that the load methods use.
 */
package com.ixrotra.new_edit_video_1599.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.slys.kmhdwdx.R;

public class GlideImageEngine implements ImageEngine {

    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialization makes that creation happen once across threads.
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
    public void loadImage(Context context, String url, ImageView imageView) {
        // Skips the load when the context is not fit for a request, so Glide is never asked to
        // bind to it.
        if (!com.luck.picture.lib.utils.ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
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
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!com.luck.picture.lib.utils.ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Decodes at most maxWidth by maxHeight pixels instead of the view's measured size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

  /**
     * 加载 200x200 的缩略图，带占位图
     *
     * @param context   context
     * @param url       图片路径
     * @param imageView imageView控件
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!com.luck.picture.lib.utils.ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Shows the placeholder while loading, and crops the image to fill a fixed 200x200 square
        // so grid cells stay uniform.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * 以位图方式加载 180x180 的圆角封面图，带占位图
     *
     * @param context context
     * @param url     图片路径
     * @param imageView imageView控件
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!com.luck.picture.lib.utils.ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The bitmap is decoded at 180x180 scaled by 0.5, so about 90x90. It is center-cropped
        // first and then given 8-pixel rounded corners; the corners must come after the crop so
        // they fall on the visible edges.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(),new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!com.luck.picture.lib.utils.ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Holds queued and in-flight loads for this context, for example while a list is flinging,
        // until resumeRequests is called with the same context.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!com.luck.picture.lib.utils.ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    /**
     * Private, so getInstance is the only way to obtain an engine.
     */
    private GlideImageEngine() { }
}
