/*
 * Shows a full-screen popup for sending paid gifts to one book: the user picks one of five gifts,
 * sets a count and pays from a coin balance. The constructor builds and shows the window, then
 * starts four async requests: balance, gift list, the book's top givers with the user's rank, and
 * its latest gifts. The callbacks and click handlers share state through captured locals:
 * mBalance, a num map holding the quantity, and a map holding the selected gift's price, id and
 * index as strings. Paying checks the total against the cached balance and posts a send-gift
 * request. On success it updates the balance, reports the new rank to the caller and reloads the
 * ranking.
 */
package com.fenreren.jwjskandriod.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.BallotActivity;
import com.fenreren.jwjskandriod.activity.RechargeCoinActivity;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWork;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.GifListResponse;
import com.fenreren.jwjskandriod.model.Gift;
import com.fenreren.jwjskandriod.model.GiftRankResponse;
import com.fenreren.jwjskandriod.model.LatestGiftResponse;
import com.fenreren.jwjskandriod.model.SendGifeResponse;
import com.fenreren.jwjskandriod.model.UserBalanceResponse;
import com.fenreren.jwjskandriod.model.request.SendGiftRequest;
import com.fenreren.jwjskandriod.my.data.UserInfoBg;
import com.fenreren.jwjskandriod.readActivity.utils.ScreenUtils;
import com.fenreren.jwjskandriod.util.GsonUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All work happens in the constructor: creating an instance shows the popup, and the object keeps
 * no fields.
 */
public class PopBombGift {

    /**
     * Receives the user's rank, as a string, after each successful send.
     */
    public interface PopReturnListener {
        void onValueClick(String num_topic);
    }

