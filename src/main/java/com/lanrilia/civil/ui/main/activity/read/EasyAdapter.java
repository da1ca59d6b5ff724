/*
 * Base for list adapters. A private list backs the count and the items, and refreshItems swaps its
 * contents. getView builds a holder once for each new row view and stores it in the tag, so reused
 * rows skip inflation and view lookups. Subclasses only supply holders by view type.
 */
package com.lanrilia.civil.ui.main.activity.read;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 简易列表适配器，每行由 IViewHolder 创建并绑定，holder 存在行视图的 tag 里
 */
public abstract class EasyAdapter<T> extends BaseAdapter {
    private final List<T> mList = new ArrayList<>();

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow items across a refresh.
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IViewHolder<T> holder;
        if (convertView == null) {
            // BaseAdapter's default view type is 0 unless a subclass overrides it.
            holder = onCreateViewHolder(getItemViewType(position));
            convertView = holder.createItemView(parent);
            convertView.setTag(holder);
            holder.initView();
        } else {
            // Assumes the recycled view was made by this adapter, so its tag holds a holder of
            // this type.
            holder = (IViewHolder<T>) convertView.getTag();
        }
        // A recycled row is bound again, so it shows the item at its new position.
        holder.onBind(getItem(position), position);
        return convertView;
    }

    /**
     * 用新数据替换全部条目并刷新
     */
    public void refreshItems(List<T> list) {
        mList.clear();
        // A null list throws here; an empty list leaves the adapter empty.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    protected abstract IViewHolder<T> onCreateViewHolder(int viewType);

    /**
     * 一行的视图：createItemView 创建视图，initView 查找子视图，onBind 填入数据
     */
    public interface IViewHolder<T> {
        View createItemView(ViewGroup parent);

        void initView();

        void onBind(T data, int pos);
    }
}
