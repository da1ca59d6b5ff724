package com.lanrilia.civil.ui.main.adapter;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.lanrilia.civil.bean.OfficeDataBean;

import java.util.List;

/**
 * Materials with cover, name and click volume, as ChessPhotoAdapter binds them.
 */
public class ContinueVideoAdapter extends ChessPhotoAdapter {

    public ContinueVideoAdapter(int layoutId, @Nullable List<OfficeDataBean> dataList, Activity activity) {
        super(layoutId, dataList, activity);
    }
}
