/*
 * Serves the last step of a password reset: the user types a new password twice, each field with
 * its own eye icon that switches it between masked and plain text, and the confirm button sends it
 * with the phone and nextCode taken from the launching Intent. forgetPassword checks both fields
 * in order and stops at the first failed check with a toast, so at most one message appears per
 * tap. Only a code-200 reply clears the screens above MainActivity.
 */
package com.fenreren.jwjskandriod.activity;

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
import com.fenreren.jwjskandriod.model.StringResponse;

public class ForgetPasswordActivity extends BaseActivity {
    private EditText ed_password_one,ed_password_two;
    private ImageView img_show_one,img_show_two;
    private TextView tv_ok;
    private LinearLayout ll_fanhui;
    /**
     * Track whether each field currently shows plain text. Both start false to match the masked
     * input and the mima_false icon, and each click listener flips its own flag, icon and
     * transformation together so the three stay in step.
     */
    private boolean oneShow=false;
    private boolean twoShow=false;
    @Override
    public void findView() {
        setNoTitle();
        ed_password_one=findViewById(R.id.ed_password_one);
        ed_password_two=findViewById(R.id.ed_password_two);
        img_show_one=findViewById(R.id.img_show_one);
        img_show_two=findViewById(R.id.img_show_two);
        tv_ok=findViewById(R.id.tv_ok);
        ll_fanhui=findViewById(R.id.ll_fanhui);

    }

    @Override
    public void setListener() {
        ll_fanhui.setOnClickListener(v -> finish());
        img_show_one.setOnClickListener(v->{
            if(oneShow){
                oneShow=false;
                img_show_one.setImageResource(R.mipmap.mima_false);
                ed_password_one.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }else {
                oneShow=true;
                img_show_one.setImageResource(R.mipmap.mima_true);
                ed_password_one.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        });
        img_show_two.setOnClickListener(v->{
            if(twoShow){
                twoShow=false;
                img_show_two.setImageResource(R.mipmap.mima_false);
                ed_password_two.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }else {
                twoShow=true;
                img_show_two.setImageResource(R.mipmap.mima_true);
                ed_password_two.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        });
    }

    @Override
    public void afterCreate() {

        // Both extras are read once here and captured by the click lambda; if the launcher did not
        // put them, they are null and are passed to resetPassword unchanged.
        String nextCode=getIntent().getStringExtra("nextCode");
        String phone=getIntent().getStringExtra("phone");
        tv_ok.setOnClickListener(v -> {
            forgetPassword(nextCode,phone);
        });
    }

    public void forgetPassword(String nextCode, String phone){
        String password_one=ed_password_one.getText().toString();
        String password_two=ed_password_two.getText().toString();
        // Checks run in this order: empty, then mismatch, then StUtils.isInvalidPassword. For
        // example, "abc" and "abd" stop at the mismatch toast before any length rule is tried.
        if(StUtils.isEmpty(password_one)){
            showToast("请输入密码");
            return;
        }
        if(StUtils.isEmpty(password_two)){
            showToast("请输入密码");
            return;
        }
        if(!password_one.equals(password_two)){
            showToast("两次输入密码不一致请修改");
            return;
        }

        if(StUtils.isInvalidPassword(password_one)){
            showToast("密码须8位以上");
            return;
        }
        if(StUtils.isInvalidPassword(password_two)){
            showToast("密码须8位以上");
            return;
        }
        // password_one is the value sent; after the equality check it holds the same text as
        // password_two.
        Bizz.resetPassword(phone, password_one, nextCode, new FFNetWorkCallBack<StringResponse>() {
            @Override
            public void onSuccess(StringResponse data) {
                // Only code 200 acts. It removes every activity above MainActivity, so the reset
                // screens cannot be reached with Back. Other codes show the server's message.
                if(data.getCode()==200){
                    FFBaseActivity.removeAboveActivity(MainActivity.class);
                }else{
                    showToast(data.getMessage());
                }
            }

            @Override
            public boolean onFail(StringResponse data) {
                // Failure is not handled here: no toast is shown and the method returns false.
                return false;
            }
        });

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_forgetpassword;
    }
}
