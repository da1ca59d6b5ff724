/*
 * Shows a list of OfficeDataBean materials, each with a cover image, a name and a click volume.
 * Covers are loaded through Glide with shared request options. It also has a helper that formats a
 * millisecond timestamp with a given pattern.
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ChessPhotoAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {

    /**
     * Shared Glide options for every cover. The memory cache stays on, a color placeholder shows
     * while loading, icon_default_more shows on error, and the image is center-cropped.
     */
    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate().placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more).dontAnimate().centerCrop();
    private final List<OfficeDataBean> dataList;
    private Activity activity;


    public ChessPhotoAdapter(int layoutId, @Nullable List<OfficeDataBean> dataList, Activity activity) {
        // Every row inflates item_chess_photo_list, which must contain the image and two text
        // views read in setItemValues.
        super(R.layout.item_chess_photo_list, dataList);
        this.activity = activity;
        this.dataList = dataList;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OfficeDataBean dataBean) {
        // The holder's adapter position is read at bind time and passed along.
        int position = getPosition(baseViewHolder);
        setItemValues(baseViewHolder, dataBean,  position);

    }

    /**
     * 加载内容
     */
    private void setItemValues(BaseViewHolder baseViewHolder, OfficeDataBean officeDataBean, int position) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_item_word_video);
        TextView tv_item_college_title = baseViewHolder.getView(R.id.tv_item_video_college_title);
        TextView tv_item_user = baseViewHolder.getView(R.id.tv_item_video_college_user);
        // The click volume goes straight into the user text view, and the material name into the
        // title view.
        tv_item_user.setText(officeDataBean.getMaterialClickVolume());
        tv_item_college_title.setText(officeDataBean.getMaterialName());

            // Glide is bound to the application context, so the load is not tied to the host
            // activity's lifecycle. thumbnail(0.5f) shows a half-size version first while the full
            // cover loads.
            Glide.with(MyApplication.context).load(officeDataBean.getMaterialCover()).thumbnail(0.5f).apply(options).into(imageView);


    }
    /**
     * 根据布局的position获取bean在ArrayList中的position
     */
    protected int getPosition(RecyclerView.ViewHolder holder) {
        // Returns the holder's current adapter index, or -1 while an update is waiting for layout.
        return holder.getAdapterPosition();
    }

    /**
     * 转换日期格式
     */
    public String getDateToString(long time, String format) {
        // time is taken as milliseconds since the epoch.
        Date d = new Date(time);
        // A new formatter is made on each call and uses the device's default locale and time zone.
        // For example, the pattern "yyyy-MM-dd" gives a date such as 2000-01-31.
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(d);
    }

}
