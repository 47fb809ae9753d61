/*
 * Shows a full-screen bottom popup for bulk chapter download. The user picks a range of chapters,
 * which is priced against the account balance; the code then downloads chapters already
 * authorized, buys and downloads paid ones, or opens recharge, custom-selection or
 * monthly-subscription popups. downMorePopWindow builds the view and wires the handlers: option
 * clicks fill the shared fields mList and price, and the download button reads them together with
 * mBalance, which getBalance refreshes asynchronously. batchSubscribe and freeDownload hand
 * chapters to the ReadActivity presenter and record an outcome code in isNotifyData, which the
 * caller receives through DownMoreListener when the popup closes.
 */
package com.fenreren.jwjskandriod.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.WebActivity;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWork;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.model.SubscribeRequest;
import com.fenreren.jwjskandriod.model.UserBalanceResponse;
import com.fenreren.jwjskandriod.readActivity.ReadActivity;
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils;
import com.fenreren.jwjskandriod.readActivity.view.TxtChapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection state lives in fields shared by every click handler, so one instance should back one
 * popup; reusing it for a second popup carries over pos, price, mList and isNotifyData.
 */
public class DownMorePop {
    /**
     * Index of the chosen option in textViews order: 0 free, 1 thirty, 2 fifty, 3 all remaining, 4
     * custom, 5 monthly.
     */
    int pos = 0;
    /**
     * Stays 0 until a balance request succeeds, so until then the download button treats every
     * paid selection as unaffordable.
     */
    int mBalance = 0;//余额
    /**
     * Sum of the prices of the chapters in mList; reset to 0 for the free, custom and monthly
     * options.
     */
    int price = 0;
    List<TxtChapter> mList = new ArrayList<>();
    /**
     * Outcome passed to the listener on dismiss: -1 when nothing happened, 0 after freeDownload, 1
     * after a successful batch purchase or an "ok" monthly purchase, or whatever value the custom
     * popup reports.
     */
    int isNotifyData = -1;

