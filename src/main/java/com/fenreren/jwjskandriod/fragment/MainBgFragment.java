/*
 * Builds a row of background image tabs inside a page of an AutoHeightViewPager. On the first
 * onCreateView it inflates the layout, registers the view with the pager and asks Bizz for
 * "HOME_BG" backgrounds. When the reply arrives, list is rebuilt from the remote entries followed
 * by the local backgrounds. An entry is marked selected when its id matches the background stored
 * in UserInfoBg, and then one tab is added per entry. Tapping any tab image opens LoginActivity
 * for a tourist, and VipInfoActivity with tab "1" otherwise.
 */
package com.fenreren.jwjskandriod.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.LoginActivity;
import com.fenreren.jwjskandriod.activity.VipInfoActivity;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.model.BookBackGroundResponse;
import com.fenreren.jwjskandriod.model.NewBookBgResponse;
import com.fenreren.jwjskandriod.my.data.UserInfoBg;
import com.fenreren.jwjskandriod.widget.AutoHeightViewPager;

import java.util.ArrayList;
import java.util.List;

public class MainBgFragment extends Fragment {
    /**
     * Either passed to the constructor or, for a recreated fragment, taken from the container.
     */
    AutoHeightViewPager viewPager;
    private View view;
    TabLayout tabLayout;
    /**
     * Remote entries come first, then the local ones; the tabs follow this order.
     */
    List<NewBookBgResponse> list = new ArrayList<>();

    public MainBgFragment() {
    }

    /**
     * The pager is held only in a field and not in the arguments, which is why onCreateView falls
     * back to the container.
     */
    public MainBgFragment(AutoHeightViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (this.view == null) {
            view = layoutInflater.inflate(R.layout.fragment_mainbg, viewGroup, false);
            // A fragment the system recreates has no pager given; its container is that pager.
            if (viewPager == null) viewPager = (AutoHeightViewPager) viewGroup;
            viewPager.setViewForPosition(view, 1);


            tabLayout = view.findViewById(R.id.tab_mainpg_layout);


            // Fetched only when the view is first built. setTabs only appends tabs, so running it
            // again on the same view would repeat them.
            initData();
        }

        return this.view;
    }


    //设置tabs
    private void setTabs(TabLayout tabLayout, LayoutInflater inflater) {

        // One tab per entry, in list order; for example 3 remote and 2 local entries give 5 tabs.
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = inflater.inflate(R.layout.mainpg_item, null);
            tab.setCustomView(view);
            ImageView img_grid = view.findViewById(R.id.img_grid);

            // Local entries load from their resource id with the extra flag true; remote ones load
            // from imgUrl.
            if (list.get(i).isLocal()) {
                FFImageLoader.loadImage(getActivity(), img_grid, list.get(i).getImgLocalUrl(), true);
            } else {

                FFImageLoader.loadImage(getActivity(), img_grid, list.get(i).getImgUrl());
            }

            // Every tab's image gets the same handler: the "tourist" preference, which defaults to
            // false, decides between login and the VIP screen.
            img_grid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PreUtils.getBoolean("tourist", false)) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), VipInfoActivity.class);
                        intent.putExtra("tab", "1");
                        startActivity(intent);
                    }
                }
            });
            // Tabs are appended to the TabLayout; none are removed first.
            tabLayout.addTab(tab);
        }
    }

    private void initData() {
        Bizz.getBackGround("HOME_BG", new FFNetWorkCallBack<BookBackGroundResponse>() {
            @Override
            public void onSuccess(BookBackGroundResponse data) {
                // A reply that comes after the fragment left its screen is dropped.
                if (getActivity() == null) return;


                // Cleared so that the entries of a later reply are not added after those of an
                // earlier one.
                list.clear();
                for (BookBackGroundResponse.DataBean bean : data.getData()) {

                    NewBookBgResponse bookBgResponse = new NewBookBgResponse();
                    // A remote entry's id is its image URL, so selection compares that URL with
                    // the stored background.
                    bookBgResponse.setId(bean.getImgUrl());
                    bookBgResponse.setName(bean.getName());
                    bookBgResponse.setImgUrl(bean.getImgUrl());
                    bookBgResponse.setImgUrl2(bean.getImgUrl2());
                    bookBgResponse.setImgUrl3(bean.getImgUrl3());
                    bookBgResponse.setImgUrl4(bean.getImgUrl4());
                    bookBgResponse.setVip(bean.isVip());
                    bookBgResponse.setRank(bean.getRank());

                    boolean isSelected = false;
                    // TextUtils.equals is null-safe and is also true when both values are null.
                    if (TextUtils.equals(bean.getImgUrl(), UserInfoBg.INSTANCE.getBackground_rid())) {
                        isSelected = true;
                    }
                    bookBgResponse.setSelect(isSelected);

                    list.add(bookBgResponse);
                }



                /*
                 * 加载本地
                 */
                for (int i = 0; i < UserInfoBg.INSTANCE.getBACKGROUND().length; i++) {
                    // BACKGROUND and BACKGROUND_RID are read at the same index, and the loop is
                    // bounded by BACKGROUND, so BACKGROUND_RID must be at least as long.
                    NewBookBgResponse bookBgResponse = new NewBookBgResponse();
                    bookBgResponse.setId(UserInfoBg.INSTANCE.getBACKGROUND()[i]);
                    bookBgResponse.setName("");
                   bookBgResponse.setImgLocalUrl(UserInfoBg.INSTANCE.getBACKGROUND_RID()[i]);
                    bookBgResponse.setVip(false);
                    // Marked local, so setTabs loads the picture from imgLocalUrl instead of a
                    // URL.
                    bookBgResponse.setLocal(true);
                    boolean isSelected = false;
                   // Compared against the same stored value as the remote entries, so whichever
                   // entry's id equals it is marked selected.
                   if (UserInfoBg.INSTANCE.getBACKGROUND()[i].equals(UserInfoBg.INSTANCE.getBackground_rid())) {
                        isSelected = true;
                    }
                    bookBgResponse.setSelect(isSelected);
                    list.add(bookBgResponse);
                }

                // Tabs are built only after both remote and local entries are in the list.
                setTabs(tabLayout, getLayoutInflater());
            }
        });
    }
}
