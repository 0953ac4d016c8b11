/*
 * Shows a bitmap stretched to fill the view exactly, without keeping its aspect ratio.
 * setImageBitmap only stores the bitmap and marks it pending. The next onLayout, when the view's
 * size is known, builds a scaled copy and passes it to the parent ImageView.
 */
package com.ixrotra.new_edit_video_1599.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FullScreenImageView extends AppCompatImageView {
    public final static String TAG = FullScreenImageView.class.getSimpleName();
    private boolean mLock;
    private Bitmap mBitmap;

    public FullScreenImageView(Context context) {
        this(context, null, 0);
    }

    public FullScreenImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FullScreenImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // mLock makes the scaling run once for each setImageBitmap call, so later layouts don't
        // scale the bitmap again.
        if (mBitmap!=null&&mLock){
            mLock=false;
            int width=getWidth();
            int height=getHeight();
            int bitmapWidth=mBitmap.getWidth();
            int bitmapHeight=mBitmap.getHeight();

            // Each axis is scaled on its own: a 200x100 bitmap in a 400x400 view gets xScale 2.0
            // and yScale 4.0 and becomes a 400x400 copy.
            float xScale=width*1.0f/bitmapWidth;
            float yScale=height*1.0f/bitmapHeight;

            Matrix matrix = new Matrix();
            matrix.postScale(xScale,yScale); //长和宽放大缩小的比例
           // The last argument turns on filtering while scaling. Calling super skips this class's
           // override, which would store the copy and ask for another layout.
           super.setImageBitmap(Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true));
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap=bm;
        mLock=true;
        // A view already laid out scales and shows the new bitmap on the layout this asks for.
        requestLayout();
    }
}
