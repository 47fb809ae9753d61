/*
 * Mirrors the boolean preference push_switch in a switch: every change is written at once, and
 * tapping the row toggles the switch, which goes through the same listener.
 */
package com.fenreren.jwjskandriod.activity;

import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;

/**
 * 管理消息推送: one switch, kept in the preference "push_switch" (on until turned off); the row
 * toggles it too.
 */
public class ManagePushActivity extends BaseActivity {
    private ConstraintLayout cl_dian;
    private Switch sw_switch;

    @Override
    public int getContentViewId() {
        return R.layout.activity_managepush;
    }

    @Override
    public void findView() {
        setTitle("管理消息推送");
        cl_dian = findViewById(R.id.cl_dian);
        sw_switch = findViewById(R.id.sw_switch);
    }

    @Override
    public void setListener() {
        sw_switch.setOnCheckedChangeListener((buttonView, isChecked) -> PreUtils.setBoolean("push_switch", isChecked));
        cl_dian.setOnClickListener(v -> sw_switch.toggle());
    }

    @Override
    public void afterCreate() {
        // The listener is already attached, so if this changes the switch it only writes the
        // stored value back; a missing preference reads as true.
        sw_switch.setChecked(PreUtils.getBoolean("push_switch", true));
    }
}
