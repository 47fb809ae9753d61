/*
 * Feeds a three-page VIP pager, mapping positions 0, 1 and 2 to the head, background and read
 * fragments, each created new with fixed string arguments.
 */
package com.fenreren.jwjskandriod.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenreren.jwjskandriod.fragment.VipBgFragment;
import com.fenreren.jwjskandriod.fragment.VipHeadFragment;
import com.fenreren.jwjskandriod.fragment.VipReadFragment;

public class VipInfoAdapter extends FragmentPagerAdapter {
    public VipInfoAdapter(FragmentManager fm) {
        super(fm);
    }

   @Override
   public  Fragment getItem(int position){
       Fragment fragment=null;
       // The background and read pages receive the same arguments, so they differ only by class;
       // positions past 2 return null, which matches the count of 3.
       switch (position){
           case 0:
               fragment=new VipHeadFragment("1","2");
               break;
           case 1:
               fragment=new VipBgFragment("4","5");
               break;
           case 2:
               fragment=new VipReadFragment("4","5");
               break;
       }
       return fragment;
   }

    @Override
    public int getCount() {
        return 3;
    }
}
