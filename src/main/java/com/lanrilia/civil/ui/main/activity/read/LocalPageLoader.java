/*
 * Page loader whose chapters live in memory: refreshChapterList pairs each title with the content
 * at the same index, reports the list to the page change listener and opens a chapter, and reading
 * a chapter just returns its stored text.
 */
package com.lanrilia.civil.ui.main.activity.read;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地章节加载器，章节标题与内容由调用方传入
 */
public class LocalPageLoader extends PageLoader {
    public LocalPageLoader(PageView pageView) {
        super(pageView);
        mStatus=STATUS_PARSING;
    }

    public void refreshChapterList(ArrayList<String> chapterTitle, ArrayList<String> categoryList){
        // categoryList needs at least as many entries as chapterTitle, or get throws; extra
        // entries are ignored and an empty title list yields no chapters.
        mChapterList=convertTxtChapter(chapterTitle,categoryList);
        isChapterListPrepare=true;
        if(mPageChangeListener!=null){
            mPageChangeListener.onCategoryFinish(mChapterList);
        }
        openChapter();
    }

    private List<TxtChapter> convertTxtChapter(ArrayList<String> chapterTitle, ArrayList<String> mBookChapters) {
        List<TxtChapter> textChapters = new ArrayList<>(chapterTitle.size());
        for(int i=0;i<chapterTitle.size();i++){
            TxtChapter txtChapter = new TxtChapter();
            txtChapter.title=chapterTitle.get(i).toString();
            txtChapter.content = mBookChapters.get(i).toString();
            textChapters.add(txtChapter);
        }
        return textChapters;
    }

    @Override
    protected String getChapterReader(TxtChapter chapter) {
        return chapter.getContent();
    }

    @Override
    protected boolean hasChapterData(TxtChapter chapter) {
        return true;
    }
}
