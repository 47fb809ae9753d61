/*
 * Shows a full-screen monthly subscription popup, loads the monthly price into it and runs an
 * Alipay payment when the user confirms. The price request fills a local map that the confirm
 * handler later reads to choose the subscription type for the order request. The order response's
 * order string is handed to PayTask on a worker thread, and the result comes back to the UI
 * through mHandler. The popup and listener are kept in static fields so that this handler can
 * dismiss the popup and report success.
 */
package com.fenreren.jwjskandriod.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.MainActivity;
import com.fenreren.jwjskandriod.activity.WebActivity;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWork;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.model.MonthPriceResponse;
import com.fenreren.jwjskandriod.model.PayResult;
import com.fenreren.jwjskandriod.model.RechargeResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 月订阅购买弹窗
 */
public class BuyMonthlyPop {
    /**
     * Message.what tag that the worker thread sets and mHandler switches on, so other message
     * types are ignored.
     */
    private static final int SDK_PAY_FLAG = 1;

    public interface BuyMonthPopListener {
        void onOkClick(String tag);
    }

    /**
     * Static so mHandler can dismiss it; each bugMonthly call replaces it, so the handler acts on
     * the most recently shown popup.
     */
    private static PopupWindow mPopWindow;
    /**
     * Replaced on every bugMonthly call; only called from mHandler after a payment returns status
     * 9000.
     */
    private static BuyMonthPopListener buyMonthPopListener;

    public static void bugMonthly(final View mView,
                                  final Activity context, BuyMonthPopListener listener) {
        buyMonthPopListener = listener;
        View view = LayoutInflater.from(context).inflate(R.layout.monthly_buy_pop, null, false);
        TextView btnConfirm = view.findViewById(R.id.tv_queding);
        TextView tv_one = view.findViewById(R.id.tv_price_one);
        TextView tvAgreement = view.findViewById(R.id.tv_gmxy);
        TextView tvBookstore = view.findViewById(R.id.tv_shuku);
        View viewView = view.findViewById(R.id.view_view);

        //获取屏幕的高度
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // The height is the display height plus the status bar height. setClippingEnabled(false)
        // below lets the window extend past the screen bounds, so this full height is kept.
        mPopWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, (int) (screenHeight + getStatusBarHeight(context)), true);
        mPopWindow.setAnimationStyle(R.style.ffProg_anim);
        mPopWindow.setTouchable(true);
        mPopWindow.setClippingEnabled(false);
        // The literal is octal zero, which gives a fully transparent colour.
        ColorDrawable dw = new ColorDrawable(0000000000);
        mPopWindow.setBackgroundDrawable(dw);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        mPopWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);

        // Shared between the price callback and the confirm handler; it stays empty until a price
        // response with code 200 arrives.
        Map<String, String> price = new HashMap<>();
        new FFNetWork().post(Url.getMonthSubscribePrice, null, new FFNetWorkCallBack<MonthPriceResponse>() {
            @Override
            public void onSuccess(MonthPriceResponse response) {
                if(response.getCode()==200){
                    // Only the first entry of the returned list is used. Its price is divided by
                    // 100 before "元/月" is appended, for example 1800 becomes 18.
                    tv_one.setText(response.getData().get(0).getPrice() / 100 + "元/月");

                    // The first entry's type is stored under "one" and copied to "price", which is
                    // the key the confirm request reads.
                    price.put("one", response.getData().get(0).getType());
                    price.put("price", price.get("one"));
                }
            }

            @Override
            public boolean onFail(MonthPriceResponse body) {
                return false;
            }
        }, MonthPriceResponse.class, "{\"device\":\"android\"}");

        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, WebActivity.class);
                intent.putExtra("WEB_URL", Url.help4);
                intent.putExtra("WEB_NAME", "购买须知");
                context.startActivity(intent);
            }
        });
        tvBookstore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside MainActivity a RefreshStack broadcast is sent and the popup closes. From
                // any other activity MainActivity is started with TYPE=SDK and the popup stays
                // open.
                if (context instanceof MainActivity) {
                    Intent intent = new Intent();
                    intent.setAction(MainActivity.RefreshStack);
                    context.sendBroadcast(intent);
                    mPopWindow.dismiss();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, MainActivity.class);
                    intent.putExtra("TYPE", "SDK");
                    context.startActivity(intent);
                }
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order request sends the stored subscription type. The response's order
                // string is what is passed on to Alipay.
                new FFNetWork().post(Url.monthSubscribe, null, new FFNetWorkCallBack<RechargeResponse>() {
                    @Override
                    public void onSuccess(final RechargeResponse response) {
                        // payV2 blocks until the payment flow ends, so it runs on a new thread.
                        // The result map is posted to mHandler instead of touching views here.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(context);
                                Map<String, String> result = alipay.payV2(response.getData().getOrderStr(), true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }

                    @Override
                    public boolean onFail(RechargeResponse body) {
                        return false;
                    }
                }, RechargeResponse.class, "{\"monthSubscribeType\": \"" + price.get("price") + "\"," +
                        "\"device\":\"android\"}");
            }
        });

        viewView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
    }


    private static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        result = context.getResources().getDimensionPixelSize(resourceId);

        return result;
    }

    /**
     * 支付宝支付结果由子线程发回，在此处理UI
     */
    private static Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {

                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        FFApplication.showToast("你已经成功完成购买");
                        buyMonthPopListener.onOkClick("ok");
                        mPopWindow.dismiss();
                    } else {
                        FFApplication.showToast("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

}
