/*
 * Shows a two-column grid of reading backgrounds on the VIP screen, lets the user pick one, and
 * applies it as their reading theme. On the first view creation it loads the user profile and
 * stores its background and theme ids in UserInfoBg. It then fetches the remote "READ_BG" list,
 * converts each entry, appends the local themes, and marks as selected the entry whose id equals
 * the stored theme id. The fragment's mData and the adapter's list hold the same item objects, so
 * a selection made by tapping a cell is what the use button later reads.
 */
package com.fenreren.jwjskandriod.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.fenreren.jwjskandriod.readActivity.utils.SharedPreUtils;
import com.fenreren.jwjskandriod.readActivity.view.PageStyle;
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VipReadFragment extends Fragment {

    /**
     * Cached root view; onCreateView reuses it, so inflation and loading run only once per
     * fragment instance.
     */
    private View view;
    private RecyclerView rv_space;
    private TextView tv_use;


    /**
     * After adapter.setData this list and the adapter's list are separate lists holding the same
     * NewBookBgResponse objects.
     */
    private final List<NewBookBgResponse> mData = new ArrayList<>();
    private VipInfoActivity mActivity;

    private VipReadAdapter adapter;

    /**
     * Neither argument is used, so this builds the same empty fragment as the no-argument
     * constructor.
     */
    public VipReadFragment(String stylePosition, String backupPosition) {
    }

    public VipReadFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Only the first call inflates and wires the view; later calls return it unchanged,
        // keeping the loaded list and selection.
        if (view == null) {
            // Precondition: the host must be a VipInfoActivity, otherwise this cast throws
            // ClassCastException.
            mActivity = (VipInfoActivity) getActivity();

            view = inflater.inflate(R.layout.fragment_viphead, container, false);

            setViewId();
            setListener();
        }
        return view;
    }

    public void setViewId() {
        tv_use = view.findViewById(R.id.tv_use);
        rv_space = view.findViewById(R.id.rv_rechargeinfo);
        rv_space.setNestedScrollingEnabled(false);
        rv_space.setFocusable(false);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        rv_space.setLayoutManager(layoutManager);
        rv_space.addItemDecoration(new LinearLayouDecoration(getActivity(), 2, R.dimen.border, R.color.transparent));
        // Non-VIP users only get a toast; nothing is sent or saved.
        tv_use.setOnClickListener(v -> {
            if (!MyLife.userIsVip) {
                FFApplication.showToast("当前还不是VIP，暂时不能使用VIP功能");
            } else {
                for (int i = 0; i < mData.size(); i++) {
                    NewBookBgResponse bgResponse = mData.get(i);
                    // A cell tap leaves at most one item selected, so at most one update is
                    // normally sent; with none selected, only the redraw happens.
                    if (bgResponse.isSelect()) {
                        UserProfileRequest userProfileRequest = new UserProfileRequest();
                        userProfileRequest.setTheme(bgResponse.getId());
                        // The server update is asynchronous, and the local state below is written
                        // at once without waiting for its success.
                        mActivity.updateUserProfile(userProfileRequest, new FFNetWorkCallBack<UserProfileResponse>() {
                            @Override
                            public void onSuccess(UserProfileResponse response) {
                                FFApplication.successToast("阅读背景已修改");
                            }
                        });
                        UserInfoBg.INSTANCE.setTheme_read_rid(bgResponse.getId());
                        // Stores true for server backgrounds and false for built-in local themes.
                        SharedPreUtils.getInstance().putBoolean("shared_read_bg_net", !bgResponse.isLocal());
                        SharedPreUtils.getInstance().putString("shared_read_bg_name", PageStyle.getLocalVipName(bgResponse.getId()));

                    }
                }
                adapter.notifyDataSetChanged();
            }

        });
    }

    /**
     * Must run after setViewId because it uses rv_space, and it creates the adapter before
     * afterCreate, whose callback calls adapter.setData.
     */
    public void setListener() {
        getVipDistance();
        // A zero change duration stops notifyDataSetChanged from animating the selection switch
        // between cells.
        rv_space.getItemAnimator().setChangeDuration(0);
        adapter = new VipReadAdapter(getActivity());
        rv_space.setAdapter(adapter);
        afterCreate();
    }

    public void afterCreate() {

        // The calls are nested so the theme id is saved before the background list is built,
        // because the selection marks compare against it.
        Bizz.getUserProfile(new FFNetWorkCallBack<UserProfileResponse>() {
            @Override
            public void onSuccess(UserProfileResponse response) {
                UserInfoBg.INSTANCE.setBackground_rid(response.getData().getBackground());
                UserInfoBg.INSTANCE.setBackground_rid2(response.getData().getBackground2());
                UserInfoBg.INSTANCE.setBackground_rid3(response.getData().getBackground3());
                UserInfoBg.INSTANCE.setBackground_rid4(response.getData().getBackground4());
                UserInfoBg.INSTANCE.setBackground_box_d_rid(response.getData().getBackgroundBox());
                UserInfoBg.INSTANCE.setTheme_read_rid(response.getData().getTheme());
                Bizz.getBackGround("READ_BG", new FFNetWorkCallBack<BookBackGroundResponse>() {
                    @Override
                    public void onSuccess(BookBackGroundResponse response) {
                        // Clearing first keeps a repeated load from duplicating entries.
                        mData.clear();
                        for (BookBackGroundResponse.DataBean dataBean : response.getData()) {
                            NewBookBgResponse mBackgroundBean = new NewBookBgResponse();
                            mBackgroundBean.setId(dataBean.getImgUrl());
                            mBackgroundBean.setName(dataBean.getName());
                            mBackgroundBean.setImgUrl(dataBean.getImgUrl());
                            mBackgroundBean.setImgUrl2(dataBean.getImgUrl2());
                            mBackgroundBean.setImgUrl3(dataBean.getImgUrl3());
                            mBackgroundBean.setImgUrl4(dataBean.getImgUrl4());
                            mBackgroundBean.setVip(dataBean.isVip());
                            mBackgroundBean.setRank(dataBean.getRank());
                            // TextUtils.equals treats two nulls as equal and one null as unequal,
                            // without throwing.
                            mBackgroundBean.setSelect((TextUtils.equals(dataBean.getImgUrl(), UserInfoBg.INSTANCE.getTheme_read_rid())));
                            mData.add(mBackgroundBean);

                        }


                        // Local themes follow the remote ones; getTHEME and getTHEME_RID are read
                        // as parallel arrays, with entry i of one matching entry i of the other.
                        for (int i = 0; i < UserInfoBg.INSTANCE.getTHEME().length; i++) {
                            NewBookBgResponse mBackgroundBean = new NewBookBgResponse();
                            mBackgroundBean.setId(UserInfoBg.INSTANCE.getTHEME()[i]);
                            mBackgroundBean.setImgLocalUrl(UserInfoBg.INSTANCE.getTHEME_RID()[i]);
                            mBackgroundBean.setLocal(true);
                            mBackgroundBean.setVip(false);
                            mBackgroundBean.setName(UserInfoBg.INSTANCE.getTHEME()[i]);
                            mBackgroundBean.setSelect(Objects.equals(UserInfoBg.INSTANCE.getTHEME()[i], UserInfoBg.INSTANCE.getTheme_read_rid()));
                            mData.add(mBackgroundBean);
                        }
                        // Replaces the adapter's contents and triggers a full redraw.
                        adapter.setData(mData);

                    }
                });
            }
        }, true);

    }

    /**
     * 获取vip信息
     */
    public void getVipDistance() {
        // Requests VIP info with a null callback, so nothing in this fragment uses the result.
        Bizz.vipDistance(null);
    }

    public class VipReadAdapter extends BaseRecyclerAdapter<VipBgViewHolder> {

        private final List<NewBookBgResponse> mData = new ArrayList<>();
        private final Context context;

        public VipReadAdapter(Context context) {
            this.context = context;

        }

        /**
         * A null list is ignored; otherwise items are appended and the whole grid is redrawn.
         */
        public void addData(List<NewBookBgResponse> mData) {
            if (mData != null) {
                this.mData.addAll(mData);
                notifyDataSetChanged();
            }
        }

        public void setData(List<NewBookBgResponse> mData) {
            this.mData.clear();
            addData(mData);
        }

        @Override
        public VipBgViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.readbg_item, parent, false);
            VipBgViewHolder holder = new VipBgViewHolder(itemView);
            // Non-recyclable holders are not reused for other positions, so each row keeps the
            // holder it was bound with.
            holder.setIsRecyclable(false);
            return holder;
        }

        @Override
        public VipBgViewHolder getViewHolder(View itemView) {
            return new VipBgViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(VipBgViewHolder holder, final int position, boolean isItem) {
            // Local themes load from their local resource; remote ones load getImgUrl2 with a
            // rounding radius of 15.
            if (mData.get(position).isLocal()) {
                FFImageLoader.loadImage(context, holder.img_grid, mData.get(position).getImgLocalUrl(), true);
            } else {
                FFImageLoader.loadRound(context, holder.img_grid, mData.get(position).getImgUrl2(), 15);

            }
            // The selected item shows its check mark and the large select frame; all others hide
            // the mark but keep its space, on a transparent background.
            if (mData.get(position).isSelect()) {
                holder.img_selct_one.setVisibility(View.VISIBLE);
                holder.cl_grid_item.setBackgroundResource(R.drawable.vip_bg_select_big);
            } else {
                holder.img_selct_one.setVisibility(View.INVISIBLE);
                holder.cl_grid_item.setBackgroundResource(R.color.transparent);

            }
            holder.img_selct_two.setVisibility(View.VISIBLE);
            // For example, tapping position 2 of 5 sets items 0, 1, 3 and 4 to unselected and item
            // 2 to selected, then redraws everything.
            holder.cl_grid_item.setOnClickListener(v -> {
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setSelect(i == position);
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
            // Returning the position makes every row its own view type.
            return position;
        }

    }

}
