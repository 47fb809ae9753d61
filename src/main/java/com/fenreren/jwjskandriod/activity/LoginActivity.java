/*
 * Handles phone-and-password sign-in and links to the agreements, registration and password
 * recovery. The login button checks the phone, the password and the agreement box in that order,
 * then login builds a LoginRequest with the device id and model and sends it. On code 200 the
 * token fields are written to PreUtils and every open activity is removed. getvipDistance then
 * starts a VIP check that sets background preferences, and MainActivity is opened with any
 * js_login_web_url extra handed on. The phone typed so far is forwarded to the registration and
 * recovery screens.
 */
package com.fenreren.jwjskandriod.activity;

import android.content.Intent;
import android.os.Build;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.IntResponse;
import com.fenreren.jwjskandriod.model.LoginRequest;
import com.fenreren.jwjskandriod.model.LoginResponse;
import com.fenreren.jwjskandriod.readActivity.utils.SharedPreUtils;
import com.fenreren.jwjskandriod.readActivity.view.PageStyle;
import com.fenreren.jwjskandriod.util.PhoneInfoUtils;

public class LoginActivity extends BaseActivity {
    private TextView tv_login, tv_reg_one, tv_reg_two, tv_gophone, tv_gopassword;
    private LinearLayout ll_fanhui;
    private ImageView img_show;
    private EditText ed_phone, ed_password;
    private CheckBox checkbox;
    /**
     * Whether the password is shown as plain text; it is flipped together with the eye icon and
     * the field's transformation method.
     */
    private boolean oneShow = false;
    /**
     * Web address handed in by the launcher under js_login_web_url. It is kept only to forward to
     * MainActivity after a successful login, and is null if the launcher set none.
     */
    private String jsWebUrl;

    @Override
    public void findView() {
        tv_login = findViewById(R.id.tv_login);
        ll_fanhui = findViewById(R.id.ll_fanhui);
        img_show = findViewById(R.id.img_show);
        ed_phone = findViewById(R.id.ed_phone);
        ed_password = findViewById(R.id.ed_password);
        checkbox = findViewById(R.id.checkbox);
        tv_reg_one = findViewById(R.id.tv_reg_one);
        tv_reg_two = findViewById(R.id.tv_reg_two);
        tv_gophone = findViewById(R.id.tv_gophone);
        tv_gopassword = findViewById(R.id.tv_gopassword);
        // The agreement box starts unticked each time the screen is built, so the login button
        // refuses to send until the user ticks it.
        checkbox.setChecked(false);
        jsWebUrl = getIntent().getStringExtra("js_login_web_url");

    }

