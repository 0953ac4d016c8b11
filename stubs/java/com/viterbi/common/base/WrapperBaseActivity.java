// Stand-in for the base library (com.viterbi.common): an activity base with the view_toolbar bar.
package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<B, P> {
    private ImageView ivTitleBack;
    private TextView tvTitle;
    private ImageView ivTitleRight;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        ivTitleBack = findViewById(R.id.iv_title_back);
        tvTitle = findViewById(R.id.tv_title);
        ivTitleRight = findViewById(R.id.iv_title_right);
        if (ivTitleBack != null) ivTitleBack.setOnClickListener(v -> finish());
    }

    protected void initToolBar(String title) {
        tvTitle.setText(title);
    }

    protected void setToolBarBg(Drawable background) {
        ((View) tvTitle.getParent()).setBackground(background);
    }

    protected ImageView getImageViewLeft() {
        return ivTitleBack;
    }

    protected ImageView getRightImageRight() {
        return ivTitleRight;
    }

    protected void setRightImageOnClickListener() {
        ivTitleRight.setOnClickListener(this::onClickCallback);
    }
}
