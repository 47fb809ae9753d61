/*
 * Lets a user choose a password after phone verification, then registers and immediately logs in.
 * The phone number and nextCode arrive as intent extras read in afterCreate, and tapping OK runs
 * register. The success callback of register calls login with the same phone and password plus the
 * device ID. A successful login writes the token, Authorization value, phone, refresh token and
 * tourist flag to PreUtils and replaces this screen with MainActivity. Two boolean flags track
 * whether each password field currently shows plain text.
 */
package com.fenreren.jwjskandriod.activity;

import android.content.Intent;
import android.os.Build;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.LoginRequest;
import com.fenreren.jwjskandriod.model.LoginResponse;
import com.fenreren.jwjskandriod.model.StringResponse;
import com.fenreren.jwjskandriod.util.PhoneInfoUtils;

/**
 * 设置密码页面
 */
public class PasswordActivity extends BaseActivity {
    private ImageView img_show_one,img_show_two;
    private EditText ed_password_one,ed_password_two;
    private TextView tv_ok;
    /**
     * True while the first field shows plain text; each tap on img_show_one flips it together with
     * the icon and the transformation method.
     */
    private boolean oneShow = false;
    /**
     * Same toggle state for the second field and img_show_two.
     */
    private boolean twoShow = false;
    private LinearLayout ll_fanhui;

    @Override
    public void findView() {
        setNoTitle();
        ed_password_one = findViewById(R.id.ed_password_one);
        ed_password_two = findViewById(R.id.ed_password_two);
        img_show_one = findViewById(R.id.img_show_one);
        img_show_two = findViewById(R.id.img_show_two);
        tv_ok = findViewById(R.id.tv_ok);
        ll_fanhui = findViewById(R.id.ll_fanhui);
    }

    @Override
    public void setListener() {
        //返回
        ll_fanhui.setOnClickListener(v -> finish());

        //展示密码1
        img_show_one.setOnClickListener(v -> {
            if (oneShow) {
                oneShow = false;
                img_show_one.setImageResource(R.mipmap.mima_false);
                // PasswordTransformationMethod masks the characters, while
                // HideReturnsTransformationMethod in the else branch shows them as typed.
                ed_password_one.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                oneShow = true;
                img_show_one.setImageResource(R.mipmap.mima_true);
                ed_password_one.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        });

        //展示密码2
        img_show_two.setOnClickListener(v -> {
            if (twoShow) {
                twoShow = false;
                img_show_two.setImageResource(R.mipmap.mima_false);
                ed_password_two.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                twoShow = true;
                img_show_two.setImageResource(R.mipmap.mima_true);
                ed_password_two.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        });
    }

    @Override
    public void afterCreate() {
        String nextCode = getIntent().getStringExtra("nextCode");
        String phone = getIntent().getStringExtra("phone");

        // The device ID is read on each tap, but nextCode and phone are fixed when afterCreate
        // runs; missing extras are passed on as null.
        tv_ok.setOnClickListener(v -> register(nextCode,phone,PhoneInfoUtils.getUniqueID()));

    }

    public void register(String nextCode,String phone,String daviceId){
        String password_one = ed_password_one.getText().toString();
        String password_two = ed_password_two.getText().toString();

        // Both fields must be non-empty before they are compared, and each empty case shows the
        // same prompt.
        if (StUtils.isEmpty(password_one)){
            showToast("请输入密码");
            return;
        }else if (StUtils.isEmpty(password_two)){
            showToast("请输入密码");
            return;
        }
        //判断两次密码输入是否一致
        if (!password_one.equals(password_two)){
            showToast("两次输入密码不一致请修改");
            return;
        }

        // Validity is checked only after the two fields are known to match; a rejected value shows
        // the hint that at least 8 characters are required.
        if (StUtils.isInvalidPassword(password_one)){
            showToast("密码须有8位以上");
            return;
        }
        if (StUtils.isInvalidPassword(password_two)){
            showToast("密码须有8位以上");
            return;
        }

        Bizz.register(phone, password_one, nextCode,new FFNetWorkCallBack<StringResponse>() {
            @Override
            public void onSuccess(StringResponse response) {
                // A response that reaches onSuccess can still carry a non-200 code, so only 200
                // goes on to login; any other code shows the server's message.
                if (response.getCode() == 200) {
                    // Logs in with the password just registered, so the user reaches MainActivity
                    // without typing it a second time.
                    login(phone, password_one, daviceId);
                }else{
                    FFApplication.errorToast(response.getMessage());
                }
            }

            @Override
            public boolean onFail(StringResponse e) {
                return false;
            }
        });
    }

    /**
     *登录
     */

    public void login(String phone, String password, String deviceId){

        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setMobile(phone);
        loginRequest.setPassword(password);
        loginRequest.setDeviceId(deviceId);
        loginRequest.setDeviceName(Build.MODEL);
        // Fixed login type for a phone-and-password login; the device name comes from Build.MODEL.
        loginRequest.setLoginType("mobile_password");
        Bizz.login(new FFNetWorkCallBack<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse loginResponse) {
                if (loginResponse.getCode() == 200) {
                    PreUtils.setString("token", loginResponse.getData().getToken());
                    // The stored Authorization value is tokenHead and token joined with no
                    // separator, so a head of "Bearer " and a token of "abc" give "Bearer abc".
                    PreUtils.setString("Authorization", loginResponse.getData().getTokenHead()+loginResponse.getData().getToken());
                    PreUtils.setString("phone", phone);
                    PreUtils.setBoolean("tourist",false);
                    PreUtils.setString("RefreshToken",loginResponse.getData().getRefreshToken());
                    Intent intent = new Intent();
                    intent.setClass(PasswordActivity.this, MainActivity.class);

                    startActivity(intent);
                    // Finishing removes this screen from the back stack, so Back from MainActivity
                    // does not return to password entry.
                    finish();
                }else{
                    FFApplication.errorToast(loginResponse.getMessage());
                }
            }

            @Override
            public boolean onFail(LoginResponse e) {
                showToast("网络出现问题");
                return false;
            }
        },loginRequest);


    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_password;
    }
}