    @Override
    public void setListener() {
        ll_fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_login.setOnClickListener(v -> {
            String phone = ed_phone.getText().toString();
            String password = ed_password.getText().toString();
            // No format or length check is made before sending; a rejected login shows the
            // server's message.
            if (StUtils.isEmpty(phone)) {
                showToast("请输入手机号");
                return;
            }
            if (StUtils.isEmpty(password)) {
                showToast("请输入密码");
                return;
            }
            if (!checkbox.isChecked()) {
                showToast("请阅读并同意协议");
                return;
            }
            login(phone, password);
        });
        img_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (oneShow) {
                    oneShow = false;
                    img_show.setImageResource(R.mipmap.mima_false);
                    ed_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    oneShow = true;
                    img_show.setImageResource(R.mipmap.mima_true);
                    ed_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });
        tv_reg_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra("WEB_URL", Url.registerUser);
                intent.putExtra("WEB_NAME", "用户注册协议");
                startActivity(intent);
            }
        });
        tv_reg_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra("WEB_URL", Url.privacy);
                intent.putExtra("WEB_NAME", "用户隐私条款");
                startActivity(intent);
            }
        });
        // Passes the phone field's current text, even if empty, as the phone extra; the recovery
        // button below does the same for CheckPhoneAcitivity.
        tv_gophone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = ed_phone.getText().toString();
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                intent.putExtra("phone", phone);
                startActivity(intent);
            }
        });
        tv_gopassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = ed_phone.getText().toString();
                Intent intent = new Intent(LoginActivity.this, CheckPhoneAcitivity.class);
                intent.putExtra("phone", phone);
                startActivity(intent);
            }
        });
    }

    @Override
    public void afterCreate() {
        setNoTitle();
    }

    public void login(String phone, String password) {
        LoginRequest request = new LoginRequest();
        request.setMobile(phone);
        request.setPassword(password);
        // The request carries the device id from PhoneInfoUtils, Build.MODEL as its name, and the
        // fixed login type mobile_password.
        request.setDeviceId(PhoneInfoUtils.getUniqueID());
        request.setDeviceName(Build.MODEL);
        request.setLoginType("mobile_password");
        Bizz.login(new FFNetWorkCallBack<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse data) {
                if (data.getCode() == 200) {
                    // Bizz.logout is called before any of the new values below are written.
                    Bizz.logout();
                    PreUtils.setString("token", data.getData().getToken());
                    PreUtils.setBoolean("touristMode", data.getData().touristMode);
                    Log.e("dadada",data.getData().touristMode+"========");
                    PreUtils.setString("tokenHead", data.getData().getTokenHead());
                    PreUtils.setString("principalId", data.getData().principalId);
                    // Authorization is tokenHead and token joined with no separator. For example,
                    // a head of "Bearer " and a token "abc" give "Bearer abc", so any space must
                    // already be in tokenHead.
                    PreUtils.setString("Authorization", data.getData().getTokenHead() + data.getData().getToken());
                    PreUtils.setString("phone", phone);
                    // tourist is forced to false for a password login, separately from
                    // touristMode, which copies the server's flag.
                    PreUtils.setBoolean("tourist", false);
                    PreUtils.setString("RefreshToken", data.getData().getRefreshToken());
                    // FFBaseActivity.removeAllActivity runs before MainActivity is started, so the
                    // new main screen is not among those removed; this screen is then finished
                    // explicitly afterwards.
                    FFBaseActivity.removeAllActivity();
                    //根据VIP状态设置背景
                    getvipDistance();
                    Intent intent = new Intent();
                    intent.putExtra("js_login_web_url", jsWebUrl);
                    intent.setClass(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    LoginActivity.this.finish();
                } else {
                    // Non-200 codes show the server message through the application error toast,
                    // while transport failures go to onFail and show a fixed network message.
                    FFApplication.errorToast(data.getMessage());
                }
            }

            @Override
            public boolean onFail(LoginResponse data) {
                showToast("网络出现问题");
                return false;
            }
        }, request);

    }

    public void getvipDistance() {
        // The current reading background name is read before the request, defaulting to BG_0's
        // name when none is stored, and the callback uses this snapshot.
        String readbgName = SharedPreUtils.getInstance().getString("shared_read_bg_name", PageStyle.BG_0.getName());
        Bizz.vipDistance(new FFNetWorkCallBack<IntResponse>() {
            @Override
            public void onSuccess(IntResponse data) {
                if (data.getCode() == 200) {
                    // A positive value sets both background keys to 3 and, only if the saved
                    // reading background passes PageStyle.isLocalVip, replaces it with BG_3. Zero
                    // or a negative value sets both keys to 0 and writes the snapshot back; for
                    // example, with nothing stored, the BG_0 name is saved. Non-200 replies change
                    // nothing.
                    if (data.getValue() > 0) {
                        PreUtils.setInt("head_bg", 3);
                        PreUtils.setInt("app_bg", 3);
                        if (PageStyle.isLocalVip(readbgName)) {
                            SharedPreUtils.getInstance().putString("shared_read_bg_name", PageStyle.BG_3.getName());
                        }
                    } else {
                        PreUtils.setInt("head_bg", 0);
                        PreUtils.setInt("app_bg", 0);
                        SharedPreUtils.getInstance().putString("shared_read_bg_name", readbgName);
                    }
                }
            }
        });

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_login;
    }
}
