/*
 * Holds the development server switch. It adds a floating button that opens ServerConfigActivity
 * and defines a lazily built list of built-in servers. It loads and saves the chosen config
 * through CommonMethod's object storage under the key serverConfigBean. getBaseUrl returns the
 * saved url, or the first built-in entry's url when nothing is saved, and Url reads it once when
 * that class loads.
 */
package com.fenreren.jwjskandriod.config;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.fenreren.jwjskandriod.util.CommonMethod;
import com.fenreren.jwjskandriod.widget.AttachButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 开发时环境切换，必须在setContentView后调用addSwitchServerButton
 */
public class ServerConfigUtils {


    /**
     * Must run after the content view is set, because it adds views to android.R.id.content. Adds
     * a grey 40dp round button at the top right. It also adds a hidden, translucent 150dp strip
     * along the bottom that appears once the button is dragged beyond the touch slop.
     */
    public static void addSwitchServerButton(final Activity activity) {
        FrameLayout decorView = activity.findViewById(android.R.id.content);
        final AttachButton btn = new AttachButton(activity);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.GRAY);
        gradientDrawable.setShape(GradientDrawable.OVAL);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(CommonMethod.dip2px(activity, 40)
                , CommonMethod.dip2px(activity, 40));
        lp.gravity = Gravity.RIGHT;
        lp.leftMargin = CommonMethod.dip2px(activity, 10);
        lp.rightMargin = CommonMethod.dip2px(activity, 10);
        lp.topMargin = CommonMethod.dip2px(activity, 100);
        lp.bottomMargin = CommonMethod.dip2px(activity, 10);
        btn.setSpacing(CommonMethod.dip2px(activity, 10));
        btn.setBackgroundDrawable(gradientDrawable);
        btn.setText("环境");
        btn.setGravity(Gravity.CENTER);
        btn.setTextColor(Color.WHITE);
        decorView.addView(btn, lp);
        btn.setOnClickListener(v -> {
            activity.startActivity(new Intent(activity, ServerConfigActivity.class));
        });
        final int height = CommonMethod.dip2px(activity, 150);
        FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(-1, height);
        lp1.gravity = Gravity.BOTTOM;
        final View dragDropView = new View(activity);
        dragDropView.setBackgroundColor(Color.parseColor("#88888888"));
        decorView.addView(dragDropView, lp1);
        dragDropView.setVisibility(View.GONE);

        final int mTouchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        // Returns false so the button's own handling of the events, including the click, still
        // runs. This listener only measures the drag and shows or hides the strip.
        btn.setOnTouchListener(new View.OnTouchListener() {
            private float mDownRawX;
            private float mDownRawY;


            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean intercept = false;
                float rawX = event.getRawX();
                float rawY = event.getRawY();

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        mDownRawX = rawX;
                        mDownRawY = rawY;

                        break;
                    case MotionEvent.ACTION_MOVE:


                        float deltaX = rawX - mDownRawX;
                        float deltaY = rawY- mDownRawY;
                        // Compares squared distances to avoid a square root. With a slop of 8 px,
                        // a move of 6 px right and 6 px down gives 72 > 64, so the strip shows.
                        if (deltaX*deltaX+deltaY*deltaY> mTouchSlop*mTouchSlop) {
                            dragDropView.setVisibility(View.VISIBLE);
                        }
                        break;
                    case MotionEvent.ACTION_UP:

                        // 拖到底部区域松手时隐藏按钮
                        float y1 = btn.getY();
                        // Compares the button's y with the strip's top edge. In a 2000 px
                        // container with a 450 px strip, a y above 1550 hides the button for the
                        // rest of this screen's life.
                        if (y1>(decorView.getHeight()-height)) {
                            btn.setVisibility(View.GONE);
                        }
                        dragDropView.setVisibility(View.GONE);

                        break;
                    default:
                        break;
                }
                return intercept;
            }
        });
    }

    /**
     * Shared, public and mutable list; ServerConfigActivity may insert into it.
     */
    public static List<ServerConfigBean> serverBeanList ;

    /**
     * The first call creates a single release entry labeled 线上; later calls return the same list
     * instance.
     */
    public static List<ServerConfigBean> getServerConfigBeanList() {
        if(serverBeanList ==null){
            serverBeanList =new ArrayList<>();

            serverBeanList.add(new ServerConfigBean("https://api.comic-app.example", "", "线上", true));
        }
        return serverBeanList;
    }

    public static ServerConfigBean getServerConfigBean() {
        // Needs YtApplication.app to be set. When nothing is stored, the first list entry is used,
        // so the result is non-null while that list stays non-empty.
        ServerConfigBean serverConfigBean = (ServerConfigBean) CommonMethod.readObject(YtApplication.app.getApplicationContext(), "serverConfigBean");
        if(serverConfigBean==null){
            serverConfigBean =getServerConfigBeanList().get(0);
        }
        return serverConfigBean;
    }

    public static void saveServerConfigBean(ServerConfigBean serverConfigBean) {
        CommonMethod.saveObject(YtApplication.app.getApplicationContext(), "serverConfigBean", serverConfigBean);
    }
    public static String getBaseUrl() {
        return getServerConfigBean().url;
    }

}
