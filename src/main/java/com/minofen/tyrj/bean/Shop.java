/*
 * Gson target for one product; every field, prices and sales included, is kept as a string exactly
 * as it appears in the JSON, so any arithmetic needs parsing first.
 */
package com.minofen.tyrj.bean;

/*
 * 商品：tuijian1.json 与 category/*.json 中 data 的一项
 * */
public class Shop {
    /**
     * itemid is the value ItemDetailLauncher.start appends to the detail page address.
     */
    private String itemid;
    private String itemtitle;
    private String itemshorttitle;
    private String itempic;
    private String itemprice;
    private String itemendprice;
    private String couponmoney;
    private String itemsale;
    private String nick;

    public String getItemid() {
        return itemid;
    }

    public String getItemtitle() {
        return itemtitle;
    }

    public String getItemshorttitle() {
        return itemshorttitle;
    }

    public String getItempic() {
        return itempic;
    }

    public String getItemprice() {
        return itemprice;
    }

    public String getItemendprice() {
        return itemendprice;
    }

    public String getCouponmoney() {
        return couponmoney;
    }

    public String getItemsale() {
        return itemsale;
    }

    public String getNick() {
        return nick;
    }
}
