/*
 * Builds a paged list screen: a pull-to-refresh layout around a RecyclerView, a failure text and a
 * return-to-top button. The fragment lifecycle drives setup in a fixed order: views are looked up
 * once the view exists, then the adapter is built, listeners are attached and page 1 is requested.
 * Subclasses implement fetchDataByPage and report back through firstFetchComlpete,
 * firstFetchFailed, loadMoreComplete or loadMoreFailed. Each of these compares the batch size with
 * pageNum to decide whether more pages may be loaded. currentPage is the state these calls share.
 */
package com.fenreren.jwjskandriod.framework.widget.loadmore.holder;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.widget.loadmore.BaseQuickAdapter;
import com.fenreren.jwjskandriod.framework.widget.loadmore.SimpleLoadMoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListFragment<T> extends Fragment {

    public RecyclerView recyclerView;

    public TextView failedTv;

    public SmartRefreshLayout mPtrLayout;

    public FloatingActionButton floatingActionButton;

    public BaseQuickAdapter adapter;

    /**
     * Backing list created in initAdapter before createQuickAdapter runs, so an adapter can take
     * it in its constructor.
     */
    public List<T> data;

    /**
     * Guards the finishRefresh calls; only disableRefreshView clears it.
     */
    private boolean isRefreshViewEnable = true;

    protected boolean isReturnTopEnable = true;

    /**
     * The page most recently requested, counted from 1. startFirstFetch resets it, load-more
     * increments it and loadMoreFailed steps it back.
     */
    protected int currentPage = 1;

    /**
     * Expected page size; a batch smaller than this is treated as the last page.
     */
    protected abstract int pageNum();

    protected abstract BaseQuickAdapter createQuickAdapter();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView(view);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // initAdapter must run before setListeners, which dereferences adapter. The first fetch
        // comes last, so its callbacks find the adapter and listeners in place.
        initAdapter();

        setListeners();

        if (isAllowCreatFetch()) {

            startFirstFetch();

        }
    }

    protected boolean isAllowCreatFetch() {
        return true;
    }

    /**
     * Receives 1 for the first page. It must answer through one of the completion or failure
     * callbacks below.
     */
    protected abstract void fetchDataByPage(int page);

    public void initView(View view) {

        recyclerView = view.findViewById(R.id.recyclerview);

        failedTv = view.findViewById(R.id.recyclerview_failed_tv);

        mPtrLayout = view.findViewById(R.id.recyclerview_ptr);

        mPtrLayout.setEnableOverScrollBounce(false);

        floatingActionButton = view.findViewById(R.id.recyclerview_return_top);
    }


    private void setListeners(){

        adapter.setLoadMoreView(new SimpleLoadMoreView());

        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances before fetching, so page 2 is requested after page 1; loadMoreFailed
                // undoes this step.
                currentPage++;
                fetchDataByPage(currentPage);
            }
        });

        //failedTv 点击
        failedTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the list layout that firstFetchFailed hid, then restarts from page 1.
                failedTv.setVisibility(View.GONE);
                mPtrLayout.setVisibility(View.VISIBLE);
                startFirstFetch();
            }
        });

        //下拉刷新
        setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from page 1.
                startFirstFetch();
            }
        });

        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
            }
        });

        //recyclerview 滑动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Re-evaluated on every scroll event, so the button follows the current offset.
                processTopIcon();
            }
        });

    }


    public void initAdapter(){
        recyclerView.setLayoutManager(createLayoutManager());
        data = new ArrayList<>();
        adapter = createQuickAdapter();
        adapter.setHeaderAndEmpty(false);
        recyclerView.setAdapter(adapter);
        // Loading placeholder that stays until firstFetchComlpete removes all headers.
        adapter.addHeaderView(createFirstLoadingView());
    }

    protected RecyclerView.LayoutManager createLayoutManager(){
        return  new LinearLayoutManager(getActivity());
    }

    protected void startFirstFetch() {
        currentPage = 1;
        fetchDataByPage(currentPage);
    }

    /**
     * Turns off the pull gesture and stops later finishRefresh calls. Call it after
     * onActivityCreated, because setListeners turns refresh on again through setRefreshListener.
     */
    public void disableRefreshView(){
        mPtrLayout.setEnableRefresh(false);
        isRefreshViewEnable = false;
    }


    public void disableReturnTop(){
        isReturnTopEnable = false;
    }

    private void processTopIcon() {
        if(isReturnTopEnable){
            // The button shows once the vertical scroll offset reaches 1500: 1600 shows it and
            // 1200 hides it. With return-top disabled, the button keeps its last state.
            if (recyclerView.computeVerticalScrollOffset()>= 1500) {
                floatingActionButton.show();
            } else {
                floatingActionButton.hide();
            }
        }
    }

    public void setRefreshListener(OnRefreshListener refreshListener){
        mPtrLayout.setEnableRefresh(true);
        mPtrLayout.setOnRefreshListener(refreshListener);
    }

    /**
     * Replaces the list with page 1 after removing all headers, including the loading placeholder,
     * and ending the refresh animation. With pageNum 20, a null or empty batch shows the empty
     * view. A batch of 7 sets the data and ends load-more. Exactly 20 sets the data and leaves
     * load-more open.
     */
    public void firstFetchComlpete(List<T> pagingEntity) {

        adapter.removeAllHeaderView();

        if (isRefreshViewEnable)
            mPtrLayout.finishRefresh();

        if (pagingEntity == null || pagingEntity.size() ==0) {
            adapter.setEmptyView(createFirstEmptyView());
            adapter.setNewData(pagingEntity);
        } else {

            if (pagingEntity.size() < pageNum()) {
                adapter.setNewData(pagingEntity);
                adapter.loadMoreEnd();
            } else if (pagingEntity.size() == pageNum()) {
                adapter.setNewData(pagingEntity);
            }
        }

    }

    /**
     * Same as the single-argument version, except the loading header is removed only when isClean
     * is true.
     */
    protected void firstFetchComlpete(List<T> pagingEntity, boolean isClean) {

        if (isClean){
            adapter.removeAllHeaderView();
        }

        if (isRefreshViewEnable)
            mPtrLayout.finishRefresh();

        if (pagingEntity == null || pagingEntity.size() ==0) {
            adapter.setEmptyView(createFirstEmptyView());
            adapter.setNewData(pagingEntity);
        } else {

            if (pagingEntity.size() < pageNum()) {
                adapter.setNewData(pagingEntity);
                adapter.loadMoreEnd();
            } else if (pagingEntity.size() == pageNum()) {
                adapter.setNewData(pagingEntity);
            }
        }

    }

    protected void firstFetchFailed(){
        if (isRefreshViewEnable)
            mPtrLayout.finishRefresh();

        // If items are already shown, a failed refresh keeps them visible; only an empty list is
        // swapped for the failure text.
        if (adapter.getData().size() == 0) {
            mPtrLayout.setVisibility(View.GONE);
            failedTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends a later page. An empty batch ends load-more, and a short batch is added before
     * ending it. A full batch is added and load-more is marked complete, so the next page can be
     * requested. moreEntities must not be null, since its size is read directly.
     */
    public void loadMoreComplete(List<T> moreEntities) {
        if (moreEntities.size() == 0) {
            adapter.loadMoreEnd();
        } else {
            if (moreEntities.size() < pageNum()) {
                adapter.addData(moreEntities);
                adapter.loadMoreEnd();
            } else if (moreEntities.size() == pageNum()) {
                adapter.addData(moreEntities);
                adapter.loadMoreComplete();
            }
        }
    }

    protected void loadMoreFailed(){
        adapter.loadMoreFail();
        // Steps back so the next load-more request asks for the same page again. For example, if
        // page 3 fails, currentPage returns to 2 and the retry increments it to 3.
        currentPage--;
    }

    /**
     * Centred grey 15sp text that the adapter shows in its empty slot when page 1 has no items.
     */
    protected View createFirstEmptyView(){

        FrameLayout.LayoutParams par = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        par.gravity = Gravity.CENTER;

        TextView tv = new TextView(getActivity());
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setTextSize(15);
        tv.setText("暂无信息");
        tv.setLayoutParams(par);

        return tv;
    }

    protected View createFirstLoadingView(){
        TextView tv = new TextView(getActivity());
        // The height is in pixels, as TextView.setHeight takes it, and the text sits at the bottom
        // centre.
        tv.setHeight(60);
        tv.setGravity(Gravity.BOTTOM | Gravity.CENTER);
        tv.setText("正在加载...");
        return  tv;
    }


}
