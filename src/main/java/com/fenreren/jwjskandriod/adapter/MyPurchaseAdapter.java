/*
 * Backs a three-page purchase pager in which each position maps to a newly built fragment for
 * books, monthly items or rewards, each given fixed string arguments.
 */
package com.fenreren.jwjskandriod.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.fenreren.jwjskandriod.fragment.PurchaseBookFragment;
import com.fenreren.jwjskandriod.fragment.PurchaseMonthlyFragment;
import com.fenreren.jwjskandriod.fragment.PurchaseRewardFragment;

public class MyPurchaseAdapter extends FragmentPagerAdapter {
    public MyPurchaseAdapter(FragmentManager fm) {
        super(fm);
    }

   @Override
   public  Fragment getItem(int position){
       Fragment fragment=null;
       // Positions 0 to 2 match the count of 3 from getCount; the monthly and reward pages get the
       // same arguments "4" and "5", and a position outside 0 to 2 returns null.
       switch (position){
           case 0:
               fragment=new PurchaseBookFragment("1","2");
               break;
           case 1:
               fragment=new PurchaseMonthlyFragment("4","5");
               break;
           case 2:
               fragment=new PurchaseRewardFragment("4","5");
               break;
       }
       return fragment;
   }

    @Override
    public int getCount() {
        return 3;
    }
}
