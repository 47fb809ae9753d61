/*
 * Gives a fragment pager four pages: BookshelfFragment, MainSuggestFragment, StackFragment and
 * MyFragment at positions 0 to 3. It keeps the FragmentManager it was built with for callers of
 * getFragmentManager.
 */
package com.fenreren.jwjskandriod.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenreren.jwjskandriod.fragment.BookshelfFragment;
import com.fenreren.jwjskandriod.fragment.MainSuggestFragment;
import com.fenreren.jwjskandriod.fragment.MyFragment;
import com.fenreren.jwjskandriod.fragment.StackFragment;

/**
 * 用于viewpager绑定fragment的适配器
 */
public class MainFragmentAdapter extends FragmentPagerAdapter {

    FragmentManager mFragmentManager;


    public MainFragmentAdapter(FragmentManager fm) {
        super(fm);
        mFragmentManager =fm;
    }
    @Override
    public Fragment getItem(int i) {
        // getCount limits the pager to positions 0 to 3, so the null default is not reached in
        // normal paging. Each call creates a fresh fragment, which FragmentPagerAdapter requests
        // only when none exists yet for that position.
        Fragment fragment = null;
        switch (i) {
            case 0:
                fragment = new BookshelfFragment();
                break;
            case 1:
                fragment= new MainSuggestFragment();
                break;
            case 2:
                fragment= new StackFragment();
                break;
            case 3:
                fragment= new MyFragment();
                break;
        }
        return fragment;
    }
    public FragmentManager getFragmentManager(){
        return mFragmentManager;
    }

    @Override
    public int getCount() {
        return 4;
    }
}
