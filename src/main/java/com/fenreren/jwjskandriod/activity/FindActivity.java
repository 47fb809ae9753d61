/*
 * Search page with a history tag group and a hot-search tag group. History lives in PreUtils under
 * "find_log", stored oldest first, capped at 9 entries and shown reversed so the newest comes
 * first. Typing a term or tapping a tag calls search, which opens FindContentActivity and updates
 * the history. The check flag stays false while groups are cleared or reloaded, so only real taps
 * start a search. When the "QING_switch" preference is true, the hot-search title and group are
 * hidden.
 */
package com.fenreren.jwjskandriod.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.BaseActivity;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.framework.widget.MyDialog;
import com.fenreren.jwjskandriod.model.HotSearchResponse;
import com.fenreren.jwjskandriod.widget.TagGroupView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 发现二级页面
 */
public class FindActivity extends BaseActivity {
    TagGroupView tagGroupViewOne;
    TagGroupView tagGroupViewTwo;
    LinearLayout back_ll;
    TextView tv_zhankai;
    ImageView img_find;
    LinearLayout ll_delect;
    EditText ed_comment;

    /**
     * Read from the "QING_switch" preference in findView; when true, the hot-search section is
     * hidden.
     */
    private boolean ifFromChildModel = false;

    /**
     * 初始化view
     */
    @Override
    public void findView() {
        setNoTitle();
        ifFromChildModel = PreUtils.getBoolean("QING_switch", false);
        findViewById(R.id.clHotViewTitle).setVisibility(ifFromChildModel ? View.GONE : View.VISIBLE);
        tagGroupViewOne = findViewById(R.id.tgv_find_one);
        tagGroupViewTwo = findViewById(R.id.tgv_find_two);
        tagGroupViewTwo.setVisibility(ifFromChildModel ? View.GONE : View.VISIBLE);
        back_ll = findViewById(R.id.back_ll);
        tv_zhankai = findViewById(R.id.tv_zhankai);
        img_find = findViewById(R.id.img_find);
        ll_delect = findViewById(R.id.ll_delect);
        ed_comment = findViewById(R.id.ed_comment);
        MobclickAgent.onEvent(this,"Event_Search_Box_Click");
        tagGroupViewOne.requestShowMeasure(true);
    }

