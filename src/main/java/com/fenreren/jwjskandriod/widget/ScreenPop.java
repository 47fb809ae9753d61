/*
 * Shows a bottom filter sheet with four single-choice tag groups: reading state, purchase state,
 * book type and sort order. Earlier choices arrive as a JSON string that fastjson parses into
 * ScreenResponse. These seed four instance fields and preselect the buttons. Each group's listener
 * then rewrites its field. Nothing is reported while the sheet is open. On any dismissal,
 * onDismiss undims the window and serializes the four fields back to JSON for the listener.
 */
package com.fenreren.jwjskandriod.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.ScreenResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选的弹框
 */
public class ScreenPop {


    /**
     * These fields are shared by the seeding step, the four group listeners and onDismiss. Each
     * holds a 1-based code as a string, "" once a group is cleared, or null if never set. They
     * live on the instance, so a reused ScreenPop keeps earlier values when the input yields no
     * object.
     */
    String bookType, readingRate, sortType, subscribeStatus;

    /**
     * screenBean is a JSON form of ScreenResponse, and each stored code must be a numeric string.
     * The listener gets a result on every dismissal, whether from the cancel row or any other
     * close.
     */
    public void screenPopWindow(View view, Activity context,
                                String screenBean, ScreenListener screenListener) {

        View contentView = LayoutInflater.from(context).inflate(R.layout.screen_pop, null, false);

        TagGroupView tgv_one = contentView.findViewById(R.id.tgv_one);
        TagGroupView tgv_two = contentView.findViewById(R.id.tgv_two);
        TagGroupView tgv_three = contentView.findViewById(R.id.tgv_three);
        TagGroupView tgv_four = contentView.findViewById(R.id.tgv_four);
        LinearLayout llCancel = contentView.findViewById(R.id.ll_quxiao);

        // 创建PopupWindow
        PopupWindow popWindow = new PopupWindow(contentView,
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, true);
        popWindow.setAnimationStyle(R.style.PopupWindow);

        popWindow.setTouchable(true);


        popWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));


        // Shown full width with wrapped height at the bottom of the window that holds the anchor.
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // The whole activity window is dimmed to 0.3 while the sheet is open. onDismiss is the
        // only place that restores 1.
        setBackgroundAlpha(0.3f, context);

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f, context);


                // The result is built fresh from the fields at dismissal time, so it reflects the
                // last change in each group.
                ScreenResponse screenResponse = new ScreenResponse();
                screenResponse.setBookType(bookType);
                screenResponse.setReadingRate(readingRate);
                screenResponse.setSortType(sortType);
                screenResponse.setSubscribeStatus(subscribeStatus);


                // Closing through the cancel row still delivers the current choices, because every
                // close runs this listener.
                screenListener.onValueClick(JSON.toJSONString(screenResponse));

            }

        });


        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popWindow.dismiss();

            }
        });

        // The null check below covers input that parses to no object. In that case every group
        // starts with nothing selected.
        ScreenResponse screenResponse1 = JSON.parseObject(screenBean, ScreenResponse.class);


        if (screenResponse1 != null) {

            bookType = screenResponse1.getBookType();
            readingRate = screenResponse1.getReadingRate();
            sortType = screenResponse1.getSortType();
            subscribeStatus = screenResponse1.getSubscribeStatus();


        }

        // The order of these titles fixes the 1-based codes: 已读 is "1", 未读 "2", 读完 "3".
        List<String> titles = new ArrayList<>();


        titles.add("已读");
        titles.add("未读");
        titles.add("读完");

        tgv_one.requestShowMeasure(true);
        tgv_one.setRadioButtonTagsByScren(titles, R.layout.screen_pop_toggle);


        // The preselected index is the stored code minus one, or -1 for none. For example,
        // readingRate "3" gives index 2 (读完). A non-numeric code makes Integer.parseInt throw.
        tgv_one.checkSelecteDefault(screenResponse1 == null || StUtils.isEmpty(screenResponse1.getReadingRate()) ? -1 : Integer.parseInt(screenResponse1.getReadingRate()) - 1);
        tgv_one.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The field gets whatever getRadioButtonCheck reports, as a string. It has to
                // match the 1-based codes that the preselection above subtracts one from.
                if (checkedId > -1) {

                    readingRate = tgv_one.getRadioButtonCheck() + "";// 阅读的状态 1（已读）2（未读）3（读完）

                } else {
                    readingRate = "";
                }


            }
        });

        List<String> titles1 = new ArrayList<>();


        titles1.add("已购买");
        titles1.add("未购买");


        tgv_two.requestShowMeasure(true);
        tgv_two.setRadioButtonTagsByScren(titles1, R.layout.screen_pop_toggle);


        // Same scheme: subscribeStatus "2" preselects index 1 (未购买).
        tgv_two.checkSelecteDefault(screenResponse1 == null || StUtils.isEmpty(screenResponse1.getSubscribeStatus()) ? -1 : Integer.parseInt(screenResponse1.getSubscribeStatus()) - 1);
        tgv_two.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId > -1) {

                    subscribeStatus = tgv_two.getRadioButtonCheck() + "";// 购买的状态 1（已购）,2（未购）


                } else {
                    subscribeStatus = "";
                }


            }
        });


        List<String> titles2 = new ArrayList<>();

        titles2.add("付费书");
        titles2.add("包月书");
        titles2.add("免费书");

        tgv_three.requestShowMeasure(true);
        tgv_three.setRadioButtonTagsByScren(titles2, R.layout.screen_pop_toggle);


        // bookType "2" preselects index 1 (包月书).
        tgv_three.checkSelecteDefault(screenResponse1 == null || StUtils.isEmpty(screenResponse1.getBookType()) ? -1 : Integer.parseInt(screenResponse1.getBookType()) - 1);
        tgv_three.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId > -1) {

                    bookType = tgv_three.getRadioButtonCheck() + "";//1付费书,2包月书,3免费书

                } else {
                    bookType = "";
                }


            }
        });


        List<String> titles3 = new ArrayList<>();

        titles3.add("收藏时间");
        titles3.add("最近阅读");

        tgv_four.requestShowMeasure(true);
        tgv_four.setRadioButtonTagsByScren(titles3, R.layout.screen_pop_toggle);


        // sortType "1" preselects index 0 (收藏时间).
        tgv_four.checkSelecteDefault(screenResponse1 == null || StUtils.isEmpty(screenResponse1.getSortType()) ? -1 : Integer.parseInt(screenResponse1.getSortType()) - 1);
        tgv_four.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId > -1) {

                    sortType = tgv_four.getRadioButtonCheck() + "";//排序类型 1 收藏时间 2 最近阅读

                } else {
                    sortType = "";
                }


            }
        });


    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha, Activity context) {


        // Changes the alpha on the activity window's own layout params, so everything behind the
        // popup fades.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();

        lp.alpha = bgAlpha;


        // Writing the params back is what applies the new alpha. Changing lp alone has no visible
        // effect.
        context.getWindow().setAttributes(lp);

    }

    public interface ScreenListener {
        void onValueClick(String screenResponse);
    }

}
