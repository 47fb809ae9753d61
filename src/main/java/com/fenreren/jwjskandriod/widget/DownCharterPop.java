/*
 * Shows a bottom popup listing the chapters the user lacks access to, so the user can pick some
 * and subscribe to them. categoryPopWindow copies those chapters into fresh ChapterBeans, builds
 * the popup and wires its clicks. Row clicks in CategoryAdapter and the select-all button both
 * update the shared `price` total and `mListone` selection, which the buy button reads. A
 * successful Bizz.subscribe reports 1 to the listener, asks ReadActivity to load the chapters,
 * refreshes the balance and dismisses. Code 314 opens the recharge popup instead. While shown, the
 * host window is dimmed to 0.3, and dismissal restores it.
 */
package com.fenreren.jwjskandriod.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.fenreren.jwjskandriod.activity.WebActivity;
import com.fenreren.jwjskandriod.adapter.CategoryViewHolder;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.model.ChapterBean;
import com.fenreren.jwjskandriod.model.SubscribeResponse;
import com.fenreren.jwjskandriod.model.UserBalanceResponse;
import com.fenreren.jwjskandriod.readActivity.ReadActivity;
import com.fenreren.jwjskandriod.readActivity.view.TxtChapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DownCharterPop {
    PopupWindow mPopWindow;
    /**
     * Running sum of the selected chapters' prices, parsed from strings. Select-all, row toggles
     * and the recharge amount all share it.
     */
    int price;
    public void   categoryPopWindow(View mView,Activity context,List<TxtChapter> list,DownChartItemListener itemListener) {
        // Only chapters without access are copied, each unselected. For example, 10 chapters with
        // 3 already authorized give 7 rows.
        List<ChapterBean> listone = new ArrayList<>();
        for (TxtChapter index:list){
            if (!index.isHasAuth()){
               ChapterBean newModel = new ChapterBean();
               newModel.setChapterId(index.getChapterId());
               newModel.setBookId(index.getBookId());
               newModel.setHasAuth(index.isHasAuth());
               newModel.setSelect(false);
               newModel.setTitle(index.getTitle());
               newModel.setVip(index.isVip());
               newModel.setMonthSubscribe(index.isMonthSubscribe());
               newModel.setPrice(index.getPrice());
               newModel.setJuan(index.getJuan());
               listone.add(newModel);
            }
        }
        View inflate = LayoutInflater.from(context).inflate(R.layout.downcharter_pop, null, false);

        RecyclerView rvCategory = inflate.findViewById(R.id.rv_category);
        LinearLayout llGmxy = (LinearLayout)inflate.findViewById(R.id.ll_gmxy);
        TextView tvBuyPrice = inflate.findViewById(R.id.tv_buyprice);
        TextView tvCategory = (TextView)inflate.findViewById(R.id.tv_category);
        View inflate_view = (View)inflate.findViewById(R.id.view);
        TextView tv_balance= (TextView)inflate.findViewById(R.id.tv_balance);
        TextView tv_buy= (TextView)inflate.findViewById(R.id.tv_buy);
        ImageView iv_quxiao= inflate.findViewById(R.id.tv_quxiao);
        TextView tv_allSelect= inflate.findViewById(R.id.tv_allSelect);
        getBalance(tv_balance);
        tv_buy.setText("实付 0");
        // The count uses the full passed list, so the example above shows 10 even though 7 rows
        // appear.
        tvCategory.setText("完结 共"+list.size()+"章");
        // Passing true makes the popup focusable, so it takes key and touch input. The background
        // drawable set below lets a touch outside dismiss it.
        PopupWindow popWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setAnimationStyle(R.style.PopupWindow);
        popWindow.setTouchable(true);
        // Undoes the 0.3 dimming applied after showing, whichever way the popup closes.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f,context);
            }
        });
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        popWindow.showAtLocation(mView,Gravity.BOTTOM, 0, 0);
        mPopWindow=popWindow;
        setBackgroundAlpha(0.3f,context);
        rvCategory.setNestedScrollingEnabled(false);
        rvCategory.setFocusable(false);
        rvCategory.setLayoutManager(new LinearLayoutManager(context));
        rvCategory.addItemDecoration(new LinearLayouDecoration(context, 2,R.dimen.border8, R.color.transparent));
        // A zero change duration makes select-all's notifyDataSetChanged redraw the checkboxes at
        // once, without a crossfade.
        rvCategory.getItemAnimator().setChangeDuration(0);
        // The adapter gets tv_buy so each row toggle can rewrite the total.
        CategoryAdapter categoryAdapter = new CategoryAdapter(context,tv_buy);
        rvCategory.setAdapter(categoryAdapter);
        categoryAdapter.setData(listone);
        llGmxy.setOnClickListener(view -> {
            Intent intent=new Intent();
            intent.setClass(context,WebActivity.class);
            intent.putExtra("WEB_URL", Url.help4);
            intent.putExtra("WEB_NAME","购买须知");
            context.startActivity(intent);
        });
        //购买
        tvBuyPrice.setOnClickListener(view -> {
            // Ids come from the shared selection mListone. Slist feeds loadChapter and list4 feeds
            // subscribe. The TxtChapter built here is only read back for its id.
            List Slist = new ArrayList<>();
            List<String> list4 = new ArrayList<>();
            for (int i = 0; i < mListone.size(); i++) {
                TxtChapter txtChapter = new TxtChapter();
                txtChapter.setChapterId(mListone.get(i).getChapterId());
                txtChapter.setBookId(mListone.get(i).getBookId());
                txtChapter.setTitle(mListone.get(i).getTitle());
                txtChapter.setHasAuth(mListone.get(i).isHasAuth());
                Slist.add(txtChapter.getChapterId());
                list4.add(mListone.get(i).getChapterId());
            }
            // With nothing selected, tapping buy does nothing.
            if (Slist.size()>0){
                // Reaching this call means something was selected, so listone, and therefore list,
                // is non-empty.
                Bizz.subscribe(list.get(0).getBookId(), list4, new FFNetWorkCallBack<SubscribeResponse>() {
                    @Override
                    public void onSuccess(SubscribeResponse user) {
                        if (user.ok()) {
                            // 1 tells the caller a purchase succeeded; both close paths send -1.
                            itemListener.onItemClick(1);
                            if (context instanceof ReadActivity){
                                ((ReadActivity) context).mPresenter.loadChapter(list.get(0).getBookId(),Slist);
                            }
                            FFApplication.showToast("成功购买并开始下载"+ Slist.size()+"章节");
                            getBalance(tv_balance);
                            popWindow.dismiss();
                        } else if (user.getCode()== 314){
                            new PopCharge().pop(mView, context,String.valueOf(price), index -> getBalance(tv_balance));
                        }
                    }
                });
            }

        });
        //全选
        tv_allSelect.setOnClickListener(view -> {
            // Select-all resets the total and rebuilds mListone from scratch, so earlier row
            // toggles are not counted twice. Prices "5", "8" and "12" give 25.
            price=0;
            mListone.clear();
            for (ChapterBean index:listone){
                index.setSelect(true);
                if (!index.isHasAuth()){
                    // Integer.parseInt throws NumberFormatException when a price string is not a
                    // decimal integer.
                    price = price+Integer.parseInt(index.getPrice());
                }
                mListone.add(index);
            }
            categoryAdapter.notifyDataSetChanged();
            tv_buy.setText("实付"+price);
        });
        iv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onItemClick(-1);
                popWindow.dismiss();
            }
        });
        inflate_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onItemClick(-1);
                popWindow.dismiss();
            }
        });
    }
    public class CategoryAdapter extends BaseRecyclerAdapter<CategoryViewHolder> {


        /**
         * setData replaces the contents; addData appends and ignores null.
         */
        private final List<ChapterBean> mData = new ArrayList<>();
        private final Context context;
        private final TextView tv_buy;

        public CategoryAdapter(Context context, TextView tv_buy) {
            this.context=context;
            this.tv_buy=tv_buy;
        }

        public void addData(List<ChapterBean> data) {
            if (data != null) {
                mData.addAll(data);
                this.notifyDataSetChanged();
            }
        }

        public void setData(List<ChapterBean> data) {
            mData.clear();
            addData(data);
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i, boolean b) {
            View view = LayoutInflater.from(context).inflate(R.layout.downcharter_pop_item, viewGroup, false);
            CategoryViewHolder holder = new CategoryViewHolder(view);
            // Holders are never recycled. Together with one view type per position, each row keeps
            // its own views.
            holder.setIsRecyclable(false);
            return holder;
        }

        @Override
        public CategoryViewHolder getViewHolder(View view) {
            return new CategoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int position, boolean isItem) {
            holder.tv_name.setText(mData.get(position).getTitle());
            holder.tv_price.setText(mData.get(position).getPrice()+"完结币");
            if (mData.get(position).isSelect()){
                holder.img_down.setImageResource(R.mipmap.check_box_two);
            }else {
                holder.img_down.setImageResource(R.mipmap.check_box_one);
            }
            holder.cl_down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deselecting subtracts the row's price and drops it from mListone; selecting
                    // adds both back. With a total of 13, deselecting a row priced 5 leaves 8.
                    if (mData.get(position).isSelect()){
                        if (!mData.get(position).isHasAuth()){
                            price = price - Integer.parseInt(mData.get(position).getPrice());
                        }
                        mData.get(position).setSelect(false);
                        holder.img_down.setImageResource(R.mipmap.check_box_one);
                        // Removes the first element of mListone equal to this bean.
                        mListone.remove(mData.get(position));
                    }else {
                        if (!mData.get(position).isHasAuth()){
                            price = price + Integer.parseInt(mData.get(position).getPrice());
                        }
                        mListone.add(mData.get(position));
                        mData.get(position).setSelect(true);
                        holder.img_down.setImageResource(R.mipmap.check_box_two);
                    }
                    tv_buy.setText("实付 "+price);

                }
            });
        }

        @Override
        public int getAdapterItemCount() {
            return mData.size();
        }

        @Override
        public int getAdapterItemViewType(int position) {
            // Returning the position gives each row its own view type.
            return position;
        }

    };
    int mBalance=0;
    List<ChapterBean> mListone = new ArrayList<>();
    /**
     * Fetches asynchronously and updates only on code 200, showing the paid balance and the gift
     * balance separated by " | ". The paid balance is also kept in mBalance.
     */
    public void getBalance(TextView tv_balance) {
        Bizz.getBalance(new FFNetWorkCallBack<UserBalanceResponse>() {
            @Override
            public void onSuccess(UserBalanceResponse user) {
                if (user.getCode() == 200) {
                    mBalance = user.getData().getBalance();
                    int gcoin = user.getData().getBalance();
                    int rcoin = user.getData().getGiftBalance();
                    String value = String.format(Locale.getDefault(), "余额 %1$d", gcoin);
                    tv_balance.setText(value + " | " + rcoin);
                }
            }

            @Override
            public boolean onFail(UserBalanceResponse user) {
                return false;
            }

        });
    }
    /**
     * Changes alpha for the whole activity window: 1f restores it and 0.3f dims it.
     */
    public  void setBackgroundAlpha(float alpha, Activity context)
    {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = alpha;
        context.getWindow().setAttributes(lp);
    }
    /**
     * Receives 1 after a successful purchase and -1 when the close icon or the backdrop view is
     * tapped.
     */
    public interface DownChartItemListener {
        void onItemClick(int index);
    }
}
