package com.lanrilia.civil.ui.main.activity;

import com.lanrilia.civil.R;

/**
 * The study list of the scene in the "type" extra, under its own title.
 */
public class VideoStudyActivity extends ContinueChessActivity {

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText(R.string.title_video_study);
    }
}
