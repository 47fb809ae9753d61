/*
 * Builds and shows a small dropdown popup under an anchor view, filled with the cover, title and
 * author of the given book. Each row inside acts on its own. Batch download opens a second popup.
 * The switch saves a per-book flag keyed by the first chapter's book id. The description opens the
 * details screen. The say row flips a global preference. Report posts a request and opens the
 * returned page. A stored tourist flag blocks download, switch and say. The caller's listener
 * fires only when the switch is saved.
 */
package com.fenreren.jwjskandriod.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.BookDetailsActivity;
import com.fenreren.jwjskandriod.activity.WebActivity;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWork;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.framework.utils.FFUtils;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.model.ReportResponse;
import com.fenreren.jwjskandriod.readActivity.ReadActivity;
import com.fenreren.jwjskandriod.readActivity.bean.CollBookBean;
import com.fenreren.jwjskandriod.readActivity.local.ReadSettingManager;
import com.fenreren.jwjskandriod.readActivity.view.TxtChapter;

import java.util.List;

/**
 * 阅读更多的弹框
 */
public class ReadMorePop {


    /**
     * The chapter list must not be empty, because its first element supplies the book id for the
     * switch key and the report body. The context must be a ReadActivity when the download popup
     * reports position 1. The PopupWindow is not kept or returned, so only user actions close it.
     */
    public void readMoreWindow(View view, Activity context,
                               CollBookBean collBookBean, List<TxtChapter> mChapterList, int mChapterPos, ReadMoreListener readMoreListener) {


        View contentView = LayoutInflater.from(context).inflate(R.layout.read_more_pop, null, false);

        ImageView imgBook = contentView.findViewById(R.id.img_book);
        TextView tvName = contentView.findViewById(R.id.tv_name);
        TextView tvInfo = contentView.findViewById(R.id.tv_info);
        TextView tvDes = contentView.findViewById(R.id.tv_des);
        Switch swit = contentView.findViewById(R.id.sh_swit);
        LinearLayout llSay = contentView.findViewById(R.id.ll_say);
        LinearLayout llJubao = contentView.findViewById(R.id.ll_jubao);
        LinearLayout llMoreDown = contentView.findViewById(R.id.ll_moredown);
        LinearLayout llReadMore = contentView.findViewById(R.id.ll_read_more);

        // The boolean argument is passed straight through to FFImageLoader.
        FFImageLoader.loadImage(context, imgBook, collBookBean.getCover(), collBookBean.get_id(), true);
        tvName.setText(collBookBean.getTitle());
        tvInfo.setText(collBookBean.getAuthor());


        // The stored value is applied before the change listener is attached further down, so this
        // initial setChecked does not notify the caller or write the preference back.
        swit.setChecked(PreUtils.getBoolean(mChapterList.get(0).getBookId(), false));

        // These raw sizes go through FFUtils.getPx before they reach the PopupWindow constructor.
        int pxWidth = 230;
        int pxHeight = 248;

        // 创建PopupWindow
        PopupWindow popWindow = new PopupWindow(contentView,
                FFUtils.getPx(pxWidth), FFUtils.getPx(pxHeight), true);
        popWindow.setAnimationStyle(R.anim.anim_pop);

        popWindow.setTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                return false;
            }
        });
        // A fully transparent background is set together with focusable true in the constructor.
        // On older Android releases a PopupWindow needs a background to be dismissed by an outside
        // touch.
        popWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));


        // The popup is shown 20 px (10 * 2) to the right of the anchor's left edge, directly below
        // it.
        popWindow.showAsDropDown(view, 10 * 2, 0);

        // The background is chosen after showing, and it follows the reader's night-mode setting
        // at the moment the popup opens.
        if (ReadSettingManager.getInstance().isNightMode()) {

            llReadMore.setBackgroundResource(R.mipmap.read_more_icon_black);

        } else {
            llReadMore.setBackgroundResource(R.mipmap.read_more_icon);

        }


        llMoreDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // In tourist mode the tap only shows a toast, and this popup stays open.
                if (PreUtils.getBoolean("tourist", false)) {
                    FFApplication.showToast("游客模式下无法使用");
                    return;
                }


                // The second popup is anchored on the same view, and this one is not dismissed
                // first.
                DownMorePop downMorePop = new DownMorePop();
                downMorePop.downMorePopWindow(view, context, mChapterList, mChapterPos, collBookBean.isMonthSubscribe(), new DownMorePop.DownMoreListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Only position 1 has an effect: it makes the host ReadActivity refresh
                        // its category with true. Other positions are ignored here.
                        if (position == 1) {

                            ((ReadActivity) context).refreshBookCategory(true);

                        }


                    }
                });

            }
        });
        swit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (PreUtils.getBoolean("tourist", false)) {
                    FFApplication.showToast("游客模式下无法使用");
                    // The listener is detached before reverting, so setChecked(!isChecked) does
                    // not call back into this method and loop. It is re-attached right after.
                    buttonView.setOnCheckedChangeListener(null);
                    buttonView.setChecked(!isChecked);
                    buttonView.setOnCheckedChangeListener(this);
                    return;
                }

                // The same book-id key is read when the popup opens, so reopening it shows the
                // saved state.
                PreUtils.setBoolean(mChapterList.get(0).getBookId(), isChecked);

                // The caller is told only after the preference is written, so it can read the new
                // value. "swit" is the only tag this class ever sends.
                readMoreListener.onValueClick("swit");
            }
        });
        tvDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, BookDetailsActivity.class);

                // The details screen is opened with the id from the book bean, not from the
                // chapter list.
                intent.putExtra("bookId", collBookBean.get_id());

                context.startActivity(intent);
            }
        });
        llSay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (PreUtils.getBoolean("tourist", false)) {
                    FFApplication.showToast("游客模式下无法使用");
                    return;
                }

                // "say_body" is one global key, not per book. Each tap inverts it and toasts the
                // new state, so a missing key (false) turns it on at the first tap.
                if (!PreUtils.getBoolean("say_body", false)) {


                    FFApplication.showToast("作者有话说已打开");

                    PreUtils.setBoolean("say_body", true);

                } else {
                    FFApplication.showToast("作者有话说已关闭");

                    PreUtils.setBoolean("say_body", false);

                }


            }
        });
        llJubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The JSON body is built by string concatenation from the first chapter's book id
                // and a fixed reportType.
                new FFNetWork().post(Url.report, null, new FFNetWorkCallBack<ReportResponse>() {
                    @Override
                    public void onSuccess(ReportResponse response) {

                        // Only code 200 opens the web page, with the response data as its URL and
                        // "举报" as its title. Any other code does nothing visible.
                        if (response.getCode() == 200) {
                            Intent intent = new Intent(context, WebActivity.class);
                            intent.putExtra("WEB_URL", response.getData());
                            intent.putExtra("WEB_NAME", "举报");

                            context.startActivity(intent);

                        }

                    }

                    @Override
                    public boolean onFail(ReportResponse failResponse) {
                        // A failed request leaves the popup untouched.
                        return false;
                    }
                }, ReportResponse.class, "{\"bookId\":\"" + mChapterList.get(0).getBookId() + "\",\"reportType\":\"sexy\"}");

            }
        });
    }

    public interface ReadMoreListener {
        void onValueClick(String tag);
    }
}
