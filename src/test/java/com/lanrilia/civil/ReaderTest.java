/*
 * Walks the law reader screens through Robolectric against TestBackend, signed in before each
 * test. The chapter tree and the menu expand nested lists in place and start BookDetailsActivity
 * from a leaf. The reader loads texts by id and catalog id, steps forward and back, and leaves a
 * record that the chapter list's read button later resumes from.
 */
package com.lanrilia.civil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.civil.ui.main.activity.BookChapterActivity;
import com.lanrilia.civil.ui.main.activity.BookDetailsActivity;
import com.lanrilia.civil.ui.main.activity.BookMenuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The law reader against the backend stand-in: the chapter tree, the text, next and previous, the
 * reading record and the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    @Before
    public void signIn() throws Exception {
        // Signing in comes after the start so the backend is up; in TabsTest the book entries
        // start LoginActivity while no token is set.
        TestBackend.start();
        TestBackend.signIn();
    }

    private static Intent bookIntent(Class<?> screen, String type) {
        // An explicit component in the app's package plus the "type" extra that names the book,
        // such as CivilCode or ArchivesBill.
        return new Intent(Intent.ACTION_VIEW).setClassName("com.lanrilia.civil", screen.getName()).putExtra("type", type);
    }

    /**
     * Builds the reader's start intent from the text's id, its catalog id and the book
     * abbreviation.
     */
    private static Intent textIntent(String id, String catalogId) {
        return new Intent().setClassName("com.lanrilia.civil", BookDetailsActivity.class.getName())
                .putExtra("id", id).putExtra("catalogId", catalogId).putExtra("bookAbbreviation", "CivilCode");
    }

    private static View row(RecyclerView list, int position) {
        // Waits until the list has more than position laid-out children, then returns the child at
        // that index.
        TestBackend.await(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    @Test
    public void treeExpandsAndALeafOpensTheReader() {
        BookChapterActivity activity = Robolectric.buildActivity(BookChapterActivity.class, bookIntent(BookChapterActivity.class, "CivilCode")).setup().get();
        RecyclerView tree = activity.findViewById(R.id.rv_activity_book_chapter);
        View book = row(tree, 0);
        assertEquals("第一编 总则", ((TextView) book.findViewById(R.id.tv_item_book_chapter_title)).getText().toString());

        // A tap on a row toggles its nested list. Nested levels reuse the id
        // rv_item_book_chapter_zhangjie, so each lookup starts from the row that was tapped to
        // reach the right level.
        TestBackend.click(book);
        RecyclerView chapters = book.findViewById(R.id.rv_item_book_chapter_zhangjie);
        assertEquals(View.VISIBLE, chapters.getVisibility());
        View chapter = row(chapters, 1);
        TestBackend.click(chapter);
        RecyclerView articles = chapter.findViewById(R.id.rv_item_book_chapter_zhangjie);
        View article = row(articles, 1);
        assertEquals("第十四条", ((TextView) article.findViewById(R.id.tv_item_book_chapter_title)).getText().toString());

        TestBackend.click(article);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The leaf's intent carries the text id 104 and its catalog id 7, plus a book abbreviation
        // that matches the chapter screen's type.
        assertEquals("104", opened.getStringExtra("id"));
        assertEquals("7", opened.getStringExtra("catalogId"));
        assertEquals("CivilCode", opened.getStringExtra("bookAbbreviation"));

        // Tapping the book row a second time collapses it.
        TestBackend.click(book);
        assertEquals(View.GONE, chapters.getVisibility());
    }

    @Test
    public void readerStepsThroughTheTextsAndRecordsWhereItStopped() {
        BookDetailsActivity reader = Robolectric.buildActivity(BookDetailsActivity.class, textIntent("105", "10")).setup().get();
        TextView text = reader.findViewById(R.id.tv_book_details_text);
        TestBackend.await(() -> text.getText().toString().startsWith("第一千零四十条"));

        // Next moves from text 105 to the following article. A second next at the end keeps the
        // text and only shows the last-chapter toast.
        TestBackend.click(reader.findViewById(R.id.tv_activity_book_chapter_next));
        TestBackend.await(() -> text.getText().toString().startsWith("第一千零四十一条"));
        TestBackend.click(reader.findViewById(R.id.tv_activity_book_chapter_next));
        TestBackend.await(() -> "已经是最后一章了".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(text.getText().toString().startsWith("第一千零四十一条"));

        TestBackend.click(reader.findViewById(R.id.tv_activity_book_chapter_up));
        TestBackend.await(() -> text.getText().toString().startsWith("第一千零四十条"));
        // Runs whatever is still queued on the main looper before the chapter list is built, so
        // any work the reader posted has finished.
        shadowOf(Looper.getMainLooper()).idle();

        // The read button of the chapter list resumes at the last text the reader recorded.
        BookChapterActivity chapters = Robolectric.buildActivity(BookChapterActivity.class, bookIntent(BookChapterActivity.class, "CivilCode")).setup().get();
        // The click is retried inside the wait because the record may not have arrived yet. Each
        // pass consumes the intent it started, and the wait ends once the read button resumes at
        // id 105, catalog 10, the text that was shown last.
        TestBackend.await(() -> {
            TestBackend.click(chapters.findViewById(R.id.btn_activity_book_chapter_confirm));
            Intent resume = shadowOf(chapters).getNextStartedActivity();
            return resume != null && "105".equals(resume.getStringExtra("id")) && "10".equals(resume.getStringExtra("catalogId"));
        });
    }

    @Test
    public void readerBarsMenuAndBack() {
        BookDetailsActivity reader = Robolectric.buildActivity(BookDetailsActivity.class, textIntent("101", "3")).setup().get();
        TextView text = reader.findViewById(R.id.tv_book_details_text);
        TestBackend.await(() -> text.getText().length() > 0);
        // Text 101 is the first, so stepping back only shows the first-chapter toast.
        TestBackend.click(reader.findViewById(R.id.tv_activity_book_chapter_up));
        TestBackend.await(() -> "已经是第一章了".equals(ShadowToast.getTextOfLatestToast()));
        // The ad stand-in has no banner, so its container is hidden.
        assertEquals(View.GONE, reader.findViewById(R.id.banner_ad_container).getVisibility());

        // Long clicks on the text toggle the bars: the first hides both top and bottom, the second
        // brings the top bar back.
        text.performLongClick();
        assertEquals(View.GONE, reader.findViewById(R.id.rl_activity_book_details_top).getVisibility());
        assertEquals(View.GONE, reader.findViewById(R.id.rl_activity_book_details_bottom).getVisibility());
        text.performLongClick();
        assertEquals(View.VISIBLE, reader.findViewById(R.id.rl_activity_book_details_top).getVisibility());

        // The menu button starts BookMenuActivity for the same book and finishes the reader.
        TestBackend.click(reader.findViewById(R.id.iv_menu));
        Intent menu = shadowOf(reader).getNextStartedActivity();
        assertEquals(BookMenuActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals("CivilCode", menu.getStringExtra("type"));
        assertTrue(reader.isFinishing());
    }

    @Test
    public void menuLeafOpensTheReader() {
        BookMenuActivity menu = Robolectric.buildActivity(BookMenuActivity.class, bookIntent(BookMenuActivity.class, "ArchivesBill")).setup().get();
        RecyclerView tree = menu.findViewById(R.id.rv_activity_book_chapter);
        // Row 1 of the ArchivesBill tree is a top-level part. Its first nested row is a leaf that
        // opens text 203, and the menu finishes as it does so.
        View part = row(tree, 1);
        assertEquals("第八章 附则", ((TextView) part.findViewById(R.id.tv_item_book_chapter_title)).getText().toString());
        TestBackend.click(part);
        TestBackend.click(row(part.findViewById(R.id.rv_item_book_chapter_zhangjie), 0));

        Intent opened = shadowOf(menu).getNextStartedActivity();
        assertEquals(BookDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("203", opened.getStringExtra("id"));
        assertEquals("ArchivesBill", opened.getStringExtra("bookAbbreviation"));
        assertTrue(menu.isFinishing());
    }
}
