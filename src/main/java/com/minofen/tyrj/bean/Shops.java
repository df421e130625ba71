/*
 * Gson wrapper for a product file; getData returns null when the data key is missing.
 */
package com.minofen.tyrj.bean;

import java.util.List;

/*
 * 商品列表文件：{"data":[Shop...]}
 * */
public class Shops {
    private List<Shop> data;

    public List<Shop> getData() {
        return data;
    }
}
