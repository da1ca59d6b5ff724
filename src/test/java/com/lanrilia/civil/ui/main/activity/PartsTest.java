/*
 * Builds the reader's pieces and checks what they show, then the locally stored text rows and the
 * dislike dialog, each joined the way the screens join them. Every test runs under Robolectric
 * with the application's static context. The reader test feeds titles and texts into the page
 * loader, collects the contents it reports, and hands those same contents to the category list.
 * The store test inserts a row before building ChessPhotoTextActivity, so that queryUser() finds
 * it. The dialog test taps a row and checks both the callback and the dismissal.
 */
package com.lanrilia.civil.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.lanrilia.civil.R;
import com.lanrilia.civil.bean.BaseTextBean;
import com.lanrilia.civil.global.MyApplication;
import com.lanrilia.civil.ui.main.activity.read.Book;
import com.lanrilia.civil.ui.main.activity.read.CategoryAdapter;
import com.lanrilia.civil.ui.main.activity.read.CustomerExpandableListView;
import com.lanrilia.civil.ui.main.activity.read.EvAdapter;
import com.lanrilia.civil.ui.main.activity.read.LocalPageLoader;
import com.lanrilia.civil.ui.main.activity.read.PageLoader;
import com.lanrilia.civil.ui.main.activity.read.PageView;
import com.lanrilia.civil.ui.main.activity.read.TxtChapter;
import com.lanrilia.civil.widget.DislikeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The reader parts, the local store and the dislike dialog, as the program joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    /**
     * The cast at 192 needs this to be the MyApplication instance itself, not just any Context.
     */
    private final Context context = MyApplication.context;

    /**
     * Reads the label of a row that the adapters inflate; a row without R.id.text gives a
     * NullPointerException here rather than a failed assertion.
     */
    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void expandableListShowsBooksAndTheirLevels() {
        Book.Children article = new Book.Children("第一条", Collections.<Book.Children>emptyList());
        Book.Children chapter = new Book.Children("第一章 基本规定", Arrays.asList(article));
        EvAdapter adapter = new EvAdapter(context, Arrays.asList(new Book("第一编 总则", Arrays.asList(chapter))));
        CustomerExpandableListView list = new CustomerExpandableListView(context);
        list.setAdapter(adapter);

        assertEquals("第一编 总则", text(adapter.getGroupView(0, false, null, list)));
        assertEquals("第一章 基本规定", text(adapter.getChildView(0, 0, true, null, list)));
        // EvAdapter2 is an inner class, so it needs the outer adapter instance. Built from one
        // chapter, its group row is that chapter and its child rows are the chapter's articles.
        EvAdapter.EvAdapter2 third = adapter.new EvAdapter2(chapter);
        assertEquals("第一章 基本规定", text(third.getGroupView(0, false, null, list)));
        assertEquals("第一条", text(third.getChildView(0, 0, true, null, list)));
    }

    @Test
    public void loaderPagesTheChapterAndTheContentsHighlightTheChosenOne() {
        PageView pageView = new PageView(context);
        LocalPageLoader loader = pageView.getPageLoader();
        List<TxtChapter> contents = new ArrayList<>();
        // The contents list is filled only through onCategoryFinish. The size check at 174
        // therefore requires refreshChapterList to report before it returns.
        loader.setOnPageChangeListener(new PageLoader.OnPageChangeListener() {
            @Override
            public void onCategoryFinish(List<TxtChapter> chapters) {
                contents.addAll(chapters);
            }

            @Override
            public void onChapterChange(int pos) {
            }
        });
        // 400 copies of the same line make the first chapter longer than one page, which the
        // getPageCount() check at 176 depends on.
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 400; i++) {
            longText.append("民事主体在民事活动中的法律地位一律平等。\n");
        }
        // Titles and texts are matched by index: "第一章" gets the long text and "第二章" gets "短文".
        loader.refreshChapterList(new ArrayList<>(Arrays.asList("第一章", "第二章")),
                new ArrayList<>(Arrays.asList(longText.toString(), "短文")));

        assertEquals(2, contents.size());
        assertEquals("第二章", contents.get(1).getTitle());
        assertTrue(loader.getPageCount() > 1);
        // The current page is the first chapter's first page, and its first line starts with the
        // repeated sentence.
        assertTrue(loader.getCurPage().get(0).startsWith("民事主体"));

        CategoryAdapter category = new CategoryAdapter();
        category.refreshItems(contents);
        // Index 1 is "第二章"; rows 0 and 1 are then compared against the selected and normal
        // colours.
        category.setChapter(1);
        FrameLayout parent = new FrameLayout(context);
        TextView first = (TextView) category.getView(0, null, parent);
        TextView chosen = (TextView) category.getView(1, null, parent);
        assertEquals("第二章", chosen.getText().toString());
        assertEquals(ContextCompat.getColor(context, R.color.category_selected), chosen.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(context, R.color.category_normal), first.getCurrentTextColor());
    }

    @Test
    public void queryUserLoadsTheStoredRows() {
        MyApplication application = (MyApplication) context;
        application.getDaoSession().getBaseTextBeanDao().insert(new BaseTextBean(null, "第一条", "为了保护民事主体的合法权益"));
        // The row is inserted before setup(), so the row is already stored when the activity is
        // created.
        ChessPhotoTextActivity activity = Robolectric.buildActivity(ChessPhotoTextActivity.class).setup().get();
        activity.queryUser();
        // A count of exactly 1 only holds if the store starts this test holding no other
        // BaseTextBean rows.
        assertEquals(1, activity.listRight.size());
        assertEquals("第一条", activity.listRight.get(0).getTitle());
        assertEquals(activity.listRight, activity.listRightCopy);
    }

    @Test
    public void dislikeDialogTellsTheTappedWordAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<FilterWord> words = Arrays.asList(new FilterWord("1", "不感兴趣"), new FilterWord("2", "内容重复"));
        DislikeDialog dialog = new DislikeDialog(activity, words);
        List<FilterWord> told = new ArrayList<>();
        // Every word the dialog reports is appended, so the check at 212 also catches a second
        // report.
        dialog.setOnDislikeItemClick(told::add);
        dialog.show();
        ListView list = dialog.findViewById(R.id.lv_dislike);
        assertEquals("内容重复", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
        // The view argument is null, so the dialog's item handler must work from the position
        // alone; position 1 is "内容重复".
        list.performItemClick(null, 1, 1);
        assertEquals(Collections.singletonList(words.get(1)), told);
        // The tap alone must close the dialog; the test never calls dismiss.
        assertFalse(dialog.isShowing());
    }
}
