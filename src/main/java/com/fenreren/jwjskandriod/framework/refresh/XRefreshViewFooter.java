package com.fenreren.jwjskandriod.framework.refresh;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenreren.jwjskandriod.R;

/**
 * The load-more footer (layout xrefreshview_footer): XRefreshView sets its state as the user pulls
 * up, while a page loads and once every page is loaded.
 */
public class XRefreshViewFooter extends LinearLayout {
    static final int STATE_NORMAL = 0, STATE_READY = 1, STATE_LOADING = 2, STATE_COMPLETE = 3;

    private final TextView hint;
    private final ProgressBar progress;

    public XRefreshViewFooter(Context context) {
        super(context);
        inflate(context, R.layout.xrefreshview_footer, this);
        hint = findViewById(R.id.xrefreshview_footer_hint_textview);
        progress = findViewById(R.id.xrefreshview_footer_progressbar);
        findViewById(R.id.xrefreshview_footer_click_textview).setVisibility(GONE);
        setState(STATE_NORMAL);
    }

    void setState(int state) {
        hint.setText(new String[]{"上拉加载更多", "松开加载更多", "正在加载...", "没有更多数据了"}[state]);
        progress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
    }
}
