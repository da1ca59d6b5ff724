/*
 * Shows a numbered ranking of OfficeDataBean materials. Each row shows the material name and a
 * two-digit rank made from its adapter position. The first twelve positions get their own badge
 * and title-row backgrounds, and later rows have those backgrounds cleared. Video-frame helpers
 * using MediaMetadataRetriever are also included.
 */
package com.lanrilia.civil.ui.main.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrilia.civil.R;
import com.lanrilia.civil.bean.OfficeDataBean;

import java.util.HashMap;
import java.util.List;

public class CollegeAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {

    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate().placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more).dontAnimate().centerCrop();
    /**
     * Host activity, used to load the rank background drawables from its resources.
     */
    private Activity activity;


    public CollegeAdapter(int layoutId, @Nullable List<OfficeDataBean> dataList, Activity activity) {
        // Rows inflate item_word, which must contain the title, count and title-row views looked
        // up in setItemValues.
        super(R.layout.item_word, dataList);
        this.activity = activity;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OfficeDataBean dataBean) {
        // The holder's adapter position drives both the rank number and the background choice.
        int position = getPosition(baseViewHolder);
        setItemValues(baseViewHolder, dataBean,  position);

    }

    /**
     * 加载内容
     */
    private void setItemValues(BaseViewHolder baseViewHolder, OfficeDataBean officeDataBean, int position) {
        TextView tv_item_college_title = baseViewHolder.getView(R.id.tv_item_video_college_title);
        TextView tv_item_video_college_count = baseViewHolder.getView(R.id.tv_item_video_college_count);
        LinearLayout ll_item_video_college_title = baseViewHolder.getView(R.id.ll_item_video_college_title);
        tv_item_college_title.setText(officeDataBean.getMaterialName());
        // Ranks are one-based and padded to two digits below ten. Position 0 shows "01", position
        // 8 shows "09", position 9 shows "10" and position 12 shows "13".
        if (position < 9){
            tv_item_video_college_count.setText("0" + (position + 1));
        }else {
            tv_item_video_college_count.setText((position + 1) + "");
        }
        // Each position from 0 to 11 picks its own pair of drawables, one for the rank badge and
        // one for the title row.
        switch (position) {

            case 0:
                tv_item_video_college_count.setBackground(activity.getResources().getDrawable(R.drawable.bg_export_civil_one));
                ll_item_video_college_title.setBackground(activity.getResources().getDrawable(R.drawable.bg_export_civil_bottom_one));
                break;
            case 1:
                tv_item_video_college_count.setBackground(activity.getResources().getDrawable(R.drawable.bg_export_civil_two));
                ll_item_video_college_title.setBackground(activity.getResources().getDrawable(R.drawable.bg_export_civil_bottom_two));
                break;
            case 2:
                tv_item_video_college_count.setBackground(activity.getResources().getDrawable(R.drawable.bg_export_civil_three));
                ll_item_video_college_title.setBackground(activity.getResources().getDrawable(R.drawable.bg_export_civil_bottom_three));
                break;
            case 3:
                tv_item_video_college_count.setBackground(activity.getResources().getDrawable(R.drawable.bg_export_civil_four));
                ll_item_video_college_title.setBackground(activity.getResources().getDrawable(R.drawable.bg_export_civil_bottom_four));
                break;
            case 4:
                tv_item_video_college_count.setBackground(activity.getResources().getDrawable(R.drawable.bg_export_civil_five));
                ll_item_video_college_title.setBackground(activity.getResources().getDrawable(R.drawable.bg_export_civil_bottom_five));
                break;
            case 5:
                tv_item_video_college_count.setBackground(activity.getResources().getDrawable(R.drawable.bg_export_civil_six));
                ll_item_video_college_title.setBackground(activity.getResources().getDrawable(R.drawable.bg_export_civil_bottom_six));
                break;
            case 6:
                tv_item_video_college_count.setBackground(activity.getResources().getDrawable(R.drawable.bg_export_civil_seven));
                ll_item_video_college_title.setBackground(activity.getResources().getDrawable(R.drawable.bg_export_civil_bottom_seven));
                break;
            case 7:
                tv_item_video_college_count.setBackground(activity.getResources().getDrawable(R.drawable.bg_export_civil_eight));
                ll_item_video_college_title.setBackground(activity.getResources().getDrawable(R.drawable.bg_export_civil_bottom_eight));
                break;
            case 8:
                tv_item_video_college_count.setBackground(activity.getResources().getDrawable(R.drawable.bg_export_civil_nine));
                ll_item_video_college_title.setBackground(activity.getResources().getDrawable(R.drawable.bg_export_civil_bottom_nine));
                break;
            case 9:
                tv_item_video_college_count.setBackground(activity.getResources().getDrawable(R.drawable.bg_export_civil_ten));
                ll_item_video_college_title.setBackground(activity.getResources().getDrawable(R.drawable.bg_export_civil_bottom_ten));
                break;
            case 10:
                tv_item_video_college_count.setBackground(activity.getResources().getDrawable(R.drawable.bg_export_civil_eleven));
                ll_item_video_college_title.setBackground(activity.getResources().getDrawable(R.drawable.bg_export_civil_bottom_eleven));
                break;
            case 11:
                tv_item_video_college_count.setBackground(activity.getResources().getDrawable(R.drawable.bg_export_civil_twelve));
                ll_item_video_college_title.setBackground(activity.getResources().getDrawable(R.drawable.bg_export_civil_bottom_twelve));
                break;
            // From position 12 on, both backgrounds are set to null. This clears any drawable a
            // recycled view kept from one of the first twelve rows.
            default:
                tv_item_video_college_count.setBackground(null);
                ll_item_video_college_title.setBackground(null);
                break;
        }

    }

    /**
     * 根据布局的position获取bean在ArrayList中的position
     */
    protected int getPosition(RecyclerView.ViewHolder holder) {
        // Current adapter index of the holder. It is RecyclerView.NO_POSITION (-1) while a data
        // change is pending.
        return holder.getAdapterPosition();
    }

    /**
     * 获取网络视频一帧图片
     *
     * @param netUrl 视频的链接地址
     */
    public Bitmap getNetVideoBitmap(String netUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // An empty header map selects the network-URL overload. The call reads the source on
            // the calling thread, so it blocks until decoding ends or fails.
            retriever.setDataSource(netUrl, new HashMap());
            // Called without a time, getFrameAtTime returns a representative frame.
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {
            // Any exception leaves the method returning null instead of throwing.
            bitmap = null;
        } finally {
            try {
                // Releasing in finally frees the retriever on every path. Exceptions from release
                // are dropped so they cannot override the return value.
                retriever.release();
            } catch (Exception e) {
            }
        }
        return bitmap;
    }

    /**
     * 获取网络视频一帧图片
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // API 14 and later call the overload with a header map, and earlier versions call the
            // URL-only form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                retriever.setDataSource(url, new HashMap());
            } else {
                retriever.setDataSource(url);
            }
            // A RuntimeException from setting the source or grabbing the frame leaves bitmap null.
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException ex) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                // Ignore failures while cleaning up.
            }
        }
        return bitmap;
    }


}
