/*
 * Chapter title and text, set directly by code in this package.
 */
package com.lanrilia.civil.ui.main.activity.read;

/**
 * 一章的标题与正文
 */
public class TxtChapter {
    String title;
    String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
