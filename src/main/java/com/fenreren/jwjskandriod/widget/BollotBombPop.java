/*
 * Shows a full-screen bottom popup where the user picks one of five gifts, sets a count and pays
 * for it with their balance for a given book, alongside a top-three ranking and up to two
 * recent-gift rows. The constructor inflates and shows the popup first, then starts asynchronous
 * requests for balance, gift list, ranking and recent gifts, each filling its views from its own
 * callback. Two local maps carry the selected gift's price and id and the chosen count between the
 * click lambdas, and the mBalance field is shared by the balance request and the send-gift
 * response. Paying needs the gift list to have loaded and enough balance; a successful send
 * refreshes the balance, reports the new rank to the listener and reloads the ranking.
 */
package com.fenreren.jwjskandriod.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.BallotActivity;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWork;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.GifListResponse;
import com.fenreren.jwjskandriod.model.GiftRankResponse;
import com.fenreren.jwjskandriod.model.LatestGiftResponse;
import com.fenreren.jwjskandriod.model.SendGifeResponse;
import com.fenreren.jwjskandriod.model.UserBalanceResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no lifecycle of its own: creating an instance immediately shows the popup, and everything
 * after that is driven by view clicks and network callbacks.
 */
public class BollotBombPop {
    /**
     * Holds the last balance reported by the server, from the initial balance request or a
     * successful send; it stays at 0 until one of them returns.
     */
    private int mBalance;

