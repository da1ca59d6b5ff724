/*
 * Binds the deepest level of the chapter tree. Each Children row inflates
 * item_book_chapter_more_two and shows only its name. No nested list is built, and no click
 * handling is set up here. The listener that BookChapterMoreAdapter attaches to this adapter
 * decides what a click does. The video-frame helpers match those of the other chapter adapters.
 */
package com.lanrilia.civil.ui.main.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrilia.civil.R;
import com.lanrilia.civil.bean.Children;

import java.util.HashMap;
import java.util.List;

public class BookChapterMoreTwoAdapter extends BaseQuickAdapter<Children, BaseViewHolder> {

    /**
     * Book abbreviation received from the parent adapter.
     */
    private String type;
    private Activity activity;
    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate().placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more).dontAnimate().centerCrop();

    public BookChapterMoreTwoAdapter(int layoutId, @Nullable List<Children> dataList, Activity activity, String type) {
        // All rows use item_book_chapter_more_two, which must contain tv_item_book_chapter_title
        // for setItemValues.
        super(R.layout.item_book_chapter_more_two, dataList);

        this.activity = activity;
        this.type = type;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Children dataBean) {
        // The adapter position is read at bind time and forwarded with the item.
        int position = getPosition(baseViewHolder);
        setItemValues(baseViewHolder, dataBean, position);

    }


    private void setItemValues(BaseViewHolder baseViewHolder, Children dataBean, int position) {
        ImageView iv_item_book_chapter_arrow = baseViewHolder.getView(R.id.iv_item_book_chapter_arrow);
        TextView tv_item_book_chapter_title = baseViewHolder.getView(R.id.tv_item_book_chapter_title);
        // Only the name is bound at this level.
        tv_item_book_chapter_title.setText(dataBean.getName());

    }


    /**
     * 根据布局的position获取bean在ArrayList中的position
     */
    protected int getPosition(RecyclerView.ViewHolder holder) {
        // Current adapter index of the holder, or -1 (RecyclerView.NO_POSITION) while a data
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
            // Opening a network URL through the header-map overload reads the source synchronously
            // on the calling thread.
            retriever.setDataSource(netUrl, new HashMap());
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {
            // Any exception from opening or decoding leads to a null result.
            bitmap = null;
        } finally {
            try {
                // Releasing in finally frees the retriever even after a failure, and release
                // errors are swallowed.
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
            // The header-map overload is used from API 14 on, and earlier versions take only the
            // URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                retriever.setDataSource(url, new HashMap());
            } else {
                retriever.setDataSource(url);
            }
            // A RuntimeException here leaves bitmap null, which is returned.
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
