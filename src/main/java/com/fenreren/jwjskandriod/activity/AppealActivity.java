/*
 * Runs a phone-based appeal: a phone matching the stored "phone" preference must pass an image
 * captcha before an SMS code is sent, and the SMS code must then be verified. Tapping tv_code
 * calls verifySecCode, which fetches a captcha and opens it in setSecurityView. The dialog's
 * confirm button calls captchaSecCode, and on a match that method closes the dialog and calls
 * sendSms, which starts a 60-second countdown on the button. Tapping tv_ok calls verifyCode, and a
 * 200 reply opens EnterPasswordDialog, whose OK starts AdolescentActivity. The dialog's views and
 * iSecurityDialog are shared fields set while the dialog is built and read by the captcha
 * callback.
 */
package com.fenreren.jwjskandriod.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.StringResponse;
import com.fenreren.jwjskandriod.model.VerifySecResponse;
import com.fenreren.jwjskandriod.widget.EnterPasswordDialog;
import com.fenreren.jwjskandriod.widget.customdialog.IDialog;
import com.fenreren.jwjskandriod.widget.customdialog.ShootDialog;

/**
 * 短信验证密码申诉
 */

public class AppealActivity extends BaseActivity {

    private EditText ed_phone, ed_code;
    private TextView tv_code, tv_ok;
    /**
     * These are set only inside the captcha dialog's build callback, and captchaSecCode reads
     * edSecInput and tvErrorHint, so they are null until setSecurityView has built a dialog.
     */
    private EditText edSecInput;
    private TextView tvErrorHint;
    private ImageView ivSafeBg;
    @Override
    public int getContentViewId() {
        return R.layout.activity_appeal;
    }

    @Override
    public void findView() {
        setTitle("短信验证密码申诉");
        ed_phone = findViewById(R.id.ed_phone);
        ed_code = findViewById(R.id.ed_code);
        tv_code = findViewById(R.id.tv_code);
        tv_ok = findViewById(R.id.tv_ok);

    }

    @Override
    public void setListener() {
        tv_ok.setOnClickListener(v -> {
            String phone = ed_phone.getText().toString();
            String code = ed_code.getText().toString();
            if (StUtils.isEmpty(phone)) {
                showToast("请输入手机号");
                return;
            }
            if (StUtils.isEmpty(code)) {
                showToast("请输入验证码");
                return;
            }
            // The phone must equal the value stored under "phone"; when nothing is stored the
            // default "" never equals the non-empty phone, so the check fails.
            if (!PreUtils.getString("phone", "").equals(phone)) {
                showToast("非本账号的手机，无法通过验证");
                return;
            }
            verifyCode(phone, code);
        });

        tv_code.setOnClickListener(v -> {
            String phone = ed_phone.getText().toString();
            if (StUtils.isEmpty(phone)) {
                showToast("请输入手机号");
                return;
            }
            String s = PreUtils.getString("phone", "");
            // Same ownership check as the OK handler, with an explicit empty test on the stored
            // value.
            if (StUtils.isEmpty(s) || !s.equals(phone)) {
                showToast("非本账号的手机，无法通过验证");
                return;
            }

            // No SMS is requested here; it is sent only after the image captcha passes in
            // captchaSecCode.
            verifySecCode(phone);
        });
    }

    public void verifyCode(String phone, String code) {
        // The scene string matches the one passed in sendSms.
        Bizz.verifyCode(phone, code, "ResetGuardianPassword", new FFNetWorkCallBack<StringResponse>() {
            @Override
            public void onSuccess(StringResponse stringResponse) {
                // Only code 200 counts as success; any other code shows the server message.
                if (stringResponse.getCode() == 200) {
                    EnterPasswordDialog builder = new EnterPasswordDialog(AppealActivity.this, new EnterPasswordDialog.DialogClickListener() {

                                @Override
                                public void onNoClick(Dialog dialog) {
                                }

                                @Override
                                public void onOkClick(Dialog dialog) {
                                    // This activity is not finished, so it remains beneath
                                    // AdolescentActivity on the back stack.
                                    Intent intent = new Intent(AppealActivity.this, AdolescentActivity.class);
                                    startActivity(intent);
                                }
                            }
                    );
                    builder.show();
                } else {
                    FFApplication.errorToast(stringResponse.getMessage());
                }

            }

            @Override
            public boolean onFail(StringResponse stringResponse) {
                return false;
            }
        });
    }


