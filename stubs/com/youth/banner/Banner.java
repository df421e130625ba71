package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.loader.ImageLoader;

import java.lang.reflect.Field;
import java.util.List;

import app.widget.MainThreadTaskQueue;
import app.widget.SlowScroller;

/**
 * 替身：代替未由仓库提供的轮播库，只有本项目调用的成员。
 * imageUrls 中每一项一页（由 imageLoader 加载），titles 为标题；
 * isAutoPlay 为 true 时每 delayTime 毫秒翻到下一页，
 * 翻页经 SlowScroller 滚动，定时经 MainThreadTaskQueue 执行。g、count 只被保存。
 */
public class Banner extends FrameLayout {
    public int g;
    public int delayTime = 2000;
    /**
     * Starts false here, while the library's banner auto-plays by default.
     */
    public boolean isAutoPlay;
    public int count;
    public List<String> titles;
    public List<?> imageUrls;
    public ImageLoader imageLoader;

    public final ViewPager pager;
    public final TextView titleView;
    public final MainThreadTaskQueue taskQueue = new MainThreadTaskQueue();
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            // Goes from the last page back to page 0 with a backward scroll, unlike the library,
            // which pads its pager with extra pages so the loop keeps moving forward.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % imageUrls.size(), true);
            taskQueue.handler.postDelayed(taskQueue.post(this), delayTime);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager);
        titleView = new TextView(context);
        titleView.setBackgroundColor(0x88000000);
        titleView.setTextColor(0xFFFFFFFF);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(pager, new SlowScroller(context));
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    /** 开始轮播 */
    public void start() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(getContext());
                imageLoader.displayImage(getContext(), imageUrls.get(position), imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                titleView.setText(titles.get(position));
            }
        });
        if (!titles.isEmpty()) {
            titleView.setText(titles.get(0));
        }
        taskQueue.cancel(nextPage);
        if (isAutoPlay && !imageUrls.isEmpty()) {
            taskQueue.handler.postDelayed(taskQueue.post(nextPage), delayTime);
        }
    }
}
