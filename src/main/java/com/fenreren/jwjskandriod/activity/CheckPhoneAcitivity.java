/*
 * Runs the phone-check step of a password reset. A graphic captcha must pass before an SMS code is
 * sent, and a verified SMS code opens ForgetPasswordActivity. Tapping tv_code calls verifySecCode,
 * which fetches a captcha and shows it in a dialog through setSecurityView. The dialog's confirm
 * button calls captchaSecCode, and only when the server accepts the captcha is sendSms called with
 * the typed captcha text; a successful send starts the 60-second resend countdown. Tapping tv_next
 * sends the phone and SMS code to verifyCode, whose success forwards the server's returned string
 * and the phone to the next screen. The dialog's views are kept in fields because the
 * captcha-check callback updates them after the dialog has been built.
 */
package com.fenreren.jwjskandriod.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.StringResponse;
import com.fenreren.jwjskandriod.model.VerifySecResponse;
import com.fenreren.jwjskandriod.widget.customdialog.IDialog;
import com.fenreren.jwjskandriod.widget.customdialog.ShootDialog;

//忘记密码
public class CheckPhoneAcitivity extends BaseActivity {
    private TextView tv_next;
    private LinearLayout ll_fanhui;
    private EditText ed_phone;
    private EditText ed_code;
    /**
     * The send-code button; it also shows the countdown text while it is disabled.
     */
    private TextView tv_code;

    @Override
    public int getContentViewId() {
        return R.layout.activity_checkphone;
    }

    @Override
    public void findView() {
        tv_next = findViewById(R.id.tv_next);
        ll_fanhui = findViewById(R.id.ll_fanhui);
        ed_phone = findViewById(R.id.ed_phone);
        ed_code = findViewById(R.id.ed_code);
        tv_code = findViewById(R.id.tv_code);
    }

    @Override
    public void setListener() {
        ll_fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //获取图形验证码
        tv_code.setOnClickListener(v -> {
            String phone = ed_phone.getText().toString();
            if (StUtils.isEmpty(phone)) {
                showToast("请输入手机号");
                return;
            }
            // No SMS is requested here; the captcha dialog has to pass first, and only then is
            // sendSms called.
            verifySecCode(phone);
        });
        //忘记密码
        tv_next.setOnClickListener(v -> {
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
            // The local checks only reject empty fields; whether the code is valid is decided by
            // the server in verifyCode.
            verifyCode(phone, code);
        });
    }

    /**
     * A single 60 s countdown with 1 s ticks, started only by sendSms after a successful send.
     * Integer division shows whole seconds, so 59500 ms left shows 59秒. tv_code stays disabled
     * until onFinish re-enables it and restores its label.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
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
        setNoTitle();
        // Prefills the phone number the caller passed under the "phone" extra.
        String phone = getIntent().getStringExtra("phone");
        ed_phone.setText(phone);
    }

    /**
     * 发送短信验证码
     */
    public void sendSms(String nextCode, String mobile) {
        // nextCode here is the captcha text the user typed, sent with the "ResetPassword" purpose.
        // On code 200 the button is locked and the countdown starts; any other code only shows the
        // server message, so the user can request again.
        Bizz.sendSMSByCode(mobile, "ResetPassword", nextCode, new FFNetWorkCallBack<StringResponse>() {
            @Override
            public void onSuccess(StringResponse stringResponse) {
                if (stringResponse.getCode() == 200) {
                    tv_code.setEnabled(false);
                    timer.start();
                } else {
                    showToast(stringResponse.getMessage());
                }
            }

            @Override
            public boolean onFail(StringResponse stringResponse) {
                return false;
            }
        });
    }

