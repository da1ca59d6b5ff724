package com.lanrilia.civil.ui.main.adapter;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.lanrilia.civil.bean.OfficeDataBean;

import java.util.List;

/**
 * Videos with cover, title and viewers, as CollegeCenterHorizontalVideoAdapter binds them.
 */
public class NetHotVideoAdapter extends CollegeCenterHorizontalVideoAdapter {

    public NetHotVideoAdapter(int layoutId, @Nullable List<OfficeDataBean> dataList, Activity activity) {
        super(layoutId, dataList, activity);
    }
}
