/*
 * Shows a bottom-anchored settings sheet for the reading screen that adjusts screen brightness,
 * switches day and night mode, and picks a page background from PageStyle.list. onCreate inflates
 * the layout, reads current values from the ReadSettingManager singleton, binds views and seeds
 * them from those values, and only then attaches listeners, so restoring the initial states fires
 * no handlers. Background choices are gated by login state, the isVip flag and the length of
 * UserInfoBg's theme array. An accepted choice is applied to the PageLoader, stored locally and
 * sent to the server through updateUserProfile.
 */
package com.fenreren.jwjskandriod.readActivity.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.LoginActivity;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.NewBookBgResponse;
import com.fenreren.jwjskandriod.model.UserProfileResponse;
import com.fenreren.jwjskandriod.model.request.UserProfileRequest;
import com.fenreren.jwjskandriod.my.data.ReadBgInfo;
import com.fenreren.jwjskandriod.my.data.UserInfoBg;
import com.fenreren.jwjskandriod.readActivity.ReadActivity;
import com.fenreren.jwjskandriod.readActivity.local.ReadSettingManager;
import com.fenreren.jwjskandriod.readActivity.utils.BrightnessUtils;
import com.fenreren.jwjskandriod.readActivity.utils.SharedPreUtils;
import com.fenreren.jwjskandriod.readActivity.view.PageLoader;
import com.fenreren.jwjskandriod.readActivity.view.PageMode;
import com.fenreren.jwjskandriod.readActivity.view.PageStyle;

import java.util.ArrayList;
import java.util.List;

public class ReadBgDialog extends Dialog {

    /**
     * Host activity, passed to BrightnessUtils and used to send the night-mode broadcast.
     */
    private final Activity mActivity;

    /**
     * Reader engine that receives the night-mode and page-style changes made in this dialog.
     */
    private final PageLoader mPageLoader;
    private RadioGroup rg_dialog_read_model;
    private boolean isTextDefault;
    private ReadSettingManager mSettingManager;
    private int mBrightness;
    private PageMode mPageMode;
    private PageStyle mPageStyle;
    /**
     * Starts false and changes only through setIsVip; while false, background tabs whose index is
     * below the theme array length are blocked.
     */
    boolean isVip = false;
    /**
     * System brightness read once in initData, before this dialog changes anything;
     * setFollowSystem(true) restores this value.
     */
    private int screenBrightness;
    /**
     * Loaded from settings in initData to pick the initial radio button; the radio listener keeps
     * it in step afterwards.
     */
    private boolean isNightMode = false;
    /**
     * Optional callback for the VIP prompt; if it is never set, a blocked tab click just returns
     * without any visible effect.
     */
    private VIPDialogShow dialogShow;

