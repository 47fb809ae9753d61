/*
 * Drives a four-page suggestion pager. Page 0 is the combined list, and pages 1 to 3 are the same
 * derivative fragment type, told apart only by the arguments passed to its factory.
 */
package com.fenreren.jwjskandriod.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenreren.jwjskandriod.fragment.AllSuggestFragment;
import com.fenreren.jwjskandriod.fragment.DerivativeFragment;

public class SuggestAdapter extends FragmentPagerAdapter {
    public SuggestAdapter(FragmentManager fm) {
        super(fm);
    }

   @Override
   public  Fragment getItem(int position){
       Fragment fragment=null;
       // Each case builds a new instance; getCount returns 4, so ViewPager asks only for positions
       // 0 to 3, and any other position yields null.
       switch (position){
           case 0:
               fragment=new AllSuggestFragment();
               break;
           case 1:
               fragment=DerivativeFragment.newInstance("1","1");
               break;
           case 2:
               fragment=DerivativeFragment.newInstance("2","2");
               break;
           case 3:
               fragment=DerivativeFragment.newInstance("3","3");
               break;
       }
       return fragment;
   }

    @Override
    public int getCount() {
        return 4;
    }
}
