/*
 * Static helpers that build and show small PopupWindows: a two-option layout chooser, a bottom
 * notice linking to AdolescentActivity, a centered rank message and a small one-option tip.
 * Choices go back through PopDismissListener as the strings "1" or "2". The popups themselves save
 * nothing. setBackgroundAlpha changes the transparency of the whole activity window and is used by
 * the bottom notice while it is open.
 */
package com.fenreren.jwjskandriod.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.AdolescentActivity;
import com.fenreren.jwjskandriod.framework.utils.FFUtils;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;

public class PopViewUtil {
    /**
     * Highlights the option matching the stored "ViewType" (default 1): 1 marks the first row, and
     * any other value marks the second. Tapping the already active option does nothing and leaves
     * the popup open. Tapping the other one reports "1" or "2" and closes the popup, leaving the
     * caller to store the new value. With a stored 3, both rows report on tap.
     */
    public static void initPopWindow(View mRootView , final Context activity, PopDismissListener popDismissListener){
        View popView = View.inflate(activity, R.layout.bookshelf_pop_item, null);
        LinearLayout ll_fengmian = popView.findViewById(R.id.ll_fengmian);
        LinearLayout ll_list = popView.findViewById(R.id.ll_list);
        final ImageView img_one = popView.findViewById(R.id.img_one);
        final ImageView img_two = popView.findViewById(R.id.img_two);
        final TextView tv_one = popView.findViewById(R.id.tv_one);
        final TextView tv_two = popView.findViewById(R.id.tv_two);

        int code = PreUtils.getInt("ViewType",1);

        if (1 == code){
            img_one.setImageResource(R.mipmap.fengmianmoshi_icon_true);
            tv_one.setTextColor(Color.parseColor("#4D998D"));
            img_two.setImageResource(R.mipmap.listmodel_false);
            tv_two.setTextColor(Color.parseColor("#4E4E4E"));
        }else{
            img_one.setImageResource(R.mipmap.fengmianmoshi_icon_false);
            tv_one.setTextColor(Color.parseColor("#4E4E4E"));
            img_two.setImageResource(R.mipmap.listmodel_true);
            tv_two.setTextColor(Color.parseColor("#4D998D"));
        }

        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.anim.anim_pop);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Drops below mRootView, 20 px to the right.
        popupWindow.showAsDropDown(mRootView, 20, 0);


        ll_fengmian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 != code){
                    popDismissListener.onOkClick("1");
                    popupWindow.dismiss();
                }
            }
        });

        ll_list.setOnClickListener(v -> {
            if (2 != code){
                popDismissListener.onOkClick("2");
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Full-width bottom notice that sets the activity window alpha to 0.3 while shown. The dismiss
     * listener sets it back to 1.0, so every dismissal, through the button, the link or otherwise,
     * restores the window.
     */
    @SuppressLint("InflateParams")
    public static void adolescentPop (View mRootView , final Activity activity){
        View popView;
        LayoutInflater lf = LayoutInflater.from(activity);
        popView = lf.inflate(R.layout.adolescent_pop,null,false);

        TextView tv_adolescent = (TextView)popView.findViewById(R.id.tv_adolescent);
        TextView tv_adole_ok = (TextView)popView.findViewById(R.id.tv_adole_ok);

        tv_adolescent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);



        final PopupWindow popupWindow = new PopupWindow(popView,ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(() -> setBackgroundAlpha(1.0f,activity));
        tv_adole_ok.setOnClickListener(v -> popupWindow.dismiss());

        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);

        setBackgroundAlpha(0.3f,activity);

        tv_adolescent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing after starting the activity also restores the window alpha through the
                // dismiss listener.
                Intent intent = new Intent(activity, AdolescentActivity.class);
                activity.startActivity(intent);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Full-screen centered message showing the caller's rank. rank is placed inside a coloured
     * font tag, so "3" shows the number 3 in the accent colour. Clipping is off so the popup can
     * cover the whole screen, and tapping cl_gife closes it.
     */
    @SuppressLint("InflateParams")
    public static void popGiftSent (View mRootView , final Context activity, String rank){
        View popView;
        LayoutInflater lf = LayoutInflater.from(activity);
        popView = lf.inflate(R.layout.pop_send_gift,null,false);

        TextView tv_gife = (TextView)popView.findViewById(R.id.tv_gife);
        ConstraintLayout cl_gife = popView.findViewById(R.id.cl_gife);


        final PopupWindow popupWindow = new PopupWindow(popView,ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.anim.anim_pop);
        popupWindow.setTouchable(true);
        popupWindow.setClippingEnabled(false);

        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAtLocation(mRootView, Gravity.CENTER, 0, 0);

        tv_gife.setText(Html.fromHtml("您目前排在<font color= #4D998D>"+rank+"</font>名"));

        cl_gife.setOnClickListener(v -> {
            popupWindow.dismiss();
        });

    }

    /**
     * Small fixed-size tip under mRootView that shows optionText. A tap reports "1" and closes it.
     */
    public static void stackAllPop (View mRootView , final Activity activity, String optionText, final PopDismissListener popDismissListener){
        View popView;
        LayoutInflater lf = LayoutInflater.from(activity);
        popView = lf.inflate(R.layout.stack_all_pop,null,false);

        final TextView tv_one = (TextView)popView.findViewById(R.id.tv_one);

        tv_one.setText(optionText);

        final PopupWindow popupWindow = new PopupWindow(popView, FFUtils.getPx(80), FFUtils.getPx(30), true);
        popupWindow.setAnimationStyle(R.anim.anim_pop);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Shown under the anchor and moved 15 px up, so it overlaps the anchor's bottom edge.
        popupWindow.showAsDropDown(mRootView, 0, -15);
        tv_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popDismissListener.onOkClick("1");
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Lower values make the whole activity window more transparent, and a caller must pass 1.0
     * again to restore it. Writing the attributes back is what applies the change.
     */
    public static void setBackgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;

        activity.getWindow().setAttributes(lp);
    }

    /**
     * Receives the option a popup reports: "1" or "2" from the layout chooser, and "1" from the
     * tip.
     */
    public interface PopDismissListener {
        void onOkClick(String ok);
    }
}