    /**
     * 设置监听
     */
    @Override
    public void setListener() {
        tv_zhankai.setOnClickListener(v -> {
            // The button's text tracks the state: while it reads 展开 the group is expanded and the
            // text becomes 折叠, otherwise it collapses and the text goes back to 展开.
            if (tv_zhankai.getText().equals("展开")) {
                tagGroupViewOne.requestShowMeasure(true);
                tv_zhankai.setText("折叠");
            } else {
                tagGroupViewOne.requestShowMeasure(false);
                tv_zhankai.setText("展开");
            }
        });
        ll_delect.setOnClickListener(v -> {
            new MyDialog(this, "你确定要清除搜索历史记录吗？", "确定", "取消", new MyDialog.DialogClickListener() {
                @Override
                public void onOkClick(Dialog dialog) {
                    List<String> log_list = PreUtils.getList("find_log");
                    // The key is removed only when history exists; the history views are then
                    // hidden so they match the empty list.
                    if (log_list != null && log_list.size() > 0) {
                        PreUtils.romoveKey("find_log");
                        tagGroupViewOne.setVisibility(View.INVISIBLE);
                        findViewById(R.id.cl_history).setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNoClick(Dialog dialog) {

                }
            }).show();
        });
        ed_comment.setOnKeyListener((v, keyCode, event) -> {
            // Reacting only to ACTION_UP makes one press of enter search once, not once for the
            // key-down and again for the key-up.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                /*隐藏软键盘*/

                String key = ed_comment.getText().toString().trim();
                if (!key.isEmpty()) {
                    search(key);
                }
            }
            // Returning false leaves the key event unconsumed, so the EditText still handles it
            // too.
            return false;
        });
        img_find.setOnClickListener(v -> {
            //进行搜索操作
            String key = ed_comment.getText().toString().trim();
            if (!key.isEmpty()) {
                search(key);
            }
        });
    }

    /**
     * Opens the results page, then moves the key to the newest end of the history. Removing any
     * earlier copy keeps entries unique, and dropping index 0 when 9 are stored keeps at most 9.
     * With 9 distinct entries and a new key, the oldest is dropped and the count stays 9.
     * Repeating a key that is already stored only moves it to the end.
     */
    private void search(String key) {
        Intent it = new Intent(FindActivity.this, FindContentActivity.class);
        it.putExtra("content", key);
        startActivity(it);
        List<String> log_list = PreUtils.getList("find_log");
        if (log_list == null) {
            log_list = new ArrayList<>();
        }
        log_list.remove(key);
        if (log_list.size() >= 9) {
            log_list.remove(0);
        }
        log_list.add(key);
        PreUtils.setListString("find_log", log_list);
        // The history section is made visible again, since it may have been hidden by an earlier
        // clear.
        findViewById(R.id.cl_history).setVisibility(View.VISIBLE);
        tagGroupViewOne.setVisibility(View.VISIBLE);
    }

    /**
     * Gates both groups' checked-change listeners; while it is false, a selection change starts no
     * search.
     */
    private boolean check = false;

    @Override
    protected void onResume() {
        super.onResume();
        List<String> log_list = PreUtils.getList("find_log");
        if (log_list != null && !log_list.isEmpty()) {
            findViewById(R.id.cl_history).setVisibility(View.VISIBLE);
            // Reversed so the newest comes first; the tap listener in afterCreate reverses the
            // stored list the same way, so tag positions line up.
            Collections.reverse(log_list);
            tagGroupViewOne.setRadioButtonTags(log_list, R.layout.tag_item_radiobutton);
        } else {
            findViewById(R.id.cl_history).setVisibility(View.GONE);
        }
        // The hot-search request clears check, so tag taps are ignored until a successful response
        // sets it back to true.
        getHotSearch();
    }

    /**
     * 初始化
     */
    @Override
    public void afterCreate() {
        List<String> log_list = PreUtils.getList("find_log");
        if (log_list != null) {
            Collections.reverse(log_list);
            // Builds the history group collapsed when saved history exists.
            tagGroupViewOne.requestShowMeasure(false);
            tagGroupViewOne.setRadioButtonTags(log_list, R.layout.tag_item_radiobutton);
        }
        tagGroupViewOne.setOnCheckedChangeListener((group, checkedId) -> {
            if (check) {
                List<String> log_list1 = PreUtils.getList("find_log");
                Collections.reverse(log_list1);
                // getRadioButtonCheck minus 1 is used as the index into the newest-first list. For
                // example, a result of 1 picks the most recent search.
                String key = log_list1.get(tagGroupViewOne.getRadioButtonCheck() - 1);
                search(key);

            }
        });
        getHotSearch();
        tagGroupViewTwo.setOnCheckedChangeListener((group, checkedId) -> {
            if (check) {
                // mData holds the hot terms in the order their tags were built, so the same
                // minus-1 index picks the tapped term.
                search(mData.get(tagGroupViewTwo.getRadioButtonCheck() - 1));
                MobclickAgent.onEvent(this,"Event_Search_Hot_Click",mData.get(tagGroupViewTwo.getRadioButtonCheck() - 1));
            }
        });
    }

    List<String> mData = new ArrayList<>();

    public void getHotSearch() {
        // check is cleared before clearCheck so that the clearing does not fire a search. It
        // becomes true again only after a 200 response has rebuilt the tags; on failure it stays
        // false until onRestart.
        check = false;
        tagGroupViewTwo.clearCheck();
        Bizz.hotSearch(new FFNetWorkCallBack<HotSearchResponse>() {
            @Override
            public void onSuccess(HotSearchResponse result) {
                if (result.getCode() == 200) {
                    // The list is cleared before filling, so reloads on every resume do not pile
                    // up duplicate terms.
                    mData.clear();
                    mData.addAll(result.getData());
                    tagGroupViewTwo.requestShowMeasure(true);
                    tagGroupViewTwo.setRadioButtonTags(result.getData(), R.layout.tag_item_radiobutton, true);
                    check = true;
                }
            }

            @Override
            public boolean onFail(HotSearchResponse result) {
                return false;
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clears both groups' selection with check off, so the clearing starts no search, then
        // turns tap handling back on.
        check = false;
        tagGroupViewOne.clearCheck();
        tagGroupViewTwo.clearCheck();
        check = true;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_find;
    }
}
