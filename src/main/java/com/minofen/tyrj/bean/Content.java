/*
 * Gson target for one article block; setContent is the only setter, so the text can be replaced
 * after parsing.
 */
package com.minofen.tyrj.bean;

/*
 * 文章内容块：type 为 "text" 时 content 是文字，否则是图片地址
 * */
public class Content {
    private String type;
    private String content;

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
