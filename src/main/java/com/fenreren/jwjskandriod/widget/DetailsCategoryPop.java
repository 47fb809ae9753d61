/*
 * Shows a bottom popup listing a book's chapters, with ascending or descending order, batch
 * download, per-chapter download and purchase entry points. getListChapter rebuilds the shared
 * list field from the server, and the inner adapter copies that list into its own mData for
 * display. Each row's icon reflects cache state, VIP status and purchase state. Row and icon taps
 * are reported to the caller through DetailsCategoryItemListener with the adapter position.
 * buySubscribe and the list callback both use categoryAdapter, so categoryPopWindow must run
 * before either of them can update the display.
 */
package com.fenreren.jwjskandriod.widget;

import android.app.Activity;
import android.content.Context;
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

import com.alibaba.fastjson.JSON;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.adapter.CategoryViewHolder;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWork;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.SubscribeRequest;
import com.fenreren.jwjskandriod.readActivity.ReadPresenter;
import com.fenreren.jwjskandriod.readActivity.bean.JListChapterBean;
import com.fenreren.jwjskandriod.readActivity.utils.BookManager;
import com.fenreren.jwjskandriod.readActivity.utils.FileUtils;
import com.fenreren.jwjskandriod.readActivity.view.TxtChapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 全本阅读章节目录
 */
public class DetailsCategoryPop {
    /**
     * Set from the local popup after it is shown, so the adapter's click handlers can close it.
     */
    PopupWindow mPopWindow;

    /**
     * Master chapter list. It is cleared and refilled by getListChapter, reversed in place by the
     * sort toggle, and handed to DetailsDownMorePop as is.
     */
    List<TxtChapter> list = new ArrayList<>();
    DetailsCategoryAdapter categoryAdapter;
    TextView tv_categorynum;

    /**
     * Shows the popup and dims the activity window to 30% alpha; the dismiss listener restores
     * full alpha. The chapter request starts before the adapter is created.
     */
    public void categoryPopWindow(final View mView, final Activity context, final String bookId, final boolean isVIP, DetailsCategoryItemListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.details_category_pop, null, false);
        RecyclerView rv_category = view.findViewById(R.id.rv_category);
        tv_categorynum = view.findViewById(R.id.tv_categorynum);
        View viewView = view.findViewById(R.id.view);
        ImageView iv_close = view.findViewById(R.id.tv_quxiao);
        TextView tv_cat = view.findViewById(R.id.tv_cat);
        ImageView img_cat = view.findViewById(R.id.img_cat);
        LinearLayout ll_sort = view.findViewById(R.id.ll_sort);
        LinearLayout ll_piliang = view.findViewById(R.id.ll_piliang);

