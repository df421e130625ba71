/*
 * Immutable description of one product category; icon holds a drawable resource id and jsonName a
 * file name, and ShopApi.getCategories builds the fixed set.
 */
package com.minofen.tyrj.bean;

/*
 * 商品分类：名称、图标、商品文件名（category/ 下）
 * */
public class Category {
    private final String name;
    private final int icon;
    private final String jsonName;

    public Category(String name, int icon, String jsonName) {
        this.name = name;
        this.icon = icon;
        this.jsonName = jsonName;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getJsonName() {
        return jsonName;
    }
}
