/*
 * Shows a full-screen download popup for a book with six options. The reader can download the free
 * and owned chapters, buy the next 30, 50 or all unbought chapters from a start index, pick
 * chapters one by one, or take a monthly plan. Each option's click handler recomputes the shared
 * fields price and mList and the pay label. The download button then either opens the top-up popup
 * or calls batchSubscribe. isNotifyData records the outcome, whether it comes from this popup or
 * from the nested chapter and monthly popups. The caller's listener receives it whenever the popup
 * is dismissed.
 */
package com.fenreren.jwjskandriod.widget;

import android.app.Activity;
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

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.WebActivity;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.model.SubscribeResponse;
import com.fenreren.jwjskandriod.model.UserBalanceResponse;
import com.fenreren.jwjskandriod.readActivity.ReadPresenter;
import com.fenreren.jwjskandriod.readActivity.utils.ScreenUtils;
import com.fenreren.jwjskandriod.readActivity.view.TxtChapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @decs: 下载弹框
 */
public class DetailsDownMorePop {


    /**
     * Index of the chosen option, in the order the six views are added to mTextView.
     */
    int pos = 0;
    /**
     * Balance from the server; it stays 0 until a getBalance call returns code 200.
     */
    int mBalance = 0;
    /**
     * Total of the chapters in mList that still need buying; the download button compares it with
     * mBalance.
     */
    int price = 0;
    /**
     * Chapter IDs chosen by the last option tapped.
     */
    List<String> mList = new ArrayList<>();
    /**
     * Value passed to the listener on dismiss. It is -1 if nothing happened, 0 after a free
     * download, 1 after a purchase or a monthly plan, or whatever the chapter picker popup
     * reported back.
     */
    int isNotifyData = -1;

