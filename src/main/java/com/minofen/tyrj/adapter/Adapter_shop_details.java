/*
 * Shows a list of image sources, each string loaded into the row's img view by Glide.
 */
package com.minofen.tyrj.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minofen.tyrj.R;

public class Adapter_shop_details extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.img);
        Glide.with(mContext)
                .load(item)
                .into(imageView);
    }

    /**
     * Passes layout id 0 and no list to the base adapter. Being protected, it can only be called
     * from subclasses or this package.
     */
    protected Adapter_shop_details() {
        super(0, null);
    }
}
