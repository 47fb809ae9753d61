/*
 * Shows a bottom popup that lists a book's unbought chapters as checkboxes, adds up the price of
 * the ticked ones and buys them in one request. categoryPopWindow copies each TxtChapter without
 * access into a ChapterBean, shows the popup with the window behind it dimmed, and wires up the
 * buttons. CategoryAdapter draws the rows. The row toggles and the all-select button keep the
 * shared fields price and mListone up to date, and the buy button reads them. The balance is
 * fetched asynchronously into mBalance, so until it arrives any total above zero counts as
 * unaffordable and opens the top-up popup. After a purchase the caller's listener gets 1, and
 * after a close or outside tap it gets -1.
 */
package com.fenreren.jwjskandriod.widget;

import android.app.Activity;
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
import com.fenreren.jwjskandriod.activity.WebActivity;
import com.fenreren.jwjskandriod.adapter.CategoryViewHolder;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.base.FFApplication;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.model.ChapterBean;
import com.fenreren.jwjskandriod.model.SubscribeResponse;
import com.fenreren.jwjskandriod.model.UserBalanceResponse;
import com.fenreren.jwjskandriod.readActivity.ReadPresenter;
import com.fenreren.jwjskandriod.readActivity.view.TxtChapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @decs: 章节下载弹框
 */
public class DetailsDownCharterPop {

    PopupWindow mPopWindow;
    /**
     * Last balance read from the server; it stays 0 until a getBalance response with code 200
     * arrives.
     */
    int mBalance = 0;
    /**
     * Running total of the ticked chapters' prices. The row toggles and the all-select button keep
     * it current, and the buy button compares it with mBalance.
     */
    int price;
    /**
     * Beans that are ticked now, in the order they were ticked; the buy button sends their IDs.
     * These are the same objects the adapter shows as rows.
     */
    List<ChapterBean> mListone = new ArrayList<>();