    /**
     * Builds, shows and wires the popup in one pass; parent is only used as the anchor for
     * showAtLocation, bookId goes into every book-specific request body and the ranking screen
     * intent, and popReturnListener receives the rank after each successful send.
     */
    public BollotBombPop(View parent, Context mContext, String bookId,
                         PopReturnListener popReturnListener) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.ballot_buy_pop, null, false);
        LinearLayout back_ll = contentView.findViewById(R.id.back_ll);
        ImageView img_add = contentView.findViewById(R.id.img_add);
        ImageView img_sub = contentView.findViewById(R.id.img_sub);
        TextView tv_num_buy = contentView.findViewById(R.id.tv_num_buy);
        TextView tv_price = contentView.findViewById(R.id.tv_price);
        TextView tv_balance = contentView.findViewById(R.id.tv_balance);
        TextView tv_pay = contentView.findViewById(R.id.tv_pay);
        TextView tv_paiming = contentView.findViewById(R.id.tv_paiming);

        // The order here must match the server gift list: slot i is bound to data.get(i) for its
        // selection, price and click handling.
        List<ImageView> imageViewList = new ArrayList<>();
        imageViewList.add(contentView.findViewById(R.id.img_one));
        imageViewList.add(contentView.findViewById(R.id.img_two));
        imageViewList.add(contentView.findViewById(R.id.img_three));
        imageViewList.add(contentView.findViewById(R.id.img_four));
        imageViewList.add(contentView.findViewById(R.id.img_five));

        TextView tv_name_one = contentView.findViewById(R.id.tv_name_one);
        TextView tv_name_two = contentView.findViewById(R.id.tv_name_two);
        TextView tv_name_three = contentView.findViewById(R.id.tv_name_three);
        TextView tv_name_four = contentView.findViewById(R.id.tv_name_four);
        TextView tv_name_five = contentView.findViewById(R.id.tv_name_five);

        TextView tv_num_one = contentView.findViewById(R.id.tv_num_one);
        TextView tv_num_two = contentView.findViewById(R.id.tv_num_two);
        TextView tv_num_three = contentView.findViewById(R.id.tv_num_three);
        TextView tv_num_four = contentView.findViewById(R.id.tv_num_four);
        TextView tv_num_five = contentView.findViewById(R.id.tv_num_five);

        TextView tv_username_one = contentView.findViewById(R.id.tv_username_one);
        TextView tv_username_two = contentView.findViewById(R.id.tv_username_two);
        TextView tv_username_three = contentView.findViewById(R.id.tv_username_three);

        ImageView img_head_one = contentView.findViewById(R.id.img_head_one);
        ImageView img_head_two = contentView.findViewById(R.id.img_head_two);
        ImageView img_head_three = contentView.findViewById(R.id.img_head_three);

        LinearLayout ll_dm_one = contentView.findViewById(R.id.ll_dm_one);
        ImageView img_dm_one = contentView.findViewById(R.id.img_dm_one);
        TextView tv_dm_user = contentView.findViewById(R.id.tv_dm_user);
        TextView tv_dm_num = contentView.findViewById(R.id.tv_dm_num);

        LinearLayout ll_dm_two = contentView.findViewById(R.id.ll_dm_two);
        ImageView img_dm_two = contentView.findViewById(R.id.img_dm_two);
        TextView tv_dm_user_two = contentView.findViewById(R.id.tv_dm_user_two);
        TextView tv_dm_num_two = contentView.findViewById(R.id.tv_dm_num_two);


        // 声明一个弹出框
        PopupWindow popupWindow = new PopupWindow(
                contentView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                true);
        popupWindow.setAnimationStyle(R.anim.anim_pop);
        popupWindow.setTouchable(true);
        popupWindow.setClippingEnabled(false);
        // Returning false from the interceptor lets every touch go on to the normal view handling
        // instead of being consumed here.
        popupWindow.setTouchInterceptor((v, event) -> false);
        // A ColorDrawable of color 0 is fully transparent, so nothing is painted behind the
        // inflated layout's own background.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // The popup is shown before any data arrives, so prices, balance and ranking fill in later
        // as their responses come back.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        // Lambdas may only capture effectively final locals, so mutable values shared by the click
        // handlers live in maps; the count under "num" starts at 1 and is an Integer.
        Map<String, Object> map_content = new HashMap<>();
        map_content.put("num", 1);

        // Stays empty until the gift list succeeds; then "price" holds the selected unit price as
        // a String and "giftId" the selected gift's id, which the handlers use as the loaded flag.
        Map<String, Object> map_num = new HashMap<>();

        // Ignores clicks until a price is known. With price "10" and count 2, a click makes the
        // count 3 and the label "支付30完结币".
        img_add.setOnClickListener(view -> {
            if (map_num.get("price") == null) {
                return;
            }
            map_content.put("num", (Integer) map_content.get("num") + 1);
            tv_num_buy.setText(map_content.get("num") + "");
            int i = Integer.parseInt((String) map_num.get("price"));
            tv_price.setText("支付" + i * (Integer) map_content.get("num") + "完结币");
        });

        // The count never drops below 1: with count 2 and price "10", a click gives count 1 and
        // "支付10完结币"; at count 1 the click does nothing.
        img_sub.setOnClickListener(view -> {
            if ((Integer) map_content.get("num") > 1) {
                map_content.put("num", (Integer) map_content.get("num") - 1);
                tv_num_buy.setText(map_content.get("num") + "");
                int i_sub = Integer.parseInt((String) map_num.get("price"));
                tv_price.setText("支付" + i_sub * (Integer) map_content.get("num") + "完结币");
            }
        });

        // Runs asynchronously; until it returns mBalance is 0, so a pay click with a positive
        // total shows the low-balance toast.
        getBalance(mContext, tv_balance);

        // 调取礼物列表和金额
        new FFNetWork().post(Url.giftList, null, new FFNetWorkCallBack<GifListResponse>() {
            @Override
            public void onSuccess(GifListResponse response) {
                // Only code 200 is handled; any other result leaves map_num empty, so the add and
                // pay handlers keep returning early.
                if (response.getCode() == 200) {
                    List<GifListResponse.DataBean> data = response.getData();

                    // The first gift is preselected. The label shows its unit price alone because
                    // the count is still 1 here: the add handler cannot raise it while no price is
                    // stored.
                    map_num.put("price", data.get(0).getPrice() + "");
                    map_num.put("giftId", data.get(0).getGiftId());
                    tv_num_buy.setText(String.valueOf(map_content.get("num")));
                    tv_price.setText("支付" + data.get(0).getPrice() + "完结币");

                    // Highlights slot 0 and clears the other four, matching the preselection just
                    // stored.
                    for (int i = 0; i < imageViewList.size(); i++) {
                        if (i == 0) {
                            map_num.put("price", data.get(i).getPrice() + "");
                            map_num.put("giftId", data.get(i).getGiftId());
                            imageViewList.get(i).setBackgroundResource(R.drawable.buy_pop_select_ture);
                        } else {
                            imageViewList.get(i).setBackgroundResource(R.drawable.buy_pop_select_false);
                        }
                    }

                    for (int i = 0; i < imageViewList.size(); i++) {
                        // Copies the loop index into an effectively final variable so each click
                        // lambda remembers its own slot.
                        int finalI = i;
                        // Clicking a slot stores that gift's price and id and highlights only that
                        // slot. The price label shows the unit price times the current count.
                        imageViewList.get(i).setOnClickListener(view -> {
                            for (int i1 = 0; i1 < imageViewList.size(); i1++) {
                                if (finalI == i1) {
                                    map_num.put("price", data.get(i1).getPrice() + "");
                                    map_num.put("giftId", data.get(i1).getGiftId());
                                    tv_price.setText("支付" + Integer.parseInt((String) map_num.get("price")) * (Integer) map_content.get("num") + "完结币");
                                    imageViewList.get(i1).setBackgroundResource(R.drawable.buy_pop_select_ture);
                                } else {
                                    imageViewList.get(i1).setBackgroundResource(R.drawable.buy_pop_select_false);
                                }
                            }
                        });
                    }
                    // Reads gift indices 0 through 4 directly, so the response must hold at least
                    // five gifts, one per slot in imageViewList.
                    tv_name_one.setText(data.get(0).getName());
                    tv_num_one.setText(data.get(0).getPrice() + "完结币");
                    tv_name_two.setText(data.get(1).getName());
                    tv_num_two.setText(data.get(1).getPrice() + "完结币");
                    tv_name_three.setText(data.get(2).getName());
                    tv_num_three.setText(data.get(2).getPrice() + "完结币");
                    tv_name_four.setText(data.get(3).getName());
                    tv_num_four.setText(data.get(3).getPrice() + "完结币");
                    tv_name_five.setText(data.get(4).getName());
                    tv_num_five.setText(data.get(4).getPrice() + "完结币");
                }
            }

            @Override
            public boolean onFail(GifListResponse response) {
                return false;
            }
        }, GifListResponse.class);

        // Loads the ranking and recent gifts once on open; the pay handler repeats this after each
        // successful send.
        listBookGiftRank(mContext, bookId, tv_username_one, tv_username_two, tv_username_three, img_head_one, img_head_two, img_head_three, ll_dm_one, img_dm_one, tv_dm_user, tv_dm_num, ll_dm_two, img_dm_two, tv_dm_user_two, tv_dm_num_two, tv_paiming);

        tv_pay.setOnClickListener(view -> {
            if (map_num.get("price") == null) {
                return;
            }
            // The total is unit price times count, e.g. price "10" and count 3 give 30, which must
            // not exceed mBalance for the request to be sent.
            int i_pay = Integer.parseInt((String) map_num.get("price")) * (Integer) map_content.get("num");
            if (mBalance >= i_pay) {
                // The request body is built by string concatenation: giftId and bookId are quoted
                // strings and count is a bare number, so gift "g", count 3 and book "b" give
                // {"giftId":"g","count":3,"bookId":"b"}.
                new FFNetWork().post(Url.sendGift, "", new FFNetWorkCallBack<SendGifeResponse>() {
                    @Override
                    public void onSuccess(SendGifeResponse response) {
                        if (response.getCode() == 200) {
                            // Takes the new balance from the response rather than subtracting the
                            // total locally, so the label matches the server's figure.
                            mBalance = response.getData().getBalance();
                            tv_balance.setText("余额" + mBalance + "完结币");
                            // Passes the rank from the send response to the caller as a String,
                            // once per successful send.
                            popReturnListener.onValueClick(response.getData().getRank() + "");
                            listBookGiftRank(mContext, bookId, tv_username_one, tv_username_two, tv_username_three, img_head_one, img_head_two, img_head_three, ll_dm_one, img_dm_one, tv_dm_user, tv_dm_num, ll_dm_two, img_dm_two, tv_dm_user_two, tv_dm_num_two, tv_paiming);
                        }
                    }

                    @Override
                    public boolean onFail(SendGifeResponse response) {
                        return false;
                    }
                }, SendGifeResponse.class, "{" +
                                "\"giftId\":\"" + (String) map_num.get("giftId") + "\"," +
                                "\"count\":" + String.valueOf(map_content.get("num")) + "," +
                                "\"bookId\":\"" + bookId + "\"" +
                                "}");
            } else {
                // Shown when the balance is below the total, including while the balance request
                // has not yet returned.
                FFApplication.showToast("余额不足");
            }
        });

        // Opens the full ranking screen for the same book, passing bookId as the "bookId" extra.
        tv_paiming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, BallotActivity.class);
                intent.putExtra("bookId", bookId);
                mContext.startActivity(intent);
            }
        });
        // Dismissal happens only through this back area; touches elsewhere are not set up here to
        // close the popup.
        back_ll.setOnClickListener(view -> popupWindow.dismiss());
    }

    /**
     * Sends two independent requests, the top-three gift ranking (offset 0, limit 3) and the
     * latest gifts for the book, whose callbacks may finish in either order and each update only
     * their own views.
     */
    private void listBookGiftRank(Context mContext, String my_bookId, TextView tv_username_one,
                                  TextView tv_username_two, TextView tv_username_three, ImageView img_head_one,
                                  ImageView img_head_two, ImageView img_head_three, LinearLayout ll_dm_one,
                                  ImageView img_dm_one, TextView tv_dm_user, TextView tv_dm_num, LinearLayout ll_dm_two,
                                  ImageView img_dm_two, TextView tv_dm_user_two, TextView tv_dm_num_two,
                                  TextView tv_paiming) {
        new FFNetWork().post(Url.listBookGiftRank, null, new FFNetWorkCallBack<GiftRankResponse>() {
            @Override
            public void onSuccess(GiftRankResponse response) {
                if (response.getCode() == 200) {
                    List<GiftRankResponse.DataBean.RanksBean> ranks = response.getData().getRanks();
                    // The user's own rank goes into the label that also opens the ranking screen.
                    tv_paiming.setText("霸王票我的排名" + response.getData().getUserRank() + "名 >");
                    // Fills as many of the three podium slots as there are ranks, using head_icon
                    // when a user has no image; with zero ranks every slot keeps its previous
                    // content.
                    if (ranks.size() == 1) {
                        if (StUtils.isEmpty(ranks.get(0).getUserImg())) {
                            img_head_one.setImageResource(R.mipmap.head_icon);
                        } else {
                            FFImageLoader.loadCircleImage(mContext, img_head_one, ranks.get(0).getUserImg());
                        }
                        tv_username_one.setText(ranks.get(0).getUsername());
                    } else if (ranks.size() == 2) {
                        if (StUtils.isEmpty(ranks.get(0).getUserImg())) {
                            img_head_one.setImageResource(R.mipmap.head_icon);
                        } else {
                            FFImageLoader.loadCircleImage(mContext, img_head_one, ranks.get(0).getUserImg());
                        }
                        if (StUtils.isEmpty(ranks.get(1).getUserImg())) {
                            img_head_two.setImageResource(R.mipmap.head_icon);
                        } else {
                            FFImageLoader.loadCircleImage(mContext, img_head_two, ranks.get(1).getUserImg());
                        }
                        tv_username_one.setText(ranks.get(0).getUsername());
                        tv_username_two.setText(ranks.get(1).getUsername());
                    } else if (ranks.size() >= 3) {
                        if (StUtils.isEmpty(ranks.get(0).getUserImg())) {
                            img_head_one.setImageResource(R.mipmap.head_icon);
                        } else {
                            FFImageLoader.loadCircleImage(mContext, img_head_one, ranks.get(0).getUserImg());
                        }
                        if (StUtils.isEmpty(ranks.get(1).getUserImg())) {
                            img_head_two.setImageResource(R.mipmap.head_icon);
                        } else {
                            FFImageLoader.loadCircleImage(mContext, img_head_two, ranks.get(1).getUserImg());
                        }
                        if (StUtils.isEmpty(ranks.get(2).getUserImg())) {
                            img_head_three.setImageResource(R.mipmap.head_icon);
                        } else {
                            FFImageLoader.loadCircleImage(mContext, img_head_three, ranks.get(2).getUserImg());
                        }
                        tv_username_one.setText(ranks.get(0).getUsername());
                        tv_username_two.setText(ranks.get(1).getUsername());
                        tv_username_three.setText(ranks.get(2).getUsername());
                    }
                }
            }

            @Override
            public boolean onFail(GiftRankResponse response) {
                return false;
            }
        }, GiftRankResponse.class, "{" +
                "\"offset\":0," +
                "\"limit\":3," +
                "\"bookId\":\"" + my_bookId + "\"" +
                "}");


        new FFNetWork().post(Url.listBookLatestGift, null, new FFNetWorkCallBack<LatestGiftResponse>() {
            @Override
            public void onSuccess(LatestGiftResponse response) {
                // A non-200 code or an empty list hides both recent-gift rows.
                if (response.getCode() == 200 && response.getData().size() > 0) {
                    // Entry 0 always goes into the second row (ll_dm_two) and entry 1 into the
                    // first; with a single entry the first row keeps whatever visibility it had.
                    if (response.getData().size() == 1) {
                        ll_dm_two.setVisibility(View.VISIBLE);
                        FFImageLoader.loadCircleImage(mContext, img_dm_two, response.getData().get(0).getUserImg());
                        tv_dm_user_two.setText(response.getData().get(0).getUsername());
                        tv_dm_num_two.setText("赠送了" + response.getData().get(0).getGiftName() + "X" + response.getData().get(0).getGiftCount());
                    } else if (response.getData().size() == 2) {
                        ll_dm_two.setVisibility(View.VISIBLE);
                        FFImageLoader.loadCircleImage(mContext, img_dm_two, response.getData().get(0).getUserImg());
                        tv_dm_user_two.setText(response.getData().get(0).getUsername());
                        tv_dm_num_two.setText("赠送了" + response.getData().get(0).getGiftName() + "X" + response.getData().get(0).getGiftCount());
                        ll_dm_one.setVisibility(View.VISIBLE);
                        FFImageLoader.loadCircleImage(mContext, img_dm_one, response.getData().get(1).getUserImg());
                        tv_dm_user.setText(response.getData().get(1).getUsername());
                        tv_dm_num.setText("赠送了" + response.getData().get(1).getGiftName() + "X" + response.getData().get(1).getGiftCount());
                    }
                } else {
                    ll_dm_one.setVisibility(View.GONE);
                    ll_dm_two.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onFail(LatestGiftResponse response) {
                return false;
            }
        }, LatestGiftResponse.class, "{" +
                "\"bookId\":\"" + my_bookId + "\"" +
                "}");
    }

    /**
     * Stores the fetched balance in mBalance, which the pay handler compares against the total,
     * and shows it in the balance label.
     */
    private void getBalance(Context mContext, TextView tv_balance) {
        new FFNetWork().post(Url.balance, null, new FFNetWorkCallBack<UserBalanceResponse>() {
            @Override
            public void onSuccess(UserBalanceResponse response) {
                if (response.getCode() == 200) {
                    mBalance = response.getData().getBalance();
                    tv_balance.setText("余额" + mBalance + "完结币");
                }
            }

            @Override
            public boolean onFail(UserBalanceResponse response) {
                return false;
            }
        }, UserBalanceResponse.class);
    }

    /**
     * Implemented by the caller to receive the rank string after each successful gift send.
     */
    public interface PopReturnListener {
        void onValueClick(String value);
    }

}
