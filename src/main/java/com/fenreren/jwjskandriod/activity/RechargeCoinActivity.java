/*
 * Shows the user's coin balance and three recharge packages loaded from the server, then pays for
 * the chosen package with Alipay or WeChat. findView gathers three parallel lists of cards, coin
 * labels and price labels, all indexed 0 to 2, and afterCreate fills them from the price response
 * and keeps the chosen package's productId in selectId. The payment rows set ifAliPay, and the
 * recharge button reads it to pick aliPayRequest or gotoPayByWeXin, both of which send selectId to
 * the server to create an order. The Alipay path runs the payment on a worker thread and posts the
 * result map to mHandler, which reloads the balance on status "9000". After a WeChat payment the
 * balance is reloaded only when a PayEvent of type 1 arrives on the event bus.
 */
package com.fenreren.jwjskandriod.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alipay.sdk.app.PayTask;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.PayEvent;
import com.fenreren.jwjskandriod.model.PayResult;
import com.fenreren.jwjskandriod.model.RechargePriceResponse;
import com.fenreren.jwjskandriod.model.RechargeResponse;
import com.fenreren.jwjskandriod.model.WeXinPayResponse;
import com.fenreren.jwjskandriod.util.CommonMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RechargeCoinActivity extends BaseActivity {
    private TextView tv_yhxy;
    private TextView tv_balance_yue;
    private LinearLayout ll_coin_one;
    private LinearLayout ll_coin_two;
    private LinearLayout ll_coin_three;
    /**
     * Package cards in display order. The same index selects the matching entry in wjbList, in
     * priceList and in the price data list, so the three lists must be filled in the same order.
     */
    private final List<LinearLayout> llList = new ArrayList<>();
    private TextView tv_wjb_one;
    private TextView tv_wjb_two;
    private TextView tv_wjb_three;
    private final List<TextView> wjbList = new ArrayList<>();
    private TextView tv_price_one;
    private TextView tv_price_two;
    private TextView tv_price_three;
    private final List<TextView> priceList = new ArrayList<>();
    private TextView tv_recharge;
    private LinearLayout llPayType;
    private LinearLayout llWeXinPay;
    /**
     * The two payment rows. setPaymentType walks this array and highlights the row whose view id
     * matches, so every entry must be a LinearLayout because of the cast there.
     */
    private View[] payTypeViewList = null;
    /**
     * Starts true, so if neither payment row is tapped the recharge button takes the Alipay path.
     */
    private boolean ifAliPay = true;
    /**
     * productId of the highlighted package. The first item's id is stored when prices load, and a
     * tap on a card replaces it. It stays null until a response with exactly three items arrives,
     * and it is passed unchanged to both order requests.
     */
    private String selectId;

    @Override
    public void findView() {
        setNoTitle();
        tv_yhxy = findViewById(R.id.tv_yhxy);
        tv_balance_yue = findViewById(R.id.tv_balance_yue);
        ll_coin_one = findViewById(R.id.ll_coin_one);
        ll_coin_two = findViewById(R.id.ll_coin_two);
        ll_coin_three = findViewById(R.id.ll_coin_three);
        llList.add(ll_coin_one);
        llList.add(ll_coin_two);
        llList.add(ll_coin_three);
        tv_wjb_one = findViewById(R.id.tv_wjb_one);
        tv_wjb_two = findViewById(R.id.tv_wjb_two);
        tv_wjb_three = findViewById(R.id.tv_wjb_three);
        wjbList.add(tv_wjb_one);
        wjbList.add(tv_wjb_two);
        wjbList.add(tv_wjb_three);
        tv_price_one = findViewById(R.id.tv_price_one);
        tv_price_two = findViewById(R.id.tv_price_two);
        tv_price_three = findViewById(R.id.tv_price_three);
        priceList.add(tv_price_one);
        priceList.add(tv_price_two);
        priceList.add(tv_price_three);
        tv_recharge = findViewById(R.id.tv_recharge);
        llPayType = findViewById(R.id.llPayType);
        llWeXinPay = findViewById(R.id.llWeXinPay);
        payTypeViewList = new View[]{llWeXinPay, llPayType};
        // llPayType is the Alipay row. The flag is set before the highlight changes, so a later
        // recharge tap sees the new choice.
        llPayType.setOnClickListener(v -> {
            ifAliPay = true;
            setPaymentType(v.getId());
        });
        llWeXinPay.setOnClickListener(v -> {
            ifAliPay = false;
            setPaymentType(v.getId());
        });
        // The observer is bound to this activity as its lifecycle owner. Only events whose type is
        // 1 reload the balance, and any other type is ignored.
        LiveEventBus
                .get(PayEvent.class)
                .observe(
                        this,
                        new Observer<PayEvent>() {
                            @Override
                            public void onChanged(PayEvent payEvent) {
                                if (payEvent.getType() == 1) {
                                    getBalance();
                                }
                            }
                        });
    }

    @Override
    public void setListener() {
        // Opens the user service agreement in WebActivity, passing the page URL and title as
        // extras.
        tv_yhxy.setOnClickListener(
                v -> {
                    Intent intent = new Intent();
                    intent.setClass(this, WebActivity.class);
                    intent.putExtra("WEB_URL", Url.active2);
                    intent.putExtra("WEB_NAME", "用户服务协议");
                    startActivity(intent);
                });

        tv_recharge.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The branch is chosen when the button is tapped, so switching payment
                        // rows at any point before that takes effect.
                        if (ifAliPay) {
                            aliPayRequest();
                        } else {
                            gotoPayByWeXin();
                        }
                    }
                });
    }

    @Override
    public void afterCreate() {
        // The balance request and the price request start together and do not depend on each
        // other.
        getBalance();
        Bizz.getRechargePrice(
                new FFNetWorkCallBack<RechargePriceResponse>() {
                    @Override
                    public void onSuccess(RechargePriceResponse response) {
                        if (response.getCode() == 200) {
                            // Packages are drawn only when the code is 200 and exactly three items
                            // come back. In any other case the cards keep their layout defaults,
                            // no card listener is set and selectId stays null.
                            if (response.getData().size() == 3) {
                                List<RechargePriceResponse.DataBean> data = response.getData();
                                for (int i = 0; i < llList.size(); i++) {
                                    // The price text is the yuan sign followed by
                                    // StUtils.percentage applied to paymentAmount, and the coin
                                    // label is amount followed by the coin name.
                                    priceList
                                            .get(i)
                                            .setText(
                                                    "￥"
                                                            + StUtils.percentage(
                                                            data.get(i).getPaymentAmount()));
                                    wjbList.get(i)
                                            .setText(data.get(i).getAmount() + "完结币");
                                    // The first card is preselected: it gets the selected
                                    // background and teal text, and its productId becomes
                                    // selectId. The other two cards get the unselected background
                                    // and black text.
                                    if (i == 0) {
                                        selectId = data.get(i).getProductId();
                                        llList.get(i)
                                                .setBackgroundResource(
                                                        R.drawable.recharge_select_true);
                                        priceList
                                                .get(i)
                                                .setTextColor(Color.parseColor("#4D998D"));
                                        wjbList.get(i)
                                                .setTextColor(Color.parseColor("#4D998D"));
                                    } else {
                                        llList.get(i)
                                                .setBackgroundResource(
                                                        R.drawable.recharge_select_false);
                                        priceList
                                                .get(i)
                                                .setTextColor(Color.parseColor("#000000"));
                                        wjbList.get(i)
                                                .setTextColor(Color.parseColor("#000000"));
                                    }
                                    // A copy of i is needed because the click lambda can only
                                    // capture an effectively final variable.
                                    int finalI = i;
                                    llList.get(i)
                                            .setOnClickListener(
                                                    v -> {
                                                        // A tap restyles all three cards, not just the
                                                        // tapped one. For example, tapping the second card
                                                        // (finalI 1) sets selectId to
                                                        // data.get(1).getProductId() and makes it teal, then
                                                        // resets cards 0 and 2 to the unselected background
                                                        // and black text.
                                                        for (int i2 = 0;
                                                             i2 < llList.size();
                                                             i2++) {
                                                            if (finalI == i2) {
                                                                selectId =
                                                                        data.get(
                                                                                i2)
                                                                                .getProductId();
                                                                llList.get(i2)
                                                                        .setBackgroundResource(
                                                                                R.drawable
                                                                                        .recharge_select_true);
                                                                priceList
                                                                        .get(i2)
                                                                        .setTextColor(
                                                                                Color.parseColor("#4D998D"));
                                                                wjbList.get(i2)
                                                                        .setTextColor(
                                                                                Color.parseColor("#4D998D"));
                                                            } else {
                                                                llList.get(i2)
                                                                        .setBackgroundResource(
                                                                                R.drawable
                                                                                        .recharge_select_false);
                                                                priceList
                                                                        .get(i2)
                                                                        .setTextColor(
                                                                                Color.parseColor("#000000"));
                                                                wjbList.get(i2)
                                                                        .setTextColor(
                                                                                Color.parseColor("#000000"));
                                                            }
                                                        }
                                                    });
                                }
                            }
                        }
                    }
                });
    }

    public void getBalance() {
        // Delegates to Bizz.getBalance with the balance label. It is called on start, after a
        // type-1 PayEvent, and after Alipay reports status "9000".
        Bizz.getBalance(tv_balance_yue, null);
    }

    private void gotoPayByWeXin() {
        // If WeChat is not available, only a toast is shown and no order request is sent.
        if (!CommonMethod.isWxAvaliable(this)) {
            showToast("您还没有安装微信客户端");
        } else {
            weXinPayRequest();
        }
    }

    /**
     * ids is the view id of the tapped row. Every other row in payTypeViewList gets the unselected
     * background.
     */
    private void setPaymentType(int ids) {
        for (View item : payTypeViewList) {
            int id = item.getId();
            LinearLayout iv = (LinearLayout) item;
            if (id == ids) {
                iv.setBackgroundResource(R.drawable.recharge_select_true);
            } else {
                iv.setBackgroundResource(R.drawable.recharge_select_false);
            }
        }
    }

    private void weXinPayRequest() {
        // The progress indicator is dismissed in both onSuccess and onFail, so it closes whether
        // the request succeeds or fails.
        showProgress("");
        Bizz.paymentWxrecharge(
                selectId,
                new FFNetWorkCallBack<WeXinPayResponse>() {
                    @Override
                    public void onSuccess(WeXinPayResponse response) {
                        dismissProgress();
                        // With code 200 the returned pay data is handed to
                        // CommonMethod.transferWxPay. Any other code only closes the progress
                        // indicator.
                        if (response.getCode() == 200) {
                            WeXinPayResponse.DataBean item = response.getData();
                            CommonMethod.transferWxPay(item, RechargeCoinActivity.this);
                        }
                    }

                    @Override
                    public boolean onFail(WeXinPayResponse errResponse) {
                        dismissProgress();
                        return super.onFail(errResponse);
                    }
                });
    }

    private void aliPayRequest() {
        showProgress("");
        Bizz.recharge(
                selectId,
                new FFNetWorkCallBack<RechargeResponse>() {
                    @Override
                    public void onSuccess(RechargeResponse response) {
                        dismissProgress();
                        // With any code other than 200 nothing happens beyond dismissing the
                        // progress indicator.
                        if (response.getCode() == 200) {
                            // payV2 returns the finished payment's result map directly, so it runs
                            // on a separate thread, and the map is passed back to the main thread
                            // through mHandler.
                            Runnable payRunnable =
                                    () -> {
                                        PayTask alipay = new PayTask(RechargeCoinActivity.this);
                                        String version = alipay.getVersion();
                                        System.out.println("version = " + version);
                                        Log.i("CURL getOrderStr", response.getData().getOrderStr());
                                        Map<String, String> result =
                                                alipay.payV2(
                                                        response.getData().getOrderStr(), true);

                                        // what is set to SDK_PAY_FLAG so the handler's switch
                                        // routes the message to the Alipay result branch.
                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    };
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                    }

                    @Override
                    public boolean onFail(RechargeResponse errResponse) {
                        dismissProgress();
                        return super.onFail(errResponse);
                    }
                });
    }

    /**
     * Message code for Alipay results. mHandler ignores any other value.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private final Handler mHandler =
            new Handler() {
                @SuppressWarnings("unused")
                public void handleMessage(Message msg) {
                    e("***************");
                    switch (msg.what) {
                        case SDK_PAY_FLAG:
                            {
                                // msg.obj is the map returned by payV2, which PayResult wraps to
                                // read the status and result fields.
                                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                                /** 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。 */
                                String resultInfo = payResult.getResult();
                                String resultStatus = payResult.getResultStatus();
                                // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                                if (TextUtils.equals(resultStatus, "9000")) {
                                    e("-" + payResult);
                                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知
                                    showToast("支付完成");
                                    getBalance();
                                } else {
                                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知
                                    e("-" + payResult);
                                }
                                break;
                            }

                        default:
                            break;
                    }
                }
            };

    @Override
    public int getContentViewId() {
        return R.layout.activity_rechargecoin;
    }
}
