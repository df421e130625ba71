/*
 * Binds Category items into list rows, each with an icon and a name.
 */
package com.minofen.tyrj.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minofen.tyrj.R;
import com.minofen.tyrj.bean.Category;

import java.util.List;

public class Adapter_category extends BaseQuickAdapter<Category, BaseViewHolder> {
    public Adapter_category(@Nullable List<Category> data) {
        super(R.layout.category_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Category item) {
        ImageView imageView = helper.getView(R.id.img_category_pic);
        // getIcon is used as a drawable resource id, so the icon comes straight from app resources
        // rather than through Glide.
        imageView.setImageResource(item.getIcon());
        helper.setText(R.id.tv_category_title, item.getName());
    }
}
