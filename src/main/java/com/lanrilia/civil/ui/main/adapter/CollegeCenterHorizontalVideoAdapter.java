/*
 * Shows a list of OfficeDataBean videos. Each row has a title, a viewer count labelled "人观看" and a
 * cover image loaded through Glide. The adapter position is read at bind time and passed along
 * with each item.
 */
package com.lanrilia.civil.ui.main.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrilia.civil.R;
import com.lanrilia.civil.bean.OfficeDataBean;
import com.lanrilia.civil.global.MyApplication;

import java.util.List;

public class CollegeCenterHorizontalVideoAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {

    /**
     * Glide options shared by all covers. They keep the memory cache, show a color placeholder and
     * icon_default_more on error, and center-crop the image.
     */
    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate().placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more).dontAnimate().centerCrop();
    private Activity activity;


    public CollegeCenterHorizontalVideoAdapter(int layoutId, @Nullable List<OfficeDataBean> dataList, Activity activity) {
        // Every row inflates item_word_center_center, which must contain the image and text views
        // used in setItemValues.
        super(R.layout.item_word_center_center, dataList);
        this.activity = activity;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OfficeDataBean dataBean) {
        int position = getPosition(baseViewHolder);
        setItemValues(baseViewHolder, dataBean,  position);

    }

    /**
     * 加载内容
     */
    private void setItemValues(BaseViewHolder baseViewHolder, OfficeDataBean officeDataBean, int position) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_item_hot_video);
        TextView tv_item_hot_video_title = baseViewHolder.getView(R.id.tv_item_hot_video_title);
        TextView tv_item_hot_video_count = baseViewHolder.getView(R.id.tv_item_hot_video_count);
        TextView tv_item_hot_video_time = baseViewHolder.getView(R.id.tv_item_hot_video_time);
        tv_item_hot_video_title.setText(officeDataBean.getTitle());
        // The total user count is joined with the suffix by string concatenation. A count of 120
        // shows as "120人观看".
        tv_item_hot_video_count.setText(officeDataBean.getTotalUser() + "人观看");

            // The load uses the application context, so it is not tied to the host activity. A
            // half-size thumbnail appears before the full cover.
            Glide.with(MyApplication.context).load(officeDataBean.getImageFile()).thumbnail(0.5f).apply(options).into(imageView);

    }
    /**
     * 根据布局的position获取bean在ArrayList中的position
     */
    protected int getPosition(RecyclerView.ViewHolder holder) {
        // Returns the holder's current adapter index, or -1 while an update is waiting for layout.
        return holder.getAdapterPosition();
    }


}
