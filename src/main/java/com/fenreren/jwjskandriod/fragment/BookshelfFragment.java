/*
 * Hosts the bookshelf screen: two tabs, all collections and recent reading, backed by a ViewPager
 * whose child fragments are found by their pager tag. Selecting a tab syncs the pager, changes the
 * tab text style, shows or hides the edit button, and tells that tab's fragment to reload. The
 * header buttons open search, a view-type menu, a filter popup for whichever tab is active, and
 * the book manager. Each resume re-subscribes to background change events, applies the stored
 * background choice, and requests today's reading time.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.BookManageActivity;
import com.fenreren.jwjskandriod.activity.FindActivity;
import com.fenreren.jwjskandriod.adapter.BookshelfAdapter;
import com.fenreren.jwjskandriod.base.livedatabus.LiveDataBus;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.model.IntResponse;
import com.fenreren.jwjskandriod.my.data.UserInfoBg;
import com.fenreren.jwjskandriod.util.Common;
import com.fenreren.jwjskandriod.widget.PopBookShelfFilter;
import com.fenreren.jwjskandriod.widget.PopViewUtil;
import com.fenreren.jwjskandriod.widget.ReadingHistoryPop;
import com.umeng.analytics.MobclickAgent;

public class BookshelfFragment extends Fragment implements View.OnClickListener {

    TabLayout tabLayout;
    ViewPager viewPager;

    private View view;
    private BookshelfAdapter adapter;
    /**
     * Order matches pager positions: index 0 is the collection page and index 1 is recent reading.
     * getFragemtn relies on this order.
     */
    private final String[] TAB_TITLES = new String[]{"全部收藏", "最近阅读"};
    private ImageView img_find;
    private ImageView img_gengduo;
    private TextView tv_saixuan;
    private TextView tv_bianji;
    private ConstraintLayout cl_mainbg;
    private TextView tv_readtime;
    private View view_book;
    private ImageView ll_bg_vip_im;
    /**
     * True while the recent-reading tab is selected. The filter button uses it to choose which
     * popup and fragment to use.
     */
    private boolean mSelect = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up and wired only while no view is cached. A recreated view hierarchy
        // with a cached view skips all of this setup.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_bookshelf, container, false);
            viewPager = view.findViewById(R.id.view_book_pager);
            tabLayout = view.findViewById(R.id.tab_book_layout);
            img_find = view.findViewById(R.id.img_find);
            img_gengduo = view.findViewById(R.id.img_gengduo);
            tv_saixuan = view.findViewById(R.id.tv_saixuan);
            tv_bianji = view.findViewById(R.id.tv_bianji);
            cl_mainbg = view.findViewById(R.id.cl_mainbg);
            tv_readtime = view.findViewById(R.id.tv_readtime);
            view_book = view.findViewById(R.id.view_book);
            ll_bg_vip_im = view.findViewById(R.id.ll_bg_vip_im);
            // Tabs must exist before initPager, which reads tab 0's custom view.
            setTabs(tabLayout, TAB_TITLES);
            initPager();
            img_find.setOnClickListener(this);
            img_gengduo.setOnClickListener(this);
            tv_saixuan.setOnClickListener(this);
            tv_bianji.setOnClickListener(this);
        }
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // On each resume the previous observer is removed and a new one registered, owned by this fragment. type must be an
        // integer string, or parseInt throws NumberFormatException.
        LiveDataBus.get().with("data_bus_key_background", String.class).removeObservers(this);
        // Type 4 loads the user's background image and, when a fourth resource is set, a themed
        // drawable. Any other type restores the main background from the stored app_bg value. It
        // then picks the header image by using type as an index.
        LiveDataBus.get().with("data_bus_key_background", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String type) {
                if (Integer.parseInt(type) == 4) {
                    FFImageLoader.loadImage(getContext(), ll_bg_vip_im, UserInfoBg.INSTANCE.getBackground_rid());
                    if (UserInfoBg.INSTANCE.getBackground_rid4() != null) {
                        cl_mainbg.setBackground(UserInfoBg.INSTANCE.getThemeDrawable("back_3"));
                    }
                } else {
                    if (PreUtils.getInt("app_bg", 0) == 0) {
                        cl_mainbg.setBackgroundResource(R.mipmap.main_bg_one);
                    } else if (PreUtils.getInt("app_bg", 0) == 1) {
                        cl_mainbg.setBackgroundResource(R.mipmap.main_bg_three);
                    } else if (PreUtils.getInt("app_bg", 0) == 2) {
                        cl_mainbg.setBackgroundResource(R.mipmap.main_bg_two);
                    }
                    // The index is bounds-checked. For example, type "1" with a three-entry array
                    // shows entry 1, while "5" falls back to the default header image.
                    if (Integer.parseInt(type) < UserInfoBg.INSTANCE.getBACKGROUND_RID().length) {
                        ll_bg_vip_im.setImageResource(UserInfoBg.INSTANCE.getBACKGROUND_RID()[Integer.parseInt(type)]);
                    } else {
                        ll_bg_vip_im.setImageResource(R.mipmap.vip_bg_moren);
                    }
                }
            }
        });
        // The stored choice is applied again on every resume. Values other than 0, 1, 2 and 4
        // leave both images as they were.
        if (PreUtils.getInt("app_bg", 0) == 0) {
            ll_bg_vip_im.setImageResource(R.mipmap.vip_bg_one);
            cl_mainbg.setBackgroundResource(R.mipmap.main_bg_one);
        } else if (PreUtils.getInt("app_bg", 0) == 1) {
            ll_bg_vip_im.setImageResource(R.mipmap.vip_bg_three);
            cl_mainbg.setBackgroundResource(R.mipmap.main_bg_three);
        } else if (PreUtils.getInt("app_bg", 0) == 2) {
            ll_bg_vip_im.setImageResource(R.mipmap.vip_bg_two);
            cl_mainbg.setBackgroundResource(R.mipmap.main_bg_two);
        } else if (PreUtils.getInt("app_bg", 0) == 4) {
            // For choice 4, the remote image is loaded only when the stored value is an http or
            // https URL; otherwise the default header image is shown.
            if (Common.INSTANCE.isHttpOrHttpsUrl(UserInfoBg.INSTANCE.getBackground_rid())) {
                FFImageLoader.loadImage(getContext(), ll_bg_vip_im, UserInfoBg.INSTANCE.getBackground_rid());
            } else {
                ll_bg_vip_im.setImageResource(R.mipmap.vip_bg_moren);
            }
        }
        // A placeholder until the network reply arrives. It stays at zero minutes if the request
        // fails or returns a non-200 code.
        tv_readtime.setText("今日阅读时长：0分钟");
        MobclickAgent.onEvent(getContext(), "Page_Bookshelf_AllCollection");//全部收藏页曝光打点
        todayReadingTime(tv_readtime);
    }

    private void initPager() {
        adapter = new BookshelfAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // Tab 0 is selected when first added, before this listener exists, so its bold 15sp style
        // is applied here. The cast assumes the inflated tab layout has a LinearLayout root with
        // the title as its first child.
        TextView tv0 = (TextView) ((LinearLayout) tabLayout.getTabAt(0).getCustomView()).getChildAt(0);
        tv0.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv0.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Swiping the pager selects the matching tab, and selecting a tab moves the pager in
        // onTabSelected, so the two stay in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    mSelect = false;
                } else {
                    mSelect = true;
                }
                viewPager.setCurrentItem(tab.getPosition(), true);
                int tabcount = tabLayout.getTabCount();
                // The edit button and its divider apply only to the collection tab.
                if (tab.getPosition() == 0) {
                    tv_bianji.setVisibility(View.VISIBLE);
                    view_book.setVisibility(View.VISIBLE);
                } else {
                    tv_bianji.setVisibility(View.GONE);
                    view_book.setVisibility(View.GONE);
                    MobclickAgent.onEvent(getContext(), "Page_Bookshelf_RecentRead");//最近阅读页曝光打点
                }

                // Only the selected tab title is bold at 15sp; every other tab is set back to
                // normal 12sp.
                for (int i = 0; i < tabcount; i++) {
                    if (tab.getPosition() == i) {
                        TextView tv = (TextView) ((LinearLayout) tabLayout.getTabAt(i).getCustomView()).getChildAt(0);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        TextView tv = (TextView) ((LinearLayout) tabLayout.getTabAt(i).getCustomView()).getChildAt(0);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }
                // The collection page reloads by calling its onResume directly, and the recent
                // page through refresh().
                if (tab.getPosition() == 0) {
                    CollectFragment collectFragment = (CollectFragment) getFragemtn(adapter.getFragmentManager(), R.id.view_book_pager, 0);
                    collectFragment.onResume();
                } else {
                    RecentlyFragment resentlyFragment = (RecentlyFragment) getFragemtn(adapter.getFragmentManager(), R.id.view_book_pager, 1);
                    resentlyFragment.refresh();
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

    /**
     * Each title gets its own inflated custom view, added in array order, so tab positions match
     * pager positions.
     */
    private void setTabs(TabLayout tabs, String[] title) {
        for (String s : title) {
            TabLayout.Tab tab = tabs.newTab();
            View view = View.inflate(requireContext(), R.layout.bookshelf_item_menu, null);
            tab.setCustomView(view);
            TextView tvTitle = view.findViewById(R.id.txt_bookshelf_tab);
            tvTitle.setText(s);
            tabs.addTab(tab);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_find) {
            Intent intent = new Intent(getActivity(), FindActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.img_gengduo) {
            // The menu returns the chosen view type as a string. It is parsed to an int, applied
            // to the collection page, and saved under "ViewType".
            PopViewUtil.initPopWindow(v, getContext(), selected -> {
                CollectFragment collectFragment = (CollectFragment) getFragemtn(adapter.getFragmentManager(), R.id.view_book_pager, 0);
                int type = Integer.parseInt(selected);
                collectFragment.setViewType(type);
                PreUtils.setInt("ViewType", type);
            });
        } else if (v.getId() == R.id.tv_saixuan) {
            // The filter popup and the fragment that receives its result both follow the selected
            // tab. Only the recent-reading filter is logged as an event.
            if (mSelect) {
                RecentlyFragment resentlyFragment = (RecentlyFragment) getFragemtn(adapter.getFragmentManager(), R.id.view_book_pager, 1);
                new ReadingHistoryPop().radingHistoryPopWindow(v, getActivity(), resentlyFragment.getScreenResponse(),
                        screenResponse -> {
                            resentlyFragment.setScreenResponse(screenResponse);
                        });
                MobclickAgent.onEvent(getContext(), "bookshelf_filter");//书架-筛选
            } else {
                CollectFragment collectFragment = (CollectFragment) getFragemtn(adapter.getFragmentManager(), R.id.view_book_pager, 0);
                new PopBookShelfFilter().screenPopWindow(v, getActivity(), collectFragment.getScreenResponse(),
                        ids -> {
                            collectFragment.setScreenResponse(ids);
                        });
            }
        } else if (v.getId() == R.id.tv_bianji) {
            // The manager screen opens on the collection page's currently selected tab, passing
            // both its value and its name.
            CollectFragment collectFragment = (CollectFragment) getFragemtn(adapter.getFragmentManager(), R.id.view_book_pager, 0);
            Intent intent = new Intent(getActivity(), BookManageActivity.class);
            intent.putExtra("book_tab", collectFragment.getSelectTab());
            intent.putExtra("book_tab_name", collectFragment.getSelectTabName());
            startActivity(intent);
            MobclickAgent.onEvent(getContext(), "bookshelf_edit");//书架-编辑
        }
    }

    /**
     * Builds the tag "android:switcher:<pager id>:<position>", the form FragmentPagerAdapter gives
     * its pages. findFragmentByTag returns null when no fragment with that tag has been added to
     * the manager.
     */
    public Fragment getFragemtn(FragmentManager manager, int id, long i) {
        Fragment fragment = manager.findFragmentByTag("android:switcher:" + id + ":" + i);
        return fragment;
    }

    public void todayReadingTime(TextView view) {
        Bizz.todayReadingTime(new FFNetWorkCallBack<IntResponse>() {
            @Override
            public void onSuccess(IntResponse data) {
                if (data.getCode() == 200) {
                    // The value is treated as minutes. 135 becomes 2 hours 15 minutes. Exactly 60
                    // is not above the threshold, so it shows as 60 minutes.
                    if (data.getValue() > 60) {
                        tv_readtime.setText("今日阅读时长：" + data.getValue() / 60 + "小时" + data.getValue() % 60 + "分钟");
                    } else {
                        tv_readtime.setText("今日阅读时长：" + data.getValue() + "分钟");
                    }
                }
            }

            @Override
            public boolean onFail(IntResponse errorMsg) {
                return false;
            }
        });
    }
}
