/*
 * Popups for managing and choosing bookcase groups. editGroupPop lists the groups, and each row's
 * edit icon leads to updateGroupPop, which can rename the group through addGroupPop or delete it.
 * collentGroupPop lists the same groups for picking one and returns the chosen id on dismiss.
 * addGroupPop creates a group when given null and renames the given group otherwise. Each popup
 * reports to its caller from its dismiss listener, and the list popups reload after a successful
 * change. The list popups dim the activity window to 0.3 alpha while open and set it back to 1
 * when closed.
 */
package com.fenreren.jwjskandriod.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.model.BookGroup;
import com.fenreren.jwjskandriod.model.ListBookGroupResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * All state is static and shared by every popup in this class. editGlist is the list from the last
 * listBookcaseGroup load, mBookcaseGroupId is the group last picked, and mRefresh is set once an
 * add, rename or delete succeeds.
 */
public class PopGroup {
    private static final List<BookGroup> editGlist = new ArrayList<>();
    private static String mBookcaseGroupId = null;
    static boolean mRefresh;

    /**
     * 编辑分组
     */
    public static void editGroupPop(View view, Activity activity, final PopDismissListener dismissListener) {
        // The refresh flag reported on dismiss is the shared static mRefresh, not a per-popup
        // value.
        View edit = View.inflate(activity, R.layout.edit_group_pop, null);
        LinearLayout ll_views = edit.findViewById(R.id.ll_views);
        TextView tv_x = edit.findViewById(R.id.tv_xinjian);
        TextView tv_q = edit.findViewById(R.id.tv_quxiao);
        PopupWindow popupWindow = new PopupWindow(edit,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        popupWindow.setTouchable(true);
        //取消
        tv_q.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        //popupwindow界面消失时的事件监听
        popupWindow.setOnDismissListener(() -> {
            setBackgroundAlpha(1f, activity);
            // mRefresh is static and is not reset when the popup opens, so once a change has been
            // made every later dismiss reports it.
            dismissListener.onOkClick(mRefresh);
        });
        //设置颜色透明度
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //显示位置
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.3f, activity);
        //新建文件夹
        tv_x.setOnClickListener(v -> {
            // The limit uses editGlist from the last load: with 9 or more groups the new-folder
            // popup does not open.
            if (editGlist.size() > 8) {
                FFApplication.showToast("收藏文件夹过多,请先清理");
                return;
            }
            addGroupPop(view, activity, null, ok -> {
                // OR-ing keeps an earlier success recorded even if a later add is cancelled.
                mRefresh |= ok;
                if (ok) {
                    listBookcaseGroup(view, activity, ll_views);
                }
            });
        });
        //列展示popwindow
        listBookcaseGroup(view, activity, ll_views);
    }

    //查询收藏文件夹
    public static void listBookcaseGroup(View view, Activity activity, LinearLayout ll_views) {
        // Rows are cleared before the request, so the list stays empty if the request fails.
        ll_views.removeAllViews();
        //请求接口
        Bizz.listBookcaseGroup(new FFNetWorkCallBack<ListBookGroupResponse>() {
            @Override
            public void onSuccess(ListBookGroupResponse response) {
                editGlist.clear();
                // editGlist is replaced with the response, and the size check in editGroupPop
                // relies on it.
                editGlist.addAll(response.getData());
                for (int i = 0; i < editGlist.size(); i++) {
                    View inflate = LayoutInflater.from(activity).inflate(R.layout.edit_group_pop_item, null);
                    ImageView img_more = inflate.findViewById(R.id.img_more);
                    TextView tv_numbook = inflate.findViewById(R.id.tv_numbook);
                    TextView tv_title = inflate.findViewById(R.id.tv_title);
                    TextView tv_line = inflate.findViewById(R.id.tv_line);
                    // The separator line is hidden only when there is a single group.
                    if (editGlist.size() == 1) {
                        tv_line.setVisibility(View.GONE);
                    } else {
                        tv_line.setVisibility(View.VISIBLE);
                    }
                    tv_title.setText(editGlist.get(i).getName());
                    img_more.setVisibility(View.VISIBLE);
                    tv_numbook.setVisibility(View.VISIBLE);
                    tv_numbook.setText(editGlist.get(i).getBookCount() + "本");
                    //编辑
                    int finalI = i;
                    img_more.setOnClickListener(v -> {
                        // Only a successful rename or delete marks the shared refresh flag and
                        // reloads the rows.
                        updateGroupPop(view, activity, editGlist.get(finalI), ok -> {
                            if (ok) {
                                mRefresh = true;
                                listBookcaseGroup(view, activity, ll_views);
                            }
                        });
                    });
                    ll_views.addView(inflate);
                }
            }

            @Override
            public boolean onFail(ListBookGroupResponse response) {
                return false;
            }
        });
    }