    /**
     * startIndex is the index in list where the following chapters start, inclusive.
     */
    public void downMorePopWindow(View mView, final Activity context, List<TxtChapter> list, int startIndex, DownMoreListener itemListener) {
        final View popView = LayoutInflater.from(context).inflate(R.layout.pop_download_chapters, null, false);
        List<TextView> mTextView = new ArrayList<>();
        LinearLayout layout = popView.findViewById(R.id.ll_payment_notice);
        View viewOutside = popView.findViewById(R.id.tv_outside);
        TextView tvBalance = popView.findViewById(R.id.tv_balance);
        TextView tvDown = popView.findViewById(R.id.tv_down);
        TextView tv_buy = popView.findViewById(R.id.tv_total_price);
        TextView tvFreeAndBought = popView.findViewById(R.id.tv_download_free_and_bought_chapters);
        TextView tvFollow30 = popView.findViewById(R.id.tv_follow_30_chapters);
        TextView tvFollow50 = popView.findViewById(R.id.tv_follow_50_chapters);
        TextView tvFollowAll = popView.findViewById(R.id.tv_follow_all_chapters);
        TextView tvCustom = popView.findViewById(R.id.tv_custom_chapters);
        TextView tvBecomeMonthly = popView.findViewById(R.id.tv_become_monthly);
        // The order of these adds fixes each option's index i in the click handler below: 0 free
        // and owned, 1 next 30, 2 next 50, 3 all following, 4 pick chapters, 5 monthly.
        mTextView.add(tvFreeAndBought);
        mTextView.add(tvFollow30);
        mTextView.add(tvFollow50);
        mTextView.add(tvFollowAll);
        mTextView.add(tvCustom);
        mTextView.add(tvBecomeMonthly);
        // The monthly option shows only when the first chapter allows a monthly plan; a null or
        // empty list hides it.
        if (list != null && list.size() > 0 && list.get(0).isMonthSubscribe()) {
            tvBecomeMonthly.setVisibility(View.VISIBLE);
        } else {
            tvBecomeMonthly.setVisibility(View.GONE);
        }
        getBalance(tvBalance);
        tv_buy.setText("实付0完结币");
        int statusBarHeight1 = ScreenUtils.getStatusBarHeight();//获得状态栏高度
        int dmHeightPixels = context.getResources().getDisplayMetrics().heightPixels;//获得屏幕实际高度
        //为popWindow传入具体的高度值
        final PopupWindow popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, dmHeightPixels + statusBarHeight1, true);
        popWindow.setAnimationStyle(R.style.ffProg_anim);
        popWindow.setClippingEnabled(false);
        popWindow.setTouchable(true);
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
        //popWindow setOnDismissListener 弹出时设置监听关闭时在接口中回调
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                itemListener.onItemClick(isNotifyData);
            }
        });
        //外侧关闭弹框
        viewOutside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
        //查看 购买须知
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, WebActivity.class);
                intent.putExtra("WEB_URL", Url.help4);
                intent.putExtra("WEB_NAME", "购买须知");
                context.startActivity(intent);
            }
        });
        //点击批量下载
        tvDown.setOnClickListener(v -> {
            // Buying needs a total above zero that fits in the balance. A total of 0, or one above
            // the balance (which includes the time while the balance is still loading), opens the
            // top-up popup with that total instead.
            if (price <= 0 || mBalance < price) {
                //充值，充值后重新请求余额
                new PopCharge().pop(mView, context, String.valueOf(price), status -> getBalance(tvBalance));
            } else {
                //批量下载
                batchSubscribe(tvBalance, list.get(0).getBookId(), popWindow);
                // The toast appears as soon as the request is sent, before any response.
                FFApplication.showToast("开始批量购买");

            }

        });
        for (int j = 0; j < mTextView.size(); j++) {
            final TextView textView = mTextView.get(j);
            final int i = j;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restyles all six options so that only the tapped one looks selected.
                    pos = i;
                    for (int k = 0; k < mTextView.size(); k++) {
                        if (k == pos) {//当前选中
                            mTextView.get(pos).setBackgroundResource(R.drawable.downmore_select_true);
                            mTextView.get(pos).setTextColor(Color.parseColor("#4D998D"));
                        } else {//未选中
                            mTextView.get(k).setBackgroundResource(R.drawable.down_more_select_false);
                            mTextView.get(k).setTextColor(Color.parseColor("#4E4E4E"));
                        }
                    }
                    // Option 0 starts the download at once, without the download button. list must
                    // have at least one entry here for list.get(0).
                    if (i == 0) {
                        //免费章节和已购章节 且免费的总价为0
                        price = 0;
                        tv_buy.setText("实付0完结币");
                        mList.clear();
                        for (int k = 0; k < list.size(); k++) {
                            if (list.get(k).isHasAuth()) {
                                mList.add(list.get(k).getChapterId());
                            }
                        }
                        freeDownload(list.get(0).getBookId());

                    } else if (i == 1) {
                        //后续当前章节的30个章节并且没有购买
                        mList.clear();
                        price = 0;
                        int count = 0;
                        // A startIndex at or past the end leaves mList empty and the total at 0.
                        if (startIndex < list.size()) {
                            for (int j = startIndex; j < list.size(); j++) {
                                // The scan runs to the end of list, but only the first 30 unbought
                                // chapters from startIndex are taken, and bought ones are skipped
                                // without counting. For example, with startIndex 10 and chapters
                                // 10 to 12 bought, the 30 are taken from 13 on.
                                if (count < 30) {
                                    if (!list.get(j).isHasAuth()) {
                                        count++;
                                        // A price string that is not a plain integer makes
                                        // parseInt throw NumberFormatException.
                                        price += Integer.parseInt(list.get(j).getPrice());
                                        mList.add(list.get(j).getChapterId());
                                    }
                                }
                            }
                        }
                        tv_buy.setText("实付" + price + "完结币");
                    } else if (i == 2) {
                        //后续当前章节的50个章节并且没有购买
                        mList.clear();
                        price = 0;
                        // Works like the 30 option with a limit of 50. With startIndex 0 and only
                        // chapters 0 and 1 owned, chapters 2 to 51 are taken, if that many exist.
                        int count = 0;
                        if (startIndex < list.size()) {
                            for (int j = startIndex; j < list.size(); j++) {
                                if (count < 50) {
                                    if (!list.get(j).isHasAuth()) {
                                        count++;
                                        price += Integer.parseInt(list.get(j).getPrice());
                                        mList.add(list.get(j).getChapterId());
                                    }
                                }
                            }
                        }
                        tv_buy.setText("实付" + price + "完结币");

                    } else if (i == 3) {
                        // Takes every unbought chapter from startIndex to the end, with no limit.
                        mList.clear();
                        price = 0;
                        if (startIndex < list.size()) {
                            for (int j = startIndex; j < list.size(); j++) {
                                if (!list.get(j).isHasAuth()) {
                                    price += Integer.parseInt(list.get(j).getPrice());
                                    mList.add(list.get(j).getChapterId());
                                }
                            }
                        }
                        tv_buy.setText("实付" + price + "完结币");
                    } else if (i == 4) {
                        // The picker popup buys its own chapters, so this popup's selection and
                        // total are cleared. Whatever the picker reports, 1 or -1, becomes
                        // isNotifyData.
                        mList.clear();
                        price = 0;
                        tv_buy.setText("实付0完结币");
                        new DetailsDownCharterPop().categoryPopWindow(mView, context, list, new DetailsDownCharterPop.DownChartItemListener() {
                            @Override
                            public void onItemClick(int type) {
                                isNotifyData = type;
                            }
                        });
                    } else if (i == 5) {
                        mList.clear();
                        price = 0;
                        tv_buy.setText("实付0完结币");
                        //调起包月弹框
                        PopBuyMonthly.pop(mView, context, new PopBuyMonthly.BuyMonthPopListener() {
                            @Override
                            public void onOkClick(String string) {
                                // The monthly popup handles the plan itself; only its "ok" result
                                // sets isNotifyData to 1.
                                if (string.equals("ok")) {
                                    isNotifyData = 1;
                                }
                            }
                        });
                    }
                }
            });

        }


    }

    //批量下载
    public void batchSubscribe(TextView tv_balance, String bookId, PopupWindow popWindow) {
        // The chapters bought are copied, so a choice changed before the response arrives is not
        // what gets loaded and counted.
        List<String> bought = new ArrayList<>(mList);
        // On an ok response the bought chapters are loaded and isNotifyData becomes 1 before
        // dismiss, so the dismiss callback reports it. The balance is then refreshed. Any other
        // response leaves the popup open.
        Bizz.subscribe(bookId, bought, new FFNetWorkCallBack<SubscribeResponse>() {
            @Override
            public void onSuccess(SubscribeResponse response) {
                if (response.ok()) {
                    new ReadPresenter().loadChapter(bookId, bought);
                    FFApplication.showToast("成功购买并开始下载" + bought.size() + "章节");
                    isNotifyData = 1;
                    getBalance(tv_balance);
                    popWindow.dismiss();
                }
            }
        });
    }

    //免费下载
    public void freeDownload(String bookId) {
        // Loads the chapters in mList directly. These are the free and owned chapters collected by
        // option 0, so no purchase request is made.
        new ReadPresenter().loadChapter(bookId, mList);
        FFApplication.showToast("成功购买并开始下载" + mList.size() + "章节");
        // A value of 0 tells the caller, on dismiss, that a free download ran.
        isNotifyData = 0;

    }

    //获取余额
    public void getBalance(TextView view) {
        // The call is asynchronous. mBalance is replaced only on a code 200 response, and other
        // responses leave the old value.
        Bizz.getBalance(view, new FFNetWorkCallBack<UserBalanceResponse>() {
            @Override
            public void onSuccess(UserBalanceResponse response) {
                if (response.getCode() == 200) {
                    mBalance = response.getData().getBalance();
                }
            }

            @Override
            public boolean onFail(UserBalanceResponse response) {
                return false;
            }
        });

    }


    /**
     * Item点击接口，回调函数接收返回值
     */
    public interface DownMoreListener {
        /**
         * type is the value isNotifyData holds when the popup is dismissed.
         */
        void onItemClick(int type);
    }
}