    /**
     * 验证短信验证码是否能用
     */
    public void verifyCode(final String mobile, String nextCode) {
        // On code 200 the response's str is passed on as "nextCode" together with the phone.
        // finish is not called, so this screen stays underneath ForgetPasswordActivity.
        Bizz.verifyCode(mobile, nextCode, "ResetPassword", new FFNetWorkCallBack<StringResponse>() {
            @Override
            public void onSuccess(StringResponse stringResponse) {
                if (stringResponse.getCode() == 200) {
                    Intent it = new Intent(CheckPhoneAcitivity.this, ForgetPasswordActivity.class);
                    it.putExtra("nextCode", stringResponse.getStr());
                    it.putExtra("phone", mobile);
                    startActivity(it);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer write to tv_code after the activity is
        // destroyed.
        timer.cancel();
    }

    /**
     * Reassigned on every setSecurityView call, so that captchaSecCode dismisses the dialog that
     * is currently shown.
     */
    private IDialog iSecurityDialog = null;
    private ImageView ivSafeBg;//图形验证码
    private EditText edSecInput;//验证框
    private TextView tvErrorHint;//错误Hint

    /**
     * Builds a dialog that cannot be closed by back or by an outside tap, showing the captcha
     * image loaded from b64String. It is closed by its cancel button, by retry, or by a captcha
     * check that passes. The builder callback also fills ivSafeBg, edSecInput and tvErrorHint,
     * which captchaSecCode relies on.
     */
    private void setSecurityView(final String mobile, String b64String) {
        iSecurityDialog = new ShootDialog.Builder(this)
                .setDialogView(R.layout.layout_show_safety)
                .setWindowBackgroundP(0.7f)
                .setCancelableOutSide(false)
                .setCancelable(false)
                .setBuildChildListener((dialog, v, dialogLayoutRes) -> {
                    ImageView ivSafeBgReTry = v.findViewById(R.id.ivSafeBgReTry);
                    ivSafeBg = v.findViewById(R.id.ivSafeBg);
                    edSecInput = v.findViewById(R.id.edSecInput);
                    TextView tvCancel = v.findViewById(R.id.tv_sec_quxiao);
                    tvErrorHint = v.findViewById(R.id.tvErrorHint);
                    // Starts the input with the neutral border; a failed check later switches it
                    // to the red style.
                    edSecInput.setBackground(getResources().getDrawable(R.drawable.shape_818181_1dp));
                    TextView tvOk = v.findViewById(R.id.tv_sec_queding);
                    FFImageLoader.loadImage(this, ivSafeBg, b64String);
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    tvOk.setOnClickListener(view -> {

                        // The typed captcha is trimmed, so input made only of spaces counts as
                        // empty and is not sent.
                        String code = edSecInput.getText().toString().trim();
                        if (code.isEmpty()) {
                            FFApplication.errorToast("请输入图形验证码");
                        } else {
                            //校验图形验证码
                            captchaSecCode(code, mobile);
                        }


                    });
                    ivSafeBgReTry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Dismisses this dialog before refetching, so the dialog built by the
                            // new verifySecCode response replaces it instead of stacking on top.
                            dialog.dismiss();
                            verifySecCode(mobile);
                        }
                    });
                }).show();
    }

    //获取图形验证码
    private void verifySecCode(final String mobile) {
        // The progress indicator is dismissed in both the success and the failure callback.
        showProgress("");
        Bizz.verifySecCode(new FFNetWorkCallBack<StringResponse>() {
            @Override
            public void onSuccess(StringResponse stringResponse) {
                dismissProgress();
                if (stringResponse.getCode() == 200) {
                    // The response's str is handed to the dialog as the captcha image data.
                    setSecurityView(mobile, stringResponse.getStr());
                } else {
                    FFApplication.errorToast(stringResponse.getMessage());

                }
            }

            @Override
            public boolean onFail(StringResponse stringResponse) {
                dismissProgress();

                return false;
            }
        });
    }

    //验证图形验证码
    private void captchaSecCode(final String nextCode, String mobile) {
        showProgress("");
        Bizz.captchaVerifyCode(nextCode, new FFNetWorkCallBack<VerifySecResponse>() {
            @Override
            public void onSuccess(VerifySecResponse verifySecResponse) {
                dismissProgress();
                if (verifySecResponse.getCode() == 200) {
                    // isStr carries the pass/fail answer. A 200 with false means a wrong captcha:
                    // the hint is shown, the input turns red and the dialog stays open for another
                    // try.
                    if (verifySecResponse.isStr()) {
                        tvErrorHint.setVisibility(View.INVISIBLE);
                        edSecInput.setBackgroundResource(R.drawable.shape_818181_1dp);
                        if (iSecurityDialog != null) {
                            // The null check covers a check whose response arrives when no dialog
                            // has been built.
                            iSecurityDialog.dismiss();
                        }

                        //发送短信验证码

                        sendSms(nextCode, mobile);


                    } else {
                        tvErrorHint.setVisibility(View.VISIBLE);
                        edSecInput.setBackgroundResource(R.drawable.shape_818181_red_1dp);
                        FFApplication.errorToast(verifySecResponse.getMessage());
                    }
                } else {
                    FFApplication.errorToast(verifySecResponse.getMessage());

                }
            }

            @Override
            public boolean onFail(VerifySecResponse verifySecResponse) {
                dismissProgress();

                return false;
            }
        });
    }

}
