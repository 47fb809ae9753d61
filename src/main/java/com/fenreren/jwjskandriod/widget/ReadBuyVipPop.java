/*
 * Shows a bottom popup with three routes for readers: buy more chapters, vote for the author, or
 * open a monthly VIP. While the popup is showing, a request fetches how much more the user must
 * spend to become VIP and writes it into the text. Each button opens another popup. The purchase
 * flows call the activity's refreshBookCategory(true) when they succeed, so the context must be a
 * ReadActivity. The window behind is dimmed while the popup is open.
 */
package com.fenreren.jwjskandriod.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.http.FFNetWork;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.model.VipDistanceResponse;
import com.fenreren.jwjskandriod.readActivity.ReadActivity;
import com.fenreren.jwjskandriod.readActivity.view.TxtChapter;

import java.util.List;

public class ReadBuyVipPop {
    public ReadBuyVipPop() {

    }

    /**
     * list and pos are handed to DownMorePop as they are; the vote button reads the book id from
     * list.get(0), so it needs a non-empty list.
     */
    public void readBuyVipWindow(View mView, Activity context, List<TxtChapter> list, int pos) {
        View mPopView = LayoutInflater.from(context).inflate(R.layout.read_buy_vip_pop, null, false);
        TextView tv_buymoth = mPopView.findViewById(R.id.tv_buymoth);
        TextView tv_bollot = mPopView.findViewById(R.id.tv_bollot);
        TextView tv_buymore = mPopView.findViewById(R.id.tv_buymore);
        TextView tv_vipdistance = mPopView.findViewById(R.id.tv_vipdistance);

        final PopupWindow popupWindow = new PopupWindow(mPopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f, context);
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //显示窗口
        popupWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
        //设置背景颜色变暗
        setBackgroundAlpha(0.3f, context);

        //vip距离
        new FFNetWork().post(Url.vipDistance, null, new FFNetWorkCallBack<VipDistanceResponse>() {
            @Override
            public void onSuccess(VipDistanceResponse model) {
                // The text changes only on code 200; otherwise the layout's own text stays.
                // model.getData() is placed into the sentence as the remaining amount in yuan.
                if (model.getCode() == 200) {
                    tv_vipdistance.setText("近30天消费满10元即可成为VIP，您再消费" + model.getData() + "元即可成为VIP");
                }
            }

            @Override
            public boolean onFail(VipDistanceResponse errorModel) {
                return false;
            }
        }, VipDistanceResponse.class);


        //购买更多
        tv_buymore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DownMorePop().downMorePopWindow(mView, context, list, pos, true, new DownMorePop.DownMoreListener() {
                    @Override
                    public void onItemClick(int result) {
                        // A result of 1 is treated as a completed purchase and reloads the chapter
                        // list; any other value leaves the reader as it is.
                        if (result == 1) {
                            ((ReadActivity) context).refreshBookCategory(true);
                        }
                    }
                });
            }
        });


        //投票作者
        tv_bollot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every chapter here is taken to belong to the same book, so the first entry
                // supplies the book id for the vote.
                new BollotBombPop(mView, context, list.get(0).getBookId(), new BollotBombPop.PopReturnListener() {
                    @Override
                    public void onValueClick(String result) {
                        // The vote popup's result string goes straight to the gift popup.
                        PopViewUtil.popGiftSent(mView, context, result);//打赏
                    }
                });
            }
        });

        //开通包月VIP
        tv_buymoth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuyMonthlyPop.bugMonthly(mView, context, new BuyMonthlyPop.BuyMonthPopListener() {
                    @Override
                    public void onOkClick(String result) {
                        // Only the exact string "ok" counts as a finished purchase and triggers
                        // the refresh.
                        if (result.equals("ok")) {
                            ((ReadActivity) context).refreshBookCategory(true);
                        }
                    }
                });
            }
        });
    }

    /**
     * Sets the alpha of the activity's whole window: 0.3 while the popup is open, and 1 restored
     * on dismiss.
     */
    public void setBackgroundAlpha(float alpha, Activity mContext) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = alpha;
        mContext.getWindow().setAttributes(lp);
    }
}
