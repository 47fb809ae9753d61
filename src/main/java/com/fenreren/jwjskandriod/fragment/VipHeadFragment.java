/*
 * Shows a three-column grid of avatar frames and saves the one the user picks. Like the background
 * screen, afterCreate loads the user profile into UserInfoBg.INSTANCE and then the AVATAR_BOX
 * catalogue. It fills mList with server entries followed by built-in ones and marks as selected
 * the entry whose id equals the stored box value. The adapter shares these item objects, so taps
 * in the grid change the select flags that the use button reads. Saving sends the selected id as
 * the background box through VipInfoActivity.updateUserProfile; unlike the background screen,
 * there is no VIP check and no profile read afterwards.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.Bizz;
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
 * Must be hosted by a VipInfoActivity, because onCreateView casts the activity to that type.
 */
public class VipHeadFragment extends Fragment {


    /**
     * Cached after the first inflate so later onCreateView calls reuse it without fetching again.
     */
    private View view;

    private TextView tv_use;
    private RecyclerView rv_space;
    private VipHeadAdapter adapter;
    private VipInfoActivity mActivity;
    /**
     * Server frames first, then built-in ones; the adapter holds the same item objects, so taps in
     * the grid update the select flags seen here.
     */
    private final List<NewBookBgResponse> mList = new ArrayList<>();


    public VipHeadFragment() {
    }

