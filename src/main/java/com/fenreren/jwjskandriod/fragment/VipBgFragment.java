/*
 * Shows a vertical list of home-page background choices and saves the one the user picks. When the
 * view is first built, afterCreate fetches the user profile and stores its background fields in
 * UserInfoBg.INSTANCE. It then fetches the HOME_BG catalogue and fills mList with the server
 * entries followed by the built-in ones, marking as selected the entry whose id equals the stored
 * background. The adapter holds the same item objects, so a tap in the list changes the select
 * flags that the use button later reads from mList. The use button sends the selected id through
 * VipInfoActivity.updateUserProfile and, on success, fetches the profile again to refresh
 * UserInfoBg.
 */
package com.fenreren.jwjskandriod.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.MyLife;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.VipInfoActivity;
import com.fenreren.jwjskandriod.adapter.VipBgViewHolder;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.model.BookBackGroundResponse;
import com.fenreren.jwjskandriod.model.NewBookBgResponse;
import com.fenreren.jwjskandriod.model.UserProfileResponse;
import com.fenreren.jwjskandriod.model.request.UserProfileRequest;
import com.fenreren.jwjskandriod.my.data.UserInfoBg;
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Must be hosted by a VipInfoActivity, because onCreateView casts the activity to that type and
 * the use button calls its updateUserProfile.
 */
public class VipBgFragment extends Fragment {


    /**
     * Kept after the first inflate so later onCreateView calls return it instead of inflating,
     * wiring and fetching again.
     */
    private View view;

    private TextView tv_use;
    private RecyclerView rv_space;
    private VipBgAdapter adapter;
    private VipInfoActivity mActivity;
    /**
     * Server choices first, then built-in ones; the adapter holds the same item objects, so select
     * flags set by taps in the list show up here.
     */
    private final List<NewBookBgResponse> mList = new ArrayList<>();


    public VipBgFragment(){

    }

    /**
     * Both arguments are ignored; the fragment ends up in the same state as with the no-argument
     * constructor.
     */
    public VipBgFragment(String user_url, String num){

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup runs only on the first call; later calls return the cached view, so the profile
        // and catalogue requests are not sent again.
        if (view == null) {
            mActivity = (VipInfoActivity) getActivity();
            view = inflater.inflate(R.layout.fragment_viphead, container, false);
            setViewId();
            setListener();
        }
        return view;
    }

    /**
     * Needs view to be inflated already, and must run before setListener, which uses rv_space and
     * tv_use.
     */
    public void setViewId() {
        tv_use = view.findViewById(R.id.tv_use);
        rv_space = view.findViewById(R.id.rv_rechargeinfo);
        // With nested scrolling off, the list does not take part in nested scrolling with a
        // scrolling parent.
        rv_space.setNestedScrollingEnabled(false);
        rv_space.setFocusable(false);
        rv_space.setLayoutManager(new LinearLayoutManager(getActivity()));
         rv_space.addItemDecoration(new LinearLayouDecoration(getActivity(), 2, R.dimen.border, R.color.transparent));
    }

