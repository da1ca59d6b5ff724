package com.lanrilia.civil.ui.main.adapter;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.lanrilia.civil.bean.OfficeDataBean;

import java.util.List;

/**
 * Materials with cover, name and click volume, as ChessPhotoAdapter binds them. The tag names which grid of the home tab it fills.
 */
public class CollegeHomeAdapter extends ChessPhotoAdapter {

    public CollegeHomeAdapter(int layoutId, @Nullable List<OfficeDataBean> dataList, Activity activity, String tag) {
        super(layoutId, dataList, activity);
    }
}
