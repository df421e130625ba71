/*
 * Gson target for one discover-list entry; all four fields, including the date, are plain strings
 * that stay null when their keys are missing.
 */
package com.minofen.tyrj.bean;

/*
 * 发现列表的一条新闻，url 是 news/ 下的文章文件
 * */
public class Faxian {
    private String img;
    private String title;
    private String date;
    private String url;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getUrl() {
        return url;
    }
}