    /**
     * The adapter is attached before afterCreate because the catalogue callback hands its result
     * to adapter.setData.
     */
    public void setListener() {
        //去除实现的刷新动画
        rv_space.getItemAnimator().setChangeDuration(0);
        adapter = new VipBgAdapter(getActivity());
        rv_space.setAdapter(adapter);
        afterCreate();
        getVipDistance();
        // Walks mList for selected entries; a tap in the list leaves exactly one selected, so
        // normally one request goes out. A VIP-only entry is skipped with a toast while
        // MyLife.userIsVip is false, and no request is sent for it.
        tv_use.setOnClickListener(view -> {

            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).isSelect()) {
                    if (mList.get(i).isVip() && !MyLife.userIsVip) {
                        FFApplication.showToast("当前还不是VIP，暂时不能使用VIP功能");
                        continue;
                    }
                    // 修改主页背景
                    UserProfileRequest request = new UserProfileRequest();
                    // The id is the image URL for server entries, or the UserInfoBg BACKGROUND
                    // value for built-in ones.
                    request.setBackground(mList.get(i).getId());
                    mActivity.updateUserProfile(request, new FFNetWorkCallBack<UserProfileResponse>() {
                        @Override
                        public void onSuccess(UserProfileResponse response) {
                            // After the server accepts the change, the profile is read back so
                            // UserInfoBg holds the values the server now stores rather than the
                            // local pick.
                            Bizz.getUserProfile(new FFNetWorkCallBack<UserProfileResponse>(){
                                @Override
                                public void onSuccess(UserProfileResponse response) {
                                    UserInfoBg.INSTANCE.setBackground_rid(response.getData().getBackground());
                                    UserInfoBg.INSTANCE.setBackground_rid2(response.getData().getBackground2());
                                    UserInfoBg.INSTANCE.setBackground_rid3(response.getData().getBackground3());
                                    UserInfoBg.INSTANCE.setBackground_rid4(response.getData().getBackground4());
                                    UserInfoBg.INSTANCE.setBackground_box_d_rid(response.getData().getBackgroundBox());
                                    UserInfoBg.INSTANCE.setTheme_read_rid(response.getData().getTheme());
                                }
                            }, true);

                            // Shown as soon as the update succeeds; it does not wait for the
                            // profile read above.
                            FFApplication.successToast("主页背景已修改");
                        }
                    });
                }
            }
            // Rebinds every row from the current select flags.
            adapter.notifyDataSetChanged();

        });
    }


    /**
     * Chains two requests: the profile comes first so that getBackground_rid is current when the
     * catalogue callback compares each entry against it.
     */
    public void afterCreate() {
        Bizz.getUserProfile(new FFNetWorkCallBack<UserProfileResponse>() {
            @Override
            public void onSuccess(UserProfileResponse response) {
                UserInfoBg.INSTANCE.setBackground_rid(response.getData().getBackground());
                UserInfoBg.INSTANCE.setBackground_rid2(response.getData().getBackground2());
                UserInfoBg.INSTANCE.setBackground_rid3(response.getData().getBackground3());
                UserInfoBg.INSTANCE.setBackground_rid4(response.getData().getBackground4());
                UserInfoBg.INSTANCE.setBackground_box_d_rid(response.getData().getBackgroundBox());
                UserInfoBg.INSTANCE.setTheme_read_rid(response.getData().getTheme());


                // 获取主页背景
                Bizz.getBackGround("HOME_BG", new FFNetWorkCallBack<BookBackGroundResponse>() {
                    @Override
                    public void onSuccess(BookBackGroundResponse response) {
                        // 获取服务器数据
                        mList.clear();
                        // Server entries use their image URL as id, so the selected one is found
                        // by URL; TextUtils.equals also counts two nulls as equal.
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
                            if (TextUtils.equals(bean.getImgUrl(), UserInfoBg.INSTANCE.getBackground_rid())) {
                                bookBgResponse.setSelect(true);
                            } else {
                                bookBgResponse.setSelect(false);
                            }
                            mList.add(bookBgResponse);
                        }
                        // 添加本地内置数据
                        for (int i = 0; i < UserInfoBg.INSTANCE.getBACKGROUND().length; i++) {
                            // BACKGROUND and BACKGROUND_RID are read at the same index, so
                            // BACKGROUND_RID needs at least as many entries as BACKGROUND.
                            // Built-in entries carry a local image resource instead of a URL and
                            // are never VIP-only.
                            NewBookBgResponse bookBgResponse = new NewBookBgResponse();
                            bookBgResponse.setId(UserInfoBg.INSTANCE.getBACKGROUND()[i]);
                            bookBgResponse.setName("");
                            bookBgResponse.setImgLocalUrl(UserInfoBg.INSTANCE.getBACKGROUND_RID()[i]);
                            bookBgResponse.setVip(false);
                            bookBgResponse.setLocal(true);
                            // String.equals returns false for a null stored background, so in that
                            // case no built-in entry is selected.
                            if (UserInfoBg.INSTANCE.getBACKGROUND()[i].equals(UserInfoBg.INSTANCE.getBackground_rid())) {
                                bookBgResponse.setSelect(true);
                            } else {
                                bookBgResponse.setSelect(false);
                            }
                            mList.add(bookBgResponse);
                        }
                        // setData clears the adapter's list and adds the references from mList, so
                        // both lists share the same item objects.
                        adapter.setData(mList);
                    }
                });
            }
        }, true);
    }


    public void getVipDistance() {
        Bizz.vipDistance(null);
    }

    /**
     * Draws each choice as an image loaded through loadRound, highlights the selected one, and
     * keeps a single selection when a row is tapped.
     */
    public class VipBgAdapter extends BaseRecyclerAdapter<VipBgViewHolder> {
        /**
         * Filled only through setData and addData; holds the same objects as the fragment's mList.
         */
        private final List<NewBookBgResponse> mData = new ArrayList<>();

        private final Context context;

        public VipBgAdapter(Context context) {
            this.context = context;
        }

        /**
         * Appends and redraws; a null list is ignored and causes no redraw.
         */
        public void addData(List<NewBookBgResponse> datas) {
            if (datas != null) {
                mData.addAll(datas);
                notifyDataSetChanged();
            }
        }

        public void setData(List<NewBookBgResponse> datas) {
            mData.clear();
            addData(datas);
        }

        @Override
        public VipBgViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View view = LayoutInflater.from(context).inflate(R.layout.mainpg_item_detail, parent, false);
            VipBgViewHolder viewHolder = new VipBgViewHolder(view);
            // Marked non-recyclable, so RecyclerView does not put this holder into its pool for
            // reuse at another position.
            viewHolder.setIsRecyclable(false);
            return viewHolder;
        }

        @Override
        public VipBgViewHolder getViewHolder(View view) {
            return new VipBgViewHolder(view);
        }

        @Override
        public void onBindViewHolder(VipBgViewHolder holder, int realPosition, boolean isItem) {
            // Built-in entries load from their local resource and server entries from imgUrl; both
            // go through loadRound with the same argument, 15.
            if (mData.get(realPosition).isLocal()) {
                FFImageLoader.loadRound(context, holder.img_grid, mData.get(realPosition).getImgLocalUrl(), 15);
            } else {
                FFImageLoader.loadRound(context, holder.img_grid, mData.get(realPosition).getImgUrl(), 15);
            }

            if (mData.get(realPosition).isSelect()) {
                holder.img_selct_one.setVisibility(View.VISIBLE);
                holder.cl_grid_item.setBackgroundResource(R.drawable.vip_bg_select_big);
            } else {
                holder.cl_grid_item.setBackgroundResource(R.color.transparent);
                holder.img_selct_one.setVisibility(View.INVISIBLE);
            }

            holder.img_selct_two.setVisibility(View.VISIBLE);
            // A tap makes this row the only selected one. For example, with 5 entries and row 2
            // tapped, the flags become false, false, true, false, false, and then every row is
            // rebound.
            holder.cl_grid_item.setOnClickListener(view -> {
                for (int i = 0; i < mData.size(); i++) {
                    if (i == realPosition) {
                        mData.get(i).setSelect(true);
                    } else {
                        mData.get(i).setSelect(false);
                    }
                }
                notifyDataSetChanged();
            });
        }

        @Override
        public int getAdapterItemCount() {
            return mData.size();
        }

        @Override
        public int getAdapterItemViewType(int position) {
            // Each position gets its own view type; for example, position 4 returns type 4.
            return position;
        }
    }
}
