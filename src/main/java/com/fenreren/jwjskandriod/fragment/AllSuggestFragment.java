/*
 * Builds the recommendation page: a strip of new-user recommended books, a member status banner, a
 * row of tag buttons, and a paged list of interest-matched books under a pull-to-refresh view.
 * onCreateView wires the refresh view and adapter, then calls afterCreateCount, getUserProfile and
 * postListDate. The tag response from postListDate builds the radio buttons in setTabList, which
 * issues the first postDate. Refreshes, load-more, tag clicks, the interest popup and the
 * "goto_search_by_selected" event all funnel into postDate, and share the offset state pageRandom,
 * page, pageRefresh and ifRefresh.
 */
package com.fenreren.jwjskandriod.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.BookDetailsActivity;
import com.fenreren.jwjskandriod.activity.MainActivity;
import com.fenreren.jwjskandriod.activity.MoreBookActivity;
import com.fenreren.jwjskandriod.activity.VipInfoActivity;
import com.fenreren.jwjskandriod.adapter.AllSuggestViewHolder;
import com.fenreren.jwjskandriod.base.livedatabus.LiveDataBus;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.framework.utils.FFUtils;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.BookCountResponse;
import com.fenreren.jwjskandriod.model.BookResponse;
import com.fenreren.jwjskandriod.model.ListUserBookRequest;
import com.fenreren.jwjskandriod.model.TagListResopnse;
import com.fenreren.jwjskandriod.model.UserProfileResponse;
import com.fenreren.jwjskandriod.model.UserRecomBook;
import com.fenreren.jwjskandriod.my.data.UserInfoBg;
import com.fenreren.jwjskandriod.readActivity.utils.StringUtils;
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration;
import com.fenreren.jwjskandriod.widget.PopInterest;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Hosts the recommendation screen and owns both the paging state and the request object that
 * postDate sends.
 */
public class AllSuggestFragment extends Fragment implements View.OnClickListener {

