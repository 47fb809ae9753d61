/*
 * Holds redemption records in one mutable list and binds each record to a row from
 * item_exchange_records. setData replaces the list and addData appends to it. Both refresh the
 * whole list rather than single items. Every holder created by onCreateViewHolder is marked
 * non-recyclable.
 */
package com.fenreren.jwjskandriod.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.model.ExchangeRecordSubBean

/**
 * 月卡兑换记录
 */
class ExchangeRecordsAdapter(private val context: Context) : BaseRecyclerAdapter<ExchangeRecordsHolder>() {

    /**
     * Positions from onBindViewHolder index directly into this list, and its size is the item
     * count.
     */
    private val mData: MutableList<ExchangeRecordSubBean> = ArrayList()

    fun addData(data: List<ExchangeRecordSubBean>?) {
        // A null list leaves the data unchanged and sends no refresh.
        data?.let {
            mData.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun setData(data: List<ExchangeRecordSubBean>?) {
        mData.clear()
        addData(data)
        // addData skips its refresh on null, so without this line a cleared list would still show
        // the old rows.
        if (data == null) notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int, isItem: Boolean): ExchangeRecordsHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_exchange_records, parent, false)
        val holder = ExchangeRecordsHolder(view)
        // The holder is kept out of RecyclerView's reuse pool, so each row gets its own holder.
        holder.setIsRecyclable(false)
        return holder
    }

    override fun getViewHolder(view: View): ExchangeRecordsHolder {
        // This path builds a holder around a given view without inflating it and without the
        // non-recyclable flag.
        return ExchangeRecordsHolder(view)
    }

    override fun getAdapterItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: ExchangeRecordsHolder, position: Int, isItem: Boolean) {
        // For example, a reedCodeNumber of 3 shows "3个月包月卡".
        holder.tvExchangeName.text = "${mData[position].reedCodeNumber}个月包月卡"
        holder.tvExchangeDate.text = mData[position].userUserDate
        holder.tvExchangeCode.text = mData[position].codeName
    }
}
