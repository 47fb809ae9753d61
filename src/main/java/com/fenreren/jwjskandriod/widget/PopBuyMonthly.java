/*
 * Offers a monthly subscription in a full-screen popup and runs the purchase through the Alipay
 * SDK. pop shows the popup, fetches the monthly price and stores the subscription type, then wires
 * the buttons. The confirm button creates an order on the server, keeps its id in a static field,
 * and starts payment on a worker thread. The payment result is posted to a main-looper Handler. On
 * success the Handler reports the order id back to the server, notifies the listener and closes
 * the popup. The popup, the listener and the order id are static, so they are shared across calls,
 * and each new pop replaces them.
 */
package com.fenreren.jwjskandriod.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.MainActivity;
import com.fenreren.jwjskandriod.activity.WebActivity;
import com.fenreren.jwjskandriod.config.Constants;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWork;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.model.MonthPriceResponse;
import com.fenreren.jwjskandriod.model.PayResult;
import com.fenreren.jwjskandriod.model.ReMonthSubscribeBean;
import com.fenreren.jwjskandriod.model.RechargeResponse;
import com.fenreren.jwjskandriod.model.request.TransferSubscribeBean;
import com.fenreren.jwjskandriod.readActivity.utils.ScreenUtils;
import com.fenreren.jwjskandriod.util.GsonUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 月卡
 */
public class PopBuyMonthly {

