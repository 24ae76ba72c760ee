/*
 * Serves a fixed list of ready-made fragments to a ViewPager, taking each tab title from a
 * parallel list at the same index.
 */
package com.evvatec.mvpart.youmi.mvp.ui.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages through the given fragments; each page's title is the title at its position.
 */
public class SimpleFragmentPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public SimpleFragmentPageAdapter(List<Fragment> fragments, List<String> titles, FragmentManager fm) {
        // With this behaviour only the page on screen is resumed; the other pages go no further
        // than started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs an entry for every fragment, or this throws IndexOutOfBoundsException.
        return titles.get(position);
    }
}
