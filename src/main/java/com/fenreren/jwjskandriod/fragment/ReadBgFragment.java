/*
 * Builds a strip of reading-background thumbnails as tabs inside a page of an AutoHeightViewPager.
 * The first onCreateView call inflates the layout, registers it with the pager at position 2 and
 * calls initData. initData fetches READ_BG backgrounds through Bizz.getBackGround and rebuilds
 * list: the remote entries come first and the built-in themes from UserInfoBg follow. Each entry
 * is flagged as selected when its id matches the current read theme id, and setTabs then adds one
 * tab per entry. Tapping a thumbnail sends a tourist to LoginActivity and everyone else to
 * VipInfoActivity on tab 2.
 */
package com.fenreren.jwjskandriod.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import java.util.Objects;

public class ReadBgFragment extends Fragment {

    List<NewBookBgResponse> list = new ArrayList<>();
    TabLayout tabLayout;
    AutoHeightViewPager viewPager;
    private View view;

    public ReadBgFragment() {
    }

    /**
     * Takes the pager that hosts this page. The no-argument constructor leaves viewPager null, and
     * onCreateView then falls back to the container.
     */
    public ReadBgFragment(AutoHeightViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation, pager registration and the fetch happen once per fragment instance. Later
        // calls return the cached view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_readbg, container, false);
            // A fragment the system recreates has no pager given; its container is that pager.
            if (viewPager == null) viewPager = (AutoHeightViewPager) container;
            // Registers this inflated view with the pager as its view for position 2.
            viewPager.setViewForPosition(view, 2);
            tabLayout = view.findViewById(R.id.tab_mainpg_layout);
            initData();
        }
        return view;
    }


    /**
     * 设置tab，子view
     */
    private void setTabs(TabLayout tabLayout, LayoutInflater inflater) {
        // Appends one tab per list entry and never removes existing tabs. Duplicates do not build
        // up because initData, the only caller, runs once per inflated view.
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = inflater.inflate(R.layout.readbg_item, null);
            tab.setCustomView(view);
            ImageView tv_title = view.findViewById(R.id.img_grid);
            // Local entries load their image from the local id, with the extra flag set to true.
            // Remote entries load from imgUrl3.
            if (list.get(i).isLocal()) {
                FFImageLoader.loadImage(getActivity(), tv_title, list.get(i).getImgLocalUrl(), true);
            } else {
                FFImageLoader.loadImage(getActivity(), tv_title, list.get(i).getImgUrl3());
            }
            tv_title.setOnClickListener(view1 -> {
                // The tourist preference defaults to false, so a missing value is treated as not a
                // tourist and leads to VipInfoActivity.
                if (PreUtils.getBoolean("tourist", false)) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), VipInfoActivity.class);
                    intent.putExtra("tab", "2");
                    startActivity(intent);
                }

            });
            tabLayout.addTab(tab);
        }
    }

    private void initData() {
        Bizz.getBackGround("READ_BG", new FFNetWorkCallBack<BookBackGroundResponse>() {
            @Override
            public void onSuccess(BookBackGroundResponse data) {
                // A reply that comes after the fragment left its screen is dropped.
                if (getActivity() == null) return;
                // Clearing list first means a repeated reply replaces the entries instead of
                // stacking them.
                list.clear();
                for (BookBackGroundResponse.DataBean dataBean : data.getData()) {
                    NewBookBgResponse newBookBgResponse = new NewBookBgResponse();
                    // A remote entry's id is its imgUrl. The selection check below compares that
                    // same value with the saved read theme id.
                    newBookBgResponse.setId(dataBean.getImgUrl());
                    newBookBgResponse.setName(dataBean.getName());
                    newBookBgResponse.setImgUrl(dataBean.getImgUrl());
                    newBookBgResponse.setImgUrl2(dataBean.getImgUrl2());
                    newBookBgResponse.setImgUrl3(dataBean.getImgUrl3());
                    newBookBgResponse.setImgUrl4(dataBean.getImgUrl4());
                    newBookBgResponse.setVip(dataBean.isVip());
                    newBookBgResponse.setRank(dataBean.getRank());
                    newBookBgResponse.setSelect(TextUtils.equals(dataBean.getImgUrl(), UserInfoBg.INSTANCE.getTheme_read_rid()));
                    list.add(newBookBgResponse);
                }
                // THEME and THEME_RID are read as parallel arrays: entry i takes its id from THEME
                // and its local image from THEME_RID. THEME_RID must therefore be at least as long
                // as THEME.
                for (int i = 0; i < UserInfoBg.INSTANCE.getTHEME().length; i++) {
                    NewBookBgResponse newBookBgResponse = new NewBookBgResponse();
                    newBookBgResponse.setId(UserInfoBg.INSTANCE.getTHEME()[i]);
                    newBookBgResponse.setImgLocalUrl(UserInfoBg.INSTANCE.getTHEME_RID()[i]);
                    newBookBgResponse.setLocal(true);
                    newBookBgResponse.setVip(false);
                    // Objects.equals does not throw on null, so an entry is simply not selected
                    // when only one side is null.
                    newBookBgResponse.setSelect(Objects.equals(UserInfoBg.INSTANCE.getTHEME()[i], UserInfoBg.INSTANCE.getTheme_read_rid()));
                    list.add(newBookBgResponse);
                }
                // Tabs are built only after both groups are in list, so remote backgrounds appear
                // first and built-in themes after them.
                setTabs(tabLayout, getLayoutInflater());
            }
        });
    }


}
