/*
 * Shows a full-screen popup of multi-select tag checkboxes loaded from the server through the host
 * FFActivity. Tags whose ids are in mIds start checked. Confirm passes the selection to the
 * listener and closes, but only when at least one box is checked. Clear unchecks all, and two
 * outer areas close without any callback.
 */
package com.fenreren.jwjskandriod.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.base.FFActivity;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.model.TagListResopnse;

import java.util.ArrayList;
import java.util.List;

/**
 * 调整类型的弹框
 */
public class TabScreenPop {


    /**
     * mIds holds tag ids to preselect. Ids that match no fetched tag are ignored.
     */
    public void tabScreenPopWindow(View view, Activity context,
                                   List<String> mIds, PopTabScreenListener popTabScreenListener) {


        View contentView = LayoutInflater.from(context).inflate(R.layout.tab_screen_pop, null, false);

        TagGroupView tgv_one = contentView.findViewById(R.id.tgv_one);

        TextView tv_ok = contentView.findViewById(R.id.tv_ok);

        TextView tv_quxiao = contentView.findViewById(R.id.tv_quxiao);

        LinearLayout llCancel = contentView.findViewById(R.id.ll_quxiao);

        LinearLayout llOne = contentView.findViewById(R.id.ll_one);


        // The popup height is the screen height plus the status bar height. Clipping is disabled
        // below, so the window may extend past the normal screen bounds.
        int i = context.getResources().getDisplayMetrics().heightPixels;


        // 创建PopupWindow
        PopupWindow popWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, i + getStatusBarHeight(context), true);
        popWindow.setAnimationStyle(R.style.ffProg_anim);

        popWindow.setClippingEnabled(false);

        popWindow.setTouchable(true);


        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {


            }

        });

        popWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));


        // The tag request is started only after the popup is visible, so it appears empty until
        // the response arrives.
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);


        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popWindow.dismiss();

            }
        });


        // This second area also just closes the popup, without calling the listener.
        llOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();

            }
        });


        // tags and trs are parallel lists: index j holds a tag's name and its id. They are filled
        // only by the request below, which casts the context to FFActivity.
        List<String> tags = new ArrayList<>();
        List<String> trs = new ArrayList<>();


        ((FFActivity) context).post(Url.listTag, null, TagListResopnse.class, new FFNetWorkCallBack<TagListResopnse>() {
            @Override
            public void onSuccess(TagListResopnse response) {


                // Any code other than 200 leaves the group with no checkboxes.
                if (response.getCode() == 200) {

                    for (TagListResopnse.DataBean dataBean : response.getData()) {

                        tags.add(dataBean.getName());


                        trs.add(dataBean.getTagId());
                    }

                    tgv_one.requestShowMeasure(true);
                    tgv_one.setCheckBoxTags(tags, trs, R.layout.tag_screen_chackbox);


                    List<Integer> indexs = new ArrayList<>();


                    // Each wanted id is compared with every fetched id. For example, mIds ["b"]
                    // and trs ["a","b"] give indexs [1]. A duplicate id in trs adds every matching
                    // position.
                    for (int n = 0; n < mIds.size(); n++) {

                        for (int j = 0; j < trs.size(); j++) {

                            if (mIds.get(n).equals(trs.get(j))) {
                                indexs.add(j);
                            }

                        }


                    }

                    tgv_one.selecteCheckBoxStateDefault(indexs);

                }

            }

            @Override
            public boolean onFail(TagListResopnse failResponse) {
                return false;
            }
        });


        // Clearing unchecks every box but keeps the popup open.
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tgv_one.clearCheckBoxState();
            }
        });


        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With nothing checked, a toast is shown and the popup stays open.
                if (tgv_one.checkBoxSelect().size() > 0) {


                    // The listener gets whatever checkBoxSelect returns at the moment of the tap.
                    popTabScreenListener.onValueClick(tgv_one.checkBoxSelect());

                    popWindow.dismiss();


                } else {

                    FFApplication.showToast("至少选一个");
                }


            }
        });


    }

    /**
     * Gives the pixel height that is added to the screen height for the popup's size.
     */
    public int getStatusBarHeight(Context context) {
        //获取status_bar_height资源的ID
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        //根据资源ID获取响应的尺寸值
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    public interface PopTabScreenListener {
        void onValueClick(List<String> values);
    }


}
