/*
 * Supplies product data: a fixed, ordered list of ten categories built in code, and product lists
 * parsed with Gson from asset JSON files. Nothing is cached, so each call creates new objects and
 * rereads the file.
 */
package com.minofen.tyrj.tools;

import android.content.Context;

import com.common.android.util.DensityUtil;
import com.google.gson.Gson;
import com.minofen.tyrj.R;
import com.minofen.tyrj.bean.Category;
import com.minofen.tyrj.bean.Shop;
import com.minofen.tyrj.bean.Shops;

import java.util.ArrayList;
import java.util.List;

/*
 * 作用：商品分类与商品数据（assets 下的 json 文件）
 * */
public class ShopApi {

    public static List<Category> getCategories() {
        // Order matters: a category position, such as the index an EventMsg with code 2 carries,
        // refers to this list.
        ArrayList<Category> list = new ArrayList<>();
        list.add(new Category("女装", R.drawable.ic_nvzhuang, "nvzhuang.json"));
        list.add(new Category("男装", R.drawable.ic_nanzhuang, "nanzhuang.json"));
        list.add(new Category("美妆", R.drawable.ic_meizhuang, "meizhuang.json"));
        list.add(new Category("食品", R.drawable.ic_shipin, "shipin.json"));
        list.add(new Category("数码", R.drawable.ic_shuma, "shuma.json"));
        list.add(new Category("家居", R.drawable.ic_jiaju, "jiaju.json"));
        list.add(new Category("母婴", R.drawable.ic_muying, "muying.json"));
        list.add(new Category("运动", R.drawable.ic_yundong, "yundong.json"));
        list.add(new Category("鞋包", R.drawable.ic_xiebao, "xiebao.json"));
        list.add(new Category("百货", R.drawable.ic_baihuo, "baihuo.json"));
        return list;
    }

    /**
     * 读取 path 处的商品文件（同 tuijian1.json 的格式），文件不存在或为空时返回空列表
     */
    public static List<Shop> getShops(Context context, String path) {
        // A missing file reads as an empty string, for which Gson returns null; malformed JSON
        // still throws JsonSyntaxException to the caller.
        Shops shops = new Gson().fromJson(DensityUtil.readAsset(context, path), Shops.class);
        // Both null cases fall back to a new empty list, so callers can iterate without checks.
        if (shops == null || shops.getData() == null) {
            return new ArrayList<>();
        }
        // Returns Gson's own list, not a copy; changes to it are not stored anywhere.
        return shops.getData();
    }
}