    //更新分组信息
    public static void updateGroupPop(View view, Activity activity, BookGroup group, final PopDismissListener listener) {
        // A one-element array lets the lambdas below change the flag reported on dismiss.
        final boolean[] isRefresh = {false};
        View contentView = LayoutInflater.from(activity).inflate(R.layout.updata_group_pop, null, false);
        TextView tv_update = contentView.findViewById(R.id.tv_chongming);
        TextView tv_que = contentView.findViewById(R.id.tv_quxiao);
        TextView tv_del = contentView.findViewById(R.id.tv_del);
        View view_quxiao = contentView.findViewById(R.id.view_quxiao);
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.ffProg_anim);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(() -> listener.onOkClick(isRefresh[0]));
        tv_que.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        view_quxiao.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        //设置颜色透明度
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //显示位置
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //重命名
        tv_update.setOnClickListener(v -> {
            // The rename popup opens on top of this one, and this one stays open; its result is
            // OR-ed in so a later cancel does not clear it.
            addGroupPop(view, activity, group, ok -> {
                isRefresh[0] |= ok;
            });
        });
        //删除
        tv_del.setOnClickListener(v -> {
            Bizz.removeBookcaseGroup(group.getBookcaseGroupId(), new FFNetWorkCallBack<ListBookGroupResponse>() {
                @Override
                public void onSuccess(ListBookGroupResponse response) {
                    // A successful delete sets the flag and closes this popup, which lets
                    // editGroupPop reload its list.
                    isRefresh[0] = true;
                    popupWindow.dismiss();
                }

                @Override
                public boolean onFail(ListBookGroupResponse response) {
                    return false;
                }
            });
        });
    }

    //添加分组信息
    public static void addGroupPop(View view, Activity activity, BookGroup group, final PopDismissListener dismissListener) {
        // Used as a mutable holder the lambdas can set; it starts false, so closing by any path
        // other than a successful request reports false.
        final AtomicBoolean isRefresh = new AtomicBoolean(false);
        View contentView = View.inflate(activity, R.layout.add_group_pop, null);
        EditText et_view = contentView.findViewById(R.id.et_views);
        TextView tv_quxiao = contentView.findViewById(R.id.tv_quxiao);
        TextView tv_queding = contentView.findViewById(R.id.tv_queding);
        View view_quxiao = contentView.findViewById(R.id.view_quxiao);
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setAnimationStyle(R.style.ffProg_anim);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(() -> dismissListener.onOkClick(isRefresh.get()));
        tv_quxiao.setOnClickListener(v -> {
            isRefresh.set(false);
            popupWindow.dismiss();
        });
        view_quxiao.setOnClickListener(v -> {
            isRefresh.set(false);
            popupWindow.dismiss();
        });
        //设置颜色透明度
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //显示位置
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //禁止键盘回车
        et_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Strips line breaks as they are typed and puts the cursor at the end. setText
                // fires this listener again, but the new text has no line break, so it stops
                // there.
                if (s.toString().contains("\n")) {
                    String replace = s.toString().replace("\n", "");
                    et_view.setText(replace);
                    et_view.setSelection(replace.length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        //确定
        tv_queding.setOnClickListener(v -> {
            // One callback serves both requests: success marks a change and closes the popup, and
            // failure leaves it open.
            FFNetWorkCallBack<ListBookGroupResponse> response = new FFNetWorkCallBack<ListBookGroupResponse>() {
                @Override
                public void onSuccess(ListBookGroupResponse response) {
                    isRefresh.set(true);
                    popupWindow.dismiss();
                }

                @Override
                public boolean onFail(ListBookGroupResponse response) {
                    return false;
                }
            };
            // A null group means create a group with the typed name; otherwise the group with that
            // id is renamed.
            if (group == null) {
                Bizz.addBookcaseGroup(et_view.getText().toString(), response);
            } else {
                Bizz.editBookcaseGroup(group.getBookcaseGroupId(), et_view.getText().toString(), response);
            }
        });
    }

    //小弹窗  popup启动弹窗中转
    public static void collentGroupPop(View view, Activity activity, PopSelectListener listener) {
        // Reset to null so that closing without picking a row reports null to the listener.
        mBookcaseGroupId = null;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.edit_group_pop, null, false);
        LinearLayout ll_title = contentView.findViewById(R.id.ll_views);
        TextView tv_add = contentView.findViewById(R.id.tv_xinjian);
        TextView tv_close = contentView.findViewById(R.id.tv_quxiao);
        PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置CPopupWindow动画
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        popupWindow.setTouchable(true);
        //取消
        tv_close.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        //popupwindow界面消失时的事件监听
        popupWindow.setOnDismissListener(() -> {
            //设置屏幕透明恢复正常
            setBackgroundAlpha(1f, activity);
            // The id picked in getListBookcaseGroup reaches the caller here, after the popup
            // closes.
            listener.onGroupIdClick(mBookcaseGroupId);
        });
        //设置颜色透明度
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //显示位置
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //背景透明度
        setBackgroundAlpha(0.3f, activity);
        //新建文件夹
        tv_add.setOnClickListener(v -> {
            // This count comes from the rows shown in this popup.
            if (ll_title.getChildCount() > 8) {
                FFApplication.showToast("收藏文件夹过多,请先清理");
                return;
            }
            addGroupPop(view, activity, null, ok -> {
                if (ok) {
                    // After a group is added, the list in this popup is reloaded so the new group
                    // can be picked.
                    getListBookcaseGroup(activity, ll_title, popupWindow);
                }
            });
        });
        //弹窗列表
        getListBookcaseGroup(activity, ll_title, popupWindow);
    }

    //弹窗展示列表text
    public static void getListBookcaseGroup(Context context, LinearLayout ll_title, PopupWindow popupWindow) {
        // Reloads the rows of the picker popup; tapping a title records that group's id in
        // mBookcaseGroupId and closes the popup.
        ll_title.removeAllViews();
        Bizz.listBookcaseGroup(new FFNetWorkCallBack<ListBookGroupResponse>() {
            @Override
            public void onSuccess(ListBookGroupResponse response) {
                // A local copy keeps each row's click tied to the list it was built from, apart
                // from editGlist.
                List<BookGroup> data = new ArrayList<>(response.getData());
                for (int i = 0; i < data.size(); i++) {
                    View contentView = View.inflate(context, R.layout.edit_group_pop_item, null);
                    ImageView img_more = contentView.findViewById(R.id.img_more);
                    TextView tv_numbook = contentView.findViewById(R.id.tv_numbook);
                    TextView tv_title = contentView.findViewById(R.id.tv_title);
                    TextView tv_line = contentView.findViewById(R.id.tv_line);
                    //分隔线
                    if (data.size() == 1) {
                        tv_line.setVisibility(View.GONE);
                    } else {
                        tv_line.setVisibility(View.VISIBLE);
                    }
                    //名字
                    tv_title.setText(data.get(i).getName());
                    img_more.setVisibility(View.VISIBLE);
                    tv_numbook.setVisibility(View.VISIBLE);
                    tv_numbook.setText(data.get(i).getBookCount() + "本");
                    int finalI = i;
                    tv_title.setOnClickListener(v -> {
                        // The id is stored before dismiss because the dismiss listener reads it.
                        mBookcaseGroupId = data.get(finalI).getBookcaseGroupId();
                        popupWindow.dismiss();
                    });
                    ll_title.addView(contentView);
                }
            }

            @Override
            public boolean onFail(ListBookGroupResponse response) {
                return false;
            }
        });
    }

    //设置屏幕透明度
    public static void setBackgroundAlpha(float alplength, Activity activity) {
        // Changes the alpha of the whole activity window: 0.3 dims it behind a popup and 1
        // restores it.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alplength;
        activity.getWindow().setAttributes(lp);
    }

    public interface PopSelectListener {
        /**
         * Receives null when the picker closes without a selection.
         */
        void onGroupIdClick(String groupId);
    }

    public interface PopDismissListener {
        /**
         * ok is true when the popup led to a successful change.
         */
        void onOkClick(boolean ok);
    }
}
