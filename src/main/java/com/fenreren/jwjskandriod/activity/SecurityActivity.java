/*
 * Runs the account-and-security screen: a profile request fills in the nickname, a masked phone
 * number and the user number, and four rows open nickname editing, the device list, password reset
 * or logout. When the stored QING_switch preference is true, the nickname, password and logout
 * rows only show a toast, while the device row always opens. The nickname is edited in a centered
 * popup that dims the activity and removes line breaks as they are typed. Once the server accepts
 * the new name, the popup updates the label and closes. findView must run before setListener,
 * because the click handlers are attached to the rows it looks up.
 */
package com.fenreren.jwjskandriod.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSONObject;
import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.base.FFBaseActivity;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.framework.widget.MyDialog;
import com.fenreren.jwjskandriod.model.UserProfileResponse;
import com.fenreren.jwjskandriod.widget.PopViewUtil;

/**
 * The activity is the single click listener for all four rows, and onClick tells them apart by
 * view id.
 */
public class SecurityActivity extends BaseActivity implements View.OnClickListener {


    private TextView tv_userNum;
    private TextView tv_nickName;
    private TextView tv_phone;
    private ConstraintLayout cl_nick;
    private ConstraintLayout cl_tuichu;
    private ConstraintLayout cl_password;
    private ConstraintLayout cl_device;

    @Override
    public void findView() {
        setTitle("账号与安全");
        tv_nickName = findViewById(R.id.tv_nickName);
        tv_phone = findViewById(R.id.tv_phone);
        tv_userNum = findViewById(R.id.tv_userNum);
        cl_nick = findViewById(R.id.cl_nick);
        cl_device = findViewById(R.id.cl_device);
        cl_tuichu = findViewById(R.id.cl_tuichu);
        cl_password = findViewById(R.id.cl_password);
    }

    @Override
    public void setListener() {
        cl_nick.setOnClickListener(this);
        cl_device.setOnClickListener(this);
        cl_tuichu.setOnClickListener(this);
        cl_password.setOnClickListener(this);
    }

    @Override
    public void afterCreate() {
        //获取用户信息
        Bizz.getUserProfile(new FFNetWorkCallBack<UserProfileResponse>() {
            @Override
            public void onSuccess(UserProfileResponse resp) {
                // Only a 200 code updates the labels; any other result leaves them as the layout
                // set them.
                if (resp.getCode() == 200) {
                    tv_nickName.setText("昵称：" + resp.getData().getNickname());
                    String mobile = resp.getData().getMobile();
                    // 手机号中间四位打码，过短的号码原样显示
                    if (mobile != null && mobile.length() >= 7) {
                        mobile = mobile.substring(0, 3) + "****" + mobile.substring(7);
                    }
                    tv_phone.setText(mobile);
                    tv_userNum.setText(resp.getData().getUserNumber());
                }
            }

            @Override
            public boolean onFail(UserProfileResponse response) {
                return false;
            }
        }, false);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_security;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cl_nick) {
            // The same preference check guards three rows. It is read on every click, so a change
            // made elsewhere takes effect without reopening this screen.
            if (PreUtils.getBoolean("QING_switch", false)) {
                FFApplication.showToast("请先关闭青少年模式");
                return;
            }
            // The label's current text, including its prefix, becomes the popup's hint.
            updataNickNamePop(v, this, tv_nickName.getText().toString());
        } else if (v.getId() == R.id.cl_device) {
            Intent intent = new Intent(this, DeviceActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.cl_password) {
            if (PreUtils.getBoolean("QING_switch", false)) {
                FFApplication.showToast("请先关闭青少年模式");
                return;
            }
            Intent intent = new Intent(this, ResetPasswordAcitivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.cl_tuichu) {
            if (PreUtils.getBoolean("QING_switch", false)) {
                FFApplication.showToast("请先关闭青少年模式");
                return;
            }
            //退出登录
            MyDialog myDialog = new MyDialog(SecurityActivity.this, "你确定要退出登录吗？", "确定", "取消", new MyDialog.DialogClickListener() {
                @Override
                public void onOkClick(Dialog dialog) {
                    // In the confirm handler, logout, clearing the activities and starting
                    // LoginActivity run in that order. The cancel handler runs no code.
                    Bizz.logout();
                    FFBaseActivity.removeAllActivity();
                    Intent intent = new Intent(SecurityActivity.this, LoginActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onNoClick(Dialog dialog) {

                }
            });
            myDialog.show();
        }
    }


    /**
     * parentView only anchors the popup. activity supplies the inflater and the window whose
     * background alpha is dimmed and restored.
     */
    public void updataNickNamePop(View parentView, final Activity activity, String nickName) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View layout = inflater.inflate(R.layout.security_nickname_pop, null, false);
        EditText et_views = layout.findViewById(R.id.et_views);
        TextView tv_quxiao = layout.findViewById(R.id.tv_quxiao);
        TextView tv_queding = layout.findViewById(R.id.tv_queding);
        et_views.setHint(nickName);
        // The final true makes the popup focusable, so its EditText can take typing.
        PopupWindow pop = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setAnimationStyle(R.style.comment_dialog);
        et_views.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 昵称不允许换行，去掉输入的换行符
                if (s.toString().contains("\n")) {
                    String str = s.toString().replace("\n", "");
                    et_views.setText(str);
                    // 设置输入框中光标的位置
                    et_views.setSelection(str.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        pop.setTouchable(true);
        // The dismiss listener is set before the popup is shown, so closing it by either button
        // restores full opacity.
        pop.setOnDismissListener(() -> PopViewUtil.setBackgroundAlpha(1.0f, activity));
        ColorDrawable dw = new ColorDrawable(0x00000000);
        pop.setBackgroundDrawable(dw);
        pop.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        // The window is dimmed after the popup appears, and the dismiss listener above sets it
        // back to 1.0.
        PopViewUtil.setBackgroundAlpha(0.3f, activity);

        tv_quxiao.setOnClickListener(v -> pop.dismiss());

        tv_queding.setOnClickListener(v -> {
            JSONObject object = new JSONObject();
            // The field text is read when confirm is tapped and sent as the only key of the
            // request body.
            object.put("nickname", et_views.getText().toString());

            Bizz.updateUserProfile(new FFNetWorkCallBack<UserProfileResponse>() {
                @Override
                public void onSuccess(UserProfileResponse response) {
                    // The label is refilled from the field, not from the response. If ok() is
                    // false the popup stays open with no message, while onFail shows the response
                    // message as an error toast.
                    if (response.ok()) {
                        tv_nickName.setText("昵称：" + et_views.getText().toString());
                        pop.dismiss();
                    }
                }

                @Override
                public boolean onFail(UserProfileResponse response) {
                    FFApplication.errorToast(response.getMessage());
                    return false;
                }
            }, object);
        });
    }


}
