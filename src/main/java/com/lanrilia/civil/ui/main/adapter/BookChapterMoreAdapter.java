/*
 * Builds the middle level of the chapter tree, one row per Children item of a top-level chapter.
 * Each row shows its name and an arrow, and nests the next level's Children through
 * BookChapterMoreTwoAdapter. Clicks on those deepest rows go one of two ways. A row with children
 * opens or closes its nested list. A row without children opens BookDetailsActivity and finishes
 * the host. The host activity and type string arrive from BookChapterAdapter and are passed on
 * unchanged. It also has the same two video-frame helpers.
 */
package com.lanrilia.civil.ui.main.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrilia.civil.R;
import com.lanrilia.civil.bean.Children;
import com.lanrilia.civil.ui.main.activity.BookDetailsActivity;

import java.util.HashMap;
import java.util.List;

public class BookChapterMoreAdapter extends BaseQuickAdapter<Children, BaseViewHolder> {

    /**
     * Book abbreviation from the parent adapter. It is passed to the deepest level and sent as the
     * bookAbbreviation extra.
     */
    private String type;
    /**
     * Host activity. It supplies the Context for layout managers and is finished when a leaf opens
     * the details screen.
     */
    private Activity activity;
    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate().placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more).dontAnimate().centerCrop();

    public BookChapterMoreAdapter(int layoutId, @Nullable List<Children> dataList, Activity activity, String type) {
        // Rows inflate item_book_chapter_more, which must hold the arrow, title and
        // rv_item_book_chapter_zhangjie views read in setItemValues.
        super(R.layout.item_book_chapter_more, dataList);

        this.activity = activity;
        this.type = type;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Children dataBean) {
        // The holder's adapter position is taken at bind time and passed along with the Children
        // item.
        int position = getPosition(baseViewHolder);
        setItemValues(baseViewHolder, dataBean, position);

    }


    private void setItemValues(BaseViewHolder baseViewHolder, Children dataBean, int position) {
        ImageView iv_item_book_chapter_arrow = baseViewHolder.getView(R.id.iv_item_book_chapter_arrow);
        TextView tv_item_book_chapter_title = baseViewHolder.getView(R.id.tv_item_book_chapter_title);
        RecyclerView recyclerView = baseViewHolder.getView(R.id.rv_item_book_chapter_zhangjie);

        tv_item_book_chapter_title.setText(dataBean.getName());
        // A recycled holder may still hold another row's nested list, so the layout manager and
        // nested adapter are rebuilt on every bind.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The nested adapter's data is this item's own children list, the same list the click
        // handler below indexes.
        BookChapterMoreTwoAdapter mBookChapterMoreTwoAdapter = new BookChapterMoreTwoAdapter(R.layout.item_book_chapter, dataBean.getChildren(), activity, type);
        recyclerView.setAdapter(mBookChapterMoreTwoAdapter);
        // Only a null children list hides the arrow. An empty list keeps it visible.
        if (dataBean.getChildren() == null){
            iv_item_book_chapter_arrow.setVisibility(View.GONE);
        } else {
            iv_item_book_chapter_arrow.setVisibility(View.VISIBLE);
        }
        // position here is the index of the clicked deepest row in dataBean.getChildren(), and
        // view is that row.
        mBookChapterMoreTwoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecyclerView rv_item_book_chapter_zhangjie2 = view.findViewById(R.id.rv_item_book_chapter_zhangjie);
                ImageView iv_item_book_chapter_arrow = view.findViewById(R.id.iv_item_book_chapter_arrow);
                // A non-null children list on the clicked item means it has a deeper level. The
                // click toggles its nested list and sets the arrow down when shown and up when
                // hidden.
                if (dataBean.getChildren().get(position).getChildren() != null){
                    if (rv_item_book_chapter_zhangjie2.getVisibility() == View.GONE) {
                        rv_item_book_chapter_zhangjie2.setVisibility(View.VISIBLE);
                        iv_item_book_chapter_arrow.setImageResource(R.drawable.icon_arrow_down);
                    } else {
                        rv_item_book_chapter_zhangjie2.setVisibility(View.GONE);
                        iv_item_book_chapter_arrow.setImageResource(R.drawable.icon_arrow_up);
                    }
                }else {
                    // An item with null children is a leaf, and clicking it opens the details
                    // screen.
                    Intent intent = new Intent(activity, BookDetailsActivity.class);
                    // Content id and catalog id are turned into text by concatenation with an
                    // empty string.
                    intent.putExtra("id",""+dataBean.getChildren().get(position).getContentId());
                    intent.putExtra("bookAbbreviation",type);
                    intent.putExtra("catalogId",""+dataBean.getChildren().get(position).getCatalogId());
                    activity.startActivity(intent);
                    // The host activity finishes right after starting the details screen, so Back
                    // does not return to this list.
                    activity.finish();
                }

            }
        });

    }


    /**
     * 根据布局的position获取bean在ArrayList中的position
     */
    protected int getPosition(RecyclerView.ViewHolder holder) {
        // Returns the holder's current adapter index. It is -1 (RecyclerView.NO_POSITION) while an
        // update is waiting for layout.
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
            // The empty header map selects the network-URL overload. The call reads the source on
            // the calling thread and blocks until it finishes.
            retriever.setDataSource(netUrl, new HashMap());
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {
            // Any failure while opening the source or decoding a frame yields null.
            bitmap = null;
        } finally {
            try {
                // The retriever is released on every path, and errors from release are ignored so
                // the computed bitmap is still returned.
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
            // Devices at API 14 or above take the overload with headers, and older ones take the
            // plain URL overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                retriever.setDataSource(url, new HashMap());
            } else {
                retriever.setDataSource(url);
            }
            // A RuntimeException from either step is caught and leaves bitmap null.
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
