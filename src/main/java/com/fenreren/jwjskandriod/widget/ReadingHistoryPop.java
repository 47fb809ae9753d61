/*
 * Shows a bottom popup of five single-choice tag rows that edit the filters of a reading-history
 * list, and reports the result when the popup closes. The incoming JSON seeds five string fields,
 * which preselect each row and hold its value. Each row's listener then overwrites its field with
 * the 1-based position of the checked tag, or with an empty string when none is checked. Any
 * dismissal turns these fields, with limit 10 and offset 0, into JSON that is passed to the
 * listener.
 */
package com.fenreren.jwjskandriod.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.ScreenResponse;

import java.util.ArrayList;
import java.util.List;

public class ReadingHistoryPop {
    /**
     * These filter values are shared by the row listeners and the dismiss handler. Each holds a
     * 1-based position as a decimal string, an empty string, or null if never set. They live on
     * the instance, so a reused instance keeps its earlier values when the next JSON parses to
     * null.
     */
    String subscribeStatus ;
    String collectStatus ;
    String bookType ;
    String sortType ;
    String readingRate;
    /**
     * The anchor only gives showAtLocation a window to attach to; the popup is always placed at
     * the bottom of the screen.
     */
    public void radingHistoryPopWindow(View anchor, Activity context, String json, ReadingHistoryListener historyListener){
        LayoutInflater minflater = LayoutInflater.from(context);
        View view = minflater.inflate(R.layout.readinghistory_pop, null, false);
        TagGroupView tgv_one = view.findViewById(R.id.tgv_one);
        TagGroupView tgv_two = view.findViewById(R.id.tgv_two);
        TagGroupView tgv_three = view.findViewById(R.id.tgv_three);
        TagGroupView tgv_four = view.findViewById(R.id.tgv_four);
        TagGroupView tgv_five = view.findViewById(R.id.tgv_five);
        LinearLayout ll_quxiao = view.findViewById(R.id.ll_quxiao);
        // The last argument makes the popup focusable, so Back or an outside touch can close it,
        // and that also runs the dismiss handler below.
        final PopupWindow popWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置动画
        popWindow.setAnimationStyle(R.style.PopupWindow);
        popWindow.setTouchable(true);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity before reporting, undoing the 0.3 dim applied right
                // after showing.
                setBackgroundAlpha(1f, context);
                // Every dismissal, including a click on ll_quxiao, sends a new query that starts
                // again at offset 0 with 10 items and the current field values.
                ScreenResponse screenResponse = new ScreenResponse();
                screenResponse.setBookType(bookType);
                screenResponse.setLimit(10);
                screenResponse.setOffset(0);
                screenResponse.setSortType(sortType);
                screenResponse.setReadingRate(readingRate);
                screenResponse.setCollectStatus(collectStatus);
                screenResponse.setSubscribeStatus(subscribeStatus);
                historyListener.onValueClick(JSON.toJSONString(screenResponse));
            }
        });
        // 设置好参数之后再show
        popWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // After showing, the whole activity window is dimmed to 30%, and onDismiss sets it back to
        // 1.
        popWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.3f, context);
        ll_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });

        // Parsed before any row listener is attached, so the preselection below does not fire
        // those listeners or overwrite the fields. Each stored value must be a decimal integer
        // string, since Integer.parseInt throws on anything else.
        ScreenResponse screenResponse = JSON.parseObject(json,ScreenResponse.class);
        if (screenResponse!=null){
            bookType = screenResponse.getBookType();
            readingRate = screenResponse.getReadingRate();
            sortType = screenResponse.getSortType();
            subscribeStatus = screenResponse.getSubscribeStatus();
            collectStatus = screenResponse.getCollectStatus();
        }

        List<String> modelTag = new ArrayList<>();
        modelTag.add("已读");
        modelTag.add("未读");
        modelTag.add("读完");
        tgv_one.requestShowMeasure(true);
        tgv_one.setRadioButtonTagsByScren(modelTag, R.layout.screen_pop_toggle);
        // Stored values are 1-based and row indices 0-based, so readingRate "2" gives index 1 and
        // checks the second tag. A null parse result or an empty value gives -1, which
        // checkSelecteDefault ignores, leaving the row unchecked.
        tgv_one.checkSelecteDefault(screenResponse == null || StUtils.isEmpty(screenResponse.getReadingRate()) ? -1 : Integer.parseInt(screenResponse.getReadingRate()) - 1);
        tgv_one.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button ids are 0..n-1, so id 0 is a real tag. RadioGroup reports -1 when its
                // check is cleared, and that resets the filter to "". Otherwise the value is the
                // 1-based position TagGroupView recorded for the checked button; tapping the first
                // tag yields "1". The other four rows follow the same pattern.
                if (checkedId > -1) {
                    readingRate = tgv_one.getRadioButtonCheck() + "";
                }else {
                    readingRate = "";
                }
            }
        });
        List<String> authorTag = new ArrayList<>();
        authorTag.add("未购买");
        authorTag.add("已购买");
        tgv_two.requestShowMeasure(true);
        tgv_two.setRadioButtonTagsByScren(authorTag, R.layout.screen_pop_toggle);
        tgv_two.checkSelecteDefault(screenResponse == null || StUtils.isEmpty(screenResponse.getSubscribeStatus()) ? -1 : Integer.parseInt(screenResponse.getSubscribeStatus()) - 1);
        tgv_two.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId > -1) {
                    subscribeStatus = tgv_two.getRadioButtonCheck() + "";
                }else {
                    subscribeStatus = "";
                }
            }
        });
        List<String> stateTag = new ArrayList<>();
        stateTag.add("付费书");
        stateTag.add("包月书");
        stateTag.add("免费书");
        tgv_three.requestShowMeasure(true);
        tgv_three.setRadioButtonTagsByScren(stateTag, R.layout.screen_pop_toggle);
        tgv_three.checkSelecteDefault(screenResponse == null || StUtils.isEmpty(screenResponse.getBookType()) ? -1 : Integer.parseInt(screenResponse.getBookType()) - 1);
        tgv_three.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId > -1) {
                    bookType = tgv_three.getRadioButtonCheck() + "";
                }else {
                    bookType = "";
                }
            }
        });
        List<String> booKmarkTag = new ArrayList<>();
        booKmarkTag.add("已收藏");
        booKmarkTag.add("未收藏");
        tgv_four.requestShowMeasure(true);
        tgv_four.setRadioButtonTagsByScren(booKmarkTag, R.layout.screen_pop_toggle);
        tgv_four.checkSelecteDefault(screenResponse == null || StUtils.isEmpty(screenResponse.getCollectStatus()) ? -1 : Integer.parseInt(screenResponse.getCollectStatus()) - 1);
        tgv_four.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId > -1) {
                    collectStatus = tgv_four.getRadioButtonCheck() + "";
                }else {
                    collectStatus = "";
                }
            }
        });
        List<String> sort = new ArrayList<>();
        sort.add("收藏时间");
        sort.add("最近阅读");
        tgv_five.requestShowMeasure(true);
        tgv_five.setRadioButtonTagsByScren(sort, R.layout.screen_pop_toggle);
        // The condition is written the other way round from the other rows but maps the same way:
        // a non-empty sortType "1" checks index 0, and anything else gives -1.
        tgv_five.checkSelecteDefault(screenResponse != null && !StUtils.isEmpty(screenResponse.getSortType()) ? Integer.parseInt(screenResponse.getSortType()) - 1 : -1);
        tgv_five.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId > -1) {
                    sortType = tgv_five.getRadioButtonCheck() + "";
                }else {
                    sortType = "";
                }
            }
        });

    }
    /**
     * Changes the alpha of the activity's whole window, not only the area behind the popup. The
     * popup passes 0.3 when it shows and 1 when it closes.
     */
    public void setBackgroundAlpha(float bgAlpha, Activity context) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    /**
     * Receives the filter state, as the JSON of a ScreenResponse, each time the popup closes.
     */
    public interface ReadingHistoryListener {
        void onValueClick(String json);
    }
}
