/*
 * Lists books in a paged, pull-to-refresh list whose endpoint and filter come from the launching
 * intent's extras. afterCreate() reads the extras, sets up the RecyclerView and XRefreshView, then
 * requests offset 0. Pulling down requests offset 0 again. Each load-more advances a page counter
 * and requests page times 10. The overload afterCreate(page, quan) builds a JSON body with a limit
 * of 10 from key and value and posts it, then either replaces or appends the adapter's rows. The
 * companion lastRefreshTime keeps the refresh header's time across instances of this screen.
 */
package com.fenreren.jwjskandriod.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.adapter.MoreBookViewHolder
import com.fenreren.jwjskandriod.config.BaseActivity
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.refresh.XRefreshView
import com.fenreren.jwjskandriod.framework.refresh.XRefreshViewFooter
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.framework.utils.StUtils
import com.fenreren.jwjskandriod.model.UserRecomBook
import com.fenreren.jwjskandriod.readActivity.utils.StringUtils
import com.fenreren.jwjskandriod.widget.LinearLayouDecoration
import com.umeng.analytics.MobclickAgent

class MoreBookActivity : BaseActivity() {
    /**
     * This is a page counter, not an offset. The offset that gets sent is this value times the
     * page size of 10.
     */
    private var page = 0
    private var adapter: MoreBookAdapter? = null
    private var refreshView: XRefreshView? = null
    private var rv_morebook: RecyclerView? = null
    private var url: String? = null
    private var key: String? = null
    private var value: String? = null
    private var channels: String? = null

    override fun getContentViewId(): Int {
        return R.layout.activity_morebook
    }

    override fun findView() {
        refreshView = findViewById<XRefreshView>(R.id.morebook_view)
        rv_morebook = findViewById<RecyclerView>(R.id.rv_morebook)
    }

    override fun setListener() {
        refreshView!!.setXRefreshViewListener(object : XRefreshView.SimpleXRefreshListener() {
            override fun onRefresh(isPullDown: Boolean) {
                // Resetting the counter means the next load-more starts again from offset 10.
                page = 0
                afterCreate(page, null)
            }

            override fun onLoadMore(isSilence: Boolean) {
                super.onLoadMore(isSilence)
                // For example, the second load-more after a refresh gives page 2 and therefore
                // offset 20, which matches the 10 rows each request asks for.
                page++
                afterCreate(page * 10, null)
            }
        })
    }

    override fun afterCreate() {
        // MORE_Url is the endpoint for every request in this screen. MORE_Key chooses the shape of
        // the body, and MORE_Value and MORE_Channels fill it in.
        setTitle(intent.getStringExtra("MORE_Name"))
        url = intent.getStringExtra("MORE_Url")
        key = intent.getStringExtra("MORE_Key")
        value = intent.getStringExtra("MORE_Value")
        channels = intent.getStringExtra("MORE_Channels")
        rv_morebook!!.isNestedScrollingEnabled = false
        rv_morebook!!.isFocusable = false
        rv_morebook!!.layoutManager = LinearLayoutManager(this)
        rv_morebook!!.addItemDecoration(
            LinearLayouDecoration(
                this, 2,
                R.dimen.border8, R.color.transparent
            )
        )
        // A zero change duration turns off the cross-fade animation for changed items.
        rv_morebook!!.itemAnimator!!.changeDuration = 0
        adapter = MoreBookAdapter(this)
        rv_morebook!!.adapter = adapter
        refreshView!!.setPinnedTime(1000)
        refreshView!!.setMoveForHorizontal(true)
        refreshView!!.setPullRefreshEnable(true)
        refreshView!!.setPullLoadEnable(true)
        refreshView!!.setAutoLoadMore(true)
        adapter!!.setCustomLoadMoreView(XRefreshViewFooter(this))
        refreshView!!.enableReleaseToLoadMore(true)
        refreshView!!.enableRecyclerViewPullUp(true)
        refreshView!!.enablePullUpWhenLoadCompleted(true)
        // Restores the header's last refresh time from the shared companion value, which each
        // response reaching onSuccess updates.
        refreshView!!.restoreLastRefreshTime(lastRefreshTime)
        afterCreate(0, "")
    }

    override fun onResume() {
        super.onResume()
        // The analytics event is sent on resume, and also on back, only when the value extra is
        // exactly "1".
        if (!StringUtils.isEmpty(value) && value == "1") {
            MobclickAgent.onEvent(this, "fenlei1_more_gudaiyanqing")
        }
    }

    override fun onBackPressed(v: View) {
        super.onBackPressed(v)
        if (!StringUtils.isEmpty(value) && value == "1") {
            MobclickAgent.onEvent(this, "fenlei1_more_gudaiyanqing_back_click")
        }
    }

