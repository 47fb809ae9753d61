/*
 * Shows a top-up popup when a chapter costs more coins than the balance holds, and runs the
 * recharge through the Alipay SDK. pop gathers three fixed coin rows into parallel lists, fetches
 * the balance and the recharge price list, and fills the rows only if exactly three prices arrive.
 * Clicking a row highlights it and immediately starts a recharge for that row's product. The
 * payment runs on a worker thread and posts its result to a main-looper Handler, which refreshes
 * the balance view on success. The activity, the popup and the balance view are instance fields
 * shared by pop, recharge and the Handler, so pop must run before any recharge.
 */
package com.fenreren.jwjskandriod.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.WebActivity;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.PayResult;
import com.fenreren.jwjskandriod.model.RechargePriceResponse;
import com.fenreren.jwjskandriod.model.RechargeResponse;
import com.fenreren.jwjskandriod.readActivity.utils.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PopCharge {

    /**
     * Set by pop and used later by the worker thread in recharge to build the PayTask, so recharge
     * depends on pop having run first.
     */
    Activity context;
    PopupWindow popWindow;
    /**
     * Kept as a field so the payment Handler can refresh the same balance view after a successful
     * top-up.
     */
    TextView tv_balance_yue;//完结币余额

    public void pop(View v, Activity context, String price, BuyWjbListener listener) {
        this.context = context;
        View contentView = View.inflate(context, R.layout.pop_charge, null);
        // Three parallel lists that share an index: entry i of each list belongs to coin row i,
        // which lets one loop style and wire each row.
        List<LinearLayout> llList = new ArrayList<>();
        List<TextView> wjbList = new ArrayList<>();
        List<TextView> priceList = new ArrayList<>();

        View view = contentView.findViewById(R.id.view);
        tv_balance_yue =  contentView.findViewById(R.id.tv_balance_yue);//完结币余额
        LinearLayout ll_gmxy = (LinearLayout)contentView.findViewById(R.id.ll_gmxy);//跳转购买须知
        TextView tv_chapter_rice =  contentView.findViewById(R.id.tv_chapter_rice);//本章多少完结币
        LinearLayout ll_coin_one =  contentView.findViewById(R.id.ll_coin_one);
        TextView tv_wjb_one =  contentView.findViewById(R.id.tv_wjb_one);
        TextView tv_price_one =  contentView.findViewById(R.id.tv_price_one);
        llList.add(ll_coin_one);
        wjbList.add(tv_wjb_one);
        priceList.add(tv_price_one);
        LinearLayout ll_coin_two =  contentView.findViewById(R.id.ll_coin_two);
        TextView tv_wjb_two =  contentView.findViewById(R.id.tv_wjb_two);
        TextView tv_price_two =  contentView.findViewById(R.id.tv_price_two);
        llList.add(ll_coin_two);
        wjbList.add(tv_wjb_two);
        priceList.add(tv_price_two);
        LinearLayout ll_coin_three =contentView.findViewById(R.id.ll_coin_three);
        TextView tv_wjb_three =  contentView.findViewById(R.id.tv_wjb_three);
        TextView tv_price_three =  contentView.findViewById(R.id.tv_price_three);
        llList.add(ll_coin_three);
        wjbList.add(tv_wjb_three);
        priceList.add(tv_price_three);

        // Shows the chapter price as passed in, with no parsing.
        tv_chapter_rice.setText("需付" + price + "完结币  余额不足请充值");
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int heightPixels = displayMetrics.heightPixels;
        // The height is the screen height plus the status-bar height, as in the monthly popup.
        popWindow = new PopupWindow(contentView, -1, heightPixels + ScreenUtils.getStatusBarHeight(), true);
        popWindow.setAnimationStyle(R.anim.anim_pop);
        popWindow.setTouchable(true);
        // Returning false leaves every touch to the popup's normal dispatch.
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        //pop消失监听事件
        popWindow.setOnDismissListener(() -> {
            listener.onItemClick(true);
        });

        view.setOnClickListener((v2)->{//取消
            popWindow.dismiss();
        });
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Shown below the anchor view, shifted 20 pixels to the right.
        popWindow.showAsDropDown(v, 20, 0);

        //获取完结币余额
        getBalance(tv_balance_yue);

        ll_gmxy.setOnClickListener((v3)->{//跳转购买声明
            Intent intent=new Intent();
            intent.setClass(context, WebActivity.class);
            intent.putExtra("WEB_URL",Url.help4);
            intent.putExtra("WEB_NAME","购买须知");
            context.startActivity(intent);
        });

        //获取充值比
        Bizz.getRechargePrice(new FFNetWorkCallBack<RechargePriceResponse>() {
            @Override
            public void onSuccess(RechargePriceResponse bean) {
                if(bean.getCode()==200){
                    // The price list must hold exactly three entries to match the three rows. Any
                    // other size leaves every row unfilled and without a click handler.
                    if(bean.getData().size()!=3){
                        return;
                    }
                    List<RechargePriceResponse.DataBean> beanList = bean.getData();
                    for (int i = 0;i<llList.size();i++){
                        priceList.get(i).setText("￥"+StUtils.percentage(beanList.get(i).getPaymentAmount()));
                        wjbList.get(i).setText(beanList.get(i).getAmount()+"完结币");
                        // A copy of i is needed because the click lambda can capture only an
                        // effectively final variable, and the loop counter changes.
                        int index = i;
                         // The first row starts highlighted, but nothing is charged until a row is
                         // clicked.
                         if(index==0){
                             llList.get(i).setBackgroundResource(R.drawable.recharge_select_true);
                             priceList.get(i).setTextColor(Color.parseColor("#4D998D"));
                             wjbList.get(i).setTextColor(Color.parseColor("#4D998D"));
                         }else {
                             llList.get(i).setBackgroundResource(R.drawable.recharge_select_false);
                             priceList.get(i).setTextColor(Color.parseColor("#000000"));
                             wjbList.get(i).setTextColor(Color.parseColor("#000000"));
                         }
                        // A click re-styles all three rows so that only the clicked one is
                        // highlighted, and starts the recharge for that row's product in the same
                        // pass.
                        llList.get(i).setOnClickListener((l)->{
                            for(int j=0 ; j < llList.size();j++){
                                if(index==j){
                                    llList.get(j).setBackgroundResource(R.drawable.recharge_select_true);
                                    priceList.get(j).setTextColor(Color.parseColor("#4D998D"));
                                    wjbList.get(j).setTextColor(Color.parseColor("#4D998D"));
                                    //充值
                                    recharge(beanList.get(j).getProductId());
                                    //友盟统计
                                    if(j==0){
                                        MobclickAgent.onEvent(context, "Event_Recharge_30");
                                    }else if(j==1){
                                        MobclickAgent.onEvent(context, "Event_Recharge_100");
                                    }else if(j==2){
                                        MobclickAgent.onEvent(context, "Event_Recharge_200");
                                    }
                                }else {
                                    llList.get(j).setBackgroundResource(R.drawable.recharge_select_false);
                                    priceList.get(j).setTextColor(Color.parseColor("#000000"));
                                    wjbList.get(j).setTextColor(Color.parseColor("#000000"));
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 充值
     */
    public void recharge(String productId){
        Bizz.recharge(productId,new FFNetWorkCallBack<RechargeResponse>(){
            @Override
            public void onSuccess(RechargeResponse bean) {
                if (bean.getCode() == 200) {
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(context);
                            Map<String, String> result = alipay.payV2(bean.getData().getOrderStr(), true);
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
            }
        });
    }

    /**
     * 获取完结币余额
     */
    public void getBalance(TextView tv_balance_yue){
        Bizz.getBalance(tv_balance_yue,null);
    }

    /**
     * The message code that marks payment results posted by the worker thread in recharge.
     */
    final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler(Looper.getMainLooper()) {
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
                        getBalance(tv_balance_yue);
                        FFApplication.showToast("支付完成");
                    } else {
                        Log.e("充值失败-", payResult.toString());
                        FFApplication.showToast("充值失败");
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
     * Implemented by callers of pop; onItemClick is called once per dismissal, always with true.
     */
    public interface BuyWjbListener {

        void onItemClick(boolean isBuy);

    }

}
