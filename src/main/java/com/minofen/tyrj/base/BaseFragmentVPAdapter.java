/*
 * Pager adapter that serves fragments straight from a list owned by the caller, by position.
 */
package com.minofen.tyrj.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/*
 * 作用：ViewPager 按顺序显示给定的 fragment
 * */
public class BaseFragmentVPAdapter extends FragmentPagerAdapter {

    /**
     * Stored by reference, not copied, so changes the caller makes to the list show up in getItem
     * and getCount.
     */
    public ArrayList<Fragment> fragmentList;

    public BaseFragmentVPAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList) {
        // With this behavior only the page on screen reaches the resumed state; neighbouring pages
        // stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
