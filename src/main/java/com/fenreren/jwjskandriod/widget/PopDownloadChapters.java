/*
 * Shows a full-screen bottom popup for choosing which chapters of a book to download or buy, and
 * sends the choice on. Each option highlights itself and then does one of three things: it fills
 * the shared pendingBuy list and price (follow 30, 50 or all), it queues the chapters the user
 * already has access to for download (free), or it opens another popup (custom or monthly). The
 * download button reads price: a positive price sends pendingBuy to batchSubscribe, and zero opens
 * the custom-chapter popup. isNotifyData collects the outcome and is passed to the caller's
 * Listener when the popup closes. pop must run first, because it assigns tv_balance and
 * tv_total_price, which the other methods write to.
 */
package com.fenreren.jwjskandriod.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.fenreren.jwjskandriod.readActivity.ReadActivity;
import com.fenreren.jwjskandriod.readActivity.ReadPresenter;
import com.fenreren.jwjskandriod.readActivity.utils.ScreenUtils;
import com.fenreren.jwjskandriod.readActivity.view.TxtChapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class PopDownloadChapters {
    int pos = 0;
    /**
     * Set only by getBalance, from a response with code 200.
     */
    int mBalance = 0;
    /**
     * Sum of the prices of the chapters in pendingBuy; options that buy nothing reset it to 0, and
     * the download button branches on it.
     */
    int price = 0;
    TextView tv_total_price, tv_balance;
    List<String> pendingBuy = new ArrayList<>();
    /**
     * Outcome passed to Listener on dismiss: -1 if nothing happened, 0 after a free download, 1
     * after a purchase or a monthly upgrade that answered "ok", or the position returned by the
     * custom-chapter popup.
     */
    int isNotifyData = -1;

    /**
     * Matches views by id, so only the tapped option gets the selected background and colour and
     * every other option is reset to the unselected look.
     */
    private void highlight(TextView textView, List<TextView> textViews) {
        for (TextView texdt : textViews) {
            if (textView.getId() == texdt.getId()) {
                texdt.setBackgroundResource(R.drawable.downmore_select_true);
                texdt.setTextColor(Color.parseColor("#4D998D"));
            } else {
                texdt.setBackgroundResource(R.drawable.down_more_select_false);
                texdt.setTextColor(Color.parseColor("#4E4E4E"));
            }
        }
    }

    /**
     * Walks forward from position and skips chapters that are already authorised, stopping once
     * count unauthorised chapters are collected or the list ends. For example, position 10 and
     * count 30 with chapters 10 to 12 already owned collects chapters 13 to 42.
     */
    private void buyFollowChapters(List<TxtChapter> chapters,int position, int count) {
        // A position past the last index returns early and leaves the previous pendingBuy, price
        // and label as they were.
        if(position > chapters.size() -1)
            return;
        pendingBuy.clear();
        // -1 means "all": a cap of 100000 lets the loop run to the end of the list.
        if(count == -1)
            count = 100000;
        price = 0;
        for(int i = position, j=0; i < chapters.size() && j < count; i++){
            if(!chapters.get(i).isHasAuth()){
                j++;
                // The price string is parsed as an int, so a non-numeric price throws
                // NumberFormatException.
                price = price + Integer.parseInt(chapters.get(i).getPrice());
                pendingBuy.add(chapters.get(i).getChapterId());
            }
        }
        tv_total_price.setText(String.format(tv_total_price.getContext().getString(R.string.need_to_pay_1), price));
    }

    public void pop(final View mView, final Activity context, List<TxtChapter> chapters,
                    int position, boolean tv_become_monthly, final Listener listener) {
        // Reads the book id from the first chapter, so chapters must not be empty.
        String bookId = chapters.get(0).getBookId();
        View popupView = View.inflate(context, R.layout.pop_download_chapters, null);
        tv_balance = popupView.findViewById(R.id.tv_balance);
        tv_total_price = popupView.findViewById(R.id.tv_total_price);

        List<TextView> texts = new ArrayList<>();
        // These views form the group that highlight switches between.
        int[] ids = {
                R.id.tv_download_free_and_bought_chapters,
                R.id.tv_follow_30_chapters,
                R.id.tv_follow_50_chapters,
                R.id.tv_follow_all_chapters,
                R.id.tv_custom_chapters,
                R.id.tv_become_monthly
        };

        for (int id : ids) {
            texts.add(popupView.findViewById(id));
        }

        // free and already bought chapters
        popupView.findViewById(R.id.tv_download_free_and_bought_chapters).setOnClickListener(v -> {
            highlight((TextView) v, texts);
            freeDownload(context, bookId, chapters);
        });

        // follow 30 chapters
        popupView.findViewById(R.id.tv_follow_30_chapters).setOnClickListener(v -> {
            highlight((TextView) v, texts);
            buyFollowChapters(chapters, position, 30);
        });

        // follow 50 chapters
        popupView.findViewById(R.id.tv_follow_50_chapters).setOnClickListener(v -> {
            highlight((TextView) v, texts);
            buyFollowChapters(chapters, position, 50);
        });

        // follow all chapters
        popupView.findViewById(R.id.tv_follow_all_chapters).setOnClickListener(v -> {
            highlight((TextView) v, texts);
            buyFollowChapters(chapters, position, -1);
        });

        // custom chapters
        popupView.findViewById(R.id.tv_custom_chapters).setOnClickListener(v -> {
            highlight((TextView) v, texts);
            tv_total_price.setText(String.format(tv_total_price.getContext().getString(R.string.need_to_pay_1), 0));
            popCustomChapters(mView, context, chapters);
        });

        // The monthly option is shown only when the caller passes true.
        popupView.findViewById(R.id.tv_become_monthly).setVisibility(tv_become_monthly ? View.VISIBLE : View.GONE);
        // 升级包月
        popupView.findViewById(R.id.tv_become_monthly).setOnClickListener(v -> {
            highlight((TextView) v, texts);
            pendingBuy.clear();
            price = 0;
            tv_total_price.setText(String.format(tv_total_price.getContext().getString(R.string.need_to_pay_1), 0));
            PopBuyMonthly.pop(mView, context,s->{
                if(s.equals("ok")){
                    // A successful monthly purchase is reported to the caller as 1 when the popup
                    // closes.
                    isNotifyData =1;
                }
            });
        });

        getNewBalance(tv_balance);
        tv_total_price.setText(String.format(tv_total_price.getContext().getString(R.string.need_to_pay_1), 0));
        // Height is the screen plus the status bar, and clipping is turned off, so the popup
        // covers the status bar area as well.
        int screenH = context.getResources().getDisplayMetrics().heightPixels;
        final PopupWindow popupWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, screenH + ScreenUtils.getStatusBarHeight(), true);
        popupWindow.setAnimationStyle(R.style.ffProg_anim);
        popupWindow.setClippingEnabled(false);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
        // Every way of closing, including the dismiss inside batchSubscribe, reports isNotifyData
        // to the caller.
        popupWindow.setOnDismissListener(() -> {
            listener.onItemClick(isNotifyData);
        });

        popupView.findViewById(R.id.tv_outside).setOnClickListener(v -> {
            popupWindow.dismiss();
        });

        // 查看购买须知
        popupView.findViewById(R.id.ll_payment_notice).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(context, WebActivity.class);
            intent.putExtra("WEB_URL", Url.help3);
            intent.putExtra("WEB_NAME", "购买须知");
            context.startActivity(intent);
        });

        // download / buy selected chapters
        popupView.findViewById(R.id.tv_down).setOnClickListener(v -> {
            // A positive price means a follow option found unbought chapters; the toast below
            // appears as soon as the request is sent, before any answer.
            if (price > 0) {
                batchSubscribe(context, tv_balance, popupWindow, bookId, balanceEnough -> {
                    if (!balanceEnough) {
                        // A charge popup opens for the selected price only when batchSubscribe
                        // reports the balance short; the balance label is refreshed after
                        // charging.
                        new PopCharge().pop(mView, context, String.valueOf(price), charged -> {
                            getNewBalance(tv_balance);
                        });
                    }
                });
                FFApplication.showToast("开始批量购买");
            } else {
                // With nothing to pay, the button falls back to the custom-chapter picker.
                tv_total_price.setText(String.format(tv_total_price.getContext().getString(R.string.need_to_pay_1), 0));
                popCustomChapters(mView, context, chapters);
            }
        });
    }

    /**
     * Drops any follow selection before handing off to DownCharterPop, whose callback position
     * becomes the result reported on dismiss.
     */
    public void popCustomChapters(View mView, Activity context, List<TxtChapter> chapters) {
        pendingBuy.clear();
        price = 0;
        new DownCharterPop().categoryPopWindow(mView, context, chapters, position -> {
            isNotifyData = position;
            getNewBalance(tv_balance);
        });
    }

    public void batchSubscribe(final Activity activity, final TextView tv_balance, final PopupWindow popupWindow,
                               String bookId, final Subscribe314Inter subscribe314Inter) {
        // The chapters bought are copied, so a choice changed before the response arrives is not
        // what gets loaded and counted.
        List<String> bought = new ArrayList<>(pendingBuy);
        // On an ok response the chapters are loaded through the open ReadActivity's presenter, or
        // through a new ReadPresenter otherwise; then the result is set to 1, the balance
        // refreshed and the popup dismissed. Code 314 reports balanceEnough(false), and any other
        // response does nothing.
        Bizz.subscribe(bookId, bought, new FFNetWorkCallBack<SubscribeResponse>() {
            @Override
            public void onSuccess(SubscribeResponse response) {
                if (response.ok()) {
                    subscribe314Inter.balanceEnough(true);
                    if (activity instanceof ReadActivity) {
                        ((ReadActivity)activity).mPresenter.loadChapter(bookId,bought);
                    } else {
                        new ReadPresenter().loadChapter(bookId, bought);
                    }
                    FFApplication.showToast("成功购买并开始下载" + bought.size() + "章节");
                    isNotifyData =1;
                    getNewBalance(tv_balance);
                    popupWindow.dismiss();

                } else if (response.getCode() == 314) {
                    subscribe314Inter.balanceEnough(false);
                }
            }
        });
    }

    /**
     * Takes every authorised chapter in the whole list, not only those from the current position,
     * and starts loading them. price stays 0, so a later tap on download opens the custom picker.
     */
    public void freeDownload(Activity context, String bookId, List<TxtChapter> chapters) {
        price = 0;
        tv_total_price.setText(String.format(tv_total_price.getContext().getString(R.string.need_to_pay_1), 0));
        pendingBuy.clear();
        for (int i = 0; i < chapters.size(); i++) {
            if (chapters.get(i).isHasAuth()) {
                pendingBuy.add(chapters.get(i).getChapterId());
            }
        }
        // pendingBuy itself is handed over here, not a copy.
        if (context instanceof ReadActivity){
            ((ReadActivity)context).mPresenter.loadChapter(bookId, pendingBuy);
        }else {
            ReadPresenter readPresenter = new ReadPresenter();
            readPresenter.loadChapter(bookId,pendingBuy);
        }
        FFApplication.showToast("开始下载" + pendingBuy.size() + "章节");
        // 0 tells the caller that only a free download took place.
        isNotifyData =0;
    }

    public interface Listener {
        void onItemClick(int position);
    }

    /**
     * Only code 200 updates the label and mBalance; the response is also posted on the default
     * EventBus for other subscribers.
     */
    public void getBalance(TextView tv_balance) {
        Bizz.getBalance(tv_balance, new FFNetWorkCallBack<UserBalanceResponse>() {
            @Override
            public void onSuccess(UserBalanceResponse response) {
                if (response.getCode() == 200) {
                    mBalance = response.getData().getBalance();
                    tv_balance.setText(String.format(tv_balance.getContext().getString(R.string.my_balance), mBalance));
                    EventBus.getDefault().post(response);
                }
            }
        });
    }

    /**
     * Called with true when a subscription succeeds and with false when it returns code 314.
     */
    public interface Subscribe314Inter {
        void balanceEnough(boolean isEnough);
    }

    /**
     * Shows the main balance and then the gift balance, for example 120 and 30 as "余额 120 | 30";
     * responses with other codes leave the label as it was.
     */
    public void getNewBalance(TextView tv_balance) {
        Bizz.getBalance(new FFNetWorkCallBack<UserBalanceResponse>() {
            @Override
            public void onSuccess(UserBalanceResponse response) {
                if (response.getCode() == 200) {
                    int money = response.getData().getBalance();
                    int moneys = response.getData().getGiftBalance();
                    @SuppressLint("DefaultLocale") String str = String.format(Locale.getDefault(), "余额 %1$d", money);
                    tv_balance.setText(str + " | " + moneys);
                }
            }
        });
    }
}
