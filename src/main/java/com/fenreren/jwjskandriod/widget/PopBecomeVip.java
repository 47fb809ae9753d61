/*
 * Shows a bottom-anchored popup with chapter, gift and monthly-ticket buttons, and dims the host
 * activity's window while it is open. pop inflates the layout, shows the window, sets the window
 * alpha to 0.3 and starts an async request for the VIP distance text. Dismissing the popup
 * restores alpha 1 and then notifies the optional Listener. What the buttons do depends on the
 * chapter list: with one, they open further purchase popups for the reader; without one, each
 * button broadcasts a refresh and closes the popup.
 */
package com.fenreren.jwjskandriod.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.MainActivity;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.model.IntResponse;
import com.fenreren.jwjskandriod.readActivity.ReadActivity;
import com.fenreren.jwjskandriod.readActivity.view.TxtChapter;

import java.util.List;

public class PopBecomeVip {

    /**
     * chapters decides the mode. When it is non-null, context must be a ReadActivity because the
     * purchase callbacks cast it. The list must also hold at least one chapter, since the gift
     * button reads the book id of its first entry.
     */
    public void pop(final View parent, final Activity context,
                    final List<TxtChapter> chapters,
                    final int chapterIndex,
                    final Listener listener) {

        //初始化pop布局
        View ll = View.inflate(context, R.layout.read_buy_vip_pop, null);

        final TextView tv_buymoth = ll.findViewById(R.id.tv_buymoth);
        TextView tv_bollot = ll.findViewById(R.id.tv_bollot);
        TextView tv_buymore = ll.findViewById(R.id.tv_buymore);
        final TextView tv_vipdistance = ll.findViewById(R.id.tv_vipdistance);

        //初始化popWindow
        final PopupWindow popupWindow = new PopupWindow(ll, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.PopupWindow);// 设置动画
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(() -> {
            setBackgroundAlpha(1f,context); //恢复初始状态
            if (listener!=null){
                listener.dismiss();
            }
        });

        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));// 设置背景透明
        // Anchored to the bottom edge of parent with no offset, full width and as tall as its
        // content.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        setBackgroundAlpha(0.3f,context); //设置屏幕透明度

        // Runs asynchronously. Only a 200 code fills tv_vipdistance, by formatting the returned
        // value into upgrade_to_vip; any other reply leaves the layout's text.
        Bizz.vipDistance(new FFNetWorkCallBack<IntResponse>() {
            @Override
            public void onSuccess(IntResponse intResponse) {
                if (intResponse.getCode() == 200) {
                    tv_vipdistance.setText(String.format(context.getString(R.string.upgrade_to_vip), intResponse.getValue()));
                }
            }
        });

        //从阅读界面过来的操作
        if (chapters != null) {
            //更多
            tv_buymore.setOnClickListener(v -> new PopDownloadChapters().pop(parent, context, chapters, chapterIndex, true, result -> {
                // A result of 1 makes the reader reload its chapter catalogue; any other value is
                // ignored.
                if (result == 1) {
                    ((ReadActivity) context).refreshBookCategory(true);
                }
            }));

            //赠送礼物启动
            tv_bollot.setOnClickListener(v -> {
                // The QING_switch preference, false when unset, blocks the gift popup with a
                // toast. The same check guards the monthly ticket button, but not the chapter
                // button.
                if (PreUtils.getBoolean("QING_switch", false)) {
                    FFApplication.showToast("青少年模式下无法使用该功能");
                } else {
                    new PopBombGift(parent, context, chapters.get(0).getBookId(), s -> PopViewUtil.popGiftSent(parent, context, s));
                }
            });

            //购买月票
            tv_buymoth.setOnClickListener(v -> {
                if (PreUtils.getBoolean("QING_switch", false)) {
                    FFApplication.showToast("青少年模式下无法使用该功能");
                } else {
                    // Only the reply string "ok" refreshes the reader's chapter list.
                    PopBuyMonthly.pop(parent, context, s -> {
                        if (s.equals("ok")) {
                            ((ReadActivity) context).refreshBookCategory(true);
                        }
                    });
                }

            });
        } else {
            // Outside the reader, all three buttons do the same thing.
            tv_buymore.setOnClickListener(v -> refreshBookLib(context, popupWindow));
            tv_buymoth.setOnClickListener(v -> refreshBookLib(context, popupWindow));
            tv_bollot.setOnClickListener(v -> refreshBookLib(context, popupWindow));
        }
    }

    /**
     * Broadcasts MainActivity.RefreshStack with no extras, then closes the popup. Closing it also
     * fires the dismiss listener, which restores the window alpha.
     */
    private void refreshBookLib(Context context, PopupWindow popupWindow) {
        Intent intent = new Intent();
        intent.setAction(MainActivity.RefreshStack);
        context.sendBroadcast(intent);
        popupWindow.dismiss();
    }


    /**
     * 设置添加屏幕的背景透明度
     * param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha,Activity activity) {
        // Edits the window's current LayoutParams and writes them back; changing lp alone shows
        // nothing until setAttributes is called.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Optional callback, run from the popup's dismiss listener after the alpha is restored.
     */
    public interface Listener {
        void dismiss();
    }
}
