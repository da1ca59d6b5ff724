/*
 * Shows one image full screen, loaded with Glide from the "image" string extra, and closes when
 * the back view is tapped.
 */
package com.lanrilia.civil.ui.main.activity;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.civil.R;
import com.lanrilia.civil.utils.StatusBarUtil;

public class ChessBitmapActivity extends BaseActivity {
    @BindView(R.id.iv_activity_chess_bitmap)
    ImageView ivBitmap;

    /**
     * The memory cache stays on. A transparent color shows while the image loads, a fallback
     * drawable replaces it if loading fails, and the result is center-cropped with no fade-in.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate()
            .centerCrop();

    @Override
    public void initPresenter() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chess_bitmap;
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // The extra is passed to Glide unchanged, so it can be any string model Glide resolves,
        // such as a URL or file path.
        String bitmap = getIntent().getStringExtra("image");

        // The request is tied to this activity, so leaving the screen cancels it. thumbnail(0.5f)
        // shows a half-size load until the full image is ready.
        Glide.with(this)
                .load(bitmap)
                .thumbnail(0.5f)
                .apply(options)
                .into(ivBitmap);

    }
}
