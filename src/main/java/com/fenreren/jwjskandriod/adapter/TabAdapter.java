/*
 * Serves pages and their titles from two lists that are passed in, kept by reference and matched
 * by index.
 */
package com.fenreren.jwjskandriod.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a given list of page fragments and their titles.
 */
public class TabAdapter extends FragmentPagerAdapter {
    private final List<String> titles;
    private final ArrayList<Fragment> pages;

    public TabAdapter(FragmentManager fm, List<String> titles, ArrayList<Fragment> pages) {
        super(fm);
        this.titles = titles;
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the given fragment object itself rather than building a new one.
        return pages.get(i);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must hold at least pages.size() entries, since getCount comes from pages alone
        // and a shorter titles list throws here.
        return titles.get(position);
    }
}
