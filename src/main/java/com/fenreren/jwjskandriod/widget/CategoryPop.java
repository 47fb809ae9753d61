/*
 * Shows a bottom popup with two tabs: a book's chapter list and the user's bookmarks for that
 * book. categoryPopWindow builds the popup, dims the host window and wires up tab switching, the
 * sort toggle, batch download and the close buttons. The inner CategoryAdapter and MarkAdapter
 * draw the rows and report taps through CategoryItemListener. Bookmarks come from
 * Bizz.listUserBookmark through getListUserBookmark, which removeBookmark calls again after a
 * successful delete. The setup lambdas and the adapters share mChapterPos, sortAsc, isCategory and
 * mPopWindow, and the adapters read mSettingManager, so categoryPopWindow must run before any row
 * is bound.
 */
package com.fenreren.jwjskandriod.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.LoginActivity;
import com.fenreren.jwjskandriod.adapter.CategoryViewHolder;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.framework.widget.MyDialog;
import com.fenreren.jwjskandriod.model.BookmarkResponse;
import com.fenreren.jwjskandriod.model.StringResponse;
import com.fenreren.jwjskandriod.readActivity.ReadActivity;
import com.fenreren.jwjskandriod.readActivity.ReadPresenter;
import com.fenreren.jwjskandriod.readActivity.local.ReadSettingManager;
import com.fenreren.jwjskandriod.readActivity.utils.BookManager;
import com.fenreren.jwjskandriod.readActivity.view.TxtChapter;
import com.fenreren.jwjskandriod.util.CommonMethod;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CategoryPop {

    /**
     * Index of the current chapter in the category list's present order. Rows at this index are
     * highlighted, and it is the start position for batch download.
     */
    int mChapterPos;
    /**
     * True while the chapter tab is showing. The sort row reads it to choose between reversing the
     * chapters and fetching the bookmarks again.
     */
    boolean isCategory = true;
    /**
     * Passed as the forward flag to getListUserBookmark, and reused after a delete so the bookmark
     * order stays the same.
     */
    boolean sortAsc = false;
    CategoryAdapter categoryAdapter;
    ReadSettingManager mSettingManager;
    /**
     * Set once the popup is shown. Both adapters pass it to the listener and dismiss it after some
     * taps; it stays null until then.
     */
    PopupWindow mPopWindow;
    private Activity context;

    /**
     * Keeps a reference to the caller's list rather than a copy, so sorting reverses the host's
     * list. The bookmark tab and the sort row call list.get(0), so an empty list throws there.
     */
    public void categoryPopWindow(View view, Activity context, List<TxtChapter> list, int chapterPos, boolean isBook, CategoryItemListener itemListener) {
        this.context = context;
        mSettingManager = ReadSettingManager.getInstance();
        this.mChapterPos = chapterPos;
        View contentView = View.inflate(context, R.layout.category_pop, null);
        RecyclerView rv_category = contentView.findViewById(R.id.rv_category);
        RecyclerView rv_mark = contentView.findViewById(R.id.rv_mark);
        TextView tv_cat = contentView.findViewById(R.id.tv_cat);
        TextView tv_juan = contentView.findViewById(R.id.tv_juan);
        TextView tv_category = contentView.findViewById(R.id.tv_category);
        TextView tv_bookmark = contentView.findViewById(R.id.tv_bookmark);
        TextView tv_categorynum = contentView.findViewById(R.id.tv_categorynum);
        View quxiao = contentView.findViewById(R.id.view);
        ImageView img_cat = contentView.findViewById(R.id.img_cat);
        ImageView tv_quxiao = contentView.findViewById(R.id.tv_quxiao);
        ImageView img_one = contentView.findViewById(R.id.img_one);
        ImageView img_two = contentView.findViewById(R.id.img_two);
        LinearLayout ll_sort = contentView.findViewById(R.id.ll_sort);
        LinearLayout ll_piliang = contentView.findViewById(R.id.ll_piliang);
        LinearLayout ll_category = contentView.findViewById(R.id.ll_category);
        // The chapter count is taken once, when the popup opens.
        tv_categorynum.setText("完结 共" + list.size() + "章");
        //获取屏幕的高度
        int height = context.getResources().getDisplayMetrics().heightPixels;
        //通过上面的方法获取到了屏幕的高度
        PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, height, true);
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f, context);
            }
        });
        // Colour int 0 is fully transparent, so the drawable adds no visible background.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mPopWindow = popupWindow;
        // Dims the whole host window to 30% opacity. The dismiss listener set above restores 1.0,
        // so every way of closing the popup undoes the dimming.
        setBackgroundAlpha(0.3f, context);
        // Colour for the row dividers: transparent by day, the reading background at night.
        int color = R.color.transparent;
        if (mSettingManager.isNightMode()) {
            color = R.color.back_read_bg;
            ll_category.setBackgroundResource(R.drawable.shape_category_black);
            tv_juan.setBackgroundColor(Color.parseColor("#373737"));
            tv_category.setTextColor(Color.parseColor("#D8D8D8"));
            tv_bookmark.setTextColor(Color.parseColor("#838383"));
        } else {
            ll_category.setBackgroundResource(R.drawable.shape_while);
            tv_juan.setBackgroundColor(Color.parseColor("#F6F6F6"));
            tv_category.setTextColor(Color.parseColor("#222222"));
            tv_bookmark.setTextColor(Color.parseColor("#ACACAC"));
        }

        rv_category.setNestedScrollingEnabled(false);
        rv_category.setFocusable(false);
        rv_category.setLayoutManager(new LinearLayoutManager(context));
        rv_category.addItemDecoration(new LinearLayouDecoration(context, 2,
                R.dimen.border8, color));
        // Turns off the change animation so that updated rows redraw without a fade.
        rv_category.getItemAnimator().setChangeDuration(0);
        rv_mark.setNestedScrollingEnabled(false);
        rv_mark.setFocusable(false);
        rv_mark.setLayoutManager(new LinearLayoutManager(context));
        rv_mark.addItemDecoration(new LinearLayouDecoration(context, 2,
                R.dimen.border, color));
        rv_mark.getItemAnimator().setChangeDuration(0);
        // The adapter is kept in a field so the sort and batch-download callbacks can refresh it
        // later.
        rv_category.setAdapter(categoryAdapter = new CategoryAdapter(context, itemListener));
        categoryAdapter.setData(list);
        // Brings the current chapter into view when the popup opens.
        rv_category.scrollToPosition(chapterPos);
        MarkAdapter markAdapter = new MarkAdapter(context, itemListener);
        rv_mark.setAdapter(markAdapter);
        // Chapter tab: restores the highlight colours, shows the chapter list, and brings back the
        // batch row that the bookmark tab hides.
        tv_category.setOnClickListener(v -> {
            isCategory = true;
            if (mSettingManager.isNightMode()) {
                tv_category.setTextColor(Color.parseColor("#D8D8D8"));
                tv_bookmark.setTextColor(Color.parseColor("#838383"));
            } else {
                tv_category.setTextColor(Color.parseColor("#222222"));
                tv_bookmark.setTextColor(Color.parseColor("#ACACAC"));
            }
            img_one.setVisibility(View.VISIBLE);
            img_two.setVisibility(View.INVISIBLE);
            rv_category.setVisibility(View.VISIBLE);
            rv_mark.setVisibility(View.GONE);
            ll_piliang.setVisibility(View.VISIBLE);
        });
        // Bookmark tab: fetches bookmarks on every click, using the current sortAsc. The batch row
        // is hidden because it only applies to chapters.
        tv_bookmark.setOnClickListener(v -> {
            isCategory = false;
            ll_piliang.setVisibility(View.GONE);
            if (mSettingManager.isNightMode()) {
                tv_category.setTextColor(Color.parseColor("#838383"));
                tv_bookmark.setTextColor(Color.parseColor("#D8D8D8"));
            } else {
                tv_category.setTextColor(Color.parseColor("#ACACAC"));
                tv_bookmark.setTextColor(Color.parseColor("#222222"));
            }
            img_one.setVisibility(View.INVISIBLE);
            img_two.setVisibility(View.VISIBLE);
            rv_category.setVisibility(View.GONE);
            rv_mark.setVisibility(View.VISIBLE);
            // Bookmarks are looked up by the book id of the first chapter in the list.
            getListUserBookmark(markAdapter, list.get(0).getBookId(), sortAsc);
        });
        tv_quxiao.setOnClickListener(v -> popupWindow.dismiss());
        quxiao.setOnClickListener(v -> popupWindow.dismiss());


        // Logged once for each time the popup opens, not for each batch click.
        MobclickAgent.onEvent(context, "Event_Reader_Batch");
        // Flips the label and icon on either tab, because the same sort row serves both. On the
        // chapter tab it reverses the chapters locally; on the bookmark tab it flips sortAsc and
        // fetches again.
        ll_sort.setOnClickListener(v -> {
            if (tv_cat.getText().equals("倒序")) {
                tv_cat.setText("正序");
                img_cat.setImageResource(R.mipmap.zhengxu_icon);
            } else {
                tv_cat.setText("倒序");
                img_cat.setImageResource(R.mipmap.daoxu_icon);
            }
            if (isCategory) {
                // Reverses the caller's list in place, so the host and later batch downloads see
                // the new order. mChapterPos is remapped to the same chapter.
                Collections.reverse(list);
                // Example: with 10 chapters and mChapterPos 2, the new index is 10 - 1 - 2 = 7,
                // which is where that chapter lands after the reverse.
                mChapterPos = list.size() - 1 - mChapterPos;
                categoryAdapter.setData(list);
                categoryAdapter.notifyDataSetChanged();
            } else {
                sortAsc = !sortAsc;
                getListUserBookmark(markAdapter, list.get(0).getBookId(), sortAsc);
            }
        });
        // A tourist is sent to the login screen and the popup stays open. Otherwise the batch
        // popup gets the list in its current order and mChapterPos.
        ll_piliang.setOnClickListener(v -> {
            if (PreUtils.getBoolean("tourist", false)) {
                Intent intent = new Intent();
                intent.setClass(v.getContext(), LoginActivity.class);
                v.getContext().startActivity(intent);
                return;
            }
            MobclickAgent.onEvent(context, "Event_Reader_Batch_Btn");
            PopDownloadChapters popDownloadChapters = new PopDownloadChapters();
            // Result 0 refreshes the rows so the cached and download icons update. Result 1 asks a
            // ReadActivity host to reload its chapter list. Any other result is ignored.
            popDownloadChapters.pop(view, context, list, mChapterPos, isBook, result -> {
                if (result == 0) {
                    categoryAdapter.notifyDataSetChanged();
                } else if (result == 1) {
                    if (context instanceof ReadActivity) {
                        ((ReadActivity) context).refreshBookCategory(true);
                    }
                }

            });
        });
    }

    /**
     * Only code 200 updates the list, so any other response leaves the current rows as they are.
     * When forward is true, the server's list is reversed in place. Null data clears the adapter,
     * because setData clears first and addData skips null.
     */
    public void getListUserBookmark(MarkAdapter markAdapter, String bookId, boolean forward) {
        Bizz.listUserBookmark(
                bookId,
                new FFNetWorkCallBack<BookmarkResponse>() {
                    @Override
                    public void onSuccess(BookmarkResponse mData) {
                        if (mData.getCode() == 200) {
                            List<BookmarkResponse.DataBean> data = mData.getData();
                            if (forward && data != null) {
                                Collections.reverse(data);
                            }
                            markAdapter.setData(data);
                            markAdapter.notifyDataSetChanged();
                        }
                    }
                }
        );
    }

    /**
     * After a successful delete it shows a toast, fetches the list again with the current sortAsc,
     * and stores -1 under the preference key bookId + "_" + chapterId, for example "b1_5". A
     * response that is not ok changes nothing.
     */
    public void removeBookmark(MarkAdapter markAdapter, String bookId, String bookmarkId, String chapterId) {
        Bizz.removeBookmark(
                bookId, bookmarkId,
                new FFNetWorkCallBack<StringResponse>() {
                    @Override
                    public void onSuccess(StringResponse mData) {
                        if (mData.ok()) {
                            FFApplication.showToast("书签删除成功");
                            getListUserBookmark(markAdapter, bookId, sortAsc);
                            PreUtils.setInt(bookId + "_" + chapterId, -1);
                        }
                    }
                });
    }

    /**
     * Changes the opacity of the whole activity window, not just the popup: 0.3 dims it and 1.0
     * restores it.
     */
    public void setBackgroundAlpha(float bgAlpha, Activity context) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }


    /**
     * For chapter rows, chapterPos is the adapter index and location is 0. For bookmark rows,
     * chapterPos is the chapter id minus one and location is the bookmark's saved location.
     */
    public interface CategoryItemListener {
        void onItemClick(int chapterPos, int location, PopupWindow popupWindow);
    }

    /**
     * Holds its own list. setData clears it and copies the given items, so later changes to the
     * server's list do not reach the rows.
     */
    public class MarkAdapter extends BaseRecyclerAdapter<CategoryViewHolder> {

        private final List<BookmarkResponse.DataBean> mData = new ArrayList<>();
        CategoryItemListener itemListener;
        private final Context context;

        public MarkAdapter(Context context, CategoryItemListener itemListener) {
            this.context = context;
            this.itemListener = itemListener;
        }

        /**
         * Null is ignored. Otherwise the items are appended and the whole list is redrawn.
         */
        public void addData(List<BookmarkResponse.DataBean> data) {
            if (data != null) {
                mData.addAll(data);
                notifyDataSetChanged();
            }
        }

        public void setData(List<BookmarkResponse.DataBean> data) {
            mData.clear();
            addData(data);
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View view = LayoutInflater.from(context).inflate(R.layout.mark_item, parent, false);
            final CategoryViewHolder holder = new CategoryViewHolder(view);
            // Holders are not recycled, so each row keeps the colours and click listeners bound
            // for its own pos.
            holder.setIsRecyclable(false);
            return holder;
        }

        @Override
        public CategoryViewHolder getViewHolder(View view) {
            return new CategoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int pos, boolean isItem) {
            holder.tv_name.setText(mData.get(pos).getChapterName());
            holder.tv_info.setText(mData.get(pos).getContent());
            // Night mode is read at bind time, so rows take on the theme that is active when they
            // are drawn.
            if (mSettingManager.isNightMode()) {
                holder.ll_mark.setBackgroundResource(R.drawable.shape_black);
                holder.tv_info.setTextColor(Color.parseColor("#838383"));
            } else {
                holder.ll_mark.setBackgroundResource(R.drawable.mark_bg);
                holder.tv_info.setTextColor(Color.parseColor("#ACACAC"));
            }
            // A confirmation dialog comes first. The ids are read from mData at the moment OK is
            // pressed, not when the row was bound.
            holder.img_del.setOnClickListener(v -> {
                new MyDialog(context, "你确定删除书签吗？", "确定", "取消",
                        new MyDialog.DialogClickListener() {
                            @Override
                            public void onOkClick(Dialog MyDialog) {
                                removeBookmark(MarkAdapter.this, mData.get(pos).getBookId(),
                                        mData.get(pos).getBookmarkId(), mData.get(pos).getChapterId());
                            }

                            @Override
                            public void onNoClick(Dialog MyDialog) {

                            }
                        }).show();
            });
            holder.ll_mark.setOnClickListener(v -> {
                int location = mData.get(pos).getLocation();
                // The chapter id string is parsed and reduced by one to give a chapter index; for
                // example "12" becomes 11. An id that is not a number throws
                // NumberFormatException.
                int chapterId = Integer.parseInt(mData.get(pos).getChapterId()) - 1;
                itemListener.onItemClick(chapterId, location, mPopWindow);
                if (mPopWindow != null) {
                    mPopWindow.dismiss();
                }
            });

        }

        @Override
        public int getAdapterItemCount() {
            return mData.size();
        }

        @Override
        public int getAdapterItemViewType(int position) {
            // Returns the position itself, so every row reports a different view type.
            return position;
        }
    }

    /**
     * Shows chapters with cache, VIP and tag markers, and highlights the one at mChapterPos.
     */
    public class CategoryAdapter extends BaseRecyclerAdapter<CategoryViewHolder> {

        private final List<TxtChapter> mData = new ArrayList<>();
        CategoryItemListener itemListener;
        private final Context context;

        public CategoryAdapter(Context context, CategoryItemListener itemListener) {
            this.context = context;
            this.itemListener = itemListener;
        }

        public void addData(List<TxtChapter> data) {
            if (data != null) {
                mData.addAll(data);
                notifyDataSetChanged();
            }
        }

        public void setData(List<TxtChapter> data) {
            mData.clear();
            addData(data);
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View view = LayoutInflater.from(context).inflate(R.layout.category_item, parent, false);
            final CategoryViewHolder holder = new CategoryViewHolder(view);
            holder.setIsRecyclable(false);
            return holder;
        }

        @Override
        public CategoryViewHolder getViewHolder(View view) {
            return new CategoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int pos, boolean isItem) {
            // The later checks override the earlier ones. A cached chapter hides the icon and gets
            // bright text; an uncached one gets dim text and the download icon. VIP then shows the
            // VIP icon, and VIP with auth shows the selected icon. For example, a cached VIP
            // chapter with auth keeps its bright text but shows the selected icon.
            holder.img_down.setVisibility(View.VISIBLE);
            if (mData.get(pos).getBookId() != null &&
                    BookManager.isChapterCached(mData.get(pos).getBookId(), mData.get(pos).getChapterId())) {
                holder.img_down.setVisibility(View.GONE);
                if (mSettingManager.isNightMode()) {
                    holder.tv_name.setTextColor(Color.parseColor("#D8D8D8"));
                    holder.tv_info.setTextColor(Color.parseColor("#D8D8D8"));
                } else {
                    holder.tv_name.setTextColor(Color.parseColor("#222222"));
                    holder.tv_info.setTextColor(Color.parseColor("#222222"));
                }
            } else {
                if (mSettingManager.isNightMode()) {
                    holder.tv_name.setTextColor(Color.parseColor("#838383"));
                    holder.tv_info.setTextColor(Color.parseColor("#838383"));
                } else {
                    holder.tv_name.setTextColor(Color.parseColor("#D2D2D2"));
                    holder.tv_info.setTextColor(Color.parseColor("#D2D2D2"));
                }
                holder.img_down.setVisibility(View.VISIBLE);
                holder.img_down.setImageResource(R.mipmap.down_icon);
            }
            if (mData.get(pos).isVip()) {
                holder.img_down.setVisibility(View.VISIBLE);
                holder.img_down.setImageResource(R.mipmap.vip_chart);
            }
            if (mData.get(pos).isVip() && mData.get(pos).isHasAuth()) {
                holder.img_down.setVisibility(View.VISIBLE);
                holder.img_down.setImageResource(R.mipmap.xuanzhong_icon);
            }

            // Checked after the cache colors so the current chapter is always highlighted. It
            // compares the adapter index, which is remapped whenever the list is reversed.
            if (pos == mChapterPos) {
                holder.tv_name.setTextColor(Color.parseColor("#4D998D"));
            }
            // With no volume name, only the title appears in tv_name. Otherwise tv_name holds the
            // volume name, and the title moves to tv_info below a line.
            if (StUtils.isEmpty(mData.get(pos).getJuan())) {
                holder.img_line.setVisibility(View.GONE);
                holder.tv_info.setVisibility(View.GONE);
                holder.tv_name.setText(mData.get(pos).getTitle());
            } else {
                holder.img_line.setVisibility(View.VISIBLE);
                holder.tv_info.setVisibility(View.VISIBLE);
                holder.tv_info.setText(mData.get(pos).getTitle());
                holder.tv_name.setText(mData.get(pos).getJuan());
            }

            // Extra chapter type 2 shows the first tag and type 1 shows the second. The second
            // tag's text is computed from getBuyRatio through CommonMethod.multiplyBy100ToInt even
            // when the tag is hidden.
            holder.tvTag1.setVisibility(mData.get(pos).getExtraChapterType() == 2 ? View.VISIBLE : View.GONE);
            holder.tvTag2.setVisibility(mData.get(pos).getExtraChapterType() == 1 ? View.VISIBLE : View.GONE);
            holder.tvTag2.setText(CommonMethod.multiplyBy100ToInt(mData.get(pos).getBuyRatio()) + "%订阅福利");

            // A VIP chapter without auth is handed to the listener like a row tap, and the popup
            // closes. A non-VIP chapter with auth is loaded through the host's presenter, or a new
            // ReadPresenter if the host is not a ReadActivity. The toast always reports one
            // chapter. The other two combinations do nothing.
            holder.img_down.setOnClickListener(v -> {
                if (!mData.get(pos).isHasAuth() && mData.get(pos).isVip()) {
                    itemListener.onItemClick(pos, 0, mPopWindow);
                    if (mPopWindow != null) {
                        mPopWindow.dismiss();
                    }
                } else if (mData.get(pos).isHasAuth() && !mData.get(pos).isVip()) {
                    List<String> mList = new ArrayList<>();
                    mList.add(mData.get(pos).getChapterId());
                    if (context instanceof ReadActivity) {
                        ((ReadActivity) context).mPresenter.loadChapter(mData.get(pos).getBookId(), mList);
                    } else {
                        ReadPresenter presenter = new ReadPresenter();
                        presenter.loadChapter(mData.get(pos).getBookId(), mList);
                    }
                    FFApplication.showToast("成功下载" + mList.size() + "章节");
                    holder.img_down.setVisibility(View.GONE);
                }
            });
            // A row tap does not dismiss the popup itself. The listener receives the popup and
            // decides.
            holder.ll_item.setOnClickListener(v -> {
                itemListener.onItemClick(pos, 0, mPopWindow);
            });
        }

        @Override
        public int getAdapterItemCount() {
            return mData.size();
        }

        @Override
        public int getAdapterItemViewType(int position) {
            return position;
        }
    }

}
