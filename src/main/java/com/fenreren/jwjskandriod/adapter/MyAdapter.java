/*
 * Builds the three fragment pages VipInfoFragment, MainBgFragment and ReadBgFragment for positions
 * 0 to 2. Each is constructed with the same AutoHeightViewPager the adapter was given.
 */
package com.fenreren.jwjskandriod.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenreren.jwjskandriod.fragment.MainBgFragment;
import com.fenreren.jwjskandriod.fragment.ReadBgFragment;
import com.fenreren.jwjskandriod.fragment.VipInfoFragment;
import com.fenreren.jwjskandriod.widget.AutoHeightViewPager;

/**
 * 用于viewpager绑定fragment的适配器
 */
public class MyAdapter extends FragmentPagerAdapter {

    /**
     * The AutoHeightViewPager passed in, handed to every page created below.
     */
    AutoHeightViewPager viewPager;

    public MyAdapter(FragmentManager fm, AutoHeightViewPager viewPager) {
        super(fm);
        this.viewPager = viewPager;
    }

    @Override
    public Fragment getItem(int i) {
        // A new fragment is made per request; FragmentPagerAdapter calls this only when no
        // fragment exists yet for the position, and getCount keeps positions within 0 to 2.
        Fragment fragment = null;
        switch (i) {
            case 0:
                fragment = new VipInfoFragment(viewPager);
                break;
            case 1:
                fragment= new MainBgFragment(viewPager);
                break;
            case 2:
                fragment= new ReadBgFragment(viewPager);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