        PopupWindow mPopWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setAnimationStyle(R.style.PopupWindow);
        mPopWindow.setTouchable(true);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f, context);
            }
        });
        ColorDrawable dw = new ColorDrawable(0000000000);
        mPopWindow.setBackgroundDrawable(dw);

        mPopWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
        this.mPopWindow = mPopWindow;
        setBackgroundAlpha(0.3f, context);

        getListChapter(bookId, isVIP);

        rv_category.setNestedScrollingEnabled(false);
        rv_category.setFocusable(false);
        rv_category.setLayoutManager(new LinearLayoutManager(context));
        rv_category.addItemDecoration(new LinearLayouDecoration(context, 2, R.dimen.border8, R.color.transparent));
        // A zero change duration removes the change animation, so notifyDataSetChanged redraws
        // rows without a cross-fade.
        rv_category.getItemAnimator().setChangeDuration(0);
        categoryAdapter = new DetailsCategoryAdapter(context, listener);
        rv_category.setAdapter(categoryAdapter);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
        viewView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });

        ll_sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label and icon flip between 倒序 and 正序 on each tap. The list itself is
                // reversed in place every time, whichever label is shown.
                if (tv_cat.getText().equals("倒序")) {
                    tv_cat.setText("正序");
                    img_cat.setImageResource(R.mipmap.zhengxu_icon);
                } else {
                    tv_cat.setText("倒序");
                    img_cat.setImageResource(R.mipmap.daoxu_icon);
                }
                Collections.reverse(list);
                // The adapter keeps its own copy of the data, so the reversed list has to be
                // pushed into it again. Row 0 still gets the highlight colour, which after a
                // reverse is the last chapter.
                categoryAdapter.setData(list);
                categoryAdapter.notifyDataSetChanged();
            }
        });
        ll_piliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Batch download is blocked in tourist mode, which is read from the stored
                // "tourist" preference (default false).
                if (PreUtils.getBoolean("tourist", false)) {
                    FFApplication.showToast("游客模式下无法查看");
                    return;
                }
                DetailsDownMorePop detailsDownMorePop = new DetailsDownMorePop();
                detailsDownMorePop.downMorePopWindow(mView, context, list, 0, new DetailsDownMorePop.DownMoreListener() {
                    @Override
                    public void onItemClick(int pos) {
                        // Only a callback position of 0 triggers a refresh of the rows.
                        if (pos == 0) {
                            categoryAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
    }

    /**
     * Posts the bookId and, on code 200, rebuilds list with one TxtChapter per returned entry. The
     * header then shows the count, for example 120 chapters gives "完结 共120章". Other codes and
     * failures leave the list and header unchanged.
     */
    public void getListChapter(String bookId, boolean isVIP) {
        FFNetWork ffNetWork = new FFNetWork();
        ffNetWork.post(Url.listChapter, null, new FFNetWorkCallBack<JListChapterBean>() {
            @Override
            public void onSuccess(JListChapterBean jListChapterBean) {
                if (jListChapterBean.getCode() == 200) {
                    List<JListChapterBean.DataBean> data = jListChapterBean.getData();
                    list.clear();
                    for (int i = 0; i < data.size(); i++) {
                        TxtChapter txtChapter = new TxtChapter();
                        txtChapter.setBookId(bookId);
                        txtChapter.setTitle(data.get(i).getChapterName());
                        txtChapter.setChapterId(data.get(i).getChapterId());
                        txtChapter.setVip(data.get(i).isIsVip());
                        txtChapter.setHasAuth(data.get(i).isHasAuth());
                        // The same isVIP value passed to categoryPopWindow is stored on every
                        // chapter, whatever each entry says.
                        txtChapter.setMonthSubscribe(isVIP);
                        // The numeric user price is turned into a string by concatenation with an
                        // empty string.
                        txtChapter.setPrice("" + data.get(i).getUserPrice());
                        txtChapter.setJuan(data.get(i).getJuan());
                        list.add(txtChapter);
                    }
                    categoryAdapter.setData(list);
                    tv_categorynum.setText("完结 共" + list.size() + "章");
                }
            }

            @Override
            public boolean onFail(JListChapterBean body) {
                return false;
            }
        }, JListChapterBean.class, "{\"bookId\":\"" + bookId + "\"}");
    }

    /**
     * Buys the given chapter ids as a "single" subscription. The reply is read as raw JSON text
     * with fastjson. On code 200 only the chapter at pos in mList is marked as purchased, even
     * when ids holds several chapters.
     */
    public void buySubscribe(String mBookId, List<String> ids, int pos, List<TxtChapter> mList) {
        SubscribeRequest request = new SubscribeRequest();
        request.setBookId(mBookId);
        request.setSubscribeType("single");
        request.setChapterIds(ids);
        new FFNetWork().post(Url.subscribe, null, new FFNetWorkCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                if (JSON.parseObject(s).getIntValue("code") == 200) {
                    mList.get(pos).setHasAuth(true);
                    // 购买成功后清除旧的章节缓存
                    for (String chapterId : ids) {
                        FileUtils.chapterCachedDelete(mBookId, chapterId);
                    }
                    categoryAdapter.notifyDataSetChanged();
                    FFApplication.showToast("章节购买成功");
                }
            }

            @Override
            public boolean onFail(String s) {
                return false;
            }
        }, String.class, JSON.toJSONString(request));
    }

    /**
     * Keeps a separate list from the outer list, so outer changes show only after setData or
     * addData.
     */
    public class DetailsCategoryAdapter extends BaseRecyclerAdapter<CategoryViewHolder> {

        private Context context;
        private List<TxtChapter> mData = new ArrayList<>();
        DetailsCategoryItemListener itemListener;

        public DetailsCategoryAdapter(Context context, DetailsCategoryItemListener listener) {
            this.context = context;
            this.itemListener = listener;
        }

        public void addData(List<TxtChapter> data) {
            // A null list is ignored, so setData(null) leaves the adapter empty.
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
            View itemView = LayoutInflater.from(context)
                    .inflate(R.layout.category_item, parent, false);
            CategoryViewHolder viewHolder = new CategoryViewHolder(itemView);
            // Holders are never recycled, so each row keeps the icon state and position-bound
            // click listeners set at bind time.
            viewHolder.setIsRecyclable(false);
            return viewHolder;
        }

        @Override
        public CategoryViewHolder getViewHolder(View view) {
            return new CategoryViewHolder(view);
        }

        /**
         * The checks run in order and later ones override the icon. For a purchased VIP chapter
         * that is cached, the icon is first hidden, then set to vip_chart, then to xuanzhong_icon,
         * and the dark text colour from the cache check stays.
         */
        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int pos, boolean isItem) {
            holder.img_down.setVisibility(View.VISIBLE);
            if (mData.get(pos).getBookId() != null && BookManager.isChapterCached(mData.get(pos).getBookId(), mData.get(pos).getChapterId())) {
                holder.img_down.setVisibility(View.GONE);
                holder.tv_name.setTextColor(Color.parseColor("#222222"));
                holder.tv_info.setTextColor(Color.parseColor("#222222"));
            } else {
                holder.img_down.setVisibility(View.VISIBLE);
                holder.img_down.setImageResource(R.mipmap.down_icon);
                holder.tv_name.setTextColor(Color.parseColor("#D2D2D2"));
                holder.tv_info.setTextColor(Color.parseColor("#D2D2D2"));
            }
            if (mData.get(pos).isVip()) {
                holder.img_down.setVisibility(View.VISIBLE);
                holder.img_down.setImageResource(R.mipmap.vip_chart);
            }
            if (mData.get(pos).isVip() && mData.get(pos).isHasAuth()) {
                holder.img_down.setVisibility(View.VISIBLE);
                holder.img_down.setImageResource(R.mipmap.xuanzhong_icon);
            }

            if (pos == 0) {
                holder.tv_name.setTextColor(Color.parseColor("#4D998D"));
            }
            // With no volume name only the title is shown. Otherwise the volume name goes in
            // tv_name, the title in tv_info, and the divider line is shown.
            if (StUtils.isEmpty(mData.get(pos).getJuan())) {
                holder.img_line.setVisibility(View.GONE);
                holder.tv_info.setVisibility(View.GONE);
                holder.tv_name.setText(mData.get(pos).getTitle());
            } else {
                holder.img_line.setVisibility(View.VISIBLE);
                holder.tv_info.setVisibility(View.VISIBLE);
                holder.tv_name.setText(mData.get(pos).getJuan());
                holder.tv_info.setText(mData.get(pos).getTitle());
            }
            holder.img_down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An unpurchased VIP chapter is reported with view type 0 and closes the
                    // popup. A purchased non-VIP chapter is downloaded here, and the row is
                    // restyled at once as cached. Other combinations do nothing.
                    if (!mData.get(pos).isHasAuth() && mData.get(pos).isVip()) {
                        itemListener.onItemClick(pos, 0);
                        if (mPopWindow != null) {
                            mPopWindow.dismiss();
                        }
                    } else if (mData.get(pos).isHasAuth() && !mData.get(pos).isVip()) {
                        //选择缓存
                        List<TxtChapter> list = new ArrayList<>();
                        list.add(mData.get(pos));
                        new ReadPresenter().loadChapter(mData.get(pos).getBookId(), list);
                        // The list holds exactly one chapter, so the toast always reports 1.
                        FFApplication.showToast("成功下载" + list.size() + "章节");
                        holder.img_down.setVisibility(View.GONE);
                        holder.tv_name.setTextColor(Color.parseColor("#222222"));
                        holder.tv_info.setTextColor(Color.parseColor("#222222"));
                    }
                }
            });
            // Any tap on the row itself is reported with view type 0 and closes the popup,
            // whatever the chapter's state.
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemListener.onItemClick(pos, 0);
                    if (mPopWindow != null) {
                        mPopWindow.dismiss();
                    }
                }
            });
        }

        @Override
        public int getAdapterItemCount() {
            return mData.size();
        }

        /**
         * Returning the position makes every row its own view type.
         */
        @Override
        public int getAdapterItemViewType(int i) {
            return i;
        }
    }


    /**
     * pos is the adapter position in the current sort order. Both senders in this file pass 0 as
     * viewType.
     */
    public interface DetailsCategoryItemListener {
        void onItemClick(int pos, int viewType);
    }

    /**
     * Changes the whole activity window's alpha. 0.3 dims it while the popup is shown, and 1
     * restores it on dismiss.
     */
    public void setBackgroundAlpha(float f, Activity context) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = f;
        context.getWindow().setAttributes(lp);
    }

}
