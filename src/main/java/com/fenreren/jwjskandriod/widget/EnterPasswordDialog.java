/*
 * Shows a dialog with two serial-number input rows, captures each row's completed entry into
 * code_one and code_two, and on confirmation checks that both entries are non-empty and equal. A
 * matching code is saved through PreUtils under "QING_password" before the listener's onOkClick
 * runs. A mismatch or a missing entry only shows a toast. onCreate binds the views, then initView
 * registers the input callbacks and initDialog blocks the back key and sizes the window, so the
 * width is set only after the content view exists.
 */
package com.fenreren.jwjskandriod.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.utils.FFUtils;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.framework.utils.StUtils;

public class EnterPasswordDialog extends Dialog implements View.OnClickListener {

    private final Context context;
    /**
     * Null when built with the one-argument constructor, in which case onClick only dismisses the
     * dialog.
     */
    private DialogClickListener listener;
    private TextView dialog_ok;
    private TextView dialog_no;
    private ZSerialnumberLayout gjyserial_one;
    private ZSerialnumberLayout gjyserial_two;
    /**
     * Each holds the last string its input row reported through onSucess and stays at its default
     * null until that row reports a value.
     */
    private String code_one;
    private String code_two;

    public EnterPasswordDialog(Context context) {
        super(context);
        this.context = context;
    }

    public EnterPasswordDialog(Context context, DialogClickListener listener) {
        super(context, R.style.my_dialog);
        this.context = context;
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_enter_password);
        gjyserial_one = findViewById(R.id.gjyserial_one);
        gjyserial_two = findViewById(R.id.gjyserial_two);
        dialog_ok = findViewById(R.id.tv_ok);
        dialog_no = findViewById(R.id.tv_queding);
        dialog_ok.setOnClickListener(this);
        dialog_no.setOnClickListener(this);
        initView();
        initDialog(context);
    }

    private void initDialog(Context context) {
        setCanceledOnTouchOutside(false);
        setOnKeyListener(new OnKeyListener() {
            public boolean onKey(DialogInterface dialog,
                                 int keyCode, KeyEvent event) {
                // Returning true for a non-repeated back event consumes it and keeps the dialog
                // open, while other keys fall through to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                }
                return false;
            }
        });
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The division happens first, so a 1080-pixel display gives 1080 / 5 = 216, times 4 = 864
        // pixels, which is four fifths of the width rounded down.
        p.width = FFUtils.getDisWidth() / 5 * 4;
        getWindow().setAttributes(p);
    }

    private void initView() {
        gjyserial_one.setOnInputListener(new ZSerialnumberLayout.OnInputListener() {
            @Override
            public void onSucess(String str) {
                code_one = str;
            }
        });
        gjyserial_two.setOnInputListener(new ZSerialnumberLayout.OnInputListener() {
            @Override
            public void onSucess(String str) {
                code_two = str;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dismissal runs before any check, so the dialog closes on either button even when the
        // codes differ, and only the toast remains.
        dismiss();
        if (this.listener == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_ok:
                if (!StUtils.isEmpty(code_one) && !StUtils.isEmpty(code_two)) {
                    // Both entries must match exactly: "1234" and "1234" store the code and notify
                    // the listener, while "1234" and "1243" show the toast.
                    if (code_one.equals(code_two)) {
                        // The code is saved before onOkClick runs, so the listener can already
                        // read it back.
                        PreUtils.setString("QING_password",code_one);
                        this.listener.onOkClick(this);
                    } else {
                        FFApplication.showToast("监护密码不正确");
                    }
                } else {
                    FFApplication.showToast("监护密码不正确");
                }
                break;
            // This button only forwards to onNoClick and leaves the stored code untouched.
            case R.id.tv_queding:
                this.listener.onNoClick(this);
                break;
        }
    }


    public interface DialogClickListener {
        void onOkClick(Dialog dialog);

        void onNoClick(Dialog dialog);
    }
}
