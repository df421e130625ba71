/*
 * Binds Faxian entries into list rows showing an image loaded by Glide, a title and a date string.
 */
package com.minofen.tyrj.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minofen.tyrj.R;
import com.minofen.tyrj.bean.Faxian;

import java.util.List;

public class Adapter_faxian extends BaseQuickAdapter<Faxian, BaseViewHolder> {

    public Adapter_faxian(@Nullable List<Faxian> data) {
        super(R.layout.faxian_listt, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Faxian item) {
        ImageView imageView = helper.getView(R.id.img);
        // Glide cancels any earlier load for this recycled ImageView, so a slow image from a
        // previous row does not land here.
        Glide.with(mContext)
                .load(item.getImg())
                .into(imageView);
        helper.setText(R.id.txt_title, item.getTitle());
        helper.setText(R.id.txt_time, item.getDate());
    }
}
