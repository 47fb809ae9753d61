/*
 * Shows the installed version name, prefixed with V, under the title 关于我们; a failed package lookup
 * only logs its message and leaves the text as the layout sets it.
 */
package com.fenreren.jwjskandriod.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.BaseActivity;

/**
 * 关于我们: shows the installed version.
 */
public class AboutActivity extends BaseActivity {
    private TextView tv_version;

    @Override
    public int getContentViewId() {
        return R.layout.activity_about;
    }

    @Override
    public void findView() {
        setTitle("关于我们");
        tv_version = findViewById(R.id.tv_version);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void afterCreate() {
        try {
            // Flags 0 asks for plain package info about this app itself, so a version name of
            // 2.1.0 shows as V2.1.0.
            tv_version.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e(e.getMessage());
        }
    }
}
