/*
 * Expandable list that measures its full content height instead of the height its parent offers.
 */
package com.lanrilia.civil.ui.main.activity.read;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 可展开列表，高度按内容全部展开
 */
public class CustomerExpandableListView extends ExpandableListView {
	public CustomerExpandableListView(Context context) {
		super(context);
	}

	public CustomerExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomerExpandableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// A measure spec keeps its mode in the top two bits, so MAX_VALUE >> 2 is the largest size
		// that fits; AT_MOST with it lets every row be measured.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
