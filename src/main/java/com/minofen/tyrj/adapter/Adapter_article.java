/*
 * Binds article blocks to one row layout. A Content of type text goes into the txt view, and any
 * other type is treated as an image source for Glide. Each row shows one of its two views and
 * hides the other.
 */
package com.minofen.tyrj.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minofen.tyrj.R;
import com.minofen.tyrj.bean.Content;

import java.util.List;

public class Adapter_article extends BaseQuickAdapter<Content, BaseViewHolder> {

    public Adapter_article(@Nullable List<Content> data) {
        super(R.layout.article_react_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Content item) {
        if (item.getType().equals("text")) {
            // Only the last row is trimmed: everything from the last occurrence of the marker
            // onward is cut off. If the marker is missing, lastIndexOf gives -1 and substring
            // throws, so the content stays as it was. setContent changes the item object itself.
            if (helper.getLayoutPosition() == getItemCount() - 1) {
                try {
                    item.setContent(item.getContent().substring(0, item.getContent().lastIndexOf("返回搜狐")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            helper.setText(R.id.txt, item.getContent());
            helper.setGone(R.id.txt, true);
            helper.setGone(R.id.img, false);
        } else {
            helper.setGone(R.id.txt, false);
            helper.setGone(R.id.img, true);
            ImageView imageView = helper.getView(R.id.img);
            Glide.with(mContext)
                    .load(item.getContent())
                    .into(imageView);
        }
    }
}
