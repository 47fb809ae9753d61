/*
 * Builds and shows the reader's "more" popup for one book under mRootView, filling it with the
 * cover, title and author from mCollBook and wiring each row to an action. The auto-buy switch and
 * its row share one per-book boolean in PreUtils. That boolean is keyed by the first chapter's
 * book id and is also sent through Bizz.bookSetting. The author-note row flips the global
 * "say_body" flag. While the "tourist" flag is set, batch download, auto-buy and the author-note
 * row only show a toast, and report opens LoginActivity instead. Several handlers cast activity to
 * ReadActivity, so the caller must be a ReadActivity.
 */
package com.fenreren.jwjskandriod.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.BookDetailsActivity;
import com.fenreren.jwjskandriod.activity.LoginActivity;
import com.fenreren.jwjskandriod.activity.WebActivity;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.model.StringResponse;
import com.fenreren.jwjskandriod.readActivity.ReadActivity;
import com.fenreren.jwjskandriod.readActivity.bean.CollBookBean;
import com.fenreren.jwjskandriod.readActivity.view.TxtChapter;

import java.util.List;

/**
 * 更多
 * */
public class PopReaderMore {
    /**
     * Expects mChapterList to hold at least one chapter, because the book id is always read from
     * index 0. onValueClick is called after each auto-buy change.
     */
    public void pop(View mRootView , final Activity activity, CollBookBean mCollBook, List<TxtChapter> mChapterList, int mCurrentChapter, Listener onValueClick){
        View popView = View.inflate(activity, R.layout.pop_read_more, null);
        final ImageView img_book = popView.findViewById(R.id.img_book);
        final TextView tv_name = popView.findViewById(R.id.tv_name);
        final TextView tv_info = popView.findViewById(R.id.tv_info);
        final TextView tv_des = popView.findViewById(R.id.tv_des);
        final Switch sw_auto_buy = popView.findViewById(R.id.sw_auto_buy);
        LinearLayout ll_auto_buy = popView.findViewById(R.id.ll_auto_buy);
        LinearLayout ll_say = popView.findViewById(R.id.ll_say);
        LinearLayout ll_report = popView.findViewById(R.id.ll_report);

        LinearLayout ll_batch_download = popView.findViewById(R.id.ll_batch_download);


        // The label in the row's second child offers the opposite of the current "say_body" state.
        // The flag defaults to false when it was never saved.
        if (PreUtils.getBoolean("say_body",false)) {
            TextView child = (TextView) ll_say.getChildAt(1);
            child.setText("关闭作者\n有话说");
        }else{
            TextView child = (TextView) ll_say.getChildAt(1);
            child.setText("打开作者\n有话说");
        }


        FFImageLoader.loadImage(activity,img_book,mCollBook.getCover(),mCollBook.get_id(),true);
        tv_name.setText(mCollBook.getTitle());
        tv_info.setText(mCollBook.getAuthor());

        // Set before the change listener is attached below, so this initial state does not save or
        // notify anything.
        sw_auto_buy.setChecked(PreUtils.getBoolean(mChapterList.get(0).getBookId(),false));

        // Sized to its content; the last argument makes the popup focusable.
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.anim.anim_pop);
        popupWindow.setTouchable(true);
        // Returning false passes every touch on to the popup's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Drops below mRootView, 20 px to the right and down by the anchor's bottom padding.
        popupWindow.showAsDropDown(mRootView, 20, mRootView.getPaddingBottom());

        ll_batch_download.setOnClickListener(v -> {
            if (PreUtils.getBoolean("tourist",false)){
                FFApplication.showToast("游客模式下无法使用");
                return;
            }
            PopDownloadChapters popDownloadChapters = new PopDownloadChapters();
            // Opens the chapter download popup on the same anchor. A result of 1 makes the
            // ReadActivity call refreshBookCategory(true); any other value is ignored.
            popDownloadChapters.pop(mRootView,activity,mChapterList,mCurrentChapter,mCollBook.isMonthSubscribe(), value -> {
                if (value == 1){
                    ((ReadActivity)activity).refreshBookCategory(true);
                }
            });
        });

