/*
 * Handles the first registration step: the user enters a phone number and an SMS code and must
 * tick the agreement checkbox. Tapping the send-code label first fetches an image captcha and
 * shows it in a dialog. A correct captcha answer dismisses the dialog, requests the SMS using that
 * answer and starts a 60-second countdown on the label. Tapping next verifies the SMS code on the
 * server and, on success, opens PasswordActivity with the phone number and the returned string.
 * The dialog's views are stored in activity fields when it is built, and captchaSecCode reads them
 * later, so it can only run after setSecurityView.
 */
package com.fenreren.jwjskandriod.activity;

import android.content.Intent;
import android.os.CountDownTimer;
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
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.StringResponse;
import com.fenreren.jwjskandriod.model.VerifySecResponse;
import com.fenreren.jwjskandriod.widget.customdialog.IDialog;
import com.fenreren.jwjskandriod.widget.customdialog.ShootDialog;
import com.umeng.analytics.MobclickAgent;

public class RegisterActivity extends BaseActivity {

    private LinearLayout ll_fanhui;
    private EditText ed_phone, ed_code;
    private TextView tv_next, tv_code;
    private CheckBox checkbox;
    private TextView tv_reg_one, tv_reg_two;

    /**
     * Runs 60000 ms in 1000 ms ticks. Integer division shows whole seconds, for example 59000 ms
     * left shows "59秒". It starts only after a successful SMS send, and onFinish re-enables the
     * label.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv_code.setText((millisUntilFinished / 1000) + "秒");
        }

        @Override
        public void onFinish() {
            tv_code.setEnabled(true);
            tv_code.setText("发送验证码");
        }
    };
    /**
     * The captcha dialog currently on screen. It is replaced each time a new captcha is fetched.
     */
    private IDialog iSecurityDialog = null;

    @Override
    public int getContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    public void findView() {

        tv_next = findViewById(R.id.tv_next);
        ll_fanhui = findViewById(R.id.ll_fanhui);
        ed_phone = findViewById(R.id.ed_phone);
        ed_code = findViewById(R.id.ed_code);
        tv_code = findViewById(R.id.tv_code);
        checkbox = findViewById(R.id.checkbox);
        tv_reg_one = findViewById(R.id.tv_reg_one);
        tv_reg_two = findViewById(R.id.tv_reg_two);
        // The box starts unchecked on each creation, so the user must tick it before tapping next.
        checkbox.setChecked(false);
    }

