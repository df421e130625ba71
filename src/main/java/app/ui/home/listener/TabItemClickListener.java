/*
 * Posts two events on the default EventBus when a tab item is tapped: first code 0 with "tab_2",
 * then code 2 carrying the tapped position.
 */
package app.ui.home.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.minofen.tyrj.bean.EventMsg;
import com.minofen.tyrj.ui.shouye.F_shouye;

import org.greenrobot.eventbus.EventBus;

/**
 * TAB项点击事件：切换到 tab_2 并发送点击位置
 */
public class TabItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public TabItemClickListener(F_shouye fragment) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tab-switch event is always posted before the position event.
        EventBus.getDefault().post(new EventMsg(0, "tab_2"));
        EventBus.getDefault().post(
                new EventMsg(
                        2,
                        position));
    }
}