    /**
     * Both arguments are ignored; the result is the same as the no-argument constructor.
     */
    public VipHeadFragment(String user_url, String num) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup and both requests happen only on the first call; later calls return the cached
        // view.
        if (view == null) {
            mActivity = (VipInfoActivity) getActivity();
            view = inflater.inflate(R.layout.fragment_viphead, container, false);
            setViewId();
            setListener();
        }
        return view;
    }

    /**
     * Needs view to be inflated, and must run before setListener, which uses rv_space and tv_use.
     */
    public void setViewId() {
        tv_use = view.findViewById(R.id.tv_use);
        rv_space = view.findViewById(R.id.rv_rechargeinfo);
        rv_space.setNestedScrollingEnabled(false);
        rv_space.setFocusable(false);
        // Three columns; for example, 7 entries fill rows of 3, 3 and 1.
        rv_space.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rv_space.addItemDecoration(new LinearLayouDecoration(getActivity(), 2, R.dimen.border8, R.color.transparent));
    }

    /**
     * The adapter is attached before afterCreate because the catalogue callback passes its list to
     * adapter.setData.
     */
    public void setListener() {
        //去除实现的刷新动画
        rv_space.getItemAnimator().setChangeDuration(0);
        adapter = new VipHeadAdapter(getActivity());
        rv_space.setAdapter(adapter);
        afterCreate();
        getVipDistance();
        // Sends one request for each selected entry; a tap in the grid leaves exactly one
        // selected. VIP-only entries are sent like any other here.
        tv_use.setOnClickListener(view -> {

            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).isSelect()) {
                    // 修改头像框
                    UserProfileRequest request = new UserProfileRequest();
                    // The id is the image URL for server frames, or the BACKGROUND_BOX value for
                    // built-in ones.
                    request.setBackgroundBox(mList.get(i).getId());
                    mActivity.updateUserProfile(request, new FFNetWorkCallBack<UserProfileResponse>() {
                        @Override
                        public void onSuccess(UserProfileResponse response) {
                            // UserInfoBg keeps the values afterCreate set; it changes only when
                            // the profile is fetched again.
                            FFApplication.successToast("头像已修改");
                        }
                    });
                }
            }
            adapter.notifyDataSetChanged();
        });
    }


    /**
     * The profile is fetched first so that getBackground_box_d_rid is current when the catalogue
     * callback looks for the selected frame.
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

                // 获取头像框
                Bizz.getBackGround("AVATAR_BOX", new FFNetWorkCallBack<BookBackGroundResponse>() {
                    @Override
                    public void onSuccess(BookBackGroundResponse response) {
                        // 获取服务器数据
                        mList.clear();
                        // Server frames use their image URL as id and are matched by URL against
                        // the stored box value; TextUtils.equals also counts two nulls as equal.
                        for (BookBackGroundResponse.DataBean bean : response.getData()) {

                            NewBookBgResponse bookBgResponse = new NewBookBgResponse();
                            bookBgResponse.setId(bean.getImgUrl());
                            bookBgResponse.setName(bean.getName());
                            bookBgResponse.setImgUrl(bean.getImgUrl());
                            bookBgResponse.setVip(bean.isVip());
                            bookBgResponse.setImgUrl2(bean.getImgUrl2());
                            bookBgResponse.setImgUrl3(bean.getImgUrl3());
                            bookBgResponse.setImgUrl4(bean.getImgUrl4());
                            bookBgResponse.setRank(bean.getRank());
                            if (TextUtils.equals(bean.getImgUrl(), UserInfoBg.INSTANCE.getBackground_box_d_rid())) {
                                bookBgResponse.setSelect(true);
                            } else {
                                bookBgResponse.setSelect(false);
                            }
                            mList.add(bookBgResponse);
                        }
                        // 添加本地内置数据
                        for (int i = 0; i < UserInfoBg.INSTANCE.getBACKGROUND_BOX_RID().length; i++) {
                            NewBookBgResponse bookBgResponse = new NewBookBgResponse();
                            bookBgResponse.setId(UserInfoBg.INSTANCE.getBACKGROUND_BOX()[i]);
                            bookBgResponse.setName(UserInfoBg.INSTANCE.getBACKGROUND_BOX_NAME()[i]);
                            bookBgResponse.setImgLocalUrl(UserInfoBg.INSTANCE.getBACKGROUND_BOX_RID()[i]);
                            bookBgResponse.setVip(false);
                            bookBgResponse.setLocal(true);
                            if (UserInfoBg.INSTANCE.getBACKGROUND_BOX()[i].equals(UserInfoBg.INSTANCE.getBackground_box_d_rid())) {
                                bookBgResponse.setSelect(true);
                            } else {
                                bookBgResponse.setSelect(false);
                            }
                            mList.add(bookBgResponse);
                        }
                        // setData copies the references from mList into the adapter, so both lists
                        // share the same item objects.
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
     * Draws each frame with its name and a selected or unselected background drawable, and keeps a
     * single selection when a cell is tapped.
     */
    public class VipHeadAdapter extends BaseRecyclerAdapter<VipBgViewHolder> {
        /**
         * Filled only through setData and addData; holds the same objects as the fragment's mList.
         */
        private final List<NewBookBgResponse> mData = new ArrayList<>();

        private final Context context;

        public VipHeadAdapter(Context context) {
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
            View view = LayoutInflater.from(context).inflate(R.layout.my_vip_head_item, parent, false);
            VipBgViewHolder viewHolder = new VipBgViewHolder(view);
            // Marked non-recyclable, so RecyclerView does not pool this holder for reuse at
            // another position.
            viewHolder.setIsRecyclable(false);
            return viewHolder;
        }

        @Override
        public VipBgViewHolder getViewHolder(View view) {
            return new VipBgViewHolder(view);
        }

        @Override
        public void onBindViewHolder(VipBgViewHolder holder, int realPosition, boolean isItem) {
            // Built-in frames take their name from BACKGROUND_BOX_NAME; server frames use the
            // catalogue name.
            holder.tv_name.setText(mData.get(realPosition).getName());
            // Built-in frames load their local resource; server frames show imgUrl2 here, not
            // imgUrl, which serves as their id.
            if (mData.get(realPosition).isLocal()) {
                FFImageLoader.loadImage(context, holder.img_grid, mData.get(realPosition).getImgLocalUrl(), true);
            } else {
                FFImageLoader.loadImage(context, holder.img_grid, mData.get(realPosition).getImgUrl2());
            }

            if (mData.get(realPosition).isSelect()) {
                holder.img_selct_one.setVisibility(View.VISIBLE);
                holder.cl_grid_item.setBackgroundResource(R.drawable.vip_head_true);
            } else {
                holder.img_selct_one.setVisibility(View.INVISIBLE);
                holder.cl_grid_item.setBackgroundResource(R.drawable.vip_head_false);
            }

            holder.img_selct_two.setVisibility(View.VISIBLE);
            // A tap makes this cell the only selected one. For example, in a grid of 6, tapping
            // cell 4 sets only index 4 to true, and then every cell is rebound.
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
