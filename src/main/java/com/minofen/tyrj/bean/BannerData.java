/*
 * Gson target for one banner entry; unmatched fields stay null.
 */
package com.minofen.tyrj.bean;

/*
 * 首页轮播图的一项：图片与标题
 * */
public class BannerData {
    private String img;
    private String title;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
