/*
 * Holds a message, two button texts and a listener from the constructor and applies them in
 * onCreate, when the layout is first set, so the texts are fixed once the dialog is built. Both
 * buttons share this dialog as their click listener, and onClick dismisses before reporting, so
 * the listener gets a dialog that is already closing.
 */
package com.fenreren.jwjskandriod.framework.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.utils.FFUtils;

/**
 * Confirm dialog (layout dialog): a message and two buttons; either button closes it and then
 * reports the choice.
 */
public class MyDialog extends Dialog implements View.OnClickListener {

    private final String message, okText, noText;
    /**
     * Must be non-null: onClick calls it without a check.
     */
    private final DialogClickListener listener;

    public MyDialog(Context context, String message, String okText, String noText, DialogClickListener listener) {
        super(context, R.style.my_dialog);
        this.message = message;
        this.okText = okText;
        this.noText = noText;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog);
        ((TextView) findViewById(R.id.tv_restinfo_pop_tel_content)).setText(message);
        TextView ok = findViewById(R.id.dialog_ok);
        TextView no = findViewById(R.id.dialog_no);
        ok.setText(okText);
        no.setText(noText);
        ok.setOnClickListener(this);
        no.setOnClickListener(this);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Seven eighths of the screen width, divided first in int arithmetic: 1080 px gives 1080 /
        // 8 = 135, then 135 * 7 = 945 px.
        p.width = FFUtils.getDisWidth() / 8 * 7;
        getWindow().setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.dialog_ok) {
            listener.onOkClick(this);
        } else {
            listener.onNoClick(this);
        }
    }

    public interface DialogClickListener {
        void onOkClick(Dialog dialog);

        void onNoClick(Dialog dialog);
    }
}