    /**
     * The page parameter is the row offset, not the page counter, and it shadows the field. For
     * key tab, value goes in as tab. For key book, value goes in as bookId. For key derivative,
     * the body has tab plus a one-element channels array. For no or any other key, the body has
     * only offset and limit. The text is parsed with fastjson into the body that is passed to
     * post.
     */
    fun afterCreate(page: Int, quan: String?) {
        val jsonBody: String = if (key == "tab") {
            "{\"offset\":$page, \"limit\":10,\"tab\":\"$value\"}"
        } else if (key == "book") {
            "{\"offset\":$page,\"limit\":10,\"bookId\":\"$value\"}"
        } else if (key == "derivative") {
            "{\"offset\":$page,\"limit\":10,\"tab\":\"$value\" ,\"channels\":[\"$channels\"]}"
        } else if (key == "no") {
            "{\"offset\":$page,\"limit\":10}"
        } else {
            "{\"offset\":$page,\"limit\":10}"
        }

        post(
            url,
            quan,
            UserRecomBook::class.java,
            object : FFNetWorkCallBack<UserRecomBook>() {
                override fun onSuccess(response: UserRecomBook) {
                    // This runs before the response code is checked, so the shared time is updated
                    // by any response that reaches onSuccess.
                    lastRefreshTime = refreshView!!.getLastRefreshTime()
                    if (response.code == 200) {
                        // Fewer than 10 rows, or none, means no further rows, so load-more is
                        // marked complete. For example, a response of 7 rows stops any more
                        // loading.
                        if (response.data == null || response.data.size < 10) {
                            refreshView!!.setLoadComplete(true)
                        }
                        // A zero offset stops the refresh indicator, turns loading more back on
                        // unless the list is already short, and replaces the list. Otherwise the
                        // items are appended.
                        if (page == 0) {
                            refreshView!!.stopRefresh()
                            refreshView!!.setLoadComplete(response.data == null || response.data.size < 10)
                            adapter!!.setData(response.data)
                        } else {
                            refreshView!!.stopLoadMore()
                            adapter!!.addData(response.data)
                        }
                    }
                }

                // Ends both indicators and marks loading complete. A failed request therefore
                // stops load-more until a refresh returns a full page of 10.
                override fun onFail(response: UserRecomBook?): Boolean {
                    refreshView!!.stopLoadMore()
                    refreshView!!.stopRefresh()
                    refreshView!!.setLoadComplete(true)
                    return false
                }
            },
            JSONObject.parseObject(jsonBody)
        )
    }

    inner class MoreBookAdapter(private val context: Context) :
        BaseRecyclerAdapter<MoreBookViewHolder>() {
        /**
         * Rows in display order. setData replaces them and addData appends to them. Null input
         * adds nothing, so setData(null) leaves the list empty.
         */
        private val mData: MutableList<UserRecomBook.DataBean> = ArrayList()
        fun addData(data: List<UserRecomBook.DataBean>?) {
            if (data != null) {
                mData.addAll(data)
                notifyDataSetChanged()
            }
        }

        fun setData(data: List<UserRecomBook.DataBean>?) {
            mData.clear()
            addData(data)
        }

        public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, isItem: Boolean): MoreBookViewHolder {
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.morebook_item, parent, false)
            val holder = MoreBookViewHolder(view)
            // Marked non-recyclable, so RecyclerView does not put these holders back in its pool
            // for reuse.
            holder.setIsRecyclable(false)
            return holder
        }

        override fun getViewHolder(view: View): MoreBookViewHolder {
            return MoreBookViewHolder(view)
        }

        public override fun onBindViewHolder(holder: MoreBookViewHolder, position: Int, isItem: Boolean) {
            FFImageLoader.setImage(
                context,
                holder.img_morebook_item,
                mData[position].coverImgUrl,
                mData[position].optionUrl,
                mData[position].bookId, true
            )
            holder.tv_bookname.text = mData[position].name
            holder.tv_book_author.text = mData[position].author
            holder.tv_book_text.text = StUtils.reBlank(mData[position].bookIntro)
            holder.tv_morebook_tab.text = mData[position].channlname
            // The listener captures the bound position, so a tap opens BookDetailsActivity for
            // that row's bookId.
            holder.cl_morebook.setOnClickListener {
                val intent = Intent(this@MoreBookActivity, BookDetailsActivity::class.java)
                intent.putExtra("bookId", mData[position].bookId)
                startActivity(intent)
            }
        }

        public override fun getAdapterItemCount(): Int {
            return mData.size
        }

        public override fun getAdapterItemViewType(position: Int): Int {
            return position
        }
    }

    companion object {
        /**
         * Shared by every instance of this screen in the process. It is written on each successful
         * response and read back when the screen is set up.
         */
        var lastRefreshTime: Long = 0
    }
}
