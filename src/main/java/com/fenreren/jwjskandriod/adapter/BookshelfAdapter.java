/*
 * Pages a two-tab fragment pager between CollectFragment at position 0 and RecentlyFragment at
 * position 1. It keeps the FragmentManager it was built with so callers can reach it through
 * getFragmentManager.
 */
package com.fenreren.jwjskandriod.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenreren.jwjskandriod.fragment.CollectFragment;
import com.fenreren.jwjskandriod.fragment.RecentlyFragment;

public class BookshelfAdapter extends FragmentPagerAdapter {

    FragmentManager mFragmentManager;
    public BookshelfAdapter(FragmentManager fm) {
        super(fm);
        mFragmentManager =fm;
    }

    @Override
    public Fragment getItem(int i) {
        // A new fragment is built whenever the pager asks; positions other than 0 and 1 give null.
        Fragment fragment = null;
        switch (i) {
            case 0:
                fragment= new CollectFragment("1", "2");
                break;

            case 1:
                fragment= new RecentlyFragment("4", "5");
                break;
        }
        return fragment;
    }
    public FragmentManager getFragmentManager(){
        return mFragmentManager;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
