package com.lanrilia.civil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.civil.global.MyApplication;
import com.lanrilia.civil.ui.main.activity.BookChapterActivity;
import com.lanrilia.civil.ui.main.activity.ChessBitmapActivity;
import com.lanrilia.civil.ui.main.activity.ChessPhotoTextActivity;
import com.lanrilia.civil.ui.main.activity.ChessPhotoTextNewActivity;
import com.lanrilia.civil.ui.main.activity.ContinueChessActivity;
import com.lanrilia.civil.ui.main.activity.HomeChapterActivity;
import com.lanrilia.civil.ui.main.activity.HomeOldChessActivity;
import com.lanrilia.civil.ui.main.activity.MainActivity;
import com.lanrilia.civil.ui.main.activity.NewsPdfActivity;
import com.lanrilia.civil.ui.main.activity.PlayListActivity;
import com.lanrilia.civil.ui.main.activity.PlayVerticalListActivity;
import com.lanrilia.civil.ui.main.activity.VideoStudyActivity;
import com.lanrilia.civil.ui.main.activity.WebDetailsActivity;
import com.lanrilia.civil.ui.mine.activity.LoginActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVideoView;

/**
 * The home, hot and video tabs and the list screens they open, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    @Before
    public void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * extras are read as key, value pairs: ("type", "kaijiang") becomes one string extra, and an
     * odd count throws on the missing value.
     */
    private static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent().setClassName("com.lanrilia.civil", screen.getName());
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Finds the list, waits until it has more than position laid-out children and returns that
     * child, so position 1 needs two rows on screen.
     */
    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        TestBackend.await(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Consumes the next started intent and checks its target class, then returns the intent so its
     * extras can be checked too.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void homeTabFillsItsGridsAndOpensTheStudyScreens() {
        MainActivity main = open(MainActivity.class);
        // Row 0 of the upper grid shows the entry's title and its user count 1024, which the tap
        // then passes on as extras.
        View upper = row(main, R.id.rv_fragment_word_two, 0);
        assertEquals("民法典开讲（一）", text(upper, R.id.tv_item_video_college_title));
        assertEquals("1024", text(upper, R.id.tv_item_video_college_user));
        assertEquals("重点解读：总则编", text(row(main, R.id.rv_fragment_word, 0), R.id.tv_item_video_college_title));

        TestBackend.click(upper);
        // The player intent carries the scene type kaijiang, the title, total_user and the clip
        // address on the local backend.
        Intent play = next(main, PlayListActivity.class);
        assertEquals("kaijiang", play.getStringExtra("type"));
        assertEquals("民法典开讲（一）", play.getStringExtra("title"));
        assertEquals("1024", play.getStringExtra("total_user"));
        assertEquals("http://127.0.0.1:8089/static/clip.mp4", play.getStringExtra("play_url"));

        // Each study entry starts its list screen with a fixed type; the case library also passes
        // its title.
        TestBackend.click(main.findViewById(R.id.ll_fragment_first_study_two));
        assertEquals("kaijiang", next(main, VideoStudyActivity.class).getStringExtra("type"));
        TestBackend.click(main.findViewById(R.id.ll_fragment_first_study));
        assertEquals("zhongdian", next(main, ContinueChessActivity.class).getStringExtra("type"));
        TestBackend.click(main.findViewById(R.id.ll_fragment_center_one));
        Intent chapter = next(main, HomeChapterActivity.class);
        assertEquals("ajal", chapter.getStringExtra("type"));
        assertEquals("案例库", chapter.getStringExtra("title"));
    }

    @Test
    public void booksOpenOnlyWithAToken() throws Exception {
        MainActivity main = open(MainActivity.class);
        // The banner's first child and the hot tab's book entry both start LoginActivity while the
        // token is empty.
        ViewGroup banner = main.findViewById(R.id.banner);
        TestBackend.click(banner.getChildAt(0));
        next(main, LoginActivity.class);
        TestBackend.click(main.findViewById(R.id.tv_activity_main_hot));
        // The lookup is scoped to the content frame, which holds the hot tab's header once that
        // tab is shown.
        View hotCivilCode = main.findViewById(R.id.fl_activity_main_content).findViewById(R.id.ll_hot_video_head_tip_four);
        TestBackend.click(hotCivilCode);
        next(main, LoginActivity.class);

        // After signing in, the same view opens the ArchivesBill chapter list.
        TestBackend.signIn();
        TestBackend.click(hotCivilCode);
        assertEquals("ArchivesBill", next(main, BookChapterActivity.class).getStringExtra("type"));
        TestBackend.click(main.findViewById(R.id.ll_hot_video_head_tip_two));
        assertEquals("hunyin", next(main, ContinueChessActivity.class).getStringExtra("type"));
        // The token is emptied again at the end so it does not stay set for whatever runs
        // afterwards.
        MyApplication.access_token = "";
    }

    @Test
    public void videoTabListsTypeSixAndOpensThePlayer() {
        MainActivity main = open(MainActivity.class);
        TestBackend.click(main.findViewById(R.id.tv_activity_main_video));
        // Row 1 of the video tab shows its title and its viewer count with a suffix. Its intent
        // carries type 6, the favourite count and the clip address.
        View video = row(main, R.id.rv_fragment_model, 1);
        assertEquals("人格权编要点", text(video, R.id.tv_item_hot_video_title));
        assertEquals("1800人观看", text(video, R.id.tv_item_hot_video_count));
        TestBackend.click(video);
        Intent play = next(main, PlayListActivity.class);
        assertEquals("6", play.getStringExtra("type"));
        assertEquals("96", play.getStringExtra("collect_count"));
        assertEquals("http://127.0.0.1:8089/static/clip.mp4", play.getStringExtra("play_url"));
    }

    @Test
    public void studyListsOpenThePlayerOrThePage() {
        // VideoStudyActivity is assigned to a ContinueChessActivity variable, so it is a subclass,
        // and the same title and list ids serve both.
        ContinueChessActivity study = open(VideoStudyActivity.class, "type", "kaijiang");
        assertEquals("民法典开讲", ((TextView) study.findViewById(R.id.tv_activity_continue_chess_title)).getText().toString());
        // Study rows start the player with the scene type; case rows start WebDetailsActivity with
        // the page address and title.
        TestBackend.click(row(study, R.id.rv_activity_continue_chess, 1));
        Intent play = next(study, PlayListActivity.class);
        assertEquals("kaijiang", play.getStringExtra("type"));
        assertEquals("民法典开讲（二）", play.getStringExtra("title"));

        HomeChapterActivity cases = open(HomeChapterActivity.class, "type", "ajal", "title", "案例库");
        TestBackend.click(row(cases, R.id.rv_activity_continue_chess, 0));
        Intent page = next(cases, WebDetailsActivity.class);
        assertEquals("http://127.0.0.1:8089/static/ajal1.html", page.getStringExtra("url"));
        assertEquals("案例：相邻关系纠纷", page.getStringExtra("title"));
    }

    @Test
    public void videoGridsOpenTheirPlayers() {
        HomeOldChessActivity old = open(HomeOldChessActivity.class);
        // The old-course grid passes type 4 and the row's own title to the player.
        View video = row(old, R.id.rv_activity_continue_chess, 0);
        TestBackend.click(video);
        Intent play = next(old, PlayListActivity.class);
        assertEquals("4", play.getStringExtra("type"));
        assertEquals(text(video, R.id.tv_item_hot_video_title), play.getStringExtra("title"));

        // The newer grid starts the vertical player instead.
        ChessPhotoTextNewActivity grid = open(ChessPhotoTextNewActivity.class);
        TestBackend.click(row(grid, R.id.rv_fragment_model, 0));
        assertEquals("合同编要点", next(grid, PlayVerticalListActivity.class).getStringExtra("title"));
    }

    @Test
    public void imageTabsSwitchAndOpenTheImage() {
        ChessPhotoTextActivity images = open(ChessPhotoTextActivity.class);
        assertEquals("历史图片一", text(row(images, R.id.rv_sort_right, 0), R.id.tv_item_video_college_title));
        // The collect button swaps the list to favourites; the wait reads row 1 again on each pass
        // until it shows the second favourite.
        TestBackend.click(images.findViewById(R.id.btn_fragment_history_collect_list));
        TestBackend.await(() -> "收藏图片二".equals(text(row(images, R.id.rv_sort_right, 1), R.id.tv_item_video_college_title)));
        TestBackend.click(row(images, R.id.rv_sort_right, 1));
        // An image row starts ChessBitmapActivity with the image address as its "image" extra.
        assertEquals("http://127.0.0.1:8089/static/photo.png", next(images, ChessBitmapActivity.class).getStringExtra("image"));
    }

    /**
     * The screen is made 800dp tall; row() only sees laid-out rows, so the taller screen leaves
     * room for row 1 of the list.
     */
    @Test
    @Config(qualifiers = "h800dp")
    public void playerShowsItsExtrasListsMoreAndPlaysTheTappedOne() {
        PlayListActivity player = open(PlayListActivity.class, "type", "6", "title", "合同编要点", "total_user", "2300",
                "collect_count", "150", "play_url", "http://127.0.0.1:8089/static/clip.mp4");
        TextView title = player.findViewById(R.id.tv_activity_play_list_title);
        assertEquals("合同编要点", title.getText().toString());
        // The extras fill the labels: total_user 2300 becomes 2300 followed by the viewer suffix,
        // and play_url becomes the video's URI.
        assertEquals("2300人观看", ((TextView) player.findViewById(R.id.tv_activity_play_list_user)).getText().toString());
        VideoView video = player.findViewById(R.id.vv_activity_play_list);
        assertEquals("http://127.0.0.1:8089/static/clip.mp4", shadowOf(video).getVideoURIString());

        // Every entry shares the stand-in's one clip: a tap shows itself by playing again.
        video.pause();
        // A tap on row 1 replaces the title, the favourite label and the playing clip.
        TestBackend.click(row(player, R.id.rv_activity_play_list, 1));
        assertEquals("人格权编要点", title.getText().toString());
        assertEquals("96人收藏", ((TextView) player.findViewById(R.id.tv_activity_play_list_collect)).getText().toString());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        // A study scene lists that scene's materials instead.
        PlayListActivity scene = open(PlayListActivity.class, "type", "kaijiang", "title", "民法典开讲（一）", "play_url", "http://127.0.0.1:8089/static/clip.mp4");
        // Row 1 here switches the title to the scene's second entry.
        TestBackend.click(row(scene, R.id.rv_activity_play_list, 1));
        assertEquals("民法典开讲（二）", ((TextView) scene.findViewById(R.id.tv_activity_play_list_title)).getText().toString());
        assertEquals("http://127.0.0.1:8089/static/clip.mp4", shadowOf((VideoView) scene.findViewById(R.id.vv_activity_play_list)).getVideoURIString());
    }

    @Test
    public void pagesLoadTheirAddressAndGoBack() throws Exception {
        WebDetailsActivity page = open(WebDetailsActivity.class, "url", "http://127.0.0.1:8089/static/ajal1.html", "title", "案例");
        String loaded = shadowOf((WebView) page.findViewById(R.id.wv_activity_web_details)).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:8089/static/ajal1.html", loaded);
        // A real HTTP request to the loaded address must return 200, so the page exists on the
        // backend and not only in the intent.
        assertEquals(200, ((HttpURLConnection) new URL(loaded).openConnection()).getResponseCode());
        assertEquals("案例", ((TextView) page.findViewById(R.id.tv_activity_web_details_title)).getText().toString());
        // The back icon finishes the page.
        TestBackend.click(page.findViewById(R.id.iv_back));
        assertTrue(page.isFinishing());

        NewsPdfActivity news = open(NewsPdfActivity.class);
        // NewsPdfActivity needs no extras; it loads a fixed asset page.
        assertEquals("file:///android_asset/news.html", shadowOf((WebView) news.findViewById(R.id.wv_activity_web_details)).getLastLoadedUrl());
    }
}
