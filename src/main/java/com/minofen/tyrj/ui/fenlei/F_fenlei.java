/*
 * Builds the category tab screen from ShopApi.getCategories: each category gives a tab title and
 * an F_feilei_child page that loads that category's file, in the same order. It also listens on
 * EventBus so another screen can switch it to a category by index; CategoryActivity posts such a
 * message with its grid position.
 */
package com.minofen.tyrj.ui.fenlei;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.minofen.tyrj.R;
import com.minofen.tyrj.base.BaseFragment;
import com.minofen.tyrj.base.BaseFragmentVPAdapter;
import com.minofen.tyrj.bean.Category;
import com.minofen.tyrj.bean.EventMsg;

import com.minofen.tyrj.tools.ShopApi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class F_fenlei extends BaseFragment {

    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public int getLayoutResId() {
        return R.layout.f_fenlei;
    }

    @Override
    public void initViews() {
        tabLayout = findView(R.id.tabLayout);
        viewPager = findView(R.id.viewPager);

        // The check stops a repeated initViews call from registering the same subscriber twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        List<Category> list = ShopApi.getCategories();
        String[] tabs = new String[list.size()];
        // Index i ties tabs[i] to fragmentList.get(i), so tab positions equal category positions
        // in the list.
        for(int i=0;i<list.size();i++){// 分类标记
            Category category = list.get(i);
            tabs[i] = category.getName();

            F_feilei_child f = new F_feilei_child();// 自定义fragment
            f.jsonName = category.getJsonName();
            fragmentList.add(f);
        }
        BaseFragmentVPAdapter adapter = new BaseFragmentVPAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);

        tabLayout.setViewPager(viewPager,tabs);
    }

    // 接收EventBus消息改变tabLayout的提示框显示项
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventMsg eventMsg){
        int code = eventMsg.getCode();
        // Only code 2 is handled; its value must be an Integer, such as the grid position
        // CategoryActivity posts, and it sets both the tab strip and the pager so they stay in
        // step.
        if(code == 2){
            int value = (int)eventMsg.getValue();
            tabLayout.setCurrentTab(value);
            viewPager.setCurrentItem(value);
        }
    }
}
