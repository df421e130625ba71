/*
 * Maps a tab selection onto MainActivity's view pager by moving the pager to the page at the same
 * index.
 */
package app.ui.main.listener;

import com.minofen.tyrj.ui.MainActivity;

import b.tab.layout.listener.TabListener;

/**
 * Tab选择监听器
 */
public class TabSelectListener implements TabListener {
    public final MainActivity activity;

    public TabSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void selectTab(int index) {
        activity.viewPager.setCurrentItem(index);
    }
}