        sw_auto_buy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (PreUtils.getBoolean("tourist",false)){
                    FFApplication.showToast("游客模式下无法使用");
                    // Reverts the toggle with the listener detached, so restoring the old state
                    // neither re-enters this method nor saves anything.
                    buttonView.setOnCheckedChangeListener(null);
                    buttonView.setChecked(!isChecked);
                    buttonView.setOnCheckedChangeListener(this);
                    return;
                }
                // The value is saved locally first, then sent to the server with no callback, then
                // reported to the caller as "swit".
                PreUtils.setBoolean(mChapterList.get(0).getBookId(),isChecked);
                Bizz.bookSetting(mChapterList.get(0).getBookId(), isChecked, null);
                onValueClick.onValueClick("swit");

            }
        });

        ll_auto_buy.setOnClickListener(v -> {
            if (PreUtils.getBoolean("tourist",false)){
                FFApplication.showToast("游客模式下无法使用");
                return;
            }
            // The new value is the inverse of the stored one, not of the switch. For example, with
            // stored false and the switch off, isChecked is true, so the branch below runs.
            boolean isChecked = !PreUtils.getBoolean(mChapterList.get(0).getBookId(), false);
            if (sw_auto_buy.isChecked() != isChecked) {
                // The switch's change listener saves, sends and notifies.
                sw_auto_buy.setChecked(isChecked);
                return;
            }
            // This is reached only when the switch already shows the new value, for example stored
            // false while the switch is on. In that case setChecked below changes nothing and
            // fires no listener, so saving and notifying happen here.
            PreUtils.setBoolean(mChapterList.get(0).getBookId(),isChecked);
            Bizz.bookSetting(mChapterList.get(0).getBookId(), isChecked, null);
            sw_auto_buy.setChecked(isChecked);
            onValueClick.onValueClick("swit");
        });

        // Opens the book details page for this book's id, with no tourist check.
        tv_des.setOnClickListener(v -> {
            Intent intent = new Intent(activity, BookDetailsActivity.class);
            intent.putExtra("bookId",mCollBook.get_id());
            activity.startActivity(intent);
        });

        ll_say.setOnClickListener(v -> {
            if (PreUtils.getBoolean("tourist",false)){
                FFApplication.showToast("游客模式下无法使用");
                return;
            }
            // Flips the global flag, swaps the label, shows a confirmation toast and then
            // refreshes the ReadActivity.
            if (!PreUtils.getBoolean("say_body",false)) {
                TextView child = (TextView) ll_say.getChildAt(1);
                child.setText("关闭作者\n有话说");
                FFApplication.successToast("作者有话说已打开");
                PreUtils.setBoolean("say_body",true);
                ((ReadActivity)activity).refreshBookCategory(true);
            }else{
                TextView child = (TextView) ll_say.getChildAt(1);
                child.setText("打开作者\n有话说");

                FFApplication.successToast("作者有话说已关闭");
                PreUtils.setBoolean("say_body",false);
                ((ReadActivity)activity).refreshBookCategory(true);
            }
        });

        ll_report.setOnClickListener(v -> {
            if (PreUtils.getBoolean("tourist",false)){
                // In tourist mode, reporting leads to login instead of a toast.
                activity.startActivity(new Intent(activity, LoginActivity.class));
                return;
            }
            // Only a response code of 200 opens WebActivity, using the returned string as its
            // address. Any other code does nothing.
            Bizz.report(mChapterList.get(0).getBookId(), new FFNetWorkCallBack<StringResponse>() {
                @Override
                public void onSuccess(StringResponse t) {
                    if (t.getCode() == 200){
                        Intent intent = new Intent(activity, WebActivity.class);
                        intent.putExtra("WEB_URL",t.getStr());
                        intent.putExtra("WEB_NAME","举报");
                        activity.startActivity(intent);
                    }
                }
            });
        });
    }

    /**
     * Callback from pop; the only value this class sends is "swit", after an auto-buy change.
     */
    public interface Listener {
        void onValueClick(String string);
    }
}
