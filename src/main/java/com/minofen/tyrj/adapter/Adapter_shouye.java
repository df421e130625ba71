/*
 * Binds Shop items into home list rows: title, final price, crossed-out original price, coupon
 * value, sales count and product image. Unlike the grid adapter, it sets no margins and shows most
 * values without labels.
 */
package com.minofen.tyrj.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minofen.tyrj.R;
import com.minofen.tyrj.bean.Shop;

import java.util.List;

public class Adapter_shouye extends BaseQuickAdapter<Shop, BaseViewHolder> {
    public Adapter_shouye(@Nullable List<Shop> data) {
        super(R.layout.fruit_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Shop item) {
        helper.setText(R.id.fruit_name, item.getItemshorttitle());
        // Final price and sales count are shown as given, with no currency sign or label, while
        // the original price gets a ¥ prefix.
        helper.setText(R.id.fruit_price, item.getItemendprice());
        helper.setText(R.id.fruit_original_price, "¥" + item.getItemprice());
        String couponmoney = item.getCouponmoney();
        // Missing coupon values become 0 here too: null, empty or the text "null" all show 0.
        helper.setText(R.id.youhuiquan, (TextUtils.isEmpty(couponmoney) || TextUtils.equals("null", couponmoney) ? "0" : couponmoney));
        helper.setText(R.id.fruit_check_num, item.getItemsale());
        ((TextView) helper.getView(R.id.fruit_original_price)).setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) helper.getView(R.id.fruit_original_price)).getPaint().setAntiAlias(true);//抗锯齿
        // The strike-through above uses setPaintFlags, which replaces every paint flag, so
        // anti-aliasing is turned back on right after it.
        ImageView imageView = helper.getView(R.id.fruit_photo);
        Glide.with(mContext)
                .load(item.getItempic())
                .into(imageView);
    }
}
