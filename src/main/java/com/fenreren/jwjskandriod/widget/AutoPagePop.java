/*
 * A bottom popup sets up automatic page turning: a speed level on a seek bar and a choice between
 * simulation and scroll page modes. The speed level is kept in barNum, mirrored on the seek bar
 * and saved under "Progress". A page mode choice is applied at once to the PageLoader and saved
 * under "PageMode". When the popup is dismissed, the listener turns barNum into a speed and
 * reports it, with isClose, to AutoPageState. autoPopWindow assigns the views and loader that
 * selectStatus uses, so it must run first.
 */
package com.fenreren.jwjskandriod.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.readActivity.view.PageLoader;
import com.fenreren.jwjskandriod.readActivity.view.PageMode;

public class AutoPagePop {
    private PageLoader mPageLoader;
    private ImageView img_xuan_one, img_xuan_two;
    private TextView txt_name_one, txt_name_two;
    private LinearLayout ll_one, ll_two;
    /**
     * Speed level from 0 to 100, capped at 100 even though the seek bar's top value is 105.
     */
    int barNum = 5;
    /**
     * Set to true only by the close row, so the callback can tell that dismissal apart from the
     * others.
     */
    boolean isClose = false;
    /**
     * True for SIMULATION and false for SCROLL; it picks the speed formula used on dismiss.
     */
    boolean pageMode = true;

    public void autoPopWindow(View root, Activity context, PageLoader mPageLoader, AutoPageState autoPageState) {
        this.mPageLoader = mPageLoader;
        View contentView = LayoutInflater.from(context).inflate(R.layout.auto_page_pop, null, false);
        ImageView img_sub = contentView.findViewById(R.id.img_sub);
        ImageView img_add = contentView.findViewById(R.id.img_add);
        LinearLayout ll_close = contentView.findViewById(R.id.ll_close);
        LinearLayout ll_quxiao = contentView.findViewById(R.id.ll_quxiao);
        ll_one = contentView.findViewById(R.id.ll_one);
        img_xuan_one = contentView.findViewById(R.id.img_xuan_one);
        txt_name_one = contentView.findViewById(R.id.txt_name_one);
        ll_two = contentView.findViewById(R.id.ll_two);
        img_xuan_two = contentView.findViewById(R.id.img_xuan_two);
        txt_name_two = contentView.findViewById(R.id.txt_name_two);

        CircleSeekBar seek_bar = contentView.findViewById(R.id.seek_bar);
        seek_bar.setDrawStyle(0);
        seek_bar.setCount(11);
        // -1 means nothing was saved, so the seek bar keeps its default progress.
        int progress = PreUtils.getInt("Progress", -1);
        if(progress != -1)
        seek_bar.setProgress(progress);
        barNum = Math.min(seek_bar.getProgress(), 100);
        // Created focusable so the popup takes input; together with the background set below, a
        // touch outside or back dismisses it.
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        popupWindow.setTouchable(true);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                double speed = 20.0;

                if (pageMode) {
                    // The delay drops as the level rises: level 0 gives 20, level 45 gives 13.25,
                    // and level 100 gives 5.
                    speed = 20.0 - (barNum * 15.0) / 100.0;
                    if(speed <= 0){
                        speed = 20;
                    }
                } else {
                    // Scroll mode ignores the level and uses a fixed tiny value.
                    speed = 0.001;
                }
                autoPageState.onItemClick(speed, isClose);
            }
        });

        // Defaults to SIMULATION when nothing is saved; any other saved name selects scroll.
        String pageModeName = PreUtils.getString("PageMode", PageMode.SIMULATION.name());
        if (PageMode.SIMULATION.name().equals(pageModeName)) {
            // Besides highlighting a row, this reapplies the mode to the loader and saves it
            // again.
            selectStatus(0);
        } else {
            selectStatus(1);
        }

        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
        seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Snaps progress to the middle of its ten-step band: 47 becomes 45, and anything
                // from 100 up becomes 105. Snapped values map to themselves, so a repeated
                // callback from setProgress settles.
                if (seek_bar.getProgress() < 100) {
                    int num = seek_bar.getProgress() / 10;
                    seek_bar.setProgress(Math.round(num) * 10 + 5);
                } else {
                    seek_bar.setProgress(105);
                }
                barNum = Math.min(seek_bar.getProgress(), 100);
                PreUtils.setInt("Progress", seek_bar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        img_add.setOnClickListener(view -> {
            // Steps one band up: level 45 becomes 55 with progress 55, and level 95 becomes 105,
            // which is capped to 100 with progress 105.
            barNum = barNum + 10;
            if (barNum < 100) {
                seek_bar.setProgress(Math.round(barNum / 10) * 10 + 5);
            } else {
                barNum = 100;
                seek_bar.setProgress(105);
            }
            PreUtils.setInt("Progress", seek_bar.getProgress());
        });

        img_sub.setOnClickListener(view -> {
            // Steps one band down: level 5 becomes -5, which is reset to 0 with progress 5.
            barNum = barNum - 10;
            if (barNum < 0) {
                seek_bar.setProgress(5);
                barNum = 0;
            } else {
                seek_bar.setProgress(Math.round(barNum / 10) * 10 + 5);
            }
            PreUtils.setInt("Progress", seek_bar.getProgress());
        });
        ll_one.setOnClickListener(view -> {
            selectStatus(0);
        });
        ll_two.setOnClickListener(view -> {
            selectStatus(1);
        });
        ll_close.setOnClickListener(view -> {
            // Set before dismiss() so the dismiss listener sees it.
            isClose = true;

            popupWindow.dismiss();
        });
        ll_quxiao.setOnClickListener(view -> {
            // Cancel dismisses with isClose unchanged, so the speed is still reported.
            popupWindow.dismiss();
        });
    }

    /**
     * Type 0 selects SIMULATION and type 1 selects SCROLL; any other value changes nothing. The
     * chosen row is highlighted and the other is reset.
     */
    private void selectStatus(int type) {
        if (type == 0) {
            ll_one.setBackgroundResource(R.drawable.tag_screen_select_true);
            ll_two.setBackgroundResource(R.drawable.tag_screen_select_false);
            img_xuan_one.setVisibility(View.VISIBLE);
            img_xuan_two.setVisibility(View.GONE);
            txt_name_one.setTextColor(Color.parseColor("#4D998D"));
            txt_name_two.setTextColor(Color.parseColor("#333333"));
            mPageLoader.setPageMode(PageMode.SIMULATION);
            PreUtils.setString("PageMode", PageMode.SIMULATION.name());
            pageMode = true;
        } else if (type == 1) {
            ll_two.setBackgroundResource(R.drawable.tag_screen_select_true);
            ll_one.setBackgroundResource(R.drawable.tag_screen_select_false);
            img_xuan_two.setVisibility(View.VISIBLE);
            img_xuan_one.setVisibility(View.GONE);
            txt_name_two.setTextColor(Color.parseColor("#4D998D"));
            txt_name_one.setTextColor(Color.parseColor("#333333"));
            mPageLoader.setPageMode(PageMode.SCROLL);
            PreUtils.setString("PageMode", PageMode.SCROLL.name());
            pageMode = false;
        }
    }

    /**
     * Sets the activity window's dim amount to 0 and reapplies its attributes.
     */
    public void setBackgroundAlpha(float bgAlpha, Activity context) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.dimAmount = 0;
        context.getWindow().setAttributes(lp);
    }

    /**
     * Receives the speed worked out on dismiss and whether the close row ended the popup.
     */
    public interface AutoPageState {
        void onItemClick(double speed, boolean isClose);
    }
}
