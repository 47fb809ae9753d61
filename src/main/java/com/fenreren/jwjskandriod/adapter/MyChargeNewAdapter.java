/*
 * Supplies a two-page recharge pager: ViewPager reads getCount, then asks getItem for each
 * position and gets a new fragment built with fixed string arguments.
 */
package com.fenreren.jwjskandriod.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenreren.jwjskandriod.fragment.MineRecharge1Fragment;
import com.fenreren.jwjskandriod.fragment.MineRecharge2Fragment;

public class MyChargeNewAdapter extends FragmentPagerAdapter {
    public MyChargeNewAdapter(FragmentManager fm) {
        super(fm);
    }

   @Override
   public  Fragment getItem(int position){
       Fragment fragment=null;
       // Position 0 gives MineRecharge1Fragment and 1 gives MineRecharge2Fragment; any other
       // position returns null, so these cases must stay in step with getCount.
       switch (position){
           case 0:
               fragment=new MineRecharge1Fragment("1","1");
               break;
           case 1:
               fragment=new MineRecharge2Fragment("2","2");
               break;
       }
       return fragment;
   }

    @Override
    public int getCount() {
        return 2;
    }
}
