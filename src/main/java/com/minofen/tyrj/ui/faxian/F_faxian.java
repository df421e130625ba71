/*
 * Builds the discovery tab screen: one F_faxian_child per news file goes into a ViewPager, and the
 * sliding tab strip is bound to that pager with one title per page.
 */
package com.minofen.tyrj.ui.faxian;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.minofen.tyrj.R;
import com.minofen.tyrj.base.BaseFragment;
import com.minofen.tyrj.base.BaseFragmentVPAdapter;

import java.util.ArrayList;

public class F_faxian extends BaseFragment {

    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public int getLayoutResId() {
        return R.layout.f_faxian;
    }

    @Override
    public void initViews() {
        tabLayout = findView(R.id.tabLayout);
        viewPager = findView(R.id.viewPager);

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // Tab i shows the page built from newsNames[i], so newsNames and titles must stay the same
        // length and in the same order.
        String[] newsNames = new String[]{"news_0.json","news_1.json","news_2.json"};
        for(int i =0;i<newsNames.length;i++){
            F_faxian_child f = new F_faxian_child();
            // Set before the fragment is attached; the child keeps it in its saved state so it
            // survives recreation.
            f.jsonName = newsNames[i];
            fragmentList.add(f);
        }
        BaseFragmentVPAdapter adapter = new BaseFragmentVPAdapter(getChildFragmentManager(),fragmentList);
        viewPager.setAdapter(adapter);

        String[] titles = new String[]{"体育动态","综合动态","赛车动态"};
        // Called after setAdapter because the tab strip builds its tabs from the pager's adapter.
        tabLayout.setViewPager(viewPager,titles);
    }
}
