/*
 * Supplies ViewPager pages from two parallel lists that addFrag fills together, so one position
 * indexes both a page's fragment and its title.
 */
package com.lorrevik.news.banner;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages over the fragments added with addFrag, in the order they were added.
 */
public class BannerPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Always the same length as mTitles, because addFrag is the only method that adds to either
     * list.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    public BannerPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void addFrag(Fragment fragment, String title) {
        mFragments.add(fragment);
        mTitles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // Only the fragment list is counted, which is enough because addFrag keeps both lists
        // equal in size.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
