/*
 * Supplies a fragment pager with three pages: BookshelfFragment, AdoleAuggestFragment and
 * MyFragment at positions 0 to 2.
 */
package com.fenreren.jwjskandriod.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenreren.jwjskandriod.fragment.AdoleAuggestFragment;
import com.fenreren.jwjskandriod.fragment.BookshelfFragment;
import com.fenreren.jwjskandriod.fragment.MyFragment;

public class AdolescentBookAdapter extends FragmentPagerAdapter {

    public AdolescentBookAdapter(FragmentManager fm) {
        super(fm);
    }
    @Override
    public Fragment getItem(int i) {
        // Each call builds a new fragment. FragmentPagerAdapter asks only when the FragmentManager
        // holds none for that position, and any position beyond 2 would return null.
        Fragment fragment = null;
        switch (i) {
            case 0:
                fragment = new BookshelfFragment();
                break;
            case 1:
                fragment = new AdoleAuggestFragment();
                break;
            case 2:
                fragment = new MyFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