    /**
     * list is the book's whole chapter list; only the entries without access become rows.
     */
    public void categoryPopWindow(View view, final Activity context, List<TxtChapter> list, DownChartItemListener itemListener) {
        //处理数据
        List<ChapterBean> mList = new ArrayList<>();
        for (TxtChapter bean : list) {
            // Owned chapters are left out, so every row can be bought and each starts unticked.
            if (!bean.isHasAuth()) {
                ChapterBean chapterBean = new ChapterBean();
                chapterBean.setChapterId(bean.getChapterId());
                chapterBean.setBookId(bean.getBookId());
                chapterBean.setHasAuth(bean.isHasAuth());
                chapterBean.setSelect(false);
                chapterBean.setTitle(bean.getTitle());
                chapterBean.setVip(bean.isVip());
                chapterBean.setMonthSubscribe(bean.isMonthSubscribe());
                chapterBean.setPrice(bean.getPrice());
                chapterBean.setJuan(bean.getJuan());
                mList.add(chapterBean);
            }
        }
        View popView = LayoutInflater.from(context).inflate(R.layout.downcharter_pop, null, false);
        RecyclerView rvCategory = popView.findViewById(R.id.rv_category);
        LinearLayout llGmxy = popView.findViewById(R.id.ll_gmxy);//购买须知
        TextView tvBuyPrice = popView.findViewById(R.id.tv_buyprice);//购买的价格
        TextView tvCategory = popView.findViewById(R.id.tv_category);
        View viewOutside = popView.findViewById(R.id.view);
        TextView tv_balance = popView.findViewById(R.id.tv_balance);
        TextView tv_buy = popView.findViewById(R.id.tv_buy);
        ImageView ivClose = popView.findViewById(R.id.tv_quxiao);
        TextView tvAllSelect = popView.findViewById(R.id.tv_allSelect);
        getBalance(tv_balance);
        tv_buy.setText("实付0完结币");
        // The count covers every chapter passed in, owned ones included, not only the rows shown.
        tvCategory.setText("完结 共" + list.size() + "章");
        // The popup is focusable and gets a background below, so the back key or a touch outside
        // closes it, and that runs the dismiss listener.
        final PopupWindow popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWindow.setAnimationStyle(R.style.PopupWindow);
        popWindow.setTouchable(true);
        // However the popup closes, the activity window is set back to full opacity.
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f, context);
            }
        });
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mPopWindow = popWindow;
        // Dims the activity behind the popup to 30% opacity until it is dismissed.
        setBackgroundAlpha(0.3f, context);
        rvCategory.setNestedScrollingEnabled(false);
        rvCategory.setFocusable(false);
        rvCategory.setLayoutManager(new LinearLayoutManager(context));
        rvCategory.addItemDecoration(new LinearLayouDecoration(context, 2, R.dimen.border8, R.color.transparent));
        // A zero change duration stops the change animation when rows are redrawn after a tick
        // changes.
        rvCategory.getItemAnimator().setChangeDuration(0);
        CategoryAdapter categoryAdapter = new CategoryAdapter(context, tv_buy);
        rvCategory.setAdapter(categoryAdapter);
        categoryAdapter.setData(mList);

        //购买须知
        llGmxy.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(context, WebActivity.class);
            intent.putExtra("WEB_URL", Url.help4);
            intent.putExtra("WEB_NAME", "购买须知");
            context.startActivity(intent);
        });
        //购买价格  
        tvBuyPrice.setOnClickListener(v -> {
            // While the balance is still loading, mBalance is 0, so any positive total lands in
            // the top-up branch.
            if (price > mBalance) {
                //余额不足时充值，充值后重新获取余额
                new PopCharge().pop(view, context, String.valueOf(price), status -> getBalance(tv_balance));
            } else {
                // slist and list3 both end up holding the ticked chapter IDs in tick order. slist
                // goes to the chapter loader and the toast count, and list3 goes to the purchase
                // request.
                List<String> slist = new ArrayList<>();
                List<String> list3 = new ArrayList<>();
                for (int i = 0; i < mListone.size(); i++) {
                    TxtChapter txtChapter = new TxtChapter();
                    txtChapter.setChapterId(mListone.get(i).getChapterId());
                    txtChapter.setBookId(mListone.get(i).getBookId());
                    txtChapter.setTitle(mListone.get(i).getTitle());
                    txtChapter.setHasAuth(mListone.get(i).isHasAuth());
                    slist.add(txtChapter.getChapterId());
                    list3.add(mListone.get(i).getChapterId());

                }
                // Nothing is sent when no chapter is ticked. This also keeps list.get(0) from
                // running on an empty list, because rows only exist when list has entries.
                if (slist.size() > 0) {
                    Bizz.subscribe(list.get(0).getBookId(), list3, new FFNetWorkCallBack<SubscribeResponse>() {
                        @Override
                        public void onSuccess(SubscribeResponse response) {
                            // Only a response that reports ok loads the chapters, tells the caller
                            // 1, refreshes the balance and closes the popup. Any other response
                            // leaves the popup open with the selection unchanged.
                            if (response.ok()) {
                                new ReadPresenter().loadChapter(list.get(0).getBookId(), slist);
                                FFApplication.showToast("成功购买并开始下载" + slist.size() + "章节");
                                //更新数据重新load更新
                                itemListener.onItemClick(1);
                                getBalance(tv_balance);
                                popWindow.dismiss();
                            }
                        }
                    });
                }
            }
        });
        tvAllSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting from zero with an empty selection means a second tap gives the same
                // total instead of doubling it. For example, rows priced 5, 5 and 10 give 20
                // however often the button is tapped.
                price = 0;
                mListone.clear();
                for (ChapterBean bean : mList) {
                    bean.setSelect(true);
                    if (!bean.isHasAuth()) {
                        // Prices are strings; one that is not a plain integer makes parseInt throw
                        // NumberFormatException.
                        price += Integer.parseInt(bean.getPrice());
                    }
                    mListone.add(bean);
                }
                // A full redraw is needed because each row's checkbox image is set in
                // onBindViewHolder from the bean's select flag.
                categoryAdapter.notifyDataSetChanged();
                tv_buy.setText("实付" + price + "完结币");
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports -1 to the caller before closing, which means nothing was bought.
                itemListener.onItemClick(-1);
                popWindow.dismiss();
            }
        });
        viewOutside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onItemClick(-1);
                popWindow.dismiss();
            }
        });
    }


    //获取余额
    public void getBalance(TextView view) {
        // The call is asynchronous. mBalance changes only when a code 200 response arrives, so a
        // buy tap right after opening still sees the old value.
        Bizz.getBalance(view, new FFNetWorkCallBack<UserBalanceResponse>() {
            @Override
            public void onSuccess(UserBalanceResponse response) {
                if (response.getCode() == 200) {
                    mBalance = response.getData().getBalance();
                }
            }

            @Override
            public boolean onFail(UserBalanceResponse response) {
                return false;
            }
        });

    }


    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha, Activity activity) {
        // Changes the alpha of the whole activity window, not of the popup.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Rows read and write the outer fields price and mListone directly, so this is an inner class.
     * It also holds tv_buy so it can refresh the total.
     */
    public class CategoryAdapter extends BaseRecyclerAdapter<CategoryViewHolder> {
        private final Context context;
        private final List<ChapterBean> mData = new ArrayList<>();
        private final TextView tv_buy;

        public CategoryAdapter(Context context, TextView tv_buy) {
            this.context = context;
            this.tv_buy = tv_buy;
        }

        public void addData(List<ChapterBean> date) {
            if (date != null) {
                mData.addAll(date);
                notifyDataSetChanged();
            }
        }

        /**
         * Replaces all rows; a null list leaves the adapter empty.
         */
        public void setData(List<ChapterBean> date) {
            mData.clear();
            addData(date);
        }

        @Override
        public int getAdapterItemViewType(int position) {
            // Returning the position gives every row its own view type.
            return position;
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean onBindView) {
            View view = LayoutInflater.from(context).inflate(R.layout.downcharter_pop_item, parent, false);
            CategoryViewHolder holder = new CategoryViewHolder(view);
            // The holder is marked not recyclable, so RecyclerView does not reuse it for another
            // row.
            holder.setIsRecyclable(false);
            return holder;
        }

        @Override
        public CategoryViewHolder getViewHolder(View view) {
            return new CategoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int position, boolean isScrolling) {
            holder.tv_name.setText(mData.get(position).getTitle());
            holder.tv_price.setText(mData.get(position).getPrice() + "完结币");
            if (mData.get(position).isSelect()) {
                holder.img_down.setImageResource(R.mipmap.check_box_two);
            } else {
                holder.img_down.setImageResource(R.mipmap.check_box_one);
            }
            //按钮点击事件
            holder.cl_down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unticking subtracts the row's price and removes that bean from mListone;
                    // ticking adds both back. Rows built in categoryPopWindow all lack access, so
                    // for them the price is always counted. For example, ticking rows priced 3 and
                    // 4 and then unticking the 3 leaves a total of 4.
                    if (mData.get(position).isSelect()) {
                        if (!mData.get(position).isHasAuth()) {
                            price -= Integer.parseInt(mData.get(position).getPrice());
                        }
                        mData.get(position).setSelect(false);
                        holder.img_down.setImageResource(R.mipmap.check_box_one);
                        mListone.remove(mData.get(position));
                    } else {
                        if (!mData.get(position).isHasAuth()) {
                            price += Integer.parseInt(mData.get(position).getPrice());
                        }
                        mListone.add(mData.get(position));
                        mData.get(position).setSelect(true);
                        holder.img_down.setImageResource(R.mipmap.check_box_two);
                    }
                    tv_buy.setText("实付" + price + "完结币");
                }
            });

        }

        @Override
        public int getAdapterItemCount() {
            return mData.size();
        }

    }

    /**
     * Item点击接口，回调函数接收返回值
     */
    public interface DownChartItemListener {
        /**
         * type is 1 after a successful purchase, and -1 when the popup is closed by its close
         * button or the outside area.
         */
        void onItemClick(int type);
    }


}
