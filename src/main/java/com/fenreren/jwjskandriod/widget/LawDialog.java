/*
 * Shows a consent dialog that outside touches cannot close. Its two buttons close it and report
 * the choice to a required listener, while two text links open the privacy terms and the
 * registration agreement in WebSplashActivity without closing it. onCreate sets the layout and
 * calls initDialog to block back presses and set the width, then routes all four views to the
 * single onClick handler.
 */
package com.fenreren.jwjskandriod.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.WebSplashActivity;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.utils.FFUtils;

public class LawDialog extends Dialog implements View.OnClickListener {

    private final Context context;
    /**
     * Must be non-null, because onClick calls it without a check.
     */
    private final DialogClickListener listener;
    private Button button_one;
    private Button button_two;
    private TextView tv_yszc;
    private TextView tv_yhzcxy;


    public LawDialog(Context context, DialogClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_law);
        initDialog();
        button_one = findViewById(R.id.button_one);
        button_two = findViewById(R.id.button_two);
        tv_yszc = findViewById(R.id.tv_yszc);
        tv_yhzcxy = findViewById(R.id.tv_yhzcxy);
        button_two.setOnClickListener(this);
        button_one.setOnClickListener(this);
        tv_yhzcxy.setOnClickListener(this);
        tv_yszc.setOnClickListener(this);

    }

    private void initDialog() {
        setCanceledOnTouchOutside(false);
        setOnKeyListener(new OnKeyListener() {
            public boolean onKey(DialogInterface dialog,
                                 int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                }
                return false;
            }
        });
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The division comes before the multiplication, so a 1080-pixel display gives 1080 / 8 * 7
        // = 945 pixels.
        p.width = FFUtils.getDisWidth() / 8 * 7;
        getWindow().setAttributes(p);
    }


    @Override
    public void onClick(View v) {
        // button_one maps to onNoClick and button_two to onOkClick, and each dismisses the dialog
        // before notifying the listener.
        if(v.getId()==R.id.button_one){
            dismiss();
            this.listener.onNoClick(this);
        }else if(v.getId()==R.id.button_two){
            dismiss();
            this.listener.onOkClick(this);
        }else if(v.getId() == R.id.tv_yszc){
            // Link taps leave the dialog showing, so the user comes back to it after reading.
            // WEB_URL carries the page address from Url and WEB_NAME carries the title to display.
            Intent intent = new Intent(context, WebSplashActivity.class);
            intent.putExtra("WEB_URL", Url.privacy);
            intent.putExtra("WEB_NAME", "用户隐私条款");
            context.startActivity(intent);
        }else if(v.getId() == R.id.tv_yhzcxy){
            Intent intent = new Intent(context, WebSplashActivity.class);
            intent.putExtra("WEB_URL", Url.registerUser);
            intent.putExtra("WEB_NAME", "用户注册协议");
            context.startActivity(intent);
        }
    }


    public interface DialogClickListener {
        void onOkClick(Dialog dialog);

        void onNoClick(Dialog dialog);
    }
}