    public void downMorePopWindow(View mView, Activity context, List<TxtChapter> chapterList,
                                  int mChapterCurrentPosition, boolean isDelayChapter, DownMoreListener itemDownMoreListener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.downmore_pop, null, false);
        List<TextView> textViews = new ArrayList<>();
        LinearLayout gmxy = contentView.findViewById(R.id.ll_gmxy);
        View view = contentView.findViewById(R.id.view);
        TextView balance = contentView.findViewById(R.id.tv_balance);
        TextView down = contentView.findViewById(R.id.tv_down);
        TextView buy = contentView.findViewById(R.id.tv_buy);
        TextView one = contentView.findViewById(R.id.tv_one);
        TextView two = contentView.findViewById(R.id.tv_two);
        TextView three = contentView.findViewById(R.id.tv_three);
        TextView four = contentView.findViewById(R.id.tv_four);
        TextView custom = contentView.findViewById(R.id.tv_custom);
        TextView six = contentView.findViewById(R.id.tv_six);
        textViews.add(one);
        textViews.add(two);
        textViews.add(three);
        textViews.add(four);
        textViews.add(custom);
        textViews.add(six);
        // The monthly option is offered only when the caller says the book has delayed chapters.
        if (isDelayChapter){
            six.setVisibility(View.VISIBLE);
        }else {
            six.setVisibility(View.GONE);
        }
        // The request is asynchronous; the balance text and mBalance update later, while the popup
        // is already showing.
        getBalance(balance);
        buy.setText("实付0完结币");
        //获取屏幕高度
        int height = context.getResources().getDisplayMetrics().heightPixels;
        // Height is screen height plus status bar height, and with clipping disabled the popup
        // also covers the status bar area.
        PopupWindow popWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, height + getStatusBarHeight(context), true);
        popWindow.setAnimationStyle(R.style.ffProg_anim);
        popWindow.setClippingEnabled(false);
        popWindow.setTouchable(true);
        // 设置响应窗口之外的点击事件
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
        // The caller learns the result only here, so isNotifyData must be set before any dismiss
        // call.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                itemDownMoreListener.onItemClick(isNotifyData);
            }
        });

        //点击遮罩关闭
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });

        //立即跳转到购买须知
        gmxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, WebActivity.class);
                intent.putExtra("WEB_URL", Url.help4);
                intent.putExtra("WEB_NAME", "购买须知");
                context.startActivity(intent);
            }
        });

        //点击了下载
        down.setOnClickListener(v -> {
            // price > 0 means at least one chapter was added to mList, which batchSubscribe relies
            // on when it reads mList.get(0); the toast appears before the purchase request
            // returns.
            if (price > 0 && mBalance >= price) {
                //有价格大于0并且余额还可以满足
                batchSubscribe(context, balance, popWindow);
                FFApplication.showToast("开始批量购买");
            } else {
                //余额不足，跳转去充值
                new BuyWjbPop().buyWjbWindow(mView, context, price + "", messageInfo -> {
                    getBalance(balance);
                });
            }
        });

        for (int i = 0; i < textViews.size(); i++) {
            TextView fl = textViews.get(i);
            // A final copy of the loop index is needed so each click handler keeps its own option
            // number.
            final int finalI = i;
            fl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pos = finalI;
                    // Counts chapters picked so far for the 30 and 50 limits; the all-remaining
                    // branch reuses it as its loop index.
                    int j = 0;
                    // Highlights the clicked option and resets the other five to the unselected
                    // style.
                    for (int k = 0; k < textViews.size(); k++) {
                        if (k == pos) {
                            textViews.get(pos).setBackgroundResource(R.drawable.downmore_select_true);
                            textViews.get(pos).setTextColor(Color.parseColor("#4D998D"));
                        } else {
                            textViews.get(k).setBackgroundResource(R.drawable.downmore_select_false);
                            textViews.get(k).setTextColor(Color.parseColor("#4E4E4E"));
                        }
                    }
                    if (pos == 0) {
                        price = 0;
                        buy.setText("实付0完结币");
                        mList.clear();
                        // Unlike the paid options, this scans the whole book from the first
                        // chapter, collecting every chapter already authorized, and downloads at
                        // once without the download button.
                        for (int f = 0; f < chapterList.size(); f++) {
                            if (chapterList.get(f).isHasAuth()) {
                                mList.add(chapterList.get(f));
                            }
                        }
                        freeDownload(context);//免费下载
                    } else if (pos == 1) {
                        //选择30
                        mList.clear();
                        price = 0;
                        int i = 0;
                        // Example: current position 10, chapters 10 to 14 authorized and the rest
                        // unauthorized, so chapters 15 to 44 are taken; the loop still runs to the
                        // end of the list but adds nothing once j reaches 30. A position past the
                        // end leaves mList empty and price 0.
                        if (mChapterCurrentPosition < chapterList.size()) {
                            for (i = mChapterCurrentPosition; i < chapterList.size(); i++) {
                                if (j < 30 && !chapterList.get(i).isHasAuth()) {
                                    j++;
                                    // getPrice must hold a decimal integer string, since
                                    // Integer.parseInt throws otherwise.
                                    price = price + Integer.parseInt(chapterList.get(i).getPrice());
                                    mList.add(chapterList.get(i));
                                }
                            }
                        }
                        buy.setText("实付" + price + "完结币");
                    } else if (pos == 2) {
                        //选择50
                        mList.clear();
                        price = 0;
                        int i = 0;
                        if (mChapterCurrentPosition < chapterList.size()) {
                            for (i = mChapterCurrentPosition; i < chapterList.size(); i++) {
                                if (j < 50 && !chapterList.get(i).isHasAuth()) {
                                    j++;
                                    price = price + Integer.parseInt(chapterList.get(i).getPrice());
                                    mList.add(chapterList.get(i));
                                }
                            }
                        }
                        buy.setText("实付" + price + "完结币");
                    } else if (pos == 3) {
                        //选择剩余全部
                        mList.clear();
                        price = 0;
                        if (mChapterCurrentPosition < chapterList.size()) {
                            // No count limit here: every unauthorized chapter from the current
                            // position to the end is priced and added.
                            for (j = mChapterCurrentPosition; j < chapterList.size(); j++) {
                                if (!chapterList.get(j).isHasAuth()) {
                                    price = price + Integer.parseInt(chapterList.get(j).getPrice());
                                    mList.add(chapterList.get(j));
                                }
                            }
                        }
                        buy.setText("实付" + price + "完结币");
                    } else if (pos == 4) {
                        //自定义
                        mList.clear();
                        price = 0;
                        buy.setText("实付0完结币");
                        // The custom popup does its own selection; this popup only stores the
                        // value it reports and leaves price at 0.
                        new DownCharterPop().categoryPopWindow(mView, context, chapterList, new DownCharterPop.DownChartItemListener() {
                            @Override
                            public void onItemClick(int messageInfo) {
                                isNotifyData = messageInfo;
                            }
                        });
                    } else if (pos == 5) {
                        //包月
                        mList.clear();
                        price = 0;
                        buy.setText("实付0完结币");
                        BuyMonthlyPop.bugMonthly(mView, context, new BuyMonthlyPop.BuyMonthPopListener() {
                            @Override
                            public void onOkClick(String message) {
                                // Any reply other than "ok" leaves isNotifyData unchanged.
                                if (message.equals("ok")) {
                                    isNotifyData = 1;
                                }
                            }
                        });
                    }
                }
            });
        }
    }


    //批量购买批量下载
    public void batchSubscribe(Activity activity, TextView balance, PopupWindow popWindow) {
        // Copied so the success callback still sees the bought chapters if the user clicks another
        // option, which clears mList, before the reply arrives.
        List<TxtChapter> bought = new ArrayList<>(mList);
        List<String> list = new ArrayList<String>();
        for (TxtChapter chapter : mList) {
            list.add(chapter.getChapterId());
        }
        SubscribeRequest subscribeRequest = new SubscribeRequest();
        // The book id comes from the first chapter, so every chapter in mList is expected to
        // belong to one book.
        subscribeRequest.setBookId(mList.get(0).getBookId());
        subscribeRequest.setSubscribeType("batch");
        subscribeRequest.setChapterIds(list);
        // The request body is the JSON form of subscribeRequest, sent as the last argument.
        new FFNetWork().post(Url.subscribe, null, new FFNetWorkCallBack<String>() {
            @Override
            public void onSuccess(String messageInfo) {
                // Success is judged by the response code being 200.
                if (JSON.parseObject(messageInfo).getIntValue("code") == 200) {
                    // Cached files for the bought chapters are removed before the same list is
                    // passed to loadChapter.
                    for (int i = 0; i < bought.size(); i++) {
                        FileUtils.chapterCachedDelete(bought.get(i).getBookId(), bought.get(i).getChapterId());
                    }
                    ((ReadActivity) activity).mPresenter.
                            loadChapter(bought.get(0).getBookId(), bought);
                    FFApplication.showToast("成功购买并开始下载" + bought.size() + "章节");
                    // Set before dismiss so the dismiss listener reports 1; a reply whose code is
                    // not 200 changes nothing and leaves the popup open.
                    isNotifyData = 1;
                    getBalance(balance);
                    popWindow.dismiss();
                }

            }

            @Override
            public boolean onFail(String messageInfo) {
                return false;
            }
        }, String.class, JSON.toJSONString(subscribeRequest));
    }

    //下载已授权的章节
    public void freeDownload(Activity activity) {
        // With no authorized chapters nothing is loaded and isNotifyData keeps its previous value.
        if (mList.isEmpty()) {
            return;
        }
        ((ReadActivity) activity).mPresenter.
                loadChapter(mList.get(0).getBookId(), mList);

        FFApplication.showToast("成功购买并开始下载" + mList.size() + "章节");
        // The popup stays open here, so the caller sees 0 only when the user dismisses it later.
        isNotifyData = 0;
    }

    //获得余额
    public void getBalance(TextView balance) {
        new FFNetWork().post(Url.balance, null, new FFNetWorkCallBack<UserBalanceResponse>() {

            @Override
            public void onSuccess(UserBalanceResponse messageInfo) {
                // Only a code of 200 updates the field and the label; otherwise the previous
                // balance stays.
                if (messageInfo.getCode() == 200) {
                    mBalance = messageInfo.getData().getBalance();
                    balance.setText("余额" + mBalance + "完结币");
                }
            }

            @Override
            public boolean onFail(UserBalanceResponse messageInfo) {
                return false;
            }
        }, UserBalanceResponse.class);
    }

    /**
     * 获取状态栏高度
     *
     * @param context context
     * @return 状态栏高度
     */
    public int getStatusBarHeight(Context context) {
        int result;
        // Looks up the platform's own status bar height dimension, returned in pixels.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }


    /**
     * Called once per dismissal with the isNotifyData value described on that field.
     */
    public interface DownMoreListener {
        void onItemClick(int messageInfo);
    }
}
