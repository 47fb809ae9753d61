/*
 * Shows a full-height tag filter sheet from the bottom of the screen and loads every tag from the
 * server into a TagGroupView. Tags whose id appears in mIds are pre-checked. When confirmed, it
 * reports the checked ids. The popup is shown before the tag request returns, so the group fills
 * in later. If the response code is not 200, the group stays empty.
 */
package com.fenreren.jwjskandriod.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.model.TagListResopnse;
import com.fenreren.jwjskandriod.readActivity.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签筛选
 * */
public class PopTagFilterScreen {
    /**
     * mIds holds the ids to pre-check. Confirm reports through popTabScreenListener and closes the
     * sheet, while reset only clears the checks.
     */
    public void pop (View mRootView, Activity activity, List<String> mIds,  PopTabScreenListener popTabScreenListener){
        View popView = View.inflate(activity, R.layout.tab_screen_pop, null);

        final TagGroupView tgv_one = popView.findViewById(R.id.tgv_one);
        final TextView tv_ok = popView.findViewById(R.id.tv_ok);
        final TextView tv_quxiao = popView.findViewById(R.id.tv_quxiao);

        final LinearLayout ll_quxiao = popView.findViewById(R.id.ll_quxiao);
        final LinearLayout ll_one = popView.findViewById(R.id.ll_one);

        final int h = activity.getResources().getDisplayMetrics().heightPixels;
        // The height is the display height plus the status bar height; for example, 2340 + 66
        // gives 2406 px. With clipping disabled below, the sheet can extend past the usual window
        // bounds.
        final int py = h+ ScreenUtils.getStatusBarHeight();
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, py, true);
        popupWindow.setAnimationStyle(R.style.ffProg_anim);
        popupWindow.setClippingEnabled(false);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        popupWindow.showAtLocation(mRootView, Gravity.BOTTOM,0, 0);

        // Both the cancel area and ll_one close the sheet without reporting anything.
        ll_quxiao.setOnClickListener(v -> popupWindow.dismiss());
        ll_one.setOnClickListener(v -> popupWindow.dismiss());

        // Parallel lists: index i in tagNames and tagIds describes the same tag. They are filled
        // only by the callback below.
        final List<String> tagNames = new ArrayList<>();
        final List<String> tagIds = new ArrayList<>();

        Bizz.listTag(new FFNetWorkCallBack<TagListResopnse>() {
            @Override
            public void onSuccess(TagListResopnse customResponse) {
                if (customResponse.getCode() == 200){
                    for (TagListResopnse.DataBean datum : customResponse.getData()) {
                        tagNames.add(datum.getName());
                        tagIds.add(datum.getTagId());
                    }

                    tgv_one.requestShowMeasure(true);
                    tgv_one.setCheckBoxTags(tagNames,tagIds, R.layout.tag_screen_chackbox);

                    List<Integer> selectData = new ArrayList<>();

                    // Maps each preselected id to its index in tagIds. For example, mIds ["b"]
                    // with tagIds ["a","b","c"] gives [1]. Ids not in the list are skipped, and a
                    // repeated id adds its index twice.
                    for (int i = 0; i < mIds.size(); i++) {
                        for (int j = 0; j < tagIds.size(); j++) {
                            if (mIds.get(i).equals(tagIds.get(j))) {
                                selectData.add(j);
                            }
                        }
                    }
                    tgv_one.selecteCheckBoxStateDefault(selectData);
                }
            }

            @Override
            public boolean onFail(TagListResopnse customResponse) {
                return false;
            }
        });

        // Clears every check but keeps the sheet open; nothing is reported until confirm.
        tv_quxiao.setOnClickListener(v -> {
            tgv_one.clearCheckBoxState();
        });

        tv_ok.setOnClickListener(v -> {
            // An empty selection is reported as null rather than as an empty list.
            if (tgv_one.checkBoxSelect().size() > 0){
                popTabScreenListener.onValueClick(tgv_one.checkBoxSelect());
            }else{
                popTabScreenListener.onValueClick(null);
            }

            popupWindow.dismiss();
        });

    }

    /**
     * Receives the checked tag ids, or null when nothing is checked.
     */
    public interface PopTabScreenListener {
        void onValueClick(List<String> ids);
    }
}
