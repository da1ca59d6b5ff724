/*
 * Row holder for the chapter list. EasyAdapter calls createItemView, then initView, then onBind on
 * each reuse, and setSelectedChapter can recolour the title afterwards.
 */
package com.lanrilia.civil.ui.main.activity.read;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanrilia.civil.R;

/**
 * 目录中的一行章节标题
 */
public class CategoryHolder implements EasyAdapter.IViewHolder<TxtChapter> {
    private View mItemView;
    private TextView mTvChapter;

    @Override
    public View createItemView(ViewGroup parent) {
        // attachToRoot is false because the adapter returns the view and the list adds it to the
        // parent.
        mItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        return mItemView;
    }

    @Override
    public void initView() {
        // Needs createItemView to have run first, or mItemView is null.
        mTvChapter = mItemView.findViewById(R.id.category_tv_chapter);
    }

    @Override
    public void onBind(TxtChapter data, int pos) {
        // Every bind resets the normal colour, so a recycled row loses an earlier highlight.
        mTvChapter.setText(data.getTitle());
        mTvChapter.setTextColor(ContextCompat.getColor(mItemView.getContext(), R.color.category_normal));
    }

    /**
     * 高亮当前章节
     */
    public void setSelectedChapter() {
        // Call this after the row's onBind, since a later bind sets the normal colour back.
        mTvChapter.setTextColor(ContextCompat.getColor(mItemView.getContext(), R.color.category_selected));
    }
}
