/*
 * Checks ZSerialnumberLayout's input listener. The layout's EditText descendants are collected in
 * tree order, and exactly four are expected. The listener must fire only when all four boxes hold
 * a digit, passing the joined code. Clearing the last box must not fire it, and refilling the box
 * fires it again with the new code.
 */
package com.fenreren.jwjskandriod.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fenreren.jwjskandriod.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SerialnumberLayoutTest {

    /** The digit boxes under v, in order. */
    public static void boxes(View v, List<EditText> out) {
        // Walks the tree depth-first, visiting children in index order, so the list order matches
        // the boxes' order in the layout.
        if (v instanceof EditText) out.add((EditText) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) boxes(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void reportsTheCodeOnlyOnceEveryBoxIsFilled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The ContextThemeWrapper supplies AppTheme so the layout's theme attributes resolve when
        // it is built in code.
        ZSerialnumberLayout layout = new ZSerialnumberLayout(new ContextThemeWrapper(activity, R.style.AppTheme), null);
        List<String> codes = new ArrayList<>();
        layout.setOnInputListener(codes::add);
        List<EditText> boxes = new ArrayList<>();
        boxes(layout, boxes);
        assertEquals(4, boxes.size());

        boxes.get(0).setText("1");
        boxes.get(1).setText("2");
        boxes.get(2).setText("3");
        assertEquals(List.of(), codes);
        boxes.get(3).setText("4");
        assertEquals(List.of("1234"), codes);

        // Emptying the fourth box leaves one code on record, and typing "5" there then reports
        // "1235" as a second call.
        boxes.get(3).setText("");
        assertEquals(1, codes.size());
        boxes.get(3).setText("5");
        assertEquals(List.of("1234", "1235"), codes);
    }
}
