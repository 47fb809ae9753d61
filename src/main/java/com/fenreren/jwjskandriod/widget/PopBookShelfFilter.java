/*
 * Shows a bottom popup with four single-choice tag groups (reading state, purchase state, book
 * type, sort order) and reports the chosen filters as JSON when it closes. screenPopWindow parses
 * the incoming JSON into the four instance fields, pre-selects each group from them, and lets each
 * group's change listener overwrite its field. The dismiss listener reads those same fields back,
 * so they are the state shared by the popup's load, edit and report steps. While the popup is open
 * the activity window is dimmed through setBackgroundAlpha, and the dismiss listener restores it.
 */
package com.fenreren.jwjskandriod.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.ScreenResponse;

import java.util.ArrayList;
import java.util.List;

public class PopBookShelfFilter {

    /**
     * The four filter fields live on the instance and are never reset, so a reused instance keeps
     * earlier values whenever the incoming JSON parses to null.
     */
    String readingRate;//阅读状态
    String subscribeStatus;//购买状态
    String bookType;//书籍类型
    String sortType;//排序类型

    /**
     * 书库筛选框
     */
    public void screenPopWindow(View view, final Activity aty, String s, Listener listener) {
        View popView = View.inflate(aty, R.layout.screen_pop, null);
        TagGroupView tgvOne = popView.findViewById(R.id.tgv_one);
        TagGroupView tgvTwo = popView.findViewById(R.id.tgv_two);
        TagGroupView tgvThree = popView.findViewById(R.id.tgv_three);
        TagGroupView tgvFour = popView.findViewById(R.id.tgv_four);
        LinearLayout ll_quxiao = popView.findViewById(R.id.ll_quxiao);

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup spans the full width and sizes
        // its height to its content; the last argument makes it focusable.
        final PopupWindow popWindow = new PopupWindow(popView, -1, -2, true);
        popWindow.setAnimationStyle(R.style.PopupWindow);
        popWindow.setTouchable(true);
        // Runs on every dismissal, including the cancel button, so the listener always receives
        // the current filters even when the user only closes the popup. A group the user cleared
        // reports "", and a group that was never set reports null.
        popWindow.setOnDismissListener(() -> {
            setBackgroundAlpha(1f, aty);
            ScreenResponse s1 = new ScreenResponse();
            s1.setBookType(bookType);
            s1.setReadingRate(readingRate);
            s1.setSortType(sortType);
            s1.setSubscribeStatus(subscribeStatus);
            listener.onValueClick(JSON.toJSONString(s1));
        });
        // A transparent background drawable, so only the inflated layout is visible.
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Dims the whole activity window to 30% opacity while the popup is showing; the dismiss
        // listener sets it back to 1.
        setBackgroundAlpha(0.3f, aty);
        ll_quxiao.setOnClickListener(v -> {
            popWindow.dismiss();
        });
        // The parsed values seed the fields before any change listener is attached, so the dismiss
        // report starts from the caller's previous filters.
        ScreenResponse screenResponse = JSON.parseObject(s,ScreenResponse.class);
        if(screenResponse!=null){
            bookType=screenResponse.getBookType();
            readingRate=screenResponse.getReadingRate();
            sortType=screenResponse.getSortType();
            subscribeStatus=screenResponse.getSubscribeStatus();
        }
        List<String> listOne = new ArrayList<>();
        listOne.add("已读");
        listOne.add("未读");
        listOne.add("读完");
        tgvOne.requestShowMeasure(true);
        tgvOne.setRadioButtonTagsByScren(listOne, R.layout.screen_pop_toggle);
        // The stored value is converted to a zero-based index by subtracting one: "3" selects
        // index 2 ("读完"). A null response or an empty value passes -1. A non-numeric value makes
        // Integer.parseInt throw.
        tgvOne.checkSelecteDefault(screenResponse==null||StUtils.isEmpty(screenResponse.getReadingRate())?-1:Integer.parseInt(screenResponse.getReadingRate())-1);
        tgvOne.setOnCheckedChangeListener((radioGroup, id) -> {
            // An id above -1 means a button is checked; otherwise the field becomes "" to mark the
            // filter as cleared.
            if (id > -1) {
                // The restore step subtracts one from whatever is stored here, so
                // getRadioButtonCheck and the saved value must use the same numbering.
                readingRate = String.valueOf(tgvOne.getRadioButtonCheck());
            } else {
                readingRate = "";
            }
        });

        List<String> listTwo = new ArrayList<>();
        listTwo.add("已购买");
        listTwo.add("未购买");
        tgvTwo.requestShowMeasure(true);
        tgvTwo.setRadioButtonTagsByScren(listTwo, R.layout.screen_pop_toggle);
        // Same restore rule as the reading-state group: the stored value minus one, or -1 when it
        // is absent.
        tgvTwo.checkSelecteDefault(screenResponse==null||StUtils.isEmpty(screenResponse.getSubscribeStatus())?-1:Integer.parseInt(screenResponse.getSubscribeStatus())-1);
        tgvTwo.setOnCheckedChangeListener((radioGroup, id) -> {
            if (id > -1) {
                subscribeStatus = String.valueOf(tgvTwo.getRadioButtonCheck());
            } else {
                subscribeStatus = "";
            }
        });

        List<String> listThree = new ArrayList<>();
        listThree.add("付费书");
        listThree.add("包月书");
        listThree.add("免费书");
        tgvThree.requestShowMeasure(true);
        tgvThree.setRadioButtonTagsByScren(listThree, R.layout.screen_pop_toggle);
        // Same restore rule for book type: "1" selects "付费书" at index 0.
        tgvThree.checkSelecteDefault(screenResponse==null||StUtils.isEmpty(screenResponse.getBookType())?-1:Integer.parseInt(screenResponse.getBookType())-1);
        tgvThree.setOnCheckedChangeListener((radioGroup, id) -> {
            if (id > -1) {
                bookType = String.valueOf(tgvThree.getRadioButtonCheck());
            } else {
                bookType = "";
            }
        });

        List<String> listFour = new ArrayList<>();
        listFour.add("收藏时间");
        listFour.add("最近阅读");
        tgvFour.requestShowMeasure(true);
        tgvFour.setRadioButtonTagsByScren(listFour, R.layout.screen_pop_toggle);
        // Same restore rule for the sort order: "2" selects "最近阅读" at index 1.
        tgvFour.checkSelecteDefault(screenResponse==null||StUtils.isEmpty(screenResponse.getSortType())?-1:Integer.parseInt(screenResponse.getSortType())-1);
        tgvFour.setOnCheckedChangeListener((radioGroup, id) -> {
            if (id > -1) {
                sortType = String.valueOf(tgvFour.getRadioButtonCheck());
            } else {
                sortType = "";
            }
        });


    }

    /**
     * Changes the alpha of the activity's own window attributes, not of the popup, so the whole
     * screen behind the popup fades. Values run from 0.0 (invisible) to 1.0 (opaque).
     */
    public void setBackgroundAlpha(float bgAlpha, Activity aty) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        aty.getWindow().setAttributes(lp);
    }


    /**
     * Receives the JSON of a ScreenResponse holding the four filter strings, once per dismissal.
     */
    public interface Listener {
        void onValueClick(String str);
    }

}
