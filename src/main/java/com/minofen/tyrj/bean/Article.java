/*
 * Gson target for one article file; contents stays null when its key is absent, not an empty list.
 */
package com.minofen.tyrj.bean;

import java.util.List;

/*
 * 文章：标题、日期与内容块
 * */
public class Article {
    private String title;
    private String date;
    private List<Content> contents;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public List<Content> getContents() {
        return contents;
    }
}
