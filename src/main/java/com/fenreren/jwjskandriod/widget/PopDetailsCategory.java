/*
 * Shows a bottom popup over a reading Activity with two tabs: a book's chapter list and the user's
 * bookmarks. categoryPopWindow builds the popup, dims the Activity window and starts the chapter
 * request. getListChapter turns the server chapters into TxtChapter rows in the shared list and
 * gives them to DetailsCategoryAdapter. The sort toggle and batch-download popup reuse that same
 * list. The adapter's row clicks report to the caller's DetailsCategoryItemListener and close the
 * popup through the stored mPopWindow, so categoryPopWindow must run before any row can be bound.
 */
package com.fenreren.jwjskandriod.widget;

import android.app.Activity;
import android.app.Dialog;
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

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.adapter.CategoryViewHolder;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.framework.utils.PreUtils;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.framework.widget.MyDialog;
import com.fenreren.jwjskandriod.model.BookmarkResponse;
import com.fenreren.jwjskandriod.readActivity.ReadPresenter;
import com.fenreren.jwjskandriod.readActivity.bean.JListChapterBean;
import com.fenreren.jwjskandriod.readActivity.utils.BookManager;
import com.fenreren.jwjskandriod.readActivity.view.TxtChapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PopDetailsCategory {
    /**
     * Set by categoryPopWindow and read later by the chapter callback and the sort and download
     * handlers.
     */
    DetailsCategoryAdapter categoryAdapter;
    /**
     * Chapter rows in the order currently shown. The adapter keeps its own copy, so any change
     * here only shows after setData is called again.
     */
    List<TxtChapter> list = new ArrayList<>();
    /**
     * Kept so the inner adapter's row clicks can close the popup; it stays null until
     * categoryPopWindow has run.
     */
    PopupWindow mPopWindow;
    TextView tv_categorynum;
    /**
     * Each call inflates a new popup, opens it at the bottom of parentView and starts a fresh
     * chapter request for bookId. The category tab is shown first. Bookmarks load only when their
     * tab is tapped.
     */
    public void categoryPopWindow(View parentView, Activity mActivity, String bookId, boolean isMonthlySubscribe, DetailsCategoryItemListener itemListener){
        // 利用layoutInflater获得View
        View view = View.inflate(mActivity, R.layout.category_pop, null);
        RecyclerView rv_category= view.findViewById(R.id.rv_category);//目录列表
        tv_categorynum= view.findViewById(R.id.tv_categorynum);//概况中的  完结  共XX章
        View  view_alpha= view.findViewById(R.id.view);//阴影视图
        ImageView  iv_back= view.findViewById(R.id.tv_quxiao);//返回
        TextView  tv_cat= view.findViewById(R.id.tv_cat);//正序
        ImageView img_cat= view.findViewById(R.id.img_cat);//正序
        LinearLayout  ll_sort= view.findViewById(R.id.ll_sort);//正序ll
        LinearLayout  ll_piliang= view.findViewById(R.id.ll_piliang);//批量下载ll
        TextView  tv_category= view.findViewById(R.id.tv_category);//目录
        TextView  tv_bookmark= view.findViewById(R.id.tv_bookmark);//书签
        ImageView  img_one= view.findViewById(R.id.img_one);//目录底部下划线
        ImageView  img_two= view.findViewById(R.id.img_two);//书签底部下划线
        RecyclerView  rv_mark= view.findViewById(R.id.rv_mark);//书签列表

        // Full width and content height; the final true makes the popup focusable, so it takes key
        // and touch focus while open.
        PopupWindow popWindow=new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,true);
        popWindow.setAnimationStyle(R.style.PopupWindow);
        popWindow.setTouchable(true);
        // Every dismiss path (back arrow, shadow tap, row click) ends here, which brings the
        // dimmed Activity back to full opacity.
        popWindow.setOnDismissListener(() -> setBackgroundAlpha(1f,mActivity));
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popWindow.showAtLocation(parentView,Gravity.BOTTOM,0,0);//设置layout在PopupWindow中显示的位置
        mPopWindow = popWindow;
        // Dims the Activity to 30% alpha while the popup is open; the dismiss listener above
        // undoes this.
        setBackgroundAlpha(0.3f,mActivity);//调暗Activity背景

        //显示列表
        getListChapter(bookId, isMonthlySubscribe);
        // The request above may return before or after these lines run, and its callback writes
        // into categoryAdapter.
        rv_category.setNestedScrollingEnabled(false);
        rv_category.setFocusable(false);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rv_category.setLayoutManager(manager);//RecyclerView的布局
        rv_category.addItemDecoration(new LinearLayouDecoration(mActivity,2, R.dimen.border8, R.color.transparent));
        // A change duration of zero stops rows from cross-fading when notifyDataSetChanged redraws
        // them, for example after a sort or download.
        rv_category.getItemAnimator().setChangeDuration(0);
        categoryAdapter = new DetailsCategoryAdapter(mActivity, itemListener);
        rv_category.setAdapter(categoryAdapter);//加载Adapter

        iv_back.setOnClickListener(v -> {
            popWindow.dismiss();
        });
        view_alpha.setOnClickListener(v -> {
            popWindow.dismiss();
        });
        // The label only flips between the two texts, but the list is reversed on every tap.
        // Chapters [1,2,3] show as [3,2,1] after one tap and [1,2,3] after the next.
        ll_sort.setOnClickListener(v -> {
            if(tv_cat.getText().equals("倒序")){
                //此时是倒序,点击变成正序
                tv_cat.setText("正序");
                img_cat.setImageResource(R.mipmap.zhengxu_icon);
            }else {
                tv_cat.setText("倒序");
                img_cat.setImageResource(R.mipmap.daoxu_icon);
            }
            //处理列表
            Collections.reverse(list);//倒序反转集合
            // Reversing list does not touch the adapter's private copy, so the reversed list has
            // to be handed over again.
            categoryAdapter.setData(list);
            categoryAdapter.notifyDataSetChanged();
        });

        ll_piliang.setOnClickListener(v -> {
            // A true "tourist" preference blocks batch download with a toast; the preference
            // defaults to false when it is missing.
            if (PreUtils.getBoolean("tourist",false)){
                FFApplication.showToast("游客模式下无法查看");
                return;
            }
            //处理弹出批量下载的Pop
            new PopDownloadChapters().pop(parentView,mActivity,list,0,true,type->{
                // Only a callback type of 0 redraws the rows, so the download marks are checked
                // again against the chapter cache.
                if(type==0){ //回调类型为0时刷新章节列表
                    categoryAdapter.notifyDataSetChanged();
                }
            });
        });

        // Switching back to the chapter tab only changes visibility and colours; the chapter list
        // is not fetched again.
        tv_category.setOnClickListener(v -> {
            tv_category.setTextColor(Color.parseColor("#222222"));
            tv_bookmark.setTextColor(Color.parseColor("#ACACAC"));
            img_one.setVisibility(View.VISIBLE);
            img_two.setVisibility(View.INVISIBLE);
            rv_category.setVisibility(View.VISIBLE);
            rv_mark.setVisibility(View.GONE);
            ll_piliang.setVisibility(View.VISIBLE);
        });//点击目录

        tv_bookmark.setOnClickListener(v -> {
            // Each tap on the bookmark tab builds a new adapter and fetches the bookmarks again,
            // so the list reflects the server at that moment.
            MarkAdapter markAdapter = new MarkAdapter(mActivity, null);//实例化Adapter
            ll_piliang.setVisibility(View.GONE);
            tv_category.setTextColor(Color.parseColor("#ACACAC"));
            tv_bookmark.setTextColor(Color.parseColor("#222222"));
            img_one.setVisibility(View.INVISIBLE);
            img_two.setVisibility(View.VISIBLE);
            rv_category.setVisibility(View.GONE);
            rv_mark.setVisibility(View.VISIBLE);
            rv_mark.setLayoutManager(new LinearLayoutManager(mActivity));
            rv_mark.setAdapter(markAdapter);
            getListUserBookmark(markAdapter,bookId);
        });//点击书签
    }


    //刷新书签
    public void getListUserBookmark(MarkAdapter markAdapter,String bookId){
        // Bookmarks appear only when the response code is 200; any other code leaves the new
        // adapter empty.
        Bizz.listUserBookmark(bookId,new FFNetWorkCallBack<BookmarkResponse>() {
            @Override
            public void onSuccess(BookmarkResponse bean) {
                if (bean.getCode() == 200) {
                    markAdapter.setData(bean.getData());
                    markAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    //获取目录
    public void getListChapter(String bookId,boolean isMonthlySubscribe){
        // On code 200 it rebuilds the shared chapter list from the server data, then refreshes the
        // adapter and the chapter count label; other codes change nothing.
        Bizz.listChapter(bookId, new FFNetWorkCallBack<JListChapterBean>() {
            @Override
            public void onSuccess(JListChapterBean bean) {
                if (bean.getCode() == 200) {
                    List<JListChapterBean.DataBean> data = bean.getData();
                    // Clearing first keeps a repeated fetch from adding the same chapters twice.
                    list.clear();
                    for (int i = 0; i < data.size(); i++) {
                        TxtChapter txtChapter = new TxtChapter();
                        txtChapter.setBookId(bookId);
                        txtChapter.setTitle(data.get(i).getChapterName());//标题
                        txtChapter.setChapterId(data.get(i).getChapterId());//章id
                        txtChapter.setVip(data.get(i).isIsVip());//是否是VIP章节
                        txtChapter.setHasAuth(data.get(i).isHasAuth());//是否有兑换过
                        // Every chapter gets the same monthly-subscription flag, taken from the
                        // argument rather than from the server row.
                        txtChapter.setMonthSubscribe(isMonthlySubscribe);//是否月度包月
                        // The numeric user price is stored as text, so 30 becomes "30".
                        txtChapter.setPrice(String.valueOf(data.get(i).getUserPrice()));//章节价格
                        txtChapter.setJuan(data.get(i).getJuan());
                        txtChapter.setSayBody(data.get(i).getSayBody());
                        txtChapter.setBuyRatio(data.get(i).getBuyRatio());
                        txtChapter.setExtraChapterType(data.get(i).getExtraChapterType());
                        list.add(txtChapter);
                    }
                    categoryAdapter.setData(list);
                    // The count comes from the rebuilt list, so 120 server rows give "完结 共120章".
                    tv_categorynum.setText("完结 共"+list.size()+ "章");
                }

            }
        });
    }

    //设置activity透明度
    public void setBackgroundAlpha(float bgAlpha, Activity mActivity) {
        // Changing the alpha of the Activity window's attributes dims the whole window behind the
        // popup; 1f fully restores it.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    //目录Adapter
    public class DetailsCategoryAdapter extends BaseRecyclerAdapter<CategoryViewHolder> {
        /**
         * The adapter's own copy of the rows, separate from the outer list. Only addData and
         * setData change it.
         */
        private final List<TxtChapter> mData = new ArrayList<>();
        private final Context mContext;//活动对象
        DetailsCategoryItemListener itemListener;
        public DetailsCategoryAdapter(Context mContext, DetailsCategoryItemListener itemListener) {
            this.mContext = mContext;
            this.itemListener = itemListener;
        }

        public void addData(List<TxtChapter> data) {
            if (data == null) {
                return;
            }
            mData.addAll(data);
            notifyDataSetChanged();
        }

        /**
         * Replaces all rows. With null the rows are cleared, but addData returns before calling
         * notifyDataSetChanged.
         */
        public void setData(List<TxtChapter> data) {
            mData.clear();
            addData(data);
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View  view = LayoutInflater.from(mContext).inflate(R.layout.category_item, parent, false);
            CategoryViewHolder viewHolder = new CategoryViewHolder(view);
            // Each holder is used once and not recycled, so listeners set on one row's views stay
            // with that row.
            viewHolder.setIsRecyclable(false);
            return viewHolder;
        }

        @Override
        public CategoryViewHolder getViewHolder(View view) {
            return new CategoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int position, boolean isItem) {
            // The cache check sets the first look of the icon and text. A row counts as downloaded
            // only when it has a bookId and BookManager finds that chapter cached; such a row
            // hides the icon and uses dark text.
            holder.img_down.setVisibility(View.VISIBLE);
            if(mData.get(position).getBookId() != null && BookManager.isChapterCached(mData.get(position).getBookId(), mData.get(position).getChapterId())) {
                //显示已下载(处理下载标志,文字颜色)
                holder.img_down.setVisibility(View.GONE);
                holder.tv_name.setTextColor(Color.parseColor("#222222"));
                holder.tv_info.setTextColor(Color.parseColor("#222222"));
            }else {
                //未下载
                holder.img_down.setVisibility(View.VISIBLE);
                holder.img_down.setImageResource(R.mipmap.down_icon);
                holder.tv_name.setTextColor(Color.parseColor("#D2D2D2"));
                holder.tv_info.setTextColor(Color.parseColor("#D2D2D2"));
            }

            // The VIP checks come after the cache check and override it. A VIP chapter shows the
            // VIP icon even when cached, and a VIP chapter the user has redeemed shows the
            // selected icon instead.
            if (mData.get(position).isVip()) {
                holder.img_down.setVisibility(View.VISIBLE);
                holder.img_down.setImageResource(R.mipmap.vip_chart);
            }
            if (mData.get(position).isVip() && mData.get(position).isHasAuth()) {
                //vip并已兑换
                holder.img_down.setVisibility(View.VISIBLE);
                holder.img_down.setImageResource(R.mipmap.xuanzhong_icon);
            }

            // The first row's name is always green, even after reversing, when it holds the last
            // chapter.
            if (0 == position){
                //当期选择默认第一章
                holder.tv_name.setTextColor(Color.parseColor("#4D998D"));
            }

            //章节列表里处理卷
            if (StUtils.isEmpty(mData.get(position).getJuan())){
                //不是卷
                holder.img_line.setVisibility(View.GONE);
                // A row with a volume name shows that name as the title and the chapter name
                // underneath. Without one, only the chapter name shows.
                holder.tv_info.setVisibility(View.GONE);
                holder.tv_name.setText(mData.get(position).getTitle());//本身是章节名,text字体
            }else {
                //是卷
                holder.img_line.setVisibility(View.GONE);
                holder.tv_info.setVisibility(View.VISIBLE);
                holder.tv_name.setText(mData.get(position).getJuan());//卷名,text字体
                holder.tv_info.setText(mData.get(position).getTitle());//章节名
            }


            // Only two cases act on a tap. An unredeemed VIP chapter goes to the listener and the
            // popup closes. A redeemed non-VIP chapter is downloaded on its own. Redeemed VIP and
            // unredeemed non-VIP rows do nothing.
            holder.img_down.setOnClickListener(v -> {
                //先判断是不是VIP章节
                if (!mData.get(position).isHasAuth() && mData.get(position).isVip()) {
                    //未兑换的VIP章节,交给监听处理并关闭弹窗
                    itemListener.onItemClick(position, 0);
                    if (mPopWindow != null){
                        mPopWindow.dismiss();
                    }
                } else if (mData.get(position).isHasAuth() && !mData.get(position).isVip()) {
                    //已兑换的非VIP章节,下载当前章节
                    List<String> list = new ArrayList<>();
                    // A single-item list holds this chapter's id for loadChapter, so the toast
                    // always reports 1 chapter.
                    list.add(mData.get(position).getChapterId());
                    new ReadPresenter().loadChapter(mData.get(position).getBookId(), list);
                    FFApplication.showToast("成功下载" + list.size() + "章节");
                    // The row is drawn as downloaded right away, without waiting for the cache to
                    // confirm it.
                    holder.img_down.setVisibility(View.GONE);
                    holder.tv_name.setTextColor(Color.parseColor("#222222"));
                    holder.tv_info.setTextColor(Color.parseColor("#222222"));
                }

            });

            //点击章节列表章节名
            holder.ll_item.setOnClickListener(v -> {
                // Any row tap reports its position with 0 as the second value, then closes the
                // popup.
                itemListener.onItemClick(position, 0);
                if (mPopWindow != null){
                    mPopWindow.dismiss();
                }
            });
        }


        @Override
        public int getAdapterItemCount() {
            // The row count is the size of the adapter's own copy, not the outer list.
            return mData.size();
        }

        @Override
        public int getAdapterItemViewType(int position) {
            // Each position is used as its own view type number, so row 5 reports type 5.
            return position;
        }
    }

    //书签Adapter
    public class MarkAdapter extends BaseRecyclerAdapter<CategoryViewHolder> {
        /**
         * Holds the bookmark rows from the latest successful fetch for this adapter instance.
         */
        private final List<BookmarkResponse.DataBean> mData = new ArrayList<>();
        private final Context mContext;//活动对象
        CategoryPop.CategoryItemListener itemListener;
        public MarkAdapter(Context mContext,  CategoryPop.CategoryItemListener itemListener) {
            this.mContext = mContext;
            this.itemListener = itemListener;
        }

        public void addData(List<BookmarkResponse.DataBean> data) {
            if (data == null) {
                return;
            }
            mData.addAll(data);
            notifyDataSetChanged();
        }

        public void setData(List<BookmarkResponse.DataBean> data) {
            mData.clear();
            addData(data);
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            // The bookmark rows use the same holder class as chapters but inflate the bookmark
            // item layout.
            View  view = LayoutInflater.from(mContext).inflate(R.layout.mark_item, parent, false);
            CategoryViewHolder viewHolder = new CategoryViewHolder(view);
            viewHolder.setIsRecyclable(false);
            return viewHolder;
        }

        @Override
        public CategoryViewHolder getViewHolder(View view) {
            return new CategoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int position, boolean isItem) {
            // Each bookmark row shows the chapter name as its title and the saved text underneath,
            // in grey, on the bookmark background.
            holder.tv_name.setText(mData.get(position).getChapterName());
            holder.tv_info.setText(mData.get(position).getContent());
            holder.ll_mark.setBackgroundResource(R.drawable.mark_bg);
            holder.tv_info.setTextColor(Color.parseColor("#ACACAC"));
            //删除书签确认框
            holder.img_del.setOnClickListener(v -> {
                MyDialog dialog =new MyDialog(mContext, "你确定删除书签吗？", "确定","取消",
                        new MyDialog.DialogClickListener() {

                            @Override
                            public void onOkClick(Dialog dialog) {


                            }

                            @Override
                            public void onNoClick(Dialog dialog) {

                            }
                        });
                dialog.show();
            });
            holder.ll_mark.setOnClickListener(v -> {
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

    /**
     *item监听事件
     */
    public interface DetailsCategoryItemListener{
        /**
         * Gets the tapped row's position in the list as currently shown. Every call in this class
         * passes 0 for toPos.
         */
        void onItemClick(int pos, int toPos);
    }
}
