/*
 * Shows a ranked book list in a two-column grid that does not scroll, and opens a book's details
 * when a cell is tapped. The constructor stores key, value and tag in the arguments, and onCreate
 * reads them back into fields. onCreateView builds the grid and adapter only once, but requests
 * the list on every call. A reply with code 200 replaces the adapter's data. Each tap starts
 * BookDetailsActivity with the book id and logs an analytics event chosen by key and tag.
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

import com.fenreren.jwjskandriod.Bizz;
import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.activity.BookDetailsActivity;
import com.fenreren.jwjskandriod.adapter.DerivativeViewHolder;
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack;
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter;
import com.fenreren.jwjskandriod.framework.utils.StUtils;
import com.fenreren.jwjskandriod.model.BookResponse;
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class DerivativeInfoFragment extends Fragment {
    /**
     * In the click handler, "one" selects the first event name of each pair, and any other value
     * selects the second.
     */
    String tag;
    /**
     * Passed as the first argument of Bizz.listRankBook, and switched on in the click handler,
     * where only "1", "2" and "3" log an event.
     */
    String key;
    /**
     * Kept across onCreateView calls, so the layout is inflated once and the same view is returned
     * whenever the fragment's view is asked for again.
     */
    private View view;
    private DerivativeInfoAdapter adapter;
    /**
     * Passed as the third argument of Bizz.listRankBook.
     */
    String value;
    private RecyclerView rv_derivativeinfo;

    /**
     * The system uses this constructor when it recreates the fragment; the fields are then filled
     * from the arguments in onCreate.
     */
    public DerivativeInfoFragment() {
    }

    /**
     * The values go into the arguments, where a fragment the system recreates finds them again.
     */
    public DerivativeInfoFragment(String key, String value, String tag) {
        Bundle args = new Bundle();
        args.putString("key", key);
        args.putString("value", value);
        args.putString("tag", tag);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, as happens if
        // only the empty constructor was used.
        key = requireArguments().getString("key");
        value = requireArguments().getString("value");
        tag = requireArguments().getString("tag");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Only the first call builds the view; later calls reuse it, so the adapter and the item
        // decoration are not added a second time.
        if (null == view) {
            view = layoutInflater.inflate(R.layout.fragment_derivativeinfo, viewGroup, false);
            rv_derivativeinfo = view.findViewById(R.id.rv_derivativeinfo);
            setView();
        }

        // The request runs on every call, even when the view is reused, so the list is fetched
        // again each time the view is requested.
        listRankBook();

        return view;
    }

    public void setView() {
        // Two columns, so positions 0 and 1 share the first row, 2 and 3 the second, and so on;
        // vertical scrolling by the grid itself is turned off.
        rv_derivativeinfo.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        rv_derivativeinfo.addItemDecoration(new LinearLayouDecoration(getActivity(), 2, R.dimen.border, R.color.transparent));

        rv_derivativeinfo.getItemAnimator().setChangeDuration(0L); // 去除刷新时的闪烁效果

        adapter = new DerivativeInfoAdapter(getActivity());
        rv_derivativeinfo.setAdapter(adapter);
    }

    public void listRankBook() {

        // Asks for a page of 20 books for this key and value; the reply arrives through the
        // callback.
        Bizz.listRankBook(key, 20, value, new FFNetWorkCallBack<BookResponse>() {
            @Override
            public void onSuccess(BookResponse data) {
                // Only code 200 updates the grid; any other code keeps the list that is already
                // shown.
                if (data.getCode() == 200) {
                    adapter.setData(data.getData());
                }
            }

            @Override
            public boolean onFail(BookResponse failMessage) {
                // A failure leaves the current list unchanged.
                return false;
            }
        });
    }

    /**
     * Holds its own copy of the books; setData replaces the contents and addData appends.
     */
    public class DerivativeInfoAdapter extends BaseRecyclerAdapter<DerivativeViewHolder> {

        private final Context context;

        /**
         * Owned by the adapter; each position in the grid indexes straight into this list.
         */
        private final List<BookResponse.DataBean> mData = new ArrayList<>();

        public DerivativeInfoAdapter(Context context) {
            this.context = context;
        }

        public void addData(List<BookResponse.DataBean> data) {
            // A null list is skipped without notifying.
            if (data != null) {
                mData.addAll(data);
                notifyDataSetChanged();
            }
        }

        public void setData(List<BookResponse.DataBean> data) {
            // Clearing first makes each reply replace the earlier results instead of adding to
            // them.
            mData.clear();
            addData(data);
        }

        @Override
        public DerivativeViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
            View view = LayoutInflater.from(context).inflate(R.layout.derivative_item_grid, parent, false);
            DerivativeViewHolder holder = new DerivativeViewHolder(view);

            // A holder is not reused for another position once it goes off screen.
            holder.setIsRecyclable(false);
            return holder;
        }

        @Override
        public DerivativeViewHolder getViewHolder(View view) {
            return new DerivativeViewHolder(view);
        }

        @Override
        public int getAdapterItemViewType(int position) {
            // Each position is its own view type, for example position 5 gets type 5, so holders
            // are never shared between positions.
            return position;
        }

        @Override
        public void onBindViewHolder(DerivativeViewHolder holder, int position, boolean isItem) {
            holder.tv_title_grid.setText(mData.get(position).getName());
            holder.tv_author.setText(StUtils.reBlank(mData.get(position).getBookShortIntro()));
            // Ranks are shown from 1: position 0 shows "1" and position 9 shows "10".
            holder.tv_num.setText(String.valueOf(position + 1));

            // Positions 0 to 2 (ranks 1 to 3) get white text on the num_bg image. Every other
            // position clears the background and uses texthui, so each branch sets both the color
            // and the background.
            if (position < 3) {
                holder.tv_num.setTextColor(getResources().getColor(R.color.white));
                holder.tv_num.setBackgroundResource(R.mipmap.num_bg);
            } else {
                holder.tv_num.setBackground(null);
                holder.tv_num.setTextColor(getResources().getColor(R.color.texthui));
            }

            // The listener captures the position at bind time, and reads the book id from mData
            // when the tap happens.
            holder.cl_derivate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), BookDetailsActivity.class);
                    intent.putExtra("bookId", mData.get(position).getBookId());
                    startActivity(intent);

                    // Keys "1" and "3" log the same pair of event names, and key "2" logs the
                    // other pair. Within each key, tag "one" picks the bangdan1 name and any other
                    // tag picks bangdan2.
                    switch (key) {
                        case "1":
                            if (tag.equals("one")) {
                                MobclickAgent.onEvent(getContext(), "yansheng_bangdan1_cell_click");
                            } else {
                                MobclickAgent.onEvent(getContext(), "yansheng_bangdan2_cell_click");

                            }
                            break;
                        case "2":
                            if (tag.equals("one")) {
                                MobclickAgent.onEvent(getContext(), "chunai_bangdan1_cell_click");
                            } else {
                                MobclickAgent.onEvent(getContext(), "chunai_bangdan2_cell_click");

                            }
                            break;
                        case "3":

                            if (tag.equals("one")) {
                                MobclickAgent.onEvent(getContext(), "yansheng_bangdan1_cell_click");
                            } else {
                                MobclickAgent.onEvent(getContext(), "yansheng_bangdan2_cell_click");
                            }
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
