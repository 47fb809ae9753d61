/*
 * Shows bottom-anchored popups for managing bookcase groups: an edit panel that lists groups with
 * a per-row menu for rename or delete, an add/rename dialog, and a picker panel that reports the
 * chosen group id. Each list panel fetches groups through the activity's `post` call and rebuilds
 * its rows when the request succeeds. Child dialogs report success back through
 * `PopDismissListener` when they close, and the parent then reloads its list. Static fields carry
 * the loaded list, the refresh flag and the selected id between these calls. The host window is
 * dimmed while a list panel is open.
 */
package com.fenreren.jwjskandriod.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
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

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.base.FFActivity;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.model.ListBookGroupResponse;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class GroupPop {
    /**
     * Reset to false by each `editGroupPop` call and raised by a successful add, rename or delete.
     * It is handed to that call's listener when the edit panel closes.
     */
    static boolean mRefresh;
    /**
     * Holds the groups from the latest successful `listBookcaseGroup` load and is replaced on each
     * one. The add limit and the row menu listeners read it.
     */
    private static List<ListBookGroupResponse.DataBean> editGlist = new ArrayList<>();
    /**
     * Reset to null by each `collentGroupPop` call and set only when a row title is tapped. It
     * stays null if the picker closes without a choice.
     */
    private static String mBookcaseGroupId = null;

    /**
     * Opens the group edit panel. Closing it by any path restores full window alpha and reports
     * whether any group changed while it was open.
     */
    public static void editGroupPop(View mView, Activity context, PopDismissListener popDismissListener) {
        mRefresh = false;

        View mBackView = LayoutInflater.from(context).inflate(R.layout.edit_group_pop, null, false);
        final LinearLayout llViews = mBackView.findViewById(R.id.ll_views);
        TextView tvXinjian = mBackView.findViewById(R.id.tv_xinjian);
        TextView tvQuxiao = mBackView.findViewById(R.id.tv_quxiao);
        final PopupWindow mPopWindow = new PopupWindow(mBackView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setAnimationStyle(R.style.PopupWindow);
        mPopWindow.setTouchable(true);
        tvQuxiao.setOnClickListener(v -> mPopWindow.dismiss());
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f, context);
                popDismissListener.onOkClick(mRefresh);
            }
        });
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopWindow.showAtLocation(mView,
                Gravity.BOTTOM, 0, 0);
        // Dims the host activity to 30% opacity; `onDismiss` sets it back to 1.
        setBackgroundAlpha(0.3f, context);
        tvXinjian.setOnClickListener(v -> {
            // The limit counts groups from the last load, e.g. 8 groups still allows adding a
            // ninth, while 9 or more shows the toast.
            if (editGlist.size() > 8) {
                FFApplication.showToast("收藏文件夹过多,请先清理");
                return;
            }
            GroupPop.addGroupPop(mView,context, null, new GroupPop.PopDismissListener() {
                @Override
                public void onOkClick(boolean refresh) {
                    // The result is ORed in, so a later cancelled add cannot clear a change
                    // already made in this panel.
                    mRefresh |= refresh;
                    if (refresh) {
                        listBookcaseGroup(mView, context, llViews);
                    }
                }
            });
        });
        // Initial load; the panel has no rows until this request succeeds.
        listBookcaseGroup(mView, context, llViews);
    }

    /**
     * Clears the rows, then fetches all groups and adds one row per group, each with a menu icon
     * that opens `updataGroupPop` for that group.
     */
    public static void listBookcaseGroup(View mView, Activity context, LinearLayout llViews) {
        // Rows are removed before the request is sent, so a failed request leaves the panel empty.
        llViews.removeAllViews();
        ((FFActivity) context).post(Url.listBookcaseGroup, null, ListBookGroupResponse.class, new FFNetWorkCallBack<ListBookGroupResponse>() {
            @Override
            public void onSuccess(ListBookGroupResponse data) {
                editGlist.clear();
                editGlist.addAll(data.getData());
                for (int i = 0; i < editGlist.size(); i++) {
                    View mEditGroupItem = LayoutInflater.from(context).inflate(R.layout.edit_group_pop_item, null);
                    ImageView imgMore = mEditGroupItem.findViewById(R.id.img_more);
                    TextView tvNumbook = mEditGroupItem.findViewById(R.id.tv_numbook);
                    TextView tvTitle = mEditGroupItem.findViewById(R.id.tv_title);
                    TextView tvLine = mEditGroupItem.findViewById(R.id.tv_line);
                    // The divider is hidden only when exactly one group exists.
                    if (editGlist.size() == 1) {
                        tvLine.setVisibility(View.GONE);
                    } else {
                        tvLine.setVisibility(View.VISIBLE);
                    }
                    tvTitle.setText(editGlist.get(i).getName());
                    imgMore.setVisibility(View.VISIBLE);
                    tvNumbook.setVisibility(View.VISIBLE);
                    tvNumbook.setText(editGlist.get(i).getBookCount() + "本");
                    // The listener reads `editGlist` at click time by this index, so it uses
                    // whatever list the latest load stored.
                    final int index = i;
                    imgMore.setOnClickListener(v -> {
                        updataGroupPop(mView,context, editGlist.get(index), new PopDismissListener() {
                            @Override
                            public void onOkClick(boolean refresh) {
                                // Only a real change marks the edit panel as changed and triggers
                                // a reload; cancelling the menu does nothing.
                                if (refresh) {
                                    mRefresh = true;
                                    listBookcaseGroup(mView, context, llViews);
                                }
                            }
                        });
                    });
                    llViews.addView(mEditGroupItem);
                }
            }

            @Override
            public boolean onFail(ListBookGroupResponse data) {
                return false;
            }
        });
    }

    /**
     * Shows a full-screen menu for one group offering rename or delete. It reports once, on
     * dismiss, whether either action succeeded.
     */
    public static void updataGroupPop(View pvPopMore,Activity activity, ListBookGroupResponse.DataBean dataBean, PopDismissListener popDismissListener) {
        // One-element array so the lambdas below can change the flag.
        boolean[] isRefresh = {false};
        View mBackUpdata = LayoutInflater.from(activity).inflate(R.layout.updata_group_pop, null, false);
        TextView tvChongming = mBackUpdata.findViewById(R.id.tv_chongming);
        TextView tvQuxiao = mBackUpdata.findViewById(R.id.tv_quxiao);
        TextView tvDel = mBackUpdata.findViewById(R.id.tv_del);
        View viewQuxiao = mBackUpdata.findViewById(R.id.view_quxiao);
        final PopupWindow mPopWindow = new PopupWindow(mBackUpdata,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setAnimationStyle(R.style.ffProg_anim);
        mPopWindow.setTouchable(true);
        mPopWindow.setOnDismissListener(() -> popDismissListener.onOkClick(isRefresh[0]));
        tvQuxiao.setOnClickListener(v -> mPopWindow.dismiss());
        // A second dismiss target that behaves the same as the cancel text.
        viewQuxiao.setOnClickListener(v -> mPopWindow.dismiss());
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopWindow.showAtLocation(pvPopMore,
                Gravity.BOTTOM, 0, 0);
        // A successful rename is only recorded here; it reaches the caller when this popup itself
        // is dismissed.
        tvChongming.setOnClickListener(v -> {
            GroupPop.addGroupPop(pvPopMore,activity, dataBean, new PopDismissListener() {
                @Override
                public void onOkClick(boolean refresh) {
                    isRefresh[0] |= refresh;
                }
            });
        });
        // Sends the group id to the remove endpoint. On success it marks the change and dismisses,
        // and the dismiss listener passes true to the caller.
        tvDel.setOnClickListener(v -> {
            ((FFActivity) activity).post(Url.removeBookcaseGroup, null, String.class, new FFNetWorkCallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    isRefresh[0] = true;
                    mPopWindow.dismiss();
                }

                @Override
                public boolean onFail(String data) {
                    return false;
                }
            }, "{\"bookcaseGroupId\":\"" + dataBean.getBookcaseGroupId() + "\"}");
        });
    }

    /**
     * Shows a full-screen name dialog. With a null `dataBean` it creates a group; otherwise it
     * renames that group. It reports true on dismiss only after the server call succeeds.
     */
    public static void addGroupPop(View pvPopMore,Activity context, ListBookGroupResponse.DataBean dataBean, PopDismissListener popDismissListener) {
        // Used as a mutable flag that the listeners below can change.
        AtomicBoolean isRefresh = new AtomicBoolean(false);
        View mBackAddChong = LayoutInflater.from(context).inflate(R.layout.add_group_pop, null, false);
        EditText etViews = mBackAddChong.findViewById(R.id.et_views);
        TextView tvQuxiao = mBackAddChong.findViewById(R.id.tv_quxiao);
        TextView tvQueding = mBackAddChong.findViewById(R.id.tv_queding);
        View viewQuxiao = mBackAddChong.findViewById(R.id.view_quxiao);
        final PopupWindow mPopWindow = new PopupWindow(mBackAddChong,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setAnimationStyle(R.style.ffProg_anim);
        mPopWindow.setTouchable(true);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popDismissListener.onOkClick(isRefresh.get());
            }
        });
        // Cancelling forces a false report, even though the flag can only be true here after a
        // successful request has already dismissed the dialog.
        tvQuxiao.setOnClickListener(v -> {
            isRefresh.set(false);
            mPopWindow.dismiss();
        });
        viewQuxiao.setOnClickListener(v -> {
            isRefresh.set(false);
            mPopWindow.dismiss();
        });
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopWindow.showAtLocation(pvPopMore,
                Gravity.BOTTOM, 0, 0);
        // One-element arrays let the click listener reach these values. The endpoint is fixed
        // here, and the body is rebuilt from the typed text on each confirm.
        String[] url = new String[1];
        String[] json = new String[1];
        if (dataBean == null) {
            url[0] = Url.addBookcaseGroup;
            json[0] = "{\"name\":\"" + etViews.getText().toString() + "\"}";
        } else {
            url[0] = Url.editBookcaseGroup;
            json[0] = "{\"bookcaseGroupId\":\"" + dataBean.getBookcaseGroupId() + "\",\"name\":\"" + dataBean.getName() + "\"}";
        }
        tvQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuild the request body from the text entered at confirm time
                if (dataBean == null) {
                    // `JSONObject.quote` escapes the text, e.g. typing ab"c yields
                    // {"name":"ab\"c"}.
                    json[0] = "{\"name\":" + JSONObject.quote(etViews.getText().toString()) + "}";
                } else {
                    json[0] = "{\"bookcaseGroupId\":\"" + dataBean.getBookcaseGroupId() + "\",\"name\":" + JSONObject.quote(etViews.getText().toString()) + "}";
                }
                ((FFActivity) context).post(url[0], null, String.class, new FFNetWorkCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Setting the flag before dismissing matters because dismissing runs the
                        // listener that reads it.
                        isRefresh.set( true);
                        mPopWindow.dismiss();
                    }

                    @Override
                    public boolean onFail(String data) {
                        return false;
                    }
                }, json[0]);
            }
        });
    }


    /**
     * Opens a group picker that reuses the edit panel layout. When it closes, it reports the id of
     * the tapped group, or null.
     */
    public static void collentGroupPop(View mView, Activity context, PopSelectListener popSelectListener) {
        mBookcaseGroupId = null;

        View mBackView = LayoutInflater.from(context).inflate(R.layout.edit_group_pop, null, false);
        final LinearLayout llViews = mBackView.findViewById(R.id.ll_views);
        TextView tvXinjian = mBackView.findViewById(R.id.tv_xinjian);
        TextView tvQuxiao = mBackView.findViewById(R.id.tv_quxiao);
        final PopupWindow mPopWindow = new PopupWindow(mBackView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setAnimationStyle(R.style.PopupWindow);
        mPopWindow.setTouchable(true);
        tvQuxiao.setOnClickListener(v -> mPopWindow.dismiss());
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f, context);
                // Reports the chosen id, or null when the picker was closed with cancel.
                popSelectListener.onGroupIdClick(mBookcaseGroupId);
            }
        });
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopWindow.showAtLocation(mView,
                Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.3f, context);
        tvXinjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counts the rows this panel shows, one per group loaded by getListBookcaseGroup.
                if (llViews.getChildCount() > 8) {
                    FFApplication.showToast("收藏文件夹过多,请先清理");
                    return;
                }
                GroupPop.addGroupPop(mView,context, null, new GroupPop.PopDismissListener() {
                    @Override
                    public void onOkClick(boolean refresh) {
                        if (refresh) {
                            // Reloads only after a successful add, so the new group appears as a
                            // selectable row.
                            getListBookcaseGroup( context, llViews,mPopWindow);
                        }
                    }
                });
            }
        });
        getListBookcaseGroup( context, llViews,mPopWindow);

    }

    /**
     * Loads all groups into a local list rather than `editGlist`. It adds one row per group;
     * tapping a title selects that group and closes the given popup.
     */
    public static void getListBookcaseGroup(Context context, LinearLayout llViews, PopupWindow popupWindow) {
        llViews.removeAllViews();
        ((FFActivity) context).post(Url.listBookcaseGroup, null, ListBookGroupResponse.class, new FFNetWorkCallBack<ListBookGroupResponse>() {
            @Override
            public void onSuccess(ListBookGroupResponse data) {
                List<ListBookGroupResponse.DataBean> wList = new ArrayList<>();
                wList.addAll(data.getData());
                for (int i = 0; i < wList.size(); i++) {
                    View mEditGroupItem = LayoutInflater.from(context).inflate(R.layout.edit_group_pop_item, null);
                    final ImageView imgMore = mEditGroupItem.findViewById(R.id.img_more);
                    final TextView tvNumbook = mEditGroupItem.findViewById(R.id.tv_numbook);
                    final TextView tvTitle = mEditGroupItem.findViewById(R.id.tv_title);
                    final TextView tvLine = mEditGroupItem.findViewById(R.id.tv_line);
                    if (wList.size() == 1) {
                        tvLine.setVisibility(View.GONE);
                    } else {
                        tvLine.setVisibility(View.VISIBLE);
                    }
                    tvTitle.setText(wList.get(i).getName());
                    imgMore.setVisibility(View.VISIBLE);
                    tvNumbook.setVisibility(View.VISIBLE);
                    tvNumbook.setText(wList.get(i).getBookCount() + "本");
                    final int index = i;
                    tvTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stored before dismissing because the picker's dismiss listener reads
                            // this field.
                            mBookcaseGroupId = wList.get(index).getBookcaseGroupId();
                            popupWindow.dismiss();
                        }
                    });
                    llViews.addView(mEditGroupItem);
                }
            }

            @Override
            public boolean onFail(ListBookGroupResponse data) {
                return false;
            }
        });
    }

    /**
     * Sets the whole activity window's opacity through its layout attributes. Values run from 0
     * (transparent) to 1 (opaque).
     */
    public static void setBackgroundAlpha(float bgAlpha, Activity context) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    /**
     * Called once when a popup closes. `refresh` is true if the popup changed any group.
     */
    public interface PopDismissListener {
        void onOkClick(boolean refresh);
    }

    /**
     * Receives the selected group id, or null if nothing was chosen.
     */
    public interface PopSelectListener {
        void onGroupIdClick(String mBookcaseGroupId);
    }
}