    /**
     * view anchors the popup. bookId is sent with each gift and used by both ranking requests.
     * popReturnListener must be non-null, because a successful payment calls it without a check.
     */
    public PopBombGift(final View view, final Context context, final String bookId, final PopReturnListener popReturnListener) {
        // A one-element array so that lambdas and callbacks can update it. It stays 0 until
        // getBalance returns, so paying before then takes the insufficient-balance branch for any
        // positive total.
        final int[] mBalance = new int[1];
        View ll = View.inflate(context, R.layout.ballot_buy_pop, null);
        LinearLayout backLayout = ll.findViewById(R.id.back_ll);
        ImageView img_add = ll.findViewById(R.id.img_add);
        ImageView img_sub = ll.findViewById(R.id.img_sub);
        TextView tv_num = ll.findViewById(R.id.tv_num_buy);
        TextView tv_price = ll.findViewById(R.id.tv_price);
        TextView tv_balance = ll.findViewById(R.id.tv_balance);
        TextView tvPay = ll.findViewById(R.id.tv_pay);
        TextView tv_paiming = ll.findViewById(R.id.tv_paiming);

        // Order matters: position i in this list is bound to gifts.get(i) and to the index stored
        // under map "num".
        List<ImageView> mImageViewList = new ArrayList<>();
        mImageViewList.add((ImageView) ll.findViewById(R.id.img_one));
        mImageViewList.add((ImageView) ll.findViewById(R.id.img_two));
        mImageViewList.add((ImageView) ll.findViewById(R.id.img_three));
        mImageViewList.add((ImageView) ll.findViewById(R.id.img_four));
        mImageViewList.add((ImageView) ll.findViewById(R.id.img_five));

        TextView tv_name_one = ll.findViewById(R.id.tv_name_one);
        TextView tv_name_two = ll.findViewById(R.id.tv_name_two);
        TextView tv_name_three = ll.findViewById(R.id.tv_name_three);
        TextView tv_name_four = ll.findViewById(R.id.tv_name_four);
        TextView tv_name_five = ll.findViewById(R.id.tv_name_five);

        TextView tv_num_one = ll.findViewById(R.id.tv_num_one);
        TextView tv_num_two = ll.findViewById(R.id.tv_num_two);
        TextView tv_num_three = ll.findViewById(R.id.tv_num_three);
        TextView tv_num_four = ll.findViewById(R.id.tv_num_four);
        TextView tv_num_five = ll.findViewById(R.id.tv_num_five);

        TextView tv_username_one = ll.findViewById(R.id.tv_username_one);
        TextView tv_username_two = ll.findViewById(R.id.tv_username_two);
        TextView tv_username_three = ll.findViewById(R.id.tv_username_three);
        ImageView img_head_one = ll.findViewById(R.id.img_head_one);
        ImageView img_head_two = ll.findViewById(R.id.img_head_two);
        ImageView img_head_three = ll.findViewById(R.id.img_head_three);

        LinearLayout ll_dm_one = ll.findViewById(R.id.ll_dm_one);
        ImageView img_dm_one = ll.findViewById(R.id.img_dm_one);
        TextView tv_dm_user = ll.findViewById(R.id.tv_dm_user);
        TextView tv_dm_num = ll.findViewById(R.id.tv_dm_num);

        LinearLayout ll_dm_two = ll.findViewById(R.id.ll_dm_two);
        ImageView img_dm_two = ll.findViewById(R.id.img_dm_two);
        TextView tv_dm_user_two = ll.findViewById(R.id.tv_dm_user_two);
        TextView tv_dm_num_two = ll.findViewById(R.id.tv_dm_num_two);

        // The height is the display height plus the status bar, and clipping is disabled below, so
        // the window can extend over the status bar area.
        int h = context.getResources().getDisplayMetrics().heightPixels;
        final PopupWindow popWindow = new PopupWindow(ll, LinearLayout.LayoutParams.MATCH_PARENT,
                h + ScreenUtils.getStatusBarHeight(), true);
        popWindow.setAnimationStyle(R.anim.anim_pop);// 设置动画
        popWindow.setTouchable(true);
        popWindow.setClippingEnabled(false);
        // Returning false consumes nothing, so touches are dispatched as usual.
        popWindow.setTouchInterceptor((v, event) -> false);
        popWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));// 设置背景透明
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        // Holds the selected quantity, starting at 1; it is reset to 1 whenever another gift is
        // picked.
        Map<String, Integer> num = new HashMap<>();
        num.put("num", 1);
        // Selected gift state: "price" and "giftId" come from the gift list, and "num" is the
        // gift's index, 0 to 4, as a string, not the quantity. "price" stays absent until the gift
        // list loads, and the add and pay handlers test for that.
        Map<String, String> map = new HashMap<>();

        // Raises the count and recomputes the total from the stored unit price. For example, with
        // price 20 and the count going from 2 to 3, the label shows 支付60完结币. Does nothing until a
        // gift price is known.
        img_add.setOnClickListener(v -> {
            if (map.get("price") == null) {
                return;
            }
            num.put("num", num.get("num") + 1);
            tv_num.setText(String.valueOf(num.get("num")));
            int first = Integer.parseInt(map.get("price"));
            tv_price.setText("支付" + first * num.get("num") + "完结币");
        });


        // Lowers the count, but never below 1. No price check is needed here, because the count
        // can only exceed 1 after img_add has run, and img_add requires a price.
        img_sub.setOnClickListener(v -> {
            if (num.get("num") > 1) {
                num.put("num", num.get("num") - 1);
                tv_num.setText(String.valueOf(num.get("num")));
                int first = Integer.parseInt(map.get("price"));
                tv_price.setText("支付" + first * num.get("num") + "完结币");
            }
        });

        // This callback only caches the numeric balance used by the pay check.
        Bizz.getBalance(tv_balance, new FFNetWorkCallBack<UserBalanceResponse>() {
            @Override
            public void onSuccess(UserBalanceResponse response) {
                mBalance[0] = response.getData().getBalance();
            }
        });

        Bizz.giftList(new FFNetWorkCallBack<GifListResponse>() {
            @Override
            public void onSuccess(GifListResponse response) {
                if (response.getCode() == 200) {
                    List<Gift> gifts = response.getGifts();
                    // Defaults the selection to the first gift. The loop below writes the same
                    // price and id again, and also stores index 0 and highlights image 0.
                    map.put("price", String.valueOf(gifts.get(0).getPrice()));
                    map.put("giftId", gifts.get(0).getGiftId());
                    tv_num.setText(String.valueOf(num.get("num")));
                    tv_price.setText("支付" + gifts.get(0).getPrice() + "完结币");
                    for (int i = 0; i < mImageViewList.size(); i++) {
                        if (i == 0) {
                            map.put("price", String.valueOf(gifts.get(i).getPrice()));
                            map.put("num", String.valueOf(i));
                            map.put("giftId", gifts.get(i).getGiftId());
                            mImageViewList.get(i).setBackgroundResource(R.drawable.buy_pop_select_ture);
                        } else {
                            mImageViewList.get(i).setBackgroundResource(R.drawable.buy_pop_select_false);
                        }
                    }

                    // Each image selects gift i: it stores that gift's price, id and index, resets
                    // the count to 1 and highlights only itself. index is a final copy of i, so
                    // each lambda keeps its own value.
                    for (int i = 0; i < mImageViewList.size(); i++) {
                        final int index = i;
                        mImageViewList.get(i).setOnClickListener(v -> {
                            for (int j = 0; j < mImageViewList.size(); j++) {
                                if (index == j) {
                                    map.put("price", String.valueOf(gifts.get(j).getPrice()));
                                    map.put("num", String.valueOf(j));
                                    map.put("giftId", gifts.get(j).getGiftId());
                                    tv_num.setText("1");
                                    num.put("num", 1);
                                    tv_price.setText("支付" + gifts.get(j).getPrice() + "完结币");
                                    mImageViewList.get(j).setBackgroundResource(R.drawable.buy_pop_select_ture);
                                } else {
                                    mImageViewList.get(j).setBackgroundResource(R.drawable.buy_pop_select_false);
                                }
                            }
                        });
                    }
                    // The labels read gifts 0 to 4 directly, so this block and the image bindings
                    // expect the response to hold at least five gifts.
                    tv_name_one.setText(gifts.get(0).getName());
                    tv_num_one.setText(gifts.get(0).getPrice() + "完结币");
                    tv_name_two.setText(gifts.get(1).getName());
                    tv_num_two.setText(gifts.get(1).getPrice() + "完结币");
                    tv_name_three.setText(gifts.get(2).getName());
                    tv_num_three.setText(gifts.get(2).getPrice() + "完结币");
                    tv_name_four.setText(gifts.get(3).getName());
                    tv_num_four.setText(gifts.get(3).getPrice() + "完结币");
                    tv_name_five.setText(gifts.get(4).getName());
                    tv_num_five.setText(gifts.get(4).getPrice() + "完结币");
                }
            }
        });

        // First load of the ranking and latest-gift rows; the same call runs again after each
        // successful send.
        listBookGiftRank(context, bookId, tv_username_one, tv_username_two, tv_username_three, img_head_one, img_head_two, img_head_three,
                ll_dm_one, img_dm_one, tv_dm_user, tv_dm_num, ll_dm_two, img_dm_two, tv_dm_user_two, tv_dm_num_two, tv_paiming);


        tvPay.setOnClickListener(v -> {
            if (map.get("price") == null) {
                return;
            }
            // Total = unit price × count. For example, 50 × 4 = 200: with a balance of 150, the
            // popup closes, a toast shows and the recharge screen opens instead of sending.
            int first = Integer.parseInt(map.get("price"));
            int price = first * num.get("num");
            if (mBalance[0] >= price) {
                SendGiftRequest request = new SendGiftRequest();
                request.setGiftId(map.get("giftId"));
                request.setCount(num.get("num"));
                request.setBookId(bookId);
                request.setOrderType("android_king_ticket");
                // The request goes through GsonUtils (fastjson) to a string, then into the
                // JSONObject that post takes.
                String json = GsonUtils.toJson(request);
                // Posts to Url.sendGift with the JSON body as the last argument; only a 200 reply
                // changes anything.
                new FFNetWork().post(Url.sendGift, "", new FFNetWorkCallBack<SendGifeResponse>() {
                    @Override
                    public void onSuccess(SendGifeResponse response) {
                        if (response.getCode() == 200) {
                            // The balance from the reply replaces the cached one, so the next pay
                            // check uses the server's figure.
                            mBalance[0] = response.getData().getBalance();
                            tv_balance.setText("余额" + mBalance[0] + "完结币");
                            popReturnListener.onValueClick(String.valueOf(response.getData().getRank()));

                            //更新数据
                            listBookGiftRank(context, bookId, tv_username_one, tv_username_two, tv_username_three, img_head_one, img_head_two, img_head_three,
                                    ll_dm_one, img_dm_one, tv_dm_user, tv_dm_num, ll_dm_two, img_dm_two, tv_dm_user_two, tv_dm_num_two, tv_paiming);

                            //打点
                            if (map.get("num").equals("0")) {
                                // One analytics event per gift index in map "num", 0 through 4,
                                // read when the reply arrives.
                                MobclickAgent.onEvent(context, "Event_Reader_Gift_Dilei");
                            } else if (map.get("num").equals("1")) {
                                MobclickAgent.onEvent(context, "Event_Reader_Gift_Shouliudan");
                            } else if (map.get("num").equals("2")) {
                                MobclickAgent.onEvent(context, "Event_Reader_Gift_Huojianpao");
                            } else if (map.get("num").equals("3")) {
                                MobclickAgent.onEvent(context, "Event_Reader_Gift_Zadan");
                            } else if (map.get("num").equals("4")) {
                                MobclickAgent.onEvent(context, "Event_Reader_Gift_Yulei");
                            }
                        }
                    }

                    @Override
                    public boolean onFail(SendGifeResponse response) {
                        // A failed send leaves the balance, count and selection unchanged here.
                        return false;
                    }
                }, SendGifeResponse.class, JSONObject.parseObject(json));
            } else {
                // Closes the popup first, then shows the toast and opens the recharge screen.
                popWindow.dismiss();
                FFApplication.showToast("余额不足");
                context.startActivity(new Intent(context, RechargeCoinActivity.class));//跳充值页面
            }


        });

        // Opens the ranking screen for this book; the popup stays open.
        tv_paiming.setOnClickListener(v -> {
            Intent intent = new Intent(context, BallotActivity.class);
            intent.putExtra("bookId", bookId);
            context.startActivity(intent);
        });

        // Tapping the back_ll area closes the popup.
        backLayout.setOnClickListener(v -> popWindow.dismiss());

    }

    /**
     * Refreshes two sections with two independent requests. The ranking request passes 0 and 3 and
     * fills up to three giver slots plus the user's own rank. The latest-gifts request fills up to
     * two rows of recent gifts.
     */
    private void listBookGiftRank(Context context, String bookId, TextView tv_username_one, TextView tv_username_two, TextView tv_username_three, ImageView img_head_one, ImageView img_head_two, ImageView img_head_three, LinearLayout ll_dm_one, ImageView img_dm_one, TextView tv_dm_user, TextView tv_dm_num, LinearLayout ll_dm_two, ImageView img_dm_two, TextView tv_dm_user_two, TextView tv_dm_num_two, TextView tv_paiming) {
        Bizz.listBookGiftRank(bookId, 0, 3, new FFNetWorkCallBack<GiftRankResponse>() {
            @Override
            public void onSuccess(GiftRankResponse response) {
                if (response.getCode() == 200) {
                    List<GiftRankResponse.DataBean.RanksBean> ranks = response.getData().getRanks();
                    // The user's rank text updates on every 200 reply, even when the ranks list is
                    // empty.
                    tv_paiming.setText("霸王票我的排名" + response.getData().getUserRank() + "名 >");
                    // Fills as many slots as there are ranks, up to three. Slots beyond the list
                    // size keep whatever they showed before, and entries past the third are
                    // ignored. A blank image URL uses the default head icon.
                    if (ranks.size() == 1) {
                        if (StUtils.isEmpty(ranks.get(0).getUserImg())) {
                            img_head_one.setImageResource(R.mipmap.icon_head_default);
                        } else {
                            setImgHead(0, ranks.get(0).getUserImg());
                        }
                        tv_username_one.setText(ranks.get(0).getUsername());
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
                        tv_username_one.setText(ranks.get(0).getUsername());
                        tv_username_two.setText(ranks.get(1).getUsername());
                    } else if (ranks.size() >= 3) {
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
                        tv_username_one.setText(ranks.get(0).getUsername());
                        tv_username_two.setText(ranks.get(1).getUsername());
                        tv_username_three.setText(ranks.get(2).getUsername());
                    }
                }
            }

            private void setImgHead(int id, String url) {
                // Arrays.binarySearch expects USER_ICON to be sorted. A non-negative result
                // indexes the matching drawable in USER_ICON_RID, so the two arrays must line up
                // by position. A URL that is not found leaves that head image unchanged.
                int result = Arrays.binarySearch(UserInfoBg.INSTANCE.getUSER_ICON(), url);
                if (result >= 0) {
                    if (id == 0) {
                        img_head_one.setImageResource(UserInfoBg.INSTANCE.getUSER_ICON_RID()[result]);
                    }
                    if (id == 1) {
                        img_head_two.setImageResource(UserInfoBg.INSTANCE.getUSER_ICON_RID()[result]);
                    }
                    if (id == 2) {
                        img_head_three.setImageResource(UserInfoBg.INSTANCE.getUSER_ICON_RID()[result]);
                    }
                }
            }
        });
        Bizz.listBookLatestGift(bookId, new FFNetWorkCallBack<LatestGiftResponse>() {
            @Override
            public void onSuccess(LatestGiftResponse response) {
                // Both rows start from the layout's visibility. Here, a single entry fills only
                // the second row, while two or more put entry 0 in the second row and entry 1 in
                // the first. Further entries are ignored.
                if (response.getCode() == 200 && !response.getData().isEmpty()) {
                    if (response.getData().size() == 1) {
                        ll_dm_two.setVisibility(View.VISIBLE);
                        FFImageLoader.loadCircleImage(context, img_dm_two, response.getData().get(0).getUserImg());
                        tv_dm_user_two.setText(response.getData().get(0).getUsername());
                        tv_dm_num_two.setText("赠送了" + response.getData().get(0).getGiftName());
                    } else if (response.getData().size() >= 2) {
                        ll_dm_two.setVisibility(View.VISIBLE);
                        FFImageLoader.loadCircleImage(context, img_dm_two, response.getData().get(0).getUserImg());
                        tv_dm_user_two.setText(response.getData().get(0).getUsername());
                        tv_dm_num_two.setText("赠送了" + response.getData().get(0).getGiftName());

                        ll_dm_one.setVisibility(View.VISIBLE);
                        FFImageLoader.loadCircleImage(context, img_dm_one, response.getData().get(1).getUserImg());
                        tv_dm_user.setText(response.getData().get(1).getUsername());
                        tv_dm_num.setText("赠送了" + response.getData().get(1).getGiftName());
                    }
                } else {
                    // A non-200 reply or empty data hides both rows.
                    ll_dm_one.setVisibility(View.GONE);
                    ll_dm_two.setVisibility(View.GONE);
                }
            }
        });
    }
}
