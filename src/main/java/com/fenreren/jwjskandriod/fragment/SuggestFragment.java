/*
 * Hosts the recommendation screen: a TabLayout with four text tabs tied to a ViewPager filled by
 * SuggestAdapter, a search icon that opens FindActivity, and a header whose background follows a
 * stored preference. onCreateView builds all of this once and caches the view. setTabs must add
 * the tabs before initPager runs, because initPager styles the first tab's custom view. Selecting
 * a tab moves the pager without animation and restyles every tab, with the selected one 15sp bold
 * and the rest 12sp normal. Swipes select the matching tab through TabLayoutOnPageChangeListener,
 * which leads back to the same styling.
 */
package com.fenreren.jwjskandriod.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.FindActivity;
import com.fenreren.jwjskandriod.adapter.SuggestAdapter;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.umeng.analytics.MobclickAgent;

public class SuggestFragment extends Fragment {
    /**
     * Cached root view, so tabs and listeners are created only once.
     */
    private View view;
    ViewPager viewPager;
    TabLayout tabLayout;
    private ImageView img_find;
    private LinearLayout ll_bg_vip;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view==null){
            view = (View) inflater.inflate(R.layout.fragment_suggest,container,false);
            viewPager = view.findViewById(R.id.view_suggest_pager);
            tabLayout = view.findViewById(R.id.tab_suggest_layout);
            img_find = view.findViewById(R.id.img_find);
            ll_bg_vip = view.findViewById(R.id.ll_bg_vip);
            String[] tabs = {"推荐","言情","纯爱","衍生"};
            // Must come before initPager, which reads tab 0's custom view.
            setTabs(tabLayout,tabs);
            initPager();
            clickListener();
        }
        return view;
    }

    private void initPager() {
        SuggestAdapter adapter = new SuggestAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // TabLayout selects the first added tab before the listener below is attached, so tab 0
        // gets its selected style by hand.
        LinearLayout ll = (LinearLayout) tabLayout.getTabAt(0).getCustomView();
        // Expects the label TextView to be the first child of each tab's custom view.
        TextView txt = (TextView) ll.getChildAt(0);
        txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        txt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // false jumps straight to the page without a scroll animation.
                viewPager.setCurrentItem(tab.getPosition(), false);
                // Every tab is restyled on each selection, so no work is needed when a tab is
                // unselected.
                int c = tabLayout.getTabCount();
                for (int i = 0; i < c; i++) {
                    if (tab.getPosition() == i) {
                        LinearLayout ll = (LinearLayout) tabLayout.getTabAt(i).getCustomView();
                        TextView txt = (TextView) ll.getChildAt(0);
                        txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        txt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        LinearLayout ll = (LinearLayout) tabLayout.getTabAt(i).getCustomView();
                        TextView txt = (TextView) ll.getChildAt(0);
                        txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        txt.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A stored app_bg of 0 (also used when unset) gives vip_bg_one, 2 gives vip_bg_two, 1
        // gives vip_bg_three, and any other value gives vip_bg_moren; this is checked on each
        // resume.
        if (PreUtils.getInt("app_bg", 0) == 0) {
            ll_bg_vip.setBackgroundResource(R.mipmap.vip_bg_one);
        } else if (PreUtils.getInt("app_bg", 0) == 2) {
            ll_bg_vip.setBackgroundResource(R.mipmap.vip_bg_two);
        } else if (PreUtils.getInt("app_bg", 0) == 1) {
            ll_bg_vip.setBackgroundResource(R.mipmap.vip_bg_three);
        } else {
            ll_bg_vip.setBackgroundResource(R.mipmap.vip_bg_moren);
        }
        // Logs the analytics event "tuijian" on every resume.
        MobclickAgent.onEvent(getContext(), "tuijian");
    }

    private void setTabs(TabLayout tabLayout , String[] tabs) {
        for (int i = 0;i<tabs.length;i++){
            TabLayout.Tab newTab = tabLayout.newTab();
            // Each tab inflates its own custom view, with no parent, from suggest_item_fragment.
            View view = View.inflate(requireContext(), R.layout.suggest_item_fragment, null);
            newTab.setCustomView(view);
            TextView tabtxt = view.findViewById(R.id.txt_suggest_tab);
            tabtxt.setText(tabs[i]);
            tabLayout.addTab(newTab);

        }
    }

    public void clickListener() {
        img_find.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), FindActivity.class));
        });
    }
}
