/*
 * A dialog that lists the name of each FilterWord handed to it; tapping a row passes that same
 * FilterWord to the listener, if one is set, and closes the dialog. The list must be non-null by
 * the time the dialog is created, since onCreate reads its size.
 */
package com.lanrilia.civil.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.lanrilia.civil.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义“不感兴趣”弹窗：列出广告的理由，点一条后回调并关闭
 */
public class DislikeDialog extends Dialog {
    private final List<FilterWord> mWords;
    private OnDislikeItemClick mOnDislikeItemClick;

    public DislikeDialog(Context context, List<FilterWord> words) {
        super(context);
        mWords = words;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dislike);
        // names keeps the order of mWords, so a tapped row's position indexes straight back into
        // mWords.
        List<String> names = new ArrayList<>(mWords.size());
        for (FilterWord word : mWords) {
            names.add(word.getName());
        }
        ListView listView = findViewById(R.id.lv_dislike);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is read at tap time, so setting it after show still works; without
                // one, the tap only dismisses.
                if (mOnDislikeItemClick != null) {
                    mOnDislikeItemClick.onItemClick(mWords.get(position));
                }
                dismiss();
            }
        });
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        mOnDislikeItemClick = onDislikeItemClick;
    }

    /**
     * 点中一个理由时的回调
     */
    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }
}
