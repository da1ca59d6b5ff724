/*
 * Shows chapter titles in a list, one CategoryHolder per row, and marks the row whose position
 * equals the stored index as selected; setChapter changes that index and redraws the list.
 */
package com.lanrilia.civil.ui.main.activity.read;

import android.view.View;
import android.view.ViewGroup;

/**
 * 目录列表
 */
public class CategoryAdapter extends EasyAdapter<TxtChapter> {

    /**
     * Index of the highlighted row; starts at 0, the first chapter.
     */
    private int currentSelected = 0;

    @Override
    protected CategoryAdapter.IViewHolder<TxtChapter> onCreateViewHolder(int viewType) {
        return new CategoryHolder();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = super.getView(position, convertView, parent);
        CategoryHolder categoryHolder = (CategoryHolder) itemView.getTag();
        if (position == currentSelected) {
            categoryHolder.setSelectedChapter();
        }
        return itemView;
    }

    public void setChapter(int chapter) {
        currentSelected = chapter;
        notifyDataSetChanged();
    }
}
