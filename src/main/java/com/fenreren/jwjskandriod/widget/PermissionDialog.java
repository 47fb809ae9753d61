/*
 * A two-button dialog that reports which button was pressed to a DialogClickListener. An outside
 * touch does not close it, and its key listener consumes back-key events with no repeat, so back
 * does not close it either.
 */
package com.fenreren.jwjskandriod.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.utils.FFUtils;

public class PermissionDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private Button button_one;
    private Button button_two;
    private final DialogClickListener listener;

    public PermissionDialog(Context context, DialogClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission);
        initDialog();
        button_one = findViewById(R.id.button_one);
        button_two = findViewById(R.id.button_two);
        button_two.setOnClickListener(this);
        button_one.setOnClickListener(this);
    }

    /**
     * Runs after setContentView in onCreate, when the window exists. The width is 7/8 of the
     * display width with integer division first, for example 1080 / 8 * 7 = 945.
     */
    private void initDialog() {
        setCanceledOnTouchOutside(false);
        setOnKeyListener((dialog, keyCode, event) -> {
            return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
        });
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = FFUtils.getDisWidth() / 8 * 7;
        getWindow().setAttributes(params);
    }

    /**
     * Both buttons dismiss first and then pass this dialog to the listener.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_one) {
            dismiss();
            listener.onNoClick(this);
        } else if (view.getId() == R.id.button_two) {
            dismiss();
            listener.onOkClick(this);
        }
    }

    public interface DialogClickListener {
        void onNoClick(Dialog dialog);

        void onOkClick(Dialog dialog);
    }
}
