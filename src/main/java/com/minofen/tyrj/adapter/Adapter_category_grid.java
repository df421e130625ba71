/*
 * Binds Shop items into a two-column grid of product cards. Each card gets margins by the parity
 * of its position, so the two columns mirror each other. It is then filled with image, title,
 * final price, coupon, crossed-out original price, sales count and shop name.
 */
package com.minofen.tyrj.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.android.util.DensityUtil;
import com.minofen.tyrj.R;
import com.minofen.tyrj.bean.Shop;

import java.util.List;

public class Adapter_category_grid extends BaseQuickAdapter<Shop, BaseViewHolder> {
    public Adapter_category_grid(@Nullable List<Shop> data) {
        super(R.layout.fruit_item_grid, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Shop item) {
        View v = helper.getView(R.id.cardview);
        // Even layout positions are treated as the left column and odd ones as the right. Layout
        // position counts every row in the list, so any rows placed before the cards shift the
        // parity.
        if (helper.getLayoutPosition() % 2 == 0) {
            // A new LayoutParams is built on every bind because a recycled card may last have been
            // bound at the other parity.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // For example, if margin is 24, an even card gets left 24 and right 12, and the odd card
            // beside it gets left 12 and right 24. The middle gap then adds up to 24. Odd values
            // of margin round down when halved.
            int margin = DensityUtil.dp2px(mContext, 12.0F);
            params.topMargin = margin;
            params.leftMargin = margin;
            params.rightMargin = margin / 2;
            v.setLayoutParams(params);
            // This position number is replaced by the short title set further down, so it never
            // stays on screen.
            helper.setText(R.id.fruit_name, helper.getLayoutPosition() + "");
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int margin = DensityUtil.dp2px(mContext, 12.0F);
            params.topMargin = margin;
            params.leftMargin = margin / 2;
            params.rightMargin = margin;
            v.setLayoutParams(params);
            helper.setText(R.id.fruit_name, helper.getLayoutPosition() + "");
        }
        ImageView fruit_photo = helper.getView(R.id.fruit_photo);
        Glide.with(mContext)
                .load(item.getItempic())
                .into(fruit_photo);
        helper.setText(R.id.fruit_name, item.getItemshorttitle());
        helper.setText(R.id.fruit_end_price, "¥ " + item.getItemendprice());
        String couponmoney = item.getCouponmoney();
        // A missing coupon shows as 0. For example, null, "" or the literal text "null" all give
        // 优惠券¥0, while "5" gives 优惠券¥5.
        helper.setText(R.id.fruit_favorable_price, "优惠券¥" + (TextUtils.isEmpty(couponmoney) || TextUtils.equals("null", couponmoney) ? "0" : couponmoney));
        helper.setText(R.id.fruit_original_price, "原价¥" + item.getItemprice());
        helper.setText(R.id.fruit_sale_num, "销量" + item.getItemsale());
        // An empty or null nick falls back to a generic shop label. After this, the original price
        // is struck through. setPaintFlags replaces all paint flags, which is why anti-aliasing is
        // switched back on right after.
        if (!TextUtils.isEmpty(item.getNick()))
            helper.setText(R.id.fruit_shop, item.getNick());
        else
            helper.setText(R.id.fruit_shop, "淘宝店铺");
        ((TextView) helper.getView(R.id.fruit_original_price)).setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) helper.getView(R.id.fruit_original_price)).getPaint().setAntiAlias(true);//抗锯齿

    }
}
