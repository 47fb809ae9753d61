/*
 * Bottom dialog for reading preferences: page-turn mode, Wi-Fi caching, and an auto-cache count of
 * 5 or 10. onCreate inflates the layout and styles the window. It then reads the current mode from
 * the ReadSettingManager singleton and restores every control from saved state. Listeners are
 * attached only after that, so restoring values never writes anything back. Afterwards each
 * control change is written straight to PreUtils or pushed to the PageLoader the caller supplied.
 */
package com.fenreren.jwjskandriod.readActivity.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.readActivity.local.ReadSettingManager;
import com.fenreren.jwjskandriod.readActivity.view.PageLoader;
import com.fenreren.jwjskandriod.readActivity.view.PageMode;

public class ReadTurningDialog extends Dialog {

    private ReadSettingManager mSettingManager;

    /**
     * Receives the new page mode as soon as the radio selection changes; the dialog never reads
     * from it.
     */
    private final PageLoader mPageLoader;

    //切换按钮
    private PageMode mPageMode;

    RadioGroup mRgPageMode;
    RadioButton mRbCover;
    RadioButton mRbSlide;
    RadioButton mRbSimulation;
    LinearLayout ll_fanhui;
    LinearLayout ll_read_turn;
    Switch swWifi;
    CheckBox cbCache5;
    CheckBox cbCache10;

    public ReadTurningDialog(Activity activity, PageLoader pageLoader) {
        super(activity);
        mPageLoader = pageLoader;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_read_turning);

        setUpWindow();

        // Order matters: initData must fill mSettingManager and mPageMode before initWidget reads
        // them, and initClick must come last so the setChecked calls made while restoring fire no
        // listeners.
        initData();
        initWidget();
        initClick();
    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        // Clearing the decor background and making the window transparent lets the layout
        // background chosen in initWidget show without the default dialog frame.
        window.getDecorView().setBackground(null);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void initData() {
        mSettingManager = ReadSettingManager.getInstance();
        mPageMode = mSettingManager.getPageMode();
    }

    private void initWidget() {
        cbCache5 = findViewById(R.id.cb_cache_5);
        cbCache10 = findViewById(R.id.cb_cache_10);
        mRgPageMode = findViewById(R.id.read_setting_rg_page_mode);
        mRbSimulation = findViewById(R.id.read_setting_rb_simulation);
        mRbCover = findViewById(R.id.read_setting_rb_cover);
        mRbSlide = findViewById(R.id.read_setting_rb_scroll);
        ll_fanhui = findViewById(R.id.ll_fanhui);
        ll_read_turn = findViewById(R.id.ll_read_turn);
        swWifi = findViewById(R.id.sw_wifi);
        swWifi.setChecked(PreUtils.getBoolean("wifi_cache", false));
        // auto_cache holds 5, 10 or the default 0; with 0 neither box starts checked, with 5 only
        // cbCache5 does.
        int autoCache = PreUtils.getInt("auto_cache", 0);
        cbCache5.setChecked(autoCache == 5);
        cbCache10.setChecked(autoCache == 10);

        if (mSettingManager.isNightMode()) {
            //夜间模式，将白天效果取消
            ll_read_turn.setBackgroundResource(R.drawable.shape_black);//设置背景
        } else {
            //日间模式，将夜间模式取消
            ll_read_turn.setBackgroundResource(R.drawable.shape_while);//设置背景
        }


        initPageMode();

    }

    /**
     * Checks the radio button matching the saved mode; the group's listener is not attached yet,
     * so this does not call setPageMode.
     */
    private void initPageMode() {
        switch (mPageMode) {
            case SIMULATION:
                mRbSimulation.setChecked(true);
                break;
            case COVER:
                mRbCover.setChecked(true);
                break;
            case SCROLL:
                mRbSlide.setChecked(true);
                break;
        }
    }

    private void initClick() {
        swWifi.setOnCheckedChangeListener((buttonView, isChecked) -> {
            PreUtils.setBoolean("wifi_cache", isChecked);
        });

        ll_fanhui.setOnClickListener(view -> {
            this.dismiss();
        });

        // Maps the checked id to a mode, falling back to SIMULATION for any id other than cover or
        // scroll, and applies it at once through the PageLoader.
        mRgPageMode.setOnCheckedChangeListener((group, checkedId) -> {
            PageMode mode;
            switch (checkedId) {
                case R.id.read_setting_rb_cover:
                    mode = PageMode.COVER;
                    break;
                case R.id.read_setting_rb_scroll:
                    mode = PageMode.SCROLL;
                    break;
                default:
                    mode = PageMode.SIMULATION;
                    break;
            }
            mPageLoader.setPageMode(mode);
        });

        // The two boxes act as a pair. Checking cbCache5 unchecks cbCache10, whose own listener
        // re-checks cbCache5 (no change, so no further event) and stores 5; the outer call then
        // also stores 5. Unchecking cbCache5 checks cbCache10, and the final stored value is 10.
        cbCache5.setOnCheckedChangeListener((buttonView, isChecked) -> {
            cbCache10.setChecked(!isChecked);
            PreUtils.setInt("auto_cache", isChecked ? 5 : 10);
        });

        cbCache10.setOnCheckedChangeListener((buttonView, isChecked) -> {
            cbCache5.setChecked(!isChecked);
            PreUtils.setInt("auto_cache", isChecked ? 10 : 5);
        });
    }

}