    public ReadBgDialog(Activity activity, PageLoader pageLoader) {
        super(activity);
        mActivity = activity;
        mPageLoader = pageLoader;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_read_bg);
        // initData must fill the setting fields before initWidget reads them, and initWidget must
        // find the views before initClick attaches listeners to them.
        setUpWindow();
        initData();
        initWidget();
        initClick();
    }

    private void setUpWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        // Clearing both the decor and window backgrounds lets only the layout's own background
        // show, without the default dialog frame.
        window.getDecorView().setBackground(null);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void initData() {
        mSettingManager = ReadSettingManager.getInstance();
        // Captured before the seek bar can change anything, so it holds the system value at the
        // moment the dialog is created.
        screenBrightness = BrightnessUtils.getScreenBrightness(mActivity);
        mBrightness = mSettingManager.getBrightness();
        mTextSize = mSettingManager.getTextSize();
        isTextDefault = mSettingManager.isDefaultTextSize();
        mPageMode = mSettingManager.getPageMode();
        mPageStyle = mSettingManager.getPageStyle();
        isNightMode = mSettingManager.isNightMode();
    }

    SeekBar mSbBrightness;
    private int mTextSize;
    TabLayout tab_read;
    private void initWidget() {
        mSbBrightness = findViewById(R.id.read_setting_sb_brightness);
        rg_dialog_read_model = findViewById(R.id.rg_dialog_read_model);
        tab_read = findViewById(R.id.tab_read);
        ll_bg = findViewById(R.id.ll_bg);
        rb_rijian = findViewById(R.id.rb_rijian);
        rb_yejian = findViewById(R.id.rb_yejian);
        fl_follow_system = findViewById(R.id.fl_follow_system);
        cb_follow_system = findViewById(R.id.cb_follow_system);
        iv_follow_system = findViewById(R.id.iv_follow_system);
        // Seeds the slider with the saved brightness; no listener is attached yet, so this neither
        // applies nor saves anything.
        mSbBrightness.setProgress(mBrightness);
        String pageStyleBgName = mSettingManager.getPageStyleBgName();

        // Passes the saved background name so setTabs can highlight the tab whose PageStyle name
        // matches it.
        setTabs(tab_read, PageStyle.list, pageStyleBgName);
    }

    private void initClick() {

        mSbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Turning follow-system off first reapplies the previously stored brightness; the
                // new progress then overwrites it and is saved, so the stored value ends up equal
                // to the slider position.
                setFollowSystem(false);
                int progress = seekBar.getProgress();
                BrightnessUtils.setBrightness(mActivity, progress);
                ReadSettingManager.getInstance().setBrightness(progress);
            }
        });
        // Set before the radio listener is attached below, so restoring the current mode neither
        // calls the PageLoader nor sends a broadcast.
        if (isNightMode) {
            ll_bg.setBackgroundResource(R.drawable.shape_black);
            rb_yejian.setChecked(true);
        } else {
            ll_bg.setBackgroundResource(R.drawable.shape_while);
            rb_rijian.setChecked(true);
        }
        // Toggles from the checkbox's current state; the frame is the click target, and
        // setFollowSystem updates the checkbox, icon and frame background together.
        fl_follow_system.setOnClickListener(v -> setFollowSystem(!cb_follow_system.isChecked()));

        rg_dialog_read_model.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_rijian) {
                isNightMode = false;
                mPageLoader.setNightMode(false);
                ll_bg.setBackgroundResource(R.drawable.shape_while);
            } else if (checkedId == R.id.rb_yejian) {
                isNightMode = true;
                mPageLoader.setNightMode(true);
                ll_bg.setBackgroundResource(R.drawable.shape_black);
            }
            // A broadcast with the ReadActivity.nightMode action and no extras is sent after
            // either button is chosen, so other components can react to the switch.
            Intent intent = new Intent();
            intent.setAction(ReadActivity.nightMode);
            mActivity.sendBroadcast(intent);
        });
    }

    LinearLayout ll_bg;
    RadioButton rb_rijian, rb_yejian;
    FrameLayout fl_follow_system;
    CheckBox cb_follow_system;
    ImageView iv_follow_system;

    /**
     * Builds one tab per PageStyle; each tab view's id is set to its list index so the click
     * handler can recover the position, and every tab's highlight layout is collected so one click
     * can reset the others.
     */
    private void setTabs(TabLayout tabLayout, List<PageStyle> list, String bgName) {
        List<LinearLayout> layoutList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PageStyle pageStyle = list.get(i);
            TabLayout.Tab tab = tabLayout.newTab();
            View view = View.inflate(getContext(), R.layout.readbg_item_tab, null);
            view.setId(i);
            tab.setCustomView(view);
            LinearLayout ll_bg = view.findViewById(R.id.ll_bg);
            layoutList.add(ll_bg);

            ImageView tv_bg = view.findViewById(R.id.tv_bg);
            ImageView img_vip = view.findViewById(R.id.img_vip);
            // Network backgrounds load from their URL as a circle image; local ones load from a
            // resource id.
            if (pageStyle.isNet()) {
                FFImageLoader.loadCircleImage(getContext(), tv_bg, pageStyle.getUrl());
            } else {
                FFImageLoader.loadImage(getContext(), tv_bg, pageStyle.getBgRes());
            }
            // Matching is by name, so a bgName that matches no style leaves every tab
            // unhighlighted.
            if (TextUtils.equals(bgName, pageStyle.getName())) {
                ll_bg.setBackgroundResource(R.drawable.read_vip_bg_select);
            } else {
                ll_bg.setBackgroundResource(R.color.transparent);
            }
            // For a network background the VIP badge depends on the cached NewBookBgResponse keyed
            // by its URL; a missing or non-VIP entry hides the badge.
            if (pageStyle.isNet()) {
                NewBookBgResponse data = ReadBgInfo.bgNetHashMap.get(pageStyle.getUrl());
                if (data != null && data.isVip()) {
                    img_vip.setVisibility(View.VISIBLE);
                } else {
                    img_vip.setVisibility(View.GONE);
                }
            } else {
                if (PageStyle.isLocalVip(pageStyle.getName())) {
                    img_vip.setVisibility(View.VISIBLE);
                } else {
                    img_vip.setVisibility(View.GONE);
                }
            }
            view.setOnClickListener(v -> {
                // First gate: a visitor (the tourist flag, which defaults to true when unset, or
                // an empty token) who is not VIP and taps an index below the theme array length
                // minus one is sent to LoginActivity instead. For example, with five themes,
                // indexes 0 to 3 go to login.
                if ((PreUtils.getBoolean("tourist", true) ||
                        StUtils.isEmpty(PreUtils.getString("token", ""))) && !isVip && view.getId() < UserInfoBg.INSTANCE.getTHEME().length - 1) {
                    Intent intent = new Intent(v.getContext(), LoginActivity.class);
                    v.getContext().startActivity(intent);
                } else {
                    // Second gate: a non-VIP tap on an index below the theme array length shows
                    // the VIP prompt and changes nothing. With five themes this covers indexes 0
                    // to 4, including index 4 for visitors who passed the first gate.
                    if (!isVip && view.getId() < UserInfoBg.INSTANCE.getTHEME().length) {
                        if (dialogShow != null) {
                            dialogShow.show(v);
                        }
                        return;
                    }
                    // Walks every tab so the tapped one is highlighted and applied while all the
                    // others are reset to transparent.
                    for (int j = 0; j < list.size(); j++) {
                        PageStyle style = list.get(view.getId());
                        if (view.getId() == j) {
                            layoutList.get(j).setBackgroundResource(R.drawable.read_vip_bg_select);
                            // Records the chosen style's URL in UserInfoBg before the server
                            // update is sent.
                            UserInfoBg.INSTANCE.setTheme_read_rid(style.getUrl());
                            // The theme value sent to the server depends on the kind of style: a
                            // plain local style sends its name, a network style sends its URL, and
                            // a local VIP style sends the name mapped by getLocalVipThemeName.
                            if (!style.isNet() && !PageStyle.isLocalVip(style.getName())) {
                                UserProfileRequest request = new UserProfileRequest();
                                request.setTheme(style.getName());
                                updateUserProfile(request, new FFNetWorkCallBack<UserProfileResponse>() {
                                    @Override
                                    public void onSuccess(UserProfileResponse object) {

                                    }
                                });
                            } else if (style.isNet()) {
                                UserProfileRequest request = new UserProfileRequest();
                                request.setTheme(style.getUrl());
                                updateUserProfile(request, new FFNetWorkCallBack<UserProfileResponse>() {
                                    @Override
                                    public void onSuccess(UserProfileResponse object) {

                                    }
                                });
                            } else {
                                UserProfileRequest request = new UserProfileRequest();
                                request.setTheme(PageStyle.getLocalVipThemeName(style.getName()));
                                updateUserProfile(request, new FFNetWorkCallBack<UserProfileResponse>() {
                                    @Override
                                    public void onSuccess(UserProfileResponse object) {

                                    }
                                });
                            }
                            // Stores whether the chosen background is a network one, then applies
                            // the style to the reader at once, without waiting for the server
                            // reply.
                            SharedPreUtils.getInstance().putBoolean("shared_read_bg_net", style.isNet());
                            mPageLoader.setPageStyle(style);
                        } else {
                            layoutList.get(j).setBackgroundResource(R.color.transparent);
                        }
                    }
                }
            });
            tabLayout.addTab(tab);
        }
    }

    public void updateUserProfile(UserProfileRequest userProfileRequest, FFNetWorkCallBack<UserProfileResponse> callBack) {
        // fastjson converts the request bean into a JSONObject, which Bizz.updateUserProfile sends
        // with the given callback.
        Bizz.updateUserProfile(callBack, (JSONObject) JSON.toJSON(userProfileRequest));
    }

    /**
     * Called by the owner to unlock background tabs; the flag is read on each click, so calling
     * this after show still takes effect.
     */
    public void setIsVip(boolean vip) {
        isVip = vip;
    }

    /**
     * true restores the system brightness captured in initData; false reapplies the brightness
     * stored in ReadSettingManager. Neither branch writes to the settings, and both update the
     * checkbox, icon and frame background to match.
     */
    private void setFollowSystem(boolean follow) {
        if (follow) {
            BrightnessUtils.setBrightness(mActivity, screenBrightness);
            cb_follow_system.setChecked(true);
            iv_follow_system.setImageResource(R.mipmap.icon_checked_select);
            fl_follow_system.setBackgroundResource(R.drawable.shape_e5efee_radius_50_bg);
        } else {
            BrightnessUtils.setBrightness(mActivity, mSettingManager.getBrightness());
            cb_follow_system.setChecked(false);
            iv_follow_system.setImageResource(R.mipmap.icon_checked_unselect);
            fl_follow_system.setBackgroundResource(R.drawable.shape_4e4e4e_radius_50_bg);
        }

    }

    /**
     * Receives the tapped tab view when a non-VIP user picks a gated background.
     */
    public interface VIPDialogShow {
        void show(View view);
    }

    public void setVipDialogShow(VIPDialogShow vipDialogShow) {
        dialogShow = vipDialogShow;
    }
}