    /**
     * Cached root view: onCreateView inflates and wires everything only while this is null, so a
     * later call returns the same view without registering listeners or requests again.
     */
    private View view;
    TabLayout tab_other_more;
    RadioGroup tab_otherstack_layout;
    RecyclerView rv_space;
    TextView tv_title_more;
    /**
     * Tag entries in button order; index 0 is always the local "不限" entry with an empty id, so a
     * RadioButton's child index equals its index here.
     */
    private List<TagListResopnse.DataBean> tags = new ArrayList<>();
    private XRefreshView refreshView;
    private InfoSuggestAdapter adapter;
    /**
     * Static so the last refresh time survives a new fragment instance and is fed back through
     * restoreLastRefreshTime when the view is built.
     */
    public static long lastRefreshTime;
    TextView tv_username;
    TextView tv_details;
    ConstraintLayout cl_my_one;
    ConstraintLayout cl_my_two;
    TextView tv_other_vip;
    TextView tv_vipc;
    ImageView img_viptrue;
    ImageView img_vipicon;
    ImageView img_vip_icon;
    ConstraintLayout cl_two;
    LinearLayout ll_one;
    /**
     * Id of the chosen tag; an empty value means the "不限" button, and postDate then falls back to
     * the saved interest tags.
     */
    String mSelectTab;
    /**
     * Current list query; postDate overwrites its tag ids and offset in place before each request.
     */
    ListUserBookRequest mRequest;
    LinearLayout ll_newuser;
    LinearLayout ll_title_g;
    TextView tv_moth;
    TextView tv_time;
    /**
     * 随机起始页码
     */
    private int pageRandom;
    /**
     * 是否正在刷新
     */
    private boolean ifRefresh = false;
    /**
     * 刷新进入的页码
     */
    private int pageRefresh;
    /**
     * Start offsets from listUserInterestBookCount; each pull-to-refresh takes and removes the
     * first entry, and the list is fetched again once it runs out.
     */
    private List<Integer> countList = new ArrayList<>();
    /**
     * Load-more counter added on top of pageRandom; it is reset to 0 whenever the start offset
     * changes.
     */
    private int page;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_allsuggest, container, false);
            tab_other_more = view.findViewById(R.id.tab_other_more);
            tab_otherstack_layout = view.findViewById(R.id.tab_otherstack_layout);
            tv_title_more = view.findViewById(R.id.tv_title_more);
            rv_space = view.findViewById(R.id.view_otherstack_pager);
            tv_username = view.findViewById(R.id.tv_username);
            ll_one = view.findViewById(R.id.ll_one);
            cl_two = view.findViewById(R.id.cl_two);
            tv_moth = view.findViewById(R.id.tv_moth);
            tv_time = view.findViewById(R.id.tv_time);
            tv_other_vip = view.findViewById(R.id.tv_other_vip);
            tv_vipc = view.findViewById(R.id.tv_vipc);
            img_viptrue = view.findViewById(R.id.img_viptrue);
            img_vipicon = view.findViewById(R.id.img_vipicon1);
            img_vip_icon = view.findViewById(R.id.img_vip_icon);
            tv_details = view.findViewById(R.id.tv_details);
            cl_my_one = view.findViewById(R.id.cl_my_one);
            cl_my_two = view.findViewById(R.id.cl_my_two);
            ll_newuser = view.findViewById(R.id.ll_newuser);
            ll_title_g = view.findViewById(R.id.ll_title_g);
            refreshView = view.findViewById(R.id.allsuggest_view);
            tv_title_more.setOnClickListener(this);
            tv_details.setOnClickListener(this);
            cl_my_one.setOnClickListener(this);
            cl_my_two.setOnClickListener(this);
            ll_title_g.setOnClickListener(this);
            // 设置是否可以下拉刷新
            refreshView.setPinnedTime(1000);
            refreshView.setMoveForHorizontal(true);
            refreshView.setPullRefreshEnable(true);
            refreshView.setPullLoadEnable(true);
            refreshView.setAutoLoadMore(true);
            refreshView.enableReleaseToLoadMore(true);
            refreshView.enableRecyclerViewPullUp(true);
            refreshView.enablePullUpWhenLoadCompleted(true);
            // nextInt(10) yields 0..9, so the first random start offset is 1..10.
            pageRandom = new Random().nextInt(10) + 1;
            refreshView.restoreLastRefreshTime(lastRefreshTime);
            rv_space.setLayoutManager(new LinearLayoutManager(getActivity())); //设置布局管理器
            LinearLayouDecoration tagItemDecoration = new LinearLayouDecoration(getActivity(), 2, R.dimen.border18, R.color.transparent);
            rv_space.addItemDecoration(tagItemDecoration);
            rv_space.getItemAnimator().setChangeDuration(0);
            // Replaces the manager set just above with one that refuses vertical scrolling, so the
            // list itself does not scroll and only the enclosing refresh view moves.
            rv_space.setLayoutManager(new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            adapter = new InfoSuggestAdapter(getActivity());
            rv_space.setAdapter(adapter);
            // Saved interest filter as JSON; with none saved, the query starts with limit 10 and
            // offset 0.
            String json = PreUtils.getString("Interest_Hobby", "");
            if (StringUtils.isEmpty(json)) {
                mRequest = new ListUserBookRequest();
                mRequest.setLimit(10);
                mRequest.setOffset(0);
            } else {
                mRequest = JSON.parseObject(json, ListUserBookRequest.class);
            }
            // 下拉刷新与上拉加载
            refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
                @Override
                public void onRefresh(boolean isFromUser) {
                    ifRefresh = true;
                    // countList may be null, because afterCreateCount stores the response data as
                    // is; an empty list makes the refresh fetch new offsets first.
                    if (countList != null && countList.size() > 0) {
                        pageRefresh = countList.get(0);
                        // Load-more continues from the offset this refresh loads.
                        pageRandom = pageRefresh;
                        page = 0;
                        getUserProfile();
                        postListDate();
                        // The entry is removed after use, so the next refresh takes the following
                        // offset. For example, [20, 40] gives 20 on this refresh and 40 on the
                        // next.
                        countList.remove(0);
                    } else {
                        afterCreateCount(true);
                    }
                }

                @Override
                public void onLoadMore(boolean isSilence) {
                    super.onLoadMore(isSilence);
                    ifRefresh = false;
                    page++;
                    // The offset steps by 10 from the random start. For example, pageRandom 7 and
                    // page 2 gives offset 27. The page counter is reset to 0 where a tag or
                    // interest set changes, and on a refresh, which moves the start to its offset.
                    postDate(page * 10 + pageRandom, mRequest);
                }
            });
            // With false, this only fills countList for later refreshes; the first page of books
            // arrives through postListDate, listTag and setTabList.
            afterCreateCount(false);

            getUserProfile();
            postListDate();
            // This builds a request from the saved preference, makes it the current request and
            // resets page. The new random start makes the result replace the list.
            LiveEventBus.get("goto_search_by_selected", Integer.class).observe(this, integer -> {
                String json1 = PreUtils.getString("Interest_Hobby", "");
                ListUserBookRequest request = new ListUserBookRequest();
                if (StringUtils.isEmpty(json1)) {
                    request.setLimit(10);
                    request.setOffset(0);
                } else {
                    request = JSON.parseObject(json1, ListUserBookRequest.class);
                }
                // 刷新后重新开始拿数据
                pageRandom = new Random().nextInt(10) + 1;
                // mSelectTab is left as is, so if a tag button is chosen, postDate replaces this
                // request's tag ids with that one tag.
                mRequest = request;
                page = 0;
                postDate(pageRandom, mRequest);
            });
        }
        return view;
    }

    /**
     * Fetches the list of refresh start offsets, passing the child-mode switch from preferences.
     * With ifLoadNextApi true, it is the fallback of a pull-to-refresh and runs the same loading
     * steps as onRefresh on the first fetched offset.
     */
    private void afterCreateCount(boolean ifLoadNextApi) {
        boolean mode = PreUtils.getBoolean("QING_switch", false);
        Bizz.listUserInterestBookCount(new FFNetWorkCallBack<BookCountResponse>() {
            @Override
            public void onSuccess(BookCountResponse bookResponse) {
                if (bookResponse.getCode() == 200) {
                    countList = bookResponse.getData();
                    if (ifLoadNextApi && countList != null && !countList.isEmpty()) {
                        pageRefresh = countList.get(0);
                        pageRandom = pageRefresh;
                        page = 0;
                        getUserProfile();
                        postListDate();
                        countList.remove(0);
                        return;
                    }
                }
                // Reached on a non-200 code and on a 200 reply with nothing to load; onFail ends
                // the refresh animation only in the refresh case, so the initial call does nothing
                // here.
                onFail(bookResponse);
            }

            @Override
            public boolean onFail(BookCountResponse bookResponse) {
                if (ifLoadNextApi) {
                    refreshView.stopRefresh();
                }
                return false;
            }
        }, JSONObject.parseObject("{\"offset\":0,\"isChildMode\":" + mode + ",\"limit\":10}"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Observers from an earlier resume are removed first, so repeated resumes keep a single
        // background listener instead of stacking them.
        LiveDataBus.get().with("data_bus_key_background", String.class).removeObservers(this);
        LiveDataBus.get()
                .with("data_bus_key_background", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // The posted value must be an integer string: 4 uses the theme drawable
                        // when background_rid4 is set, while 0, 2 and 1 pick built-in images; any
                        // other value leaves the background unchanged.
                        if (Integer.parseInt(s) == 4) {
                            if (UserInfoBg.INSTANCE.getBackground_rid4() != null) {
                                ll_newuser.setBackground(UserInfoBg.INSTANCE.getThemeDrawable("back_1"));
                            }
                        } else if (Integer.parseInt(s) == 0) {
                            ll_newuser.setBackgroundResource(R.mipmap.new_bg_one);
                        } else if (Integer.parseInt(s) == 2) {
                            ll_newuser.setBackgroundResource(R.mipmap.new_bg_two);
                        } else if (Integer.parseInt(s) == 1) {
                            ll_newuser.setBackgroundResource(R.mipmap.new_bg_three);
                        }
                    }
                });
        // Applies the stored "app_bg" choice at once, because the bus listener only reacts to
        // later changes; for 4 without a theme drawable it falls back to the first built-in image.
        if (PreUtils.getInt("app_bg", 0) == 0) {
            ll_newuser.setBackgroundResource(R.mipmap.new_bg_one);
        } else if (PreUtils.getInt("app_bg", 0) == 2) {
            ll_newuser.setBackgroundResource(R.mipmap.new_bg_two);
        } else if (PreUtils.getInt("app_bg", 0) == 1) {
            ll_newuser.setBackgroundResource(R.mipmap.new_bg_three);
        } else if (PreUtils.getInt("app_bg", 0) == 4) {
            if (UserInfoBg.INSTANCE.getThemeDrawable("back_1") != null)
                ll_newuser.setBackground(UserInfoBg.INSTANCE.getThemeDrawable("back_1"));
            else
                ll_newuser.setBackgroundResource(R.mipmap.new_bg_one);
        }
        // Both analytics events are counted on every resume, not just on the first display.
        MobclickAgent.onEvent(getContext(), "tuijian_new");
        MobclickAgent.onEvent(getContext(), "tuijian_guess");
    }

    /**
     * Loads the user profile, copies the background and theme ids into UserInfoBg, then fills the
     * member banner. Failures are ignored and leave the banner as it was.
     */
    public void getUserProfile() {
        Bizz.getUserProfile(new FFNetWorkCallBack<UserProfileResponse>() {
            @Override
            public void onSuccess(UserProfileResponse userProfileResponse) {
                if (userProfileResponse.getCode() == 200) {
                    UserInfoBg.INSTANCE.setBackground_rid(userProfileResponse.getData().getBackground());
                    UserInfoBg.INSTANCE.setBackground_rid2(userProfileResponse.getData().getBackground2());
                    UserInfoBg.INSTANCE.setBackground_rid3(userProfileResponse.getData().getBackground3());
                    UserInfoBg.INSTANCE.setBackground_rid4(userProfileResponse.getData().getBackground4());
                    UserInfoBg.INSTANCE.setBackground_box_d_rid(userProfileResponse.getData().getBackgroundBox());
                    UserInfoBg.INSTANCE.setTheme_read_rid(userProfileResponse.getData().getTheme());
                    UserProfileResponse.DataBean.MonthSubscribeInfoBean monthBean = userProfileResponse.getData().getMonthSubscribeInfo();
                    UserProfileResponse.DataBean.VipInfoBean vipBean = userProfileResponse.getData().getVipInfo();
                    // The banner is chosen from three flags (monthly subscription, new-user gift,
                    // VIP). Monthly plus VIP shows the two-expiry layout ll_one; VIP alone or
                    // monthly alone shows the single card cl_two. Combinations no branch matches,
                    // such as a gift without VIP, leave the views unchanged.
                    if (monthBean.isIsMonthSubscribe() && vipBean.isIsNewUserGift() && vipBean.isIsVip()) {
                        tv_username.setText("欢迎您，亲爱的" + userProfileResponse.getData().getNickname() + "送您好礼助力阅读");
                        ll_one.setVisibility(View.VISIBLE);
                        cl_two.setVisibility(View.GONE);
                        img_vip_icon.setVisibility(View.GONE);
                        tv_time.setText("还剩" + FFUtils.getBetweenTimeDay(vipBean.getExpiredTime()) + "天");
                        tv_moth.setText("还剩" + FFUtils.getBetweenTimeDay(monthBean.getExpiredTime()) + "天");
                    } else if (monthBean.isIsMonthSubscribe() && !vipBean.isIsNewUserGift() && vipBean.isIsVip()) {
                        tv_username.setText("欢迎您，亲爱的" + userProfileResponse.getData().getNickname());
                        ll_one.setVisibility(View.VISIBLE);
                        cl_two.setVisibility(View.GONE);
                        img_vip_icon.setVisibility(View.GONE);
                        tv_time.setText("还剩" + FFUtils.getBetweenTimeDay(vipBean.getExpiredTime()) + "天");
                        tv_moth.setText("还剩" + FFUtils.getBetweenTimeDay(monthBean.getExpiredTime()) + "天");
                    } else if (vipBean.isIsVip() && vipBean.isIsNewUserGift() && !monthBean.isIsMonthSubscribe()) {
                        ll_one.setVisibility(View.GONE);
                        img_vipicon.setVisibility(View.GONE);
                        img_vip_icon.setVisibility(View.GONE);
                        cl_two.setVisibility(View.VISIBLE);
                        img_viptrue.setVisibility(View.VISIBLE);
                        tv_username.setText("欢迎您，亲爱的" + userProfileResponse.getData().getNickname() + "送您好礼助力阅读");
                        tv_other_vip.setText("有效期" + FFUtils.stringToDate(String.valueOf(vipBean.getExpiredTime())) + "  还剩" + FFUtils.getBetweenTimeDay(vipBean.getExpiredTime()) + "天");
                        tv_vipc.setText("VIP购书六折，专享装扮");
                    } else if (vipBean.isIsVip() && !vipBean.isIsNewUserGift() && !monthBean.isIsMonthSubscribe()) {
                        ll_one.setVisibility(View.GONE);
                        img_vipicon.setVisibility(View.GONE);
                        img_vip_icon.setVisibility(View.GONE);
                        cl_two.setVisibility(View.VISIBLE);
                        img_viptrue.setVisibility(View.VISIBLE);
                        tv_username.setText("欢迎您，亲爱的" + userProfileResponse.getData().getNickname());
                        tv_other_vip.setText("有效期" + FFUtils.stringToDate(String.valueOf(vipBean.getExpiredTime())) + "  还剩" + FFUtils.getBetweenTimeDay(vipBean.getExpiredTime()) + "天");
                        tv_vipc.setText("VIP购书六折，专享装扮");
                    } else if (!vipBean.isIsVip() && !vipBean.isIsNewUserGift() && monthBean.isIsMonthSubscribe()) {
                        img_viptrue.setVisibility(View.GONE);
                        ll_one.setVisibility(View.GONE);
                        img_vipicon.setVisibility(View.GONE);
                        img_vip_icon.setVisibility(View.GONE);
                        cl_two.setVisibility(View.VISIBLE);
                        tv_username.setText("欢迎您，亲爱的" + userProfileResponse.getData().getNickname());
                        tv_other_vip.setText("万本包月书免费读");
                        tv_vipc.setText("有效期" + FFUtils.stringToDate(String.valueOf(monthBean.getExpiredTime())) + "  还剩" + FFUtils.getBetweenTimeDay(monthBean.getExpiredTime()) + "天");
                    } else if (!PreUtils.getBoolean("tourist", false) && !vipBean.isIsVip() && !vipBean.isIsNewUserGift() && !monthBean.isIsMonthSubscribe()) {
                        // Only non-tourist users with no VIP, gift or subscription reach this
                        // branch; it shows the VIP icon and the remaining spend computed by
                        // StUtils.percentage.
                        img_viptrue.setVisibility(View.GONE);
                        ll_one.setVisibility(View.GONE);
                        cl_two.setVisibility(View.VISIBLE);
                        img_vipicon.setVisibility(View.GONE);
                        img_vip_icon.setVisibility(View.VISIBLE);
                        tv_username.setText("欢迎您，亲爱的" + userProfileResponse.getData().getNickname());
                        tv_other_vip.setText("再消费" + StUtils.percentage(vipBean.getDistanceMoney()) + "元，尊享VIP特权");
                        tv_vipc.setText("30天累计消费10元，成为VIP，购书六折，专享装扮");
                    }
                }
            }

            @Override
            public boolean onFail(UserProfileResponse userProfileResponse) {
                return false;
            }
        }, true);
    }

    /**
     * Sends two independent requests: new-user recommendations, which end the pull-to-refresh
     * animation, and the tag list, which rebuilds the tag buttons and so triggers the book list
     * load.
     */
    public void postListDate() {
        Bizz.listNewUserRecommendBook(10, new FFNetWorkCallBack<UserRecomBook>() {
            @Override
            public void onSuccess(UserRecomBook allBook) {
                // A reply that comes after the fragment left its screen is dropped.
                if (getActivity() == null) return;
                if (allBook.getCode() == 200) {
                    // Only a successful new-user recommendation response records the refresh time.
                    // Any answer ends the refresh animation.
                    refreshView.stopRefresh();
                    lastRefreshTime = refreshView.getLastRefreshTime();
                    setTabs(tab_other_more, getLayoutInflater(), allBook.getData());
                } else {
                    refreshView.stopRefresh();
                }
            }

            @Override
            public boolean onFail(UserRecomBook allBook) {
                refreshView.stopRefresh();
                return false;
            }
        });
        Bizz.listTag(new FFNetWorkCallBack<TagListResopnse>() {
            @Override
            public void onSuccess(TagListResopnse allBook) {
                // A reply that comes after the fragment left its screen is dropped.
                if (getActivity() == null) return;
                if (allBook.getCode() == 200) {
                    // Puts a local "不限" entry with an empty id in front of the server tags;
                    // setTabList checks it first, and the empty id makes postDate use the saved
                    // interests.
                    TagListResopnse.DataBean dataBean = new TagListResopnse.DataBean();
                    dataBean.setName("不限");
                    dataBean.setTagId("");
                    tags.clear();
                    tags.add(dataBean);
                    tags.addAll(allBook.getData());
                    // Rebuilding the buttons resets mSelectTab to the first entry, so each tag
                    // reload, including every refresh, drops an earlier tag choice.
                    setTabList(tab_otherstack_layout, tags);
                }
            }

            @Override
            public boolean onFail(TagListResopnse allBook) {
                return false;
            }
        });
    }

    /**
     * Rebuilds the horizontal strip with one custom tab per recommended book; tapping a tab opens
     * that book's details.
     */
    private void setTabs(TabLayout tablayout, LayoutInflater
            inflater, List<UserRecomBook.DataBean> list) {
        tablayout.removeAllTabs();
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = tablayout.newTab();
            View view = inflater.inflate(R.layout.allsuggest_item_book, null);
            tab.setCustomView(view);
            ImageView img_icon = view.findViewById(R.id.img_grid_book);
            TextView txt_title = view.findViewById(R.id.txt_grid_book);
            // An image loading error is only logged, so the title is still set and the tab is
            // still added.
            try {
                FFImageLoader.setImage(getContext(), img_icon, list.get(i).getCoverImgUrl(), list.get(i).getOptionUrl(), list.get(i).getBookId(), true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            txt_title.setText(list.get(i).getName());
            // The loop index is copied into a local so the click lambda can capture which book it
            // opens.
            int j = i;
            view.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), BookDetailsActivity.class);
                intent.putExtra("bookId", list.get(j).getBookId());
                startActivity(intent);
                MobclickAgent.onEvent(getContext(), "tuijian_new_click");
            });
            tablayout.addTab(tab);
        }
    }

    /**
     * 根据得到的兴趣tag重新置默认选项
     */
    private void updateTagStatus() {
        // checkedIndex stays 0 when the request has no tag ids; otherwise it is the position of
        // the first request tag in tags, or -1 when no entry matches. For example, tagIds ["x"]
        // with tags[2] holding id "x" gives 2.
        int checkedIndex = 0;
        if (mRequest.getTagIds() != null && !mRequest.getTagIds().isEmpty()) {
            String tagId = mRequest.getTagIds().get(0);
            checkedIndex = -1;
            for (int z = 0; checkedIndex == -1 && z < tags.size(); z++) {
                if (tagId.equals(tags.get(z).getTagId()))
                    checkedIndex = z;
            }
        }
        // With -1, every button is unchecked and mSelectTab keeps its value; a match sets
        // mSelectTab to that tag's id.
        for (int i = 0; i < tab_otherstack_layout.getChildCount(); i++) {
            View v = tab_otherstack_layout.getChildAt(i);
            if (v instanceof RadioButton) {
                RadioButton tag = (RadioButton) v;
                if (i == checkedIndex) {
                    tag.setChecked(true);
                    mSelectTab = tags.get(i).getTagId();
                } else {
                    tag.setChecked(false);
                }
            }
        }
    }

    // 设置展示的tag
    private void setTabList(RadioGroup tab_otherstack_layout, List<TagListResopnse.DataBean> listTag) {
        // Clears and recreates the tag buttons, then sends the first list request, so this is
        // where every initial or refreshed book list begins.
        tab_otherstack_layout.removeAllViews();
        for (int i = 0; i < listTag.size(); i++) {
            RadioButton btnRb = (RadioButton) View.inflate(requireContext(), R.layout.suggest_tag_item, null);
            // The view id is the list index, which keeps RadioGroup child positions aligned with
            // listTag.
            btnRb.setId(i);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, FFUtils.getPx(26.0F));
            layoutParams.setMargins(10, 0, 0, 0);
            btnRb.setLayoutParams(layoutParams);
            // The first button starts checked, so a freshly built row always selects listTag[0],
            // normally "不限".
            if (i == 0) {
                btnRb.setChecked(true);
                mSelectTab = listTag.get(i).getTagId();
            }
            btnRb.setText(listTag.get(i).getName());
            tab_otherstack_layout.addView(btnRb);
            int j = i;
            // A tag tap picks a new random start and resets page, so the reply replaces the list
            // because its offset equals pageRandom.
            btnRb.setOnClickListener(v -> {
                mSelectTab = listTag.get(j).getTagId();
                // 切换tab后重新开始拿数据
                pageRandom = new Random().nextInt(10) + 1;
                page = 0;
                postDate(pageRandom, mRequest);
                MobclickAgent.onEvent(getContext(), "tuijian_guess_tag_click");
            });
        }
        // During a refresh the server-given offset is used; since onRefresh has set pageRandom to
        // the same value, the reply still replaces the list.
        if (ifRefresh) {
            postDate(pageRefresh, mRequest);
        } else {
            postDate(pageRandom, mRequest);
        }
    }

    /**
     * Adapter for the interest book list, backed by a growing list that postDate either replaces
     * or appends to.
     */
    public class InfoSuggestAdapter extends BaseRecyclerAdapter<AllSuggestViewHolder> {

        private final List<BookResponse.DataBean> mData;
        private final Context context;

        public InfoSuggestAdapter(Context context) {
            this.mData = new ArrayList<>();
            this.context = context;
        }

        /**
         * A null page is ignored; otherwise items are appended and the whole list is redrawn.
         */
        public void addData(List<BookResponse.DataBean> data) {
            if (data != null) {
                mData.addAll(data);
                notifyDataSetChanged();
            }
        }

        /**
         * Clearing first makes setData a full replacement; a null argument leaves the list empty.
         */
        public void setData(List<BookResponse.DataBean> allBook) {
            this.mData.clear();
            addData(allBook);
        }

        @Override
        public AllSuggestViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View view = LayoutInflater.from(context).inflate(R.layout.allsuggest_item_list, parent, false);
            AllSuggestViewHolder myItemHolder = new AllSuggestViewHolder(view);
            // Holders are not recycled, and getAdapterItemViewType returns the position, so every
            // row keeps its own view type and holder.
            myItemHolder.setIsRecyclable(false);
            return myItemHolder;
        }

        @Override
        public AllSuggestViewHolder getViewHolder(View view) {
            return new AllSuggestViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AllSuggestViewHolder holder, int position, boolean isItem) {
            holder.tv_bookname_allsuggest.setText(mData.get(position).getName());
            holder.tv_book_allsuggest.setText(StUtils.reBlank(mData.get(position).getBookIntro()));
            holder.tv_allsuggest_tab.setText(mData.get(position).getChannlname());
            holder.tv_book_author.setText(mData.get(position).getAuthor());
            FFImageLoader.setImage(getContext(), holder.img_allsuggest_item, mData.get(position).getCoverImgUrl(), mData.get(position).getOptionUrl(), mData.get(position).getBookId(), true);
            // The listener captures the bound position, which stays valid because holders are
            // never reused for other rows.
            holder.cl_allsuggest.setOnClickListener(view -> {
                Intent intent = new Intent(getActivity(), BookDetailsActivity.class);
                intent.putExtra("bookId", mData.get(position).getBookId());
                startActivity(intent);
                MobclickAgent.onEvent(getContext(), "tuijian_guess_cell_click");
            });
        }

        @Override
        public int getAdapterItemCount() {
            return mData.size();
        }

        @Override
        public int getAdapterItemViewType(int position) {
            return position;
        }
    }

    /**
     * Sends the interest book query at the given offset. The callback chooses between replacing
     * and appending by comparing that offset with pageRandom, and uses ifRefresh for the refresh
     * case.
     */
    public void postDate(int offset, ListUserBookRequest mRequest) {
        // This local list shadows the tags field. An empty mSelectTab (the "不限" entry) sends the
        // tag ids of the saved interests, not a tag selected before.
        List<String> tags = new ArrayList<>();
        if (!StUtils.isEmpty(mSelectTab)) {
            tags.add(mSelectTab);
            mRequest.setTagIds(tags);
        } else {
            mRequest.setTagIds(JSON.parseObject(PreUtils.getString("Interest_Hobby", "{}"), ListUserBookRequest.class).getTagIds());
        }
        // The offset is written into the shared request object, so later calls keep the last sent
        // offset until they set their own.
        mRequest.setOffset(offset);

        Bizz.listUserInterestBook(new FFNetWorkCallBack<BookResponse>() {
            @Override
            public void onSuccess(BookResponse bookResponse) {
                // The stored refresh time is updated on any server reply, whatever its code.
                lastRefreshTime = refreshView.getLastRefreshTime();
                if (bookResponse.getCode() == 200) {
                    // An empty or null page marks loading complete. The refresh and first-page
                    // branches below set the flag again from the same test.
                    if (bookResponse.getData() == null || bookResponse.getData().size() <= 0) {
                        //停止加载事件
                        refreshView.setLoadComplete(true);
                    }
                    // 非下拉刷新延续随机的页，下拉刷新使用afterCreateCount下发的页
                    if (ifRefresh) {
                        refreshView.setLoadComplete(bookResponse.getData() == null || bookResponse.getData().size() <= 0);
                        adapter.setData(bookResponse.getData());
                    } else {
                        // Load-more offsets are page * 10 + pageRandom with page of at least 1, so
                        // they never equal pageRandom, and this test alone decides replace versus
                        // append. For example, pageRandom 3 gives a first page at offset 3
                        // (replace) and later pages at 13, 23 (append).
                        if (offset == pageRandom) {
                            refreshView.setLoadComplete(bookResponse.getData() == null || bookResponse.getData().size() <= 0);
                            adapter.setData(bookResponse.getData());
                        } else {
                            refreshView.stopLoadMore();
                            adapter.addData(bookResponse.getData());
                        }
                    }
                } else {
                    onFail(bookResponse);
                }
            }

            @Override
            public boolean onFail(BookResponse bookResponse) {
                // Only a failed load-more page is rolled back; page is decremented so the next
                // load-more asks again for the same offset. For example, page 2 failing returns
                // page to 1, and the next pull asks for page 2 again.
                if (!ifRefresh && offset != pageRandom) {
                    refreshView.stopLoadMore();
                    page--;
                }
                return false;
            }

        }, (JSONObject) JSON.toJSON(mRequest));
    }

    /**
     * Routes taps on the banner and header views: the "more" link, the details link, the two
     * member cards and the interest popup trigger.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_title_more) {
            Intent intent = new Intent(getActivity(), MoreBookActivity.class);
            intent.putExtra("MORE_Url", Url.listNewUserRecommendBook);
            intent.putExtra("MORE_Name", "新用户专享书籍推荐");
            intent.putExtra("MORE_Key", "no");
            startActivity(intent);
            MobclickAgent.onEvent(getContext(), "tuijian_new_more_click");
        } else if (view.getId() == R.id.tv_details) {
            // The details link and the second card do not navigate here; they broadcast actions
            // defined by MainActivity.
            Intent intent = new Intent();
            intent.setAction(MainActivity.RefreshMy);
            getActivity().sendBroadcast(intent);
        } else if (view.getId() == R.id.cl_my_one) {
            startActivity(new Intent(getActivity(), VipInfoActivity.class));
        } else if (view.getId() == R.id.cl_my_two) {
            Intent intent = new Intent();
            intent.setAction(MainActivity.RefreshStack);
            getActivity().sendBroadcast(intent);
        } else if (view.getId() == R.id.ll_title_g) {
            // The lambda's mRequest parameter shadows the field, so this.mRequest is assigned
            // explicitly; the popup gets the current tag so it can show it.
            new PopInterest().interestPopWindow(false, view, getActivity(), mSelectTab, mRequest -> {
                this.mRequest = mRequest;
                page = 0;
                // A new filter first selects the "不限" button and clears mSelectTab; if the first
                // child is missing, the cast or setChecked throws and the callback returns without
                // loading.
                if (mRequest != null) {
                    RadioButton radioButton;
                    try {
                        //如果选中书籍不属于选项中的，默认选中所有书籍
                        radioButton = (RadioButton) tab_otherstack_layout.getChildAt(0);
                        radioButton.setChecked(true);
                        mSelectTab = "";
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // Re-checks the button that matches the new request's first tag, overriding the
                // "不限" default; with no match, no button stays checked and mSelectTab remains
                // empty.
                updateTagStatus();
                // 切换tab后重新开始拿数据
                pageRandom = new Random().nextInt(10) + 1;
                // A new random start with page 0 makes the reply replace the list.
                postDate(pageRandom, this.mRequest);
            });
            // send pv
            MobclickAgent.onEvent(getContext(), "tuijian_guess_change_click");
        }

    }
}
