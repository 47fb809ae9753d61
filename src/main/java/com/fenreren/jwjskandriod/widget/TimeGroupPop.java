/*
 * Each call builds and shows a new full-screen popup: it inflates the layout, fills the list with
 * year rows and anchors the window at the bottom of the given view's window. The listener is
 * called only from a row tap.
 */
package com.fenreren.jwjskandriod.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenreren.jwjskandriod.R;

import java.util.Calendar;

/**
 * Publish-time picker of the book filters (layout time_group_pop): one row per year, this year
 * and the nine before it. A tap reports the year (e.g. "2023") and closes; the shaded area closes
 * without a pick.
 */
public class TimeGroupPop {
    private static final int YEARS = 10;

    public interface PopDismissListener {
        void onOkClick(String time);
    }

    public static void selectTimeGroupPop(View view, Context context, PopDismissListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.time_group_pop, null);
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        contentView.findViewById(R.id.view_view).setOnClickListener(v -> popupWindow.dismiss());
        LinearLayout ll_views = contentView.findViewById(R.id.ll_views);
        // The year is read when the popup opens, so rows run from that year down nine years.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // 12 dp converted to pixels, truncated.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < YEARS; i++) {
            String time = String.valueOf(year - i);
            TextView row = new TextView(context);
            row.setText(time);
            row.setTextSize(15);
            row.setTextColor(Color.parseColor("#222222"));
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, padding, 0, padding);
            row.setOnClickListener(v -> {
                popupWindow.dismiss();
                // The window is closed before the listener runs, so the listener may open another
                // popup.
                listener.onOkClick(time);
            });
            ll_views.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Full-screen size with bottom gravity, so the window covers the screen.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