    /**
     * The message code that ties payment results posted by the worker thread to the branch in
     * mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Static so that the static mHandler can dismiss the popup after a successful payment; each
     * call to pop replaces it.
     */
    private static PopupWindow popWindow;
    private static BuyMonthPopListener buyMonthPopListener;
    /**
     * Set when the server creates an order, read by requestTransferSubscribe, and cleared to ""
     * after that push finishes, whether it succeeds or fails.
     */
    private static String orderId;
    //确定购买
    public static void pop(View v, Activity context, BuyMonthPopListener buyMonthPopListener) {
        PopBuyMonthly.buyMonthPopListener = buyMonthPopListener;
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_buy_monthly, null, false);
        TextView tv_queding = contentView.findViewById(R.id.tv_queding);
        TextView tv_price_one = contentView.findViewById(R.id.tv_price_one);
        TextView tv_gmxy = contentView.findViewById(R.id.tv_gmxy);
        TextView tv_shuku = contentView.findViewById(R.id.tv_shuku);
        View view_view = contentView.findViewById(R.id.view_view);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int heightPixels = displayMetrics.heightPixels;
        // The height is the screen height plus the status-bar height, so the popup can cover the
        // whole display.
        popWindow = new PopupWindow(contentView, -1,  heightPixels + ScreenUtils.getStatusBarHeight(), true);
        MobclickAgent.onEvent(context, "Event_Reader_Month_Tip");
        popWindow.setAnimationStyle(R.style.ffProg_anim);
        popWindow.setTouchable(true);
        // With clipping disabled the window may extend past the screen bounds, which lets the
        // extra status-bar height take effect.
        popWindow.setClippingEnabled(false);
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });


        popWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        // A local map shared by the price callback and the confirm click. "one" and "price" both
        // end up holding the subscription type of the first price entry.
        Map map=new HashMap();
        // The request body is {"device":"android"}. The label and the type are filled only when
        // the response code is 200.
        new FFNetWork().post(Url.getMonthSubscribePrice, null, new FFNetWorkCallBack<MonthPriceResponse>() {
            @Override
            public void onSuccess(MonthPriceResponse bean) {
                if(bean.getCode()==200){
                    // Only the first entry of the returned list is used; its price is divided by
                    // 100 before "元/月" is appended.
                    tv_price_one.setText(bean.getData().get(0).getPrice()/100+"元/月");
                    map.put("one",bean.getData().get(0).getType());
                    map.put("price",(String)map.get("one"));
                }
            }
            @Override
            public boolean onFail(MonthPriceResponse bean) {
                return false;
            }
        },MonthPriceResponse.class, JSONObject.parseObject("{\"device\":\"android\"}"));
        //跳转购买须知
        tv_gmxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, WebActivity.class);
                intent.putExtra("WEB_URL", Url.help4);
                intent.putExtra("WEB_NAME", "购买须知");
                context.startActivity(intent);
            }
        });
        // Inside MainActivity, a RefreshStack broadcast is sent and the popup closes. From any
        // other activity, MainActivity is started with TYPE=SDK and the popup stays open.
        tv_shuku.setOnClickListener((view) -> {//去书库
            if (context instanceof MainActivity) {
                Intent intent = new Intent();
                intent.setAction(MainActivity.RefreshStack);
                context.sendBroadcast(intent);
                popWindow.dismiss();
            } else {
                Intent intent1 = new Intent();
                intent1.setClass(context, MainActivity.class);
                intent1.putExtra("TYPE", "SDK");
                context.startActivity(intent1);
            }
        });
        // Sends the chosen subscription type to create an order. If the price request has not yet
        // succeeded, map.get("price") is null and that null type is what gets sent.
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReMonthSubscribeBean reMonthSubscribeBean = new ReMonthSubscribeBean();
                reMonthSubscribeBean.setDevice("android");
                reMonthSubscribeBean.setMonthSubscribeType((String) map.get("price"));
                boolean vip = Constants.IF_INFO_VIP;
                String json = GsonUtils.toJson(reMonthSubscribeBean);
                new FFNetWork().post(Url.monthSubscribe, null, new FFNetWorkCallBack<RechargeResponse>() {
                    @Override
                    public void onSuccess(RechargeResponse response) {
                        // Kept in the static field so that the Handler's success branch can push
                        // this order id later.
                        orderId=response.getData().getOrderId();
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // PayTask needs the activity and runs on this new thread, as the
                                // comment below requires. The result map is handed to the main
                                // thread through mHandler rather than touching UI here.
                                PayTask alipay = new PayTask(context);
                                Map<String, String> result = alipay.payV2(response.getData().getOrderStr(), true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        // 必须异步调用
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    }
                    @Override
                    public boolean onFail(RechargeResponse response) {
                        return false;
                    }
                },RechargeResponse.class, JSONObject.parseObject(json));

            }
        });

        view_view.setOnClickListener((v2)->{//取消
            popWindow.dismiss();
        });

    }

    public interface BuyMonthPopListener {

        void onOkClick(String str);
    }

    /**
     * Bound to the main looper, so every step of the result handling (toasts, listener, dismiss)
     * runs on the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private static final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功,刷新界面
                        requestTransferSubscribe();
                        FFApplication.showToast("你已经成功完成购买");
                        // The listener gets the fixed string "ok", and only after a successful
                        // payment.
                        buyMonthPopListener.onOkClick("ok");
                        popWindow.dismiss();
                    } else {
                        FFApplication.showToast("支付失败");
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     *  推送付费订单号
     */
    private static void requestTransferSubscribe() {
        TransferSubscribeBean requestBean=new TransferSubscribeBean();
        requestBean.setOrderId(orderId);
        boolean vip = Constants.IF_INFO_VIP;
        // The order type depends on Constants.IF_INFO_VIP: "android_vip_month" when it is set,
        // "android_month" otherwise.
        requestBean.setOrderType(vip?"android_vip_month":"android_month");
        String json = GsonUtils.toJson(requestBean);
         new FFNetWork().post(Url.pushJjMonthSubscribe,null, new FFNetWorkCallBack<RechargeResponse>() {
            @Override
            public void onSuccess(RechargeResponse bean) {
                 orderId="";
            }
            @Override
            public boolean onFail(RechargeResponse bean) {
                orderId="";
                return false;
            }
        }, RechargeResponse.class,JSONObject.parseObject(json));
    }
}
