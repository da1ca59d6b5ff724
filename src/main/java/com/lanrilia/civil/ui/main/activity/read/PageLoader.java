package com.lanrilia.civil.ui.main.activity.read;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * 章节加载器：取出当前章正文，按 PageView 的大小分页，再交给 PageView 显示
 */
public abstract class PageLoader {
    /** 正在解析章节（LocalPageLoader 的初始状态 5） */
    public static final int STATUS_PARSING = 5;
    /** 当前章已分页并显示 */
    public static final int STATUS_FINISH = 2;

    protected PageView mPageView;
    protected int mStatus;
    protected List<TxtChapter> mChapterList;
    protected boolean isChapterListPrepare;
    protected OnPageChangeListener mPageChangeListener;

    private int mCurChapterPos = 0;
    private List<List<String>> mPageList = new ArrayList<>();

    public PageLoader(PageView pageView) {
        mPageView = pageView;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mPageChangeListener = listener;
    }

    /**
     * 打开当前章，分页后显示第一页
     */
    public void openChapter() {
        if (!isChapterListPrepare || mChapterList.isEmpty()) {
            return;
        }
        TxtChapter chapter = mChapterList.get(mCurChapterPos);
        if (!hasChapterData(chapter)) {
            return;
        }
        mPageList = loadPages(getChapterReader(chapter));
        mStatus = STATUS_FINISH;
        mPageView.setPage(mPageList.get(0));
        if (mPageChangeListener != null) {
            mPageChangeListener.onChapterChange(mCurChapterPos);
        }
    }

    public int getPageCount() {
        return mPageList.size();
    }

    /**
     * @return 当前显示页（本章第一页）的各行文字
     */
    public List<String> getCurPage() {
        return mPageList.isEmpty() ? null : mPageList.get(0);
    }

    /**
     * Breaks each paragraph into lines that fit the content width, then groups the lines into
     * pages of as many lines as fit the content height. There is always at least one page.
     */
    private List<List<String>> loadPages(String text) {
        int width = mPageView.getWidth();
        int height = mPageView.getHeight();
        // Before the first layout the view has no size yet, so the screen size stands in for it.
        if (width == 0 || height == 0) {
            width = DensityUtil.getScreenWidth();
            height = DensityUtil.getScreenHeight();
        }
        float contentWidth = width - mPageView.getPaddingLeft() - mPageView.getPaddingRight();
        float contentHeight = height - mPageView.getPaddingTop() - mPageView.getPaddingBottom();
        int linesPerPage = Math.max(1, (int) (contentHeight / mPageView.getLineHeight()));
        Paint paint = mPageView.getTextPaint();

        List<List<String>> pages = new ArrayList<>();
        List<String> lines = new ArrayList<>();
        for (String paragraph : text.split("\r?\n")) {
            // An empty paragraph still takes one (blank) line.
            do {
                // At least one character per line, so a very narrow view cannot loop forever.
                int count = Math.max(1, paint.breakText(paragraph, true, contentWidth, null));
                count = Math.min(count, paragraph.length());
                lines.add(paragraph.substring(0, count));
                paragraph = paragraph.substring(count);
                if (lines.size() == linesPerPage) {
                    pages.add(lines);
                    lines = new ArrayList<>();
                }
            } while (!paragraph.isEmpty());
        }
        if (!lines.isEmpty() || pages.isEmpty()) {
            pages.add(lines);
        }
        return pages;
    }

    /**
     * @return 章节的正文
     */
    protected abstract String getChapterReader(TxtChapter chapter);

    /**
     * @return 章节正文是否已可读取
     */
    protected abstract boolean hasChapterData(TxtChapter chapter);

    /**
     * 目录与章节变化的回调
     */
    public interface OnPageChangeListener {
        /**
         * 目录已准备好
         */
        void onCategoryFinish(List<TxtChapter> chapters);

        /**
         * 已打开第 pos 章
         */
        void onChapterChange(int pos);
    }
}
