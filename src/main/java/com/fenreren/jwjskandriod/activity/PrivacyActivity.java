/*
 * Shows the privacy settings screen and sends taps from its four views through one onClick. The
 * two rows open InformationActivity and ManagePushActivity. Both permission labels only show a
 * fixed toast saying the permission is enabled.
 */
package com.fenreren.jwjskandriod.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.BaseActivity;

public class PrivacyActivity extends BaseActivity implements View.OnClickListener{
    ConstraintLayout cl_daochu,cl_tuijian;//导出我的信息//管理消息推送
    TextView tv_one_quanxian,tv_two_quanxian;

    @Override
    public int getContentViewId() {
        return R.layout.activity_privacy;
    }

    @Override
    public void findView() {
        setTitle("隐私设置");

        cl_daochu = findViewById(R.id.cl_daochu);
        cl_tuijian = findViewById(R.id.cl_tuijian);

        tv_one_quanxian = findViewById(R.id.tv_one_quanxian);
        tv_two_quanxian = findViewById(R.id.tv_two_quanxian);


    }

    @Override
    public void setListener() {
        cl_daochu.setOnClickListener(this);
        cl_tuijian.setOnClickListener(this);
        // All four views share this activity as their listener, so onClick must tell them apart by
        // view ID.
        tv_two_quanxian.setOnClickListener(this);
        tv_one_quanxian.setOnClickListener(this);

    }

    @Override
    public void afterCreate() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cl_daochu){
            startActivity(new Intent(this,InformationActivity.class));
        }else if (v.getId() == R.id.cl_tuijian){
        startActivity(new Intent(this,ManagePushActivity.class));
        }else if (v.getId() == R.id.tv_one_quanxian){
            // No permission state is checked here; the same message appears for both labels.
            showToast("权限已开启");
        }else if (v.getId() == R.id.tv_two_quanxian){
            showToast("权限已开启");
        }
    }
}
