/*
 * Lets a signed-in user change their password using three masked fields (current password, new
 * password and its repeat), each with an eye icon that switches plain-text display on and off.
 * findView also starts a profile request and keeps the mobile number from it in a field. After the
 * server accepts the change, an empty stored number sends the user straight to LoginActivity;
 * otherwise reLogin first runs a tourist login and removes the activities above MainActivity
 * before opening it. The listeners are attached to views that findView looks up, so findView has
 * to run before setListener and afterCreate.
 */
package com.fenreren.jwjskandriod.activity;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.LoginResponse;
import com.fenreren.jwjskandriod.model.StringResponse;
import com.fenreren.jwjskandriod.model.UserProfileResponse;

public class ResetPasswordAcitivity extends BaseActivity {

    private ImageView img_show_one;
    private ImageView img_show_two;
    private ImageView img_show_three;
    private EditText ed_password_one;
    private EditText ed_password_two;
    private EditText ed_password_three;
    private TextView tv_ok;
    private LinearLayout ll_fanhui;

    /**
     * Each flag records whether its field is currently set to plain text. They start false, so the
     * first tap on an icon reveals the text and the next tap hides it again.
     */
    private boolean oneShow = false;
    private boolean twoShow = false;
    private boolean threeShow = false;

    /**
     * Only a 200 profile response fills this. It stays empty if that request fails or has not
     * returned yet, and that decides which branch runs after a successful change.
     */
    private String mobile = "";

    @Override
    public void findView() {
        setNoTitle();
        ed_password_one = findViewById(R.id.ed_password_one);
        ed_password_two = findViewById(R.id.ed_password_two);
        ed_password_three = findViewById(R.id.ed_password_three);

        img_show_one = findViewById(R.id.img_show_one);
        img_show_two = findViewById(R.id.img_show_two);
        img_show_three = findViewById(R.id.img_show_three);
        tv_ok = findViewById(R.id.tv_ok);
        ll_fanhui = findViewById(R.id.ll_fanhui);

        // The reply arrives asynchronously, so a quick submit can still find mobile empty.
        Bizz.getUserProfile(new FFNetWorkCallBack<UserProfileResponse>() {
            @Override
            public void onSuccess(UserProfileResponse response) {
                if (response.getCode() == 200) {
                    mobile = response.getData().getMobile();
                }
            }

            @Override
            public boolean onFail(UserProfileResponse response) {
                return false;
            }
        }, false);
    }

    @Override
    public void setListener() {
        ll_fanhui.setOnClickListener(view -> {
            finish();
        });
        // The three toggles differ only in their field, icon and flag. Each handler swaps the icon
        // and the transformation method together, so the icon and the field's display stay in
        // step.
        img_show_one.setOnClickListener(view -> {
            if (oneShow) {
                oneShow = false;
                img_show_one.setImageResource(R.mipmap.mima_false);
                ed_password_one.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                oneShow = true;
                img_show_one.setImageResource(R.mipmap.mima_true);

                //显示密码
                ed_password_one.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        });
        img_show_two.setOnClickListener(view -> {
            if (twoShow) {
                twoShow = false;
                img_show_two.setImageResource(R.mipmap.mima_false);
                ed_password_two.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                twoShow = true;
                img_show_two.setImageResource(R.mipmap.mima_true);
                //显示密码
                ed_password_two.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        });
        img_show_three.setOnClickListener(view -> {
            if (threeShow) {
                threeShow = false;
                img_show_three.setImageResource(R.mipmap.mima_false);
                ed_password_three.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                threeShow = true;
                img_show_three.setImageResource(R.mipmap.mima_true);
                //显示密码
                ed_password_three.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        });
    }

    @Override
    public void afterCreate() {
        // This is the only way the screen reaches updatePassword.
        tv_ok.setOnClickListener(view -> {
            updatePassword();
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_resetpassword;
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: each field non-empty
     * in turn, then new and repeat equal, then new different from current, then the format rule.
     * Example: current "abc12345" with new and repeat both "abc12345" stops at the sameness check,
     * before the format test runs.
     */
    public void updatePassword() {
        String one = ed_password_one.getText().toString();
        String two = ed_password_two.getText().toString();
        String three = ed_password_three.getText().toString();
        if (StUtils.isEmpty(one)) {
            showToast("请输入密码");
            return;
        }
        if (StUtils.isEmpty(two)) {
            showToast("请输入密码");
            return;
        }
        if (StUtils.isEmpty(three)) {
            showToast("请输入密码");
            return;
        }
        if (!two.equals(three)) {
            showToast("两次输入密码不一致请修改");
            return;
        }
        if (one.equals(two)) {
            showToast("修改的新密码和老密码不可以一致");
            return;
        }

        if (StUtils.isInvalidPassword(two)) {
            showToast("密码须有字母和数字8位以上");
            return;
        }
        if (StUtils.isInvalidPassword(three)) {
            showToast("密码须有字母和数字8位以上");
            return;
        }
        // Only the current and new passwords are sent. The repeat is used only for the local
        // match.
        Bizz.updatePassword(one, two, new FFNetWorkCallBack<StringResponse>() {
            @Override
            public void onSuccess(StringResponse response) {
                // A non-200 code keeps the user on this screen and shows the server's message.
                if (response.getCode() == 200) {
                    // An empty number skips the tourist login and opens LoginActivity directly.
                    if (mobile.isEmpty()) {
                        Intent intent = new Intent(ResetPasswordAcitivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        reLogin(two);
                    }

                } else {
                    showToast(response.getMessage());
                }
            }

            @Override
            public boolean onFail(StringResponse response) {
                return false;
            }
        });

    }

    /**
     * However the tourist login ends, the same steps run: the activities above MainActivity are
     * removed, LoginActivity starts and this screen finishes.
     */
    private void reLogin(String pass) {
        Bizz.touristLogin(new FFNetWorkCallBack<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse resp) {

                // This is called before the login screen starts, and this activity then finishes
                // itself.
                FFBaseActivity.removeAboveActivity(MainActivity.class);
                Intent intent = new Intent(ResetPasswordAcitivity.this, LoginActivity.class);
                startActivity(intent);
                finish();

            }

            @Override
            public boolean onFail(LoginResponse resp) {
                // Without a tourist session the login screen opens all the same.
                onSuccess(resp);
                return false;
            }
        });
    }

}
