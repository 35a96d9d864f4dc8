/*
 * Supplies the main screen's fragments to a ViewPager in list order.
 */
package com.renrotro.guanjia.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.renrotro.guanjia.base.BaseFragment;

import java.util.List;

/**
 * The main screen's tabs.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<BaseFragment> fragments;

    public MyFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its FragmentManager does not already hold a
        // fragment for the position, so the list sets the tabs and their order.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