    @Override
    public void setListener() {

        ll_fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Checks run in order (phone, code, checkbox), and the first failure shows a toast and
        // stops. Only when all pass is the code sent to the server.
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
            if (!checkbox.isChecked()) {
                showToast("请阅读并同意协议");
                return;
            }
            verifyCode(phone, code);
        });

        // Only the phone number is checked here. This starts the captcha fetch, not the SMS; the
        // SMS is requested after the captcha passes.
        tv_code.setOnClickListener(v -> {
            String phone = ed_phone.getText().toString();
            if (StUtils.isEmpty(phone)) {
                showToast("请输入手机号");
                return;
            }
            verifySecCode(phone);
        });

        tv_reg_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this, WebActivity.class);
                intent.putExtra("WEB_URL", Url.registerUser);
                intent.putExtra("WEB_NAME", "用户注册协议");
                startActivity(intent);
            }
        });

        tv_reg_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this, WebActivity.class);
                intent.putExtra("WEB_URL", Url.privacy);
                intent.putExtra("WEB_NAME", "用户隐私条款");
                startActivity(intent);
            }
        });

    }

    @Override
    public void afterCreate() {
        this.setNoTitle();
        // Prefills the phone field from the "phone" extra of the launching intent.
        String phone = getIntent().getStringExtra("phone");
        ed_phone.setText(phone);
    }

    /**
     * securityCode is the captcha answer already accepted by captchaSecCode, sent with the purpose
     * "Register". With code 200 the label is disabled, the countdown starts and an analytics event
     * is logged. Any other code shows the server's message, and a failed request shows a network
     * toast.
     */
    public void sendSms(String securityCode, String phone) {
        Bizz.sendSMSByCode(phone, "Register", securityCode, new FFNetWorkCallBack<StringResponse>() {
            @Override
            public void onSuccess(StringResponse response) {
                if (response.getCode() == 200) {
                    tv_code.setEnabled(false);
                    timer.start();
                    MobclickAgent.onEvent(RegisterActivity.this, "SendVerifyCode");
                } else {
                    showToast(response.getMessage());
                }
            }

            @Override
            public boolean onFail(StringResponse response) {
                showToast("请检查网络");
                return false;
            }
        });
    }

    /**
     * With code 200, PasswordActivity is opened with the response string as "nextCode" and the
     * phone number. This screen is not finished. Any other code shows the server message.
     */
    public void verifyCode(final String phone, String code) {
        Bizz.verifyCode(phone, code, "Register", new FFNetWorkCallBack<StringResponse>() {
            @Override
            public void onSuccess(StringResponse response) {
                if (response.getCode() == 200) {
                    Intent intent = new Intent(RegisterActivity.this, PasswordActivity.class);
                    intent.putExtra("nextCode", response.getStr());
                    intent.putExtra("phone", phone);
                    startActivity(intent);
                } else {
                    FFApplication.errorToast(response.getMessage());
                }
            }

            @Override
            public boolean onFail(StringResponse response) {
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onTick and onFinish no longer update tv_code after the activity
        // is gone.
        timer.cancel();
    }

    /**
     * An existing dialog is dismissed before a new one is built, so repeated fetches do not stack
     * dialogs. The dialog cannot be closed by back or by an outside tap, only by its cancel button
     * or by a successful check.
     */
    private void setSecurityView(String phone, String imgUrl) {
        if (iSecurityDialog != null) {
            iSecurityDialog.dismiss();
        }
        iSecurityDialog = new ShootDialog.Builder(this).setDialogView(R.layout.layout_show_safety).setWindowBackgroundP(0.7f).setCancelableOutSide(false).setCancelable(false)

                .setBuildChildListener((iDialog, view, layoutRes) -> {

                    ImageView ivSafeBgReTry = view.findViewById(R.id.ivSafeBgReTry);
                    // These views are kept in activity fields so captchaSecCode can update the
                    // hint and the input border once the server answers.
                    RegisterActivity.this.ivSafeBg = view.findViewById(R.id.ivSafeBg);
                    RegisterActivity.this.edSecInput = view.findViewById(R.id.edSecInput);
                    TextView tvCancel = view.findViewById(R.id.tv_sec_quxiao);
                    RegisterActivity.this.tvErrorHint = view.findViewById(R.id.tvErrorHint);
                    //正常状太
                    RegisterActivity.this.edSecInput.setBackground(RegisterActivity.this.getResources().getDrawable(R.drawable.shape_818181_1dp));
                    TextView tvSure = view.findViewById(R.id.tv_sec_queding);
                    // imgUrl is the string returned by verifySecCode, loaded as the captcha image.
                    FFImageLoader.loadImage(RegisterActivity.this, RegisterActivity.this.ivSafeBg, imgUrl);
                    //取消
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            iDialog.dismiss();
                        }
                    });
                    //确定
                    tvSure.setOnClickListener(v -> {
                        String sInput = RegisterActivity.this.edSecInput.getText().toString().trim();
                        // The input is trimmed first. If it is empty, an error toast is shown and
                        // no verification request is sent.
                        if (sInput.isEmpty()) {
                            FFApplication.errorToast("请输入图形验证码");
                        } else {
                            captchaSecCode(sInput, phone);
                        }

                    });
                    //重试
                    ivSafeBgReTry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Fetches a new captcha. On success setSecurityView closes this dialog and
                            // builds another, and iSecurityDialog and the view fields then refer to it.
                            verifySecCode(phone);
                        }
                    });

                }).show();
    }

    /**
     * Assigned only inside the dialog builder, so they are null until the first captcha dialog has
     * been shown.
     */
    private ImageView ivSafeBg;
    private EditText edSecInput;
    private TextView tvErrorHint;

    /**
     * The progress indicator is dismissed in both callbacks. With code 200 the response string is
     * used as the captcha image address for a new dialog.
     */
    private void verifySecCode(String phone) {
        showProgress("");
        Bizz.verifySecCode(new FFNetWorkCallBack<StringResponse>() {
            @Override
            public void onSuccess(StringResponse response) {
                dismissProgress();
                if (response.getCode() == 200) {
                    setSecurityView(phone, response.getStr());
                } else {
                    FFApplication.errorToast(response.getMessage());
                }
            }

            @Override
            public boolean onFail(StringResponse response) {
                dismissProgress();
                return false;
            }
        });
    }

    /**
     * With code 200 and isStr true, the hint is hidden, the border reset, the dialog dismissed and
     * the SMS requested with the same answer. With isStr false, the hint and a red border are
     * shown and the dialog stays open for another try. Any other code only shows a toast.
     */
    private void captchaSecCode(String securityCode, String phone) {
        showProgress("");
        Bizz.captchaVerifyCode(securityCode, new FFNetWorkCallBack<VerifySecResponse>() {
            @Override
            public void onSuccess(VerifySecResponse response) {
                dismissProgress();
                if (response.getCode() == 200) {
                    if (response.isStr()) {
                        tvErrorHint.setVisibility(View.INVISIBLE);
                        //正常状太
                        edSecInput.setBackground(getResources().getDrawable(R.drawable.shape_818181_1dp));
                        //验证成功
                        if (iSecurityDialog != null) {
                            iSecurityDialog.dismiss();
                        }
                        sendSms(securityCode, phone);
                    } else {
                        //提示错误信息
                        tvErrorHint.setVisibility(View.VISIBLE);
                        //输错红色提示
                        edSecInput.setBackground(getResources().getDrawable(R.drawable.shape_818181_red_1dp));
                        FFApplication.errorToast(response.getMessage());
                    }
                } else {
                    FFApplication.errorToast(response.getMessage());
                }

            }

            @Override
            public boolean onFail(VerifySecResponse response) {
                dismissProgress();
                return false;
            }
        });
    }

}
