/*
 * Builds a row of tabs, one per avatar frame, each showing that frame's image. initData fetches
 * the AVATAR_BOX catalogue and rebuilds list from the server entries followed by built-in ones,
 * and then setTabs adds one tab per entry. The inflated view is registered with the
 * AutoHeightViewPager as its view for position 0. Tapping any tab image opens the login screen for
 * a tourist, and otherwise opens VipInfoActivity with the tab extra "0".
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

public class VipInfoFragment extends Fragment {
    /**
     * Rebuilt on each catalogue reply and read by setTabs.
     */
    List<NewBookBgResponse> list = new ArrayList<>();
    TabLayout tabLayout;

    private View view;
    /**
     * Set by the constructor, or taken from the container in onCreateView.
     */
    AutoHeightViewPager viewPager;


    public VipInfoFragment() {
    }

    public VipInfoFragment(AutoHeightViewPager viewPager){
        this.viewPager = viewPager;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation, registration and the catalogue request happen only on the first call; later
        // calls return the cached view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_vipinfo, container, false);
            // A fragment the system recreates has no pager given; its container is that pager.
            if (viewPager == null) viewPager = (AutoHeightViewPager) container;
            // Runs after the pager has been resolved, and records this view for position 0.
            viewPager.setViewForPosition(view, 0);
            tabLayout = view.findViewById(R.id.tab_vipinfo_layout);
            initData();
        }
        return view;
    }


    /**
     * Adds tabs without removing any, so each call appends one tab per entry in list.
     */
    private void setTabs(TabLayout tabLayout, LayoutInflater inflater) {
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            // Inflated with a null parent; the tab attaches it through setCustomView.
            View view = inflater.inflate(R.layout.vipinfo_item_head, null);
            tab.setCustomView(view);
            ImageView headImage = view.findViewById(R.id.img_head);
            NewBookBgResponse data = list.get(i);



            // Built-in entries show their local resource; server entries show imgUrl3.
            if (data.isLocal()) {
                FFImageLoader.loadImage(getActivity(), headImage, data.getImgLocalUrl());
            } else {
                FFImageLoader.loadImage(getContext(), headImage, data.getImgUrl3());
            }

            // Every tab goes to the same place, and the entry's data is not passed. The "tourist"
            // flag defaults to false, so a missing flag is treated as a logged-in user.
            headImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //游客需先登录
                    if (PreUtils.getBoolean("tourist", false)) {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), LoginActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), VipInfoActivity.class);
                        intent.putExtra("tab", "0");
                        startActivity(intent);

                    }
                }
            });
            tabLayout.addTab(tab);
        }
    }

    /**
     * tabLayout must already be found, because the reply adds tabs to it.
     */
    private void initData() {
        Bizz.getBackGround("AVATAR_BOX", new FFNetWorkCallBack<BookBackGroundResponse>() {
            @Override
            public void onSuccess(BookBackGroundResponse response) {
                // A reply that comes after the fragment left its screen is dropped.
                if (getActivity() == null) return;
                // 获取服务器数据
                list.clear();
                for (BookBackGroundResponse.DataBean bean : response.getData()) {

                    NewBookBgResponse bookBgResponse = new NewBookBgResponse();
                    bookBgResponse.setId(bean.getImgUrl());
                    bookBgResponse.setName(bean.getName());
                    bookBgResponse.setImgUrl(bean.getImgUrl());
                    bookBgResponse.setImgUrl2(bean.getImgUrl2());
                    bookBgResponse.setImgUrl3(bean.getImgUrl3());
                    bookBgResponse.setImgUrl4(bean.getImgUrl4());
                    bookBgResponse.setVip(bean.isVip());
                    bookBgResponse.setRank(bean.getRank());
                    // Server entries are matched by image URL against the stored box value;
                    // TextUtils.equals also counts two nulls as equal.
                    if (TextUtils.equals(bean.getImgUrl(), UserInfoBg.INSTANCE.getBackground_box_d_rid())) {
                        bookBgResponse.setSelect(true);
                    } else {
                        bookBgResponse.setSelect(false);
                    }
                    list.add(bookBgResponse);
                }
                // 添加本地内置数据
                for (int i = 0; i < UserInfoBg.INSTANCE.getBACKGROUND_BOX_RID().length; i++) {
                    NewBookBgResponse bookBgResponse = new NewBookBgResponse();
                    bookBgResponse.setId(UserInfoBg.INSTANCE.getBACKGROUND()[i]);
                    bookBgResponse.setName("");
                    // Indexes 0, 1 and 2 each get their own mipmap head image; any higher index
                    // gets no setImgLocalUrl call.
                    switch (i) {
                        case 0:
                            bookBgResponse.setImgLocalUrl(R.mipmap.my_head_one);
                            break;
                        case 1:
                            bookBgResponse.setImgLocalUrl(R.mipmap.my_head_two);
                            break;
                        case 2:
                            bookBgResponse.setImgLocalUrl(R.mipmap.my_head_three);
                            break;
                    }
                    bookBgResponse.setVip(false);
                    bookBgResponse.setLocal(true);
                    if (UserInfoBg.INSTANCE.getBACKGROUND_BOX()[i].equals(UserInfoBg.INSTANCE.getBackground_box_d_rid())) {
                        bookBgResponse.setSelect(true);
                    } else {
                        bookBgResponse.setSelect(false);
                    }
                    list.add(bookBgResponse);
                }


                // Reached only while the fragment still has an activity, because of the check at
                // the top of this callback.
                setTabs(tabLayout, getLayoutInflater());

            }
        });
    }

}
