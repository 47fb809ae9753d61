/*
 * Shows a ranked list of up to 10 books in a two-column grid that does not scroll, and opens a
 * book's details when a cell is tapped. The constructor stores key and value in the arguments, and
 * onCreate reads them back. onCreateView builds the grid and adapter once, then posts a request
 * through the host activity on every call. A reply with code 200 replaces the adapter's data. Each
 * tap starts BookDetailsActivity with the book id and logs one analytics event chosen by key
 * alone.
 */
package com.fenreren.jwjskandriod.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.BookDetailsActivity;
import com.fenreren.jwjskandriod.adapter.DerivativeViewHolder;
import com.fenreren.jwjskandriod.config.Url;
import com.fenreren.jwjskandriod.framework.base.FFActivity;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.model.ListWeekBookResopnse;
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ListRankFragment extends Fragment {

    /**
     * Sent as the "tab" field of the request, and switched on in the click handler.
     */
    String key;
    /**
     * Sent as the "rankType" field of the request.
     */
    String value;
    private View view;
    private ListInfoAdapter adapter;

    private RecyclerView rv_derivativeinfo;


    /**
     * The system uses this constructor when it recreates the fragment; key and value then come
     * from the arguments in onCreate.
     */
    public ListRankFragment() {
    }

    /**
     * The values go into the arguments, where a fragment the system recreates finds them again.
     */
    public ListRankFragment(String key, String value) {
        Bundle args = new Bundle();
        args.putString("key", key);
        args.putString("value", value);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        key = requireArguments().getString("key");
        value = requireArguments().getString("value");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is built once; later calls return it as is, so the decoration and the adapter
        // are not set up twice.
        if (null == view) {
            view = layoutInflater.inflate(R.layout.fragment_derivativeinfo, viewGroup, false);
            rv_derivativeinfo = view.findViewById(R.id.rv_derivativeinfo);
            setView();
        }

        // Runs on every call, so the list is requested again each time the view is asked for, even
        // when it is reused.
        listDateRankBook();

        return view;
    }

    public void setView() {
        // Two columns, with positions 0 and 1 on the first row; the grid does not scroll
        // vertically by itself.
        rv_derivativeinfo.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        rv_derivativeinfo.addItemDecoration(new LinearLayouDecoration(getActivity(), 2, R.dimen.border, R.color.transparent));

        rv_derivativeinfo.getItemAnimator().setChangeDuration(0L); // 去除刷新时的闪烁效果

        adapter = new ListInfoAdapter(getActivity());
        rv_derivativeinfo.setAdapter(adapter);
    }

    /**
     * The host activity must be an FFActivity, or the cast throws ClassCastException. The body is
     * JSON text built by concatenation and then parsed. For example, key "2" and value "x" give
     * {"limit":10,"tab":"2","rankType":"x"}.
     */
    public void listDateRankBook() {
        ((FFActivity) getActivity()).post(Url.listDateRankBook, null, ListWeekBookResopnse.class,
                new FFNetWorkCallBack<ListWeekBookResopnse>() {
                    @Override
                    public void onSuccess(ListWeekBookResopnse data) {
                        // Any code other than 200 leaves the list already on screen.
                        if (data.getCode() == 200) {
                            adapter.setData(data.getData());
                        }
                    }

                    @Override
                    public boolean onFail(ListWeekBookResopnse failMessage) {
                        // On failure the grid keeps its current contents.
                        return false;
                    }
                }, JSONObject.parseObject("{\"limit\":10,\"tab\":\"" + key + "\",\"rankType\":\"" + value + "\"}"));
    }

    public class ListInfoAdapter extends BaseRecyclerAdapter<DerivativeViewHolder> {

        private final Context context;

        /**
         * Adapter-owned list, indexed directly by grid position.
         */
        private final List<ListWeekBookResopnse.DataBean> mData = new ArrayList<>();

        public ListInfoAdapter(Context context) {
            this.context = context;
        }

        public void addData(List<ListWeekBookResopnse.DataBean> data) {
            // A null list is skipped and nothing is notified.
            if (data != null) {
                mData.addAll(data);
                notifyDataSetChanged();
            }
        }

        public void setData(List<ListWeekBookResopnse.DataBean> data) {
            // Clearing before adding makes each reply replace the earlier list.
            mData.clear();
            addData(data);
        }

        @Override
        public DerivativeViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View view = LayoutInflater.from(context).inflate(R.layout.derivative_item_grid, parent, false);
            DerivativeViewHolder holder = new DerivativeViewHolder(view);
            // The holder stays bound to one position and is not recycled.
            holder.setIsRecyclable(false);
            return holder;
        }

        @Override
        public DerivativeViewHolder getViewHolder(View view) {
            return new DerivativeViewHolder(view);
        }

        @Override
        public int getAdapterItemViewType(int position) {
            // One view type per position, for example position 4 gets type 4, so no holder is
            // shared across positions.
            return position;
        }

        @Override
        public void onBindViewHolder(DerivativeViewHolder holder, int position, boolean isItem) {
            holder.tv_title_grid.setText(mData.get(position).getName());
            // Unlike the other grid, the intro is shown exactly as received.
            holder.tv_author.setText(mData.get(position).getBookShortIntro());
            // Position 0 is shown as rank "1".
            holder.tv_num.setText(String.valueOf(position + 1));

            // Positions 0 to 2 get white text on num_bg; the rest clear the background and use
            // texthui.
            if (position < 3) {
                holder.tv_num.setTextColor(getResources().getColor(R.color.white));
                holder.tv_num.setBackgroundResource(R.mipmap.num_bg);
            } else {
                holder.tv_num.setBackground(null);
                holder.tv_num.setTextColor(getResources().getColor(R.color.texthui));
            }

            // Captures the bind-time position and looks up the book id in mData when tapped.
            holder.cl_derivate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), BookDetailsActivity.class);
                    intent.putExtra("bookId", mData.get(position).getBookId());
                    startActivity(intent);

                    // Keys "1" and "3" log the same event name, key "2" logs another, and any
                    // other key logs nothing.
                    switch (key) {
                        case "1":
                            MobclickAgent.onEvent(getContext(), "yansheng_bangdan3_cell_click");
                            break;
                        case "2":
                            MobclickAgent.onEvent(getContext(), "chunai_bangdan3_cell_click");
                            break;
                        case "3":
                            MobclickAgent.onEvent(getContext(), "yansheng_bangdan3_cell_click");
                            break;
                    }

                }
            });
        }

        @Override
        public int getAdapterItemCount() {
            return mData.size();
        }

    }
}