    /**
     * 60 s with 1 s ticks; the remaining time is shown in whole seconds by integer division, e.g.
     * 59,400 ms gives "59秒". The button is disabled in sendSms and re-enabled in onFinish.
     */
    CountDownTimer timer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv_code.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            tv_code.setEnabled(true);
            tv_code.setText("发送验证码");
        }
    };

    @Override
    public void afterCreate() {

    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so that no later tick or finish touches tv_code.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * code is the image captcha text the user typed, forwarded with the SMS request.
     */
    public void sendSms(String code, String mobile) {
        Bizz.sendSMSByCode(mobile, "ResetGuardianPassword", code, new FFNetWorkCallBack<StringResponse>() {
                    @Override
                    public void onSuccess(StringResponse response) {
                        if (response.getCode() == 200) {
                            // Disabling the button before the timer starts blocks a second request
                            // until onFinish re-enables it after 60 s.
                            tv_code.setEnabled(false);
                            timer.start();
                        } else {
                            FFApplication.errorToast(response.getMessage());
                        }
                    }

                    @Override
                    public boolean onFail(StringResponse e) {
                        showToast("出错，请联系服务开发人员");
                        return false;
                    }
                }
        );
    }

    /**
     * Holds the open captcha dialog so that a retry or a successful check can dismiss it.
     */
    private IDialog iSecurityDialog = null;

    private void setSecurityView(String mobile, String str) {
        // Dismisses any earlier dialog first, so that the retry path, which calls verifySecCode
        // again, replaces the dialog instead of stacking a second one.
        if (iSecurityDialog != null) {
            iSecurityDialog.dismiss();
        }
        // The dialog cannot be closed by back or by outside taps; only the cancel button or a
        // successful check closes it.
        iSecurityDialog = new ShootDialog.Builder(this)
                .setDialogView(R.layout.layout_show_safety)
                .setWindowBackgroundP(0.7f)
                .setCancelableOutSide(false)
                .setCancelable(false)
                .setBuildChildListener((dialog, rootView, relayoutWidth) -> {
                    ImageView btnRetry = rootView.findViewById(R.id.ivSafeBgReTry);
                    ivSafeBg = rootView.findViewById(R.id.ivSafeBg);
                    edSecInput = rootView.findViewById(R.id.edSecInput);
                    TextView tvCancel = rootView.findViewById(R.id.tv_sec_quxiao);
                    tvErrorHint = rootView.findViewById(R.id.tvErrorHint);
                    // Resets the input border to the neutral style each time the dialog is built.
                    edSecInput.setBackground(getResources().getDrawable(R.drawable.shape_818181_1dp));
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    TextView tvConfirm = rootView.findViewById(R.id.tv_sec_queding);
                    // str is the captcha image reference from the verifySecCode response.
                    FFImageLoader.loadImage(this, ivSafeBg, str);
                    tvConfirm.setOnClickListener(v -> {
                        String trim = edSecInput.getText().toString().trim();
                        if (trim.isEmpty()) {
                            FFApplication.errorToast("请输入图形验证码");
                        } else {
                            captchaSecCode(trim, mobile);
                        }

                    });
                    btnRetry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Fetches a fresh captcha; setSecurityView then dismisses this dialog
                            // and builds a new one.
                            verifySecCode(mobile);
                        }
                    });
                }).show();
    }

    private void verifySecCode(String mobile) {
        // The progress indicator is dismissed in both the success and the failure callback.
        showProgress("");
        Bizz.verifySecCode(new FFNetWorkCallBack<StringResponse>() {
            @Override
            public void onSuccess(StringResponse response) {
                dismissProgress();
                if (response.getCode() == 200) {
                    setSecurityView(mobile, response.getStr());
                } else {
                    FFApplication.errorToast(response.getMessage());
                }
            }

            @Override
            public boolean onFail(StringResponse error) {
                dismissProgress();
                return false;
            }
        });
    }

    private void captchaSecCode(String code, String mobile) {
        showProgress("");
        Bizz.captchaVerifyCode(code, new FFNetWorkCallBack<VerifySecResponse>() {
            @Override
            public void onSuccess(VerifySecResponse response) {
                dismissProgress();
                if (response.getCode() == 200) {
                    // A match hides the hint, restores the border and closes the dialog before
                    // sending the SMS with the same captcha text.
                    if (response.isStr()) {// 验证成功
                        tvErrorHint.setVisibility(View.INVISIBLE);
                        edSecInput.setBackground(getResources().getDrawable(R.drawable.shape_818181_1dp));
                        if (iSecurityDialog != null) {
                            iSecurityDialog.dismiss();
                        }
                        sendSms(code, mobile);
                    } else {// 验证失败
                        // A mismatch keeps the dialog open with a red border and a visible hint so
                        // the user can try again.
                        tvErrorHint.setVisibility(View.VISIBLE);
                        edSecInput.setBackground(getResources().getDrawable(R.drawable.shape_818181_red_1dp));
                        FFApplication.errorToast(response.getMessage());
                    }
                } else {
                    FFApplication.errorToast(response.getMessage());
                }

            }

            @Override
            public boolean onFail(VerifySecResponse error) {
                dismissProgress();
                return false;
            }
        });
    }


}
