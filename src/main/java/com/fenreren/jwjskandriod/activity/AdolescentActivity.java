/*
 * One screen either turns youth mode on or off, decided by the QING_switch preference, which is
 * read once in afterCreate. The input widget pushes its current digits into code; the confirm
 * button checks there are at least 4, then either stores them as the new password or compares them
 * with the stored one. Each successful switch finishes every open screen before opening the
 * matching home, so back cannot return to the old mode.
 */
package com.fenreren.jwjskandriod.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.widget.GjySerialnumberLayout;

/**
 * 青少年模式: turning it on sets the 4-digit guardian password (QING_password) and opens the youth
 * home; turning it off needs that password and opens the normal home. A forgotten password is reset
 * by SMS in AppealActivity.
 */
public class AdolescentActivity extends BaseActivity {
    private GjySerialnumberLayout gjyserial;
    private TextView tv_appeal, tv_queding;
    /**
     * Latest input from the widget; stays null until something is typed.
     */
    private String code;
    private boolean isOn;

    @Override
    public int getContentViewId() {
        return R.layout.activity_adolescent;
    }

    @Override
    public void findView() {
        setTitle("青少年模式");
        gjyserial = findViewById(R.id.gjyserial);
        tv_appeal = findViewById(R.id.tv_appeal);
        tv_queding = findViewById(R.id.tv_queding);
    }

    @Override
    public void setListener() {
        gjyserial.setOnInputListener(str -> code = str);
        tv_appeal.setOnClickListener(v -> startActivity(new Intent(this, AppealActivity.class)));
        tv_queding.setOnClickListener(v -> {
            if (code == null || code.length() < 4) {
                showToast("请输入4位监护密码");
                return;
            }
            if (!isOn) {
                // No second entry is asked for: whatever 4 digits are typed become the password.
                PreUtils.setString("QING_password", code);
                PreUtils.setBoolean("QING_switch", true);
                FFBaseActivity.removeAllActivity();
                startActivity(new Intent(this, AdolescentBookActivity.class));
            } else if (code.equals(PreUtils.getString("QING_password", ""))) {
                PreUtils.setBoolean("QING_switch", false);
                FFBaseActivity.removeAllActivity();
                startActivity(new Intent(this, MainActivity.class));
            } else {
                showToast("监护密码不正确");
            }
        });
    }

    @Override
    public void afterCreate() {
        isOn = PreUtils.getBoolean("QING_switch", false);
        tv_queding.setText(isOn ? "关闭青少年模式" : "开启青少年模式");
        // Only a password already set can be forgotten.
        tv_appeal.setVisibility(isOn ? View.VISIBLE : View.GONE);
    }
}
