package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * 替身：代替未由仓库提供的轮播库的图片加载器，Banner 用它显示每一页。
 */
public abstract class ImageLoader {
    /**
     * Lacks the library's createImageView, which returns a new ImageView.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
