/*
 * Shows a book's gift ranking: the book id comes in through the launching intent, one request
 * fetches the ranks, and the response fills both a list and a three-slot header above it. The list
 * rows are bound by the nested adapter, while the header slots and the user's own status line are
 * set directly in the request callback. In both places an avatar string is turned into an image by
 * finding it in UserInfoBg's icon array and taking the resource id at the same index from the
 * matching resource array. The only click handled closes the screen.
 */
package com.fenreren.jwjskandriod.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.adapter.BallotViewHolder;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.GiftRankResponse;
import com.fenreren.jwjskandriod.my.data.UserInfoBg;
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BallotActivity extends BaseActivity implements View.OnClickListener {
    TextView tv_competition;
    TextView tv_ballot;
    TextView tv_no;
    private RecyclerView rv_ballot;
    private BallotAdapter adapter;

    private ImageView img_head_one;
    private ImageView img_head_two;
    private ImageView img_head_three;
    private TextView tv_name_one;
    private TextView tv_name_two;
    private TextView tv_name_three;
    private TextView tv_ball_one;
    private TextView tv_ball_two;
    private TextView tv_ball_three;
    /**
     * Read once from the intent in afterCreate and passed to the request as is; it is null when
     * the extra is missing.
     */
    private String bookId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_ballot;
    }

    @Override
    public void findView() {
        tv_competition = findViewById(R.id.tv_competition);
        rv_ballot = findViewById(R.id.rv_ballot);
        tv_ballot = findViewById(R.id.tv_ballot);
        tv_no = findViewById(R.id.tv_no);
        img_head_one = findViewById(R.id.img_head_one);
        img_head_two = findViewById(R.id.img_head_two);
        img_head_three = findViewById(R.id.img_head_three);
        tv_name_one = findViewById(R.id.tv_name_one);
        tv_name_two = findViewById(R.id.tv_name_two);
        tv_name_three = findViewById(R.id.tv_name_three);
        tv_ball_one = findViewById(R.id.tv_ball_one);
        tv_ball_two = findViewById(R.id.tv_ball_two);
        tv_ball_three = findViewById(R.id.tv_ball_three);
    }

    @Override
    public void setListener() {
        setNoTitle();
        tv_competition.setOnClickListener(this);
    }

    @Override
    public void afterCreate() {
        // The list scrolls with its parent rather than on its own, and a zero change duration
        // keeps rebinding after a data change from animating.
        rv_ballot.setNestedScrollingEnabled(false);
        rv_ballot.setFocusable(false);
        rv_ballot.setLayoutManager(new LinearLayoutManager(this));
        rv_ballot.addItemDecoration(new LinearLayouDecoration(this, 2, R.dimen.border, R.color.transparent));
        rv_ballot.getItemAnimator().setChangeDuration(0);
        // The adapter is attached before the request starts because the success callback appends
        // into it.
        adapter = new BallotAdapter(this);
        rv_ballot.setAdapter(adapter);
        bookId = getIntent().getStringExtra("bookId");
        listBookGiftRank(bookId);
    }

    /**
     * Sends 0 and 10 as the paging arguments and never asks again, so this screen has no
     * load-more. Only a reply with code 200 touches the views. Because addData appends, calling
     * this twice on the same screen would list every rank twice.
     */
    public void listBookGiftRank(String bookId) {
        Bizz.listBookGiftRank(bookId, 0, 10, new FFNetWorkCallBack<GiftRankResponse>() {
            @Override
            public void onSuccess(GiftRankResponse giftRankResponse) {
                if (giftRankResponse.getCode() == 200) {
                    List<GiftRankResponse.DataBean.RanksBean> ranks = giftRankResponse.getData().getRanks();
                    adapter.addData(ranks);
                    // A positive distance means the user is not yet ranked, so the status shows
                    // the shortfall: a distance of 50 gives 还差50值上榜. Zero or less shows the user's
                    // rank instead.
                    if (giftRankResponse.getData().getDistanceAmount() > 0) {
                        tv_no.setText("还差" + giftRankResponse.getData().getDistanceAmount() + "值上榜");
                        tv_ballot.setText("未上榜");
                    } else {
                        tv_no.setText("排名第" + giftRankResponse.getData().getUserRank() + "名");
                        tv_ballot.setText("已上榜");
                    }
                    // Header slots are filled from the first three ranks, or from fewer when fewer
                    // come back, and an empty list leaves them as laid out. Slots beyond the list
                    // size are not cleared.
                    if (ranks.size() >= 3) {
                        // An empty avatar string gets the default head. A non-empty one goes
                        // through setImgHead, which leaves the slot untouched when the string is
                        // not in the icon table.
                        if (StUtils.isEmpty(ranks.get(0).getUserImg())) {
                            img_head_one.setImageResource(R.mipmap.icon_head_default);
                        } else {
                            setImgHead(0, ranks.get(0).getUserImg());
                        }
                        if (StUtils.isEmpty(ranks.get(1).getUserImg())) {
                            img_head_two.setImageResource(R.mipmap.icon_head_default);
                        } else {
                            setImgHead(1, ranks.get(1).getUserImg());
                        }

                        if (StUtils.isEmpty(ranks.get(2).getUserImg())) {
                            img_head_three.setImageResource(R.mipmap.icon_head_default);
                        } else {
                            setImgHead(2, ranks.get(2).getUserImg());
                        }
                        tv_name_one.setText(ranks.get(0).getUsername());
                        tv_name_two.setText(ranks.get(1).getUsername());
                        tv_name_three.setText(ranks.get(2).getUsername());
                        tv_ball_one.setText("霸王票:" + ranks.get(0).getAmount());
                        tv_ball_two.setText("霸王票:" + ranks.get(1).getAmount());
                        tv_ball_three.setText("霸王票:" + ranks.get(2).getAmount());
                    } else if (ranks.size() == 2) {
                        if (StUtils.isEmpty(ranks.get(0).getUserImg())) {
                            img_head_one.setImageResource(R.mipmap.icon_head_default);
                        } else {
                            setImgHead(0, ranks.get(0).getUserImg());
                        }
                        if (StUtils.isEmpty(ranks.get(1).getUserImg())) {
                            img_head_two.setImageResource(R.mipmap.icon_head_default);
                        } else {
                            setImgHead(1, ranks.get(1).getUserImg());
                        }
                        tv_name_one.setText(ranks.get(0).getUsername());
                        tv_name_two.setText(ranks.get(1).getUsername());
                        tv_ball_one.setText("霸王票:" + ranks.get(0).getAmount());
                        tv_ball_two.setText("霸王票:" + ranks.get(1).getAmount());
                    } else if (ranks.size() == 1) {
                        if (StUtils.isEmpty(ranks.get(0).getUserImg())) {
                            img_head_one.setImageResource(R.mipmap.icon_head_default);
                        } else {
                            setImgHead(0, ranks.get(0).getUserImg());
                        }
                        tv_name_one.setText(ranks.get(0).getUsername());
                        tv_ball_one.setText("霸王票:" + ranks.get(0).getAmount());
                    }
                }

            }
        });
    }

    /**
     * Looks up the avatar string with binarySearch in USER_ICON and uses the found index into
     * USER_ICON_RID. The two arrays must stay aligned index by index, and USER_ICON must be sorted
     * for the search result to be meaningful. A miss gives a negative index and no image is set.
     * An index other than 0, 1 or 2 also sets nothing.
     */
    private void setImgHead(int index, String userImg) {
        int anInt = Arrays.binarySearch(UserInfoBg.INSTANCE.getUSER_ICON(), userImg);
        if (anInt >= 0) {
            if (index == 0) {
                img_head_one.setImageResource(UserInfoBg.INSTANCE.getUSER_ICON_RID()[anInt]);
            }
            if (index == 1) {
                img_head_two.setImageResource(UserInfoBg.INSTANCE.getUSER_ICON_RID()[anInt]);
            }
            if (index == 2) {
                img_head_three.setImageResource(UserInfoBg.INSTANCE.getUSER_ICON_RID()[anInt]);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the competition view was given this listener in setListener, and tapping it closes
        // the screen.
        switch (v.getId()) {
            case R.id.tv_competition:
                finish();
                break;
        }
    }


    /**
     * Row adapter for the rank list. It shows the ranks in the order the server returned them. It
     * is static and receives its Context only to inflate row layouts.
     */
    public static class BallotAdapter extends BaseRecyclerAdapter<BallotViewHolder> {
        private final List<GiftRankResponse.DataBean.RanksBean> mData = new ArrayList<>();
        private final Context context;

        public BallotAdapter(Context context) {
            this.context = context;
        }

        /**
         * Appends rather than replaces, and skips a null list.
         */
        public void addData(List<GiftRankResponse.DataBean.RanksBean> data) {
            if (data != null) {
                mData.addAll(data);
                notifyDataSetChanged();
            }
        }

        /**
         * Replaces the current rows with the given list.
         */
        public void setData(List<GiftRankResponse.DataBean.RanksBean> data) {
            mData.clear();
            addData(data);
        }

        @Override
        public BallotViewHolder getViewHolder(View view) {
            return new BallotViewHolder(view);
        }

        @Override
        public void onBindViewHolder(BallotViewHolder holder, int position, boolean isItem) {
            holder.tv_userName.setText(mData.get(position).getUsername());
            // The number comes from the row position, not from the response: position 0 shows 01
            // and position 9 shows 10.
            holder.tv_num.setText(String.format("%02d", position + 1) + "");
            holder.tv_poll.setText(mData.get(position).getAmount() + "");
            // Unlike the header, a non-empty avatar that is missing from the icon table still gets
            // the default head, so every row has an image set.
            if (TextUtils.isEmpty(mData.get(position).getUserImg())) {
                holder.img_head.setImageResource(R.mipmap.icon_head_default);
            } else {
                int anInt = Arrays.binarySearch(UserInfoBg.INSTANCE.getUSER_ICON(), mData.get(position).getUserImg());
                if (anInt >= 0) {
                    holder.img_head.setImageResource(UserInfoBg.INSTANCE.getUSER_ICON_RID()[anInt]);
                } else {
                    holder.img_head.setImageResource(R.mipmap.icon_head_default);
                }
            }
        }

        @Override
        public int getAdapterItemCount() {
            return mData.size();
        }

        @Override
        public int getAdapterItemViewType(int position) {
            // Each position is its own view type, and holders are marked non-recyclable when
            // created, so holders are not shared between positions through the recycled pool.
            return position;
        }

        @Override
        public BallotViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View view = LayoutInflater.from(context).inflate(R.layout.ballot_item, parent, false);
            BallotViewHolder holder = new BallotViewHolder(view);
            holder.setIsRecyclable(false);
            return holder;
        }
    }


}
