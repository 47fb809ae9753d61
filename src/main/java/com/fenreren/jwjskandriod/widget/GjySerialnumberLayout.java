/*
 * Builds its boxes in the constructor and chains them by focus. A text watcher moves forward and
 * checks for completion, and a key listener steps back on delete.
 */
package com.fenreren.jwjskandriod.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenreren.jwjskandriod.R;

/**
 * A row of four one-digit boxes (layout verification_code, cells verifation_code_item): typing
 * moves to the next box, delete on an empty box goes back, and the whole code is reported each
 * time every box is filled.
 */
public class GjySerialnumberLayout extends RelativeLayout {
    private static final int COUNT = 4;
    private final EditText[] boxes = new EditText[COUNT];
    private OnInputListener listener;

    public interface OnInputListener {
        void onSucess(String code);
    }

    public GjySerialnumberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.verification_code, this);
        LinearLayout content = findViewById(R.id.ll_code_content);
        for (int i = 0; i < COUNT; i++) {
            final int index = i;
            // Cells are inflated from cellLayout(), which the constructor calls, so a subclass's
            // override must not rely on that subclass's own fields, which are not yet set.
            View cell = inflater.inflate(cellLayout(), content, false);
            content.addView(cell);
            EditText box = cell.findViewById(R.id.tv_code);
            box.setId(generateViewId()); // each box keeps its own saved state
            // Each box holds at most one character, so the joined code reaches COUNT characters
            // only when every box is filled.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Fires after any edit that leaves one character, including a replacement
                    // typed over an existing digit.
                    if (s.length() == 1) onFilled(index);
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                // Acts only on an empty box that is not the first: it clears the box before it and
                // moves focus there, and the key is consumed.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && box.length() == 0 && index > 0) {
                    boxes[index - 1].setText("");
                    boxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            boxes[i] = box;
        }
    }

    protected int cellLayout() {
        return R.layout.verifation_code_item;
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    private void onFilled(int index) {
        // The last box keeps focus after it is filled.
        if (index < COUNT - 1) boxes[index + 1].requestFocus();
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) code.append(box.getText());
        // Reports again every time all four are full, for example after one digit is corrected.
        if (code.length() == COUNT && listener != null) listener.onSucess(code.toString());
    }
}
