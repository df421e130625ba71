/*
 * Builds the product detail address by appending the raw item id to ITEM_URL and opens it in
 * WebViewActivity under a fixed title.
 */
package com.minofen.tyrj.tools;

import android.content.Context;
import android.content.Intent;

import com.minofen.tyrj.ui.WebViewActivity;

/*
 * 作用：打开商品详情网页
 * */
public class ItemDetailLauncher {
    public static final String ITEM_URL = "https://item.taobao.com/item.htm?id=";

    public static void start(Context context, String itemid) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", "商品详情");
        // The id is not encoded, so it must already be safe in a query string; a null id yields an
        // address ending in "id=null".
        intent.putExtra("url", ITEM_URL + itemid);
        context.startActivity(intent);
    }
}
