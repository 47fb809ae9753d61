/*
 * Shows a paged list of monthly-card exchange records, ten rows per page. fetchDataByPage asks
 * Bizz for one page. A successful result goes to firstFetchComlpete for page 1 and to
 * loadMoreComplete for any later page. Each record is then bound into a row inflated from
 * item_exchange_records.
 */
package com.fenreren.jwjskandriod.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenreren.jwjskandriod.Bizz
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.adapter.ExchangeRecordsHolder
import com.fenreren.jwjskandriod.framework.http.FFNetWorkCallBack
import com.fenreren.jwjskandriod.framework.widget.loadmore.SimpleListFragment
import com.fenreren.jwjskandriod.model.ExchangeRecordSubBean
import com.fenreren.jwjskandriod.model.ExchangeRecordsBean

/**
 * 月卡S 兑换记录
 */
class MonthlyCardExchangeFragment : SimpleListFragment<ExchangeRecordSubBean, ExchangeRecordsHolder>() {

    companion object {
        /**
         * The arguments bundle is empty, but creating the fragment here gives it a non-null
         * arguments object.
         */
        fun newInstance(): MonthlyCardExchangeFragment {
            val args = Bundle()
            val fragment = MonthlyCardExchangeFragment()
            fragment.arguments = args
            return fragment
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun fetchDataByPage(page: Int) {
        Bizz.getPageChannelRecode(page, pageNum(), object : FFNetWorkCallBack<ExchangeRecordsBean>() {
            override fun onSuccess(it: ExchangeRecordsBean?) {
                // A null or not-ok response is dropped, so neither completion callback runs for
                // that page.
                if (it != null && it.ok()) {
                    // For example, page 2 with ten records goes to loadMoreComplete.
                    if (page == 1) {
                        firstFetchComlpete(it.data?.list)
                    } else {
                        loadMoreComplete(it.data?.list)
                    }
                }
            }
            override fun onFail(it: ExchangeRecordsBean?): Boolean {
                return super.onFail(it)
            }
        })
    }


    /**
     * Page size sent to Bizz with every page request.
     */
    override fun pageNum(): Int {
        return 10
    }

    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): ExchangeRecordsHolder {
        // Inflated with attachToRoot false; a null parent throws at !!.
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.item_exchange_records, parent, false)
        return ExchangeRecordsHolder(view)
    }


    override fun onBindCustomerViewHolder(holder: ExchangeRecordsHolder?, position: Int, itemData: ExchangeRecordSubBean?) {
        // Built from the month count, so 3 gives "3个月包月卡". A null holder or item throws here.
        holder!!.tvExchangeName.text = "${itemData!!.reedCodeNumber}个月包月卡"
        holder.tvExchangeDate.text = itemData.userUserDate
        holder.tvExchangeCode.text = itemData.codeName
    }

    /**
     * Reloads from the first page, which goes through the page-1 branch.
     */
    fun requestData() {
        fetchDataByPage(1)
    }
}
