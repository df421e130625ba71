package com.chad.library.adapter.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 替身：代替未由仓库提供的列表适配器库的 ViewHolder，只有本项目调用的成员。
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /** 显示或隐藏（GONE）一个子视图 */
    public BaseViewHolder setGone(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Searches itemView on each call, whereas the library caches found views.
     */
    public <T extends View> T getView(int viewId) {
        return itemView.findViewById(viewId);
    }
}
