package app.ui.home.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.minofen.tyrj.bean.EventMsg;
import com.minofen.tyrj.ui.shouye.F_shouye;

import e.a.a.c_2;

/**
 * TAB项点击事件：切换到 tab_2 并发送点击位置
 */
public class TabItemClickListener implements BaseQuickAdapter.d_2 {

    public TabItemClickListener(F_shouye fragment) {
    }

    @Override
    public void a(BaseQuickAdapter adapter, View view, int position) {
        c_2.b().g(new EventMsg(0, "tab_2"));
        c_2.b().g(
                new EventMsg(
                        2,
                        position));
    }
}
