/*
 * Shows a selectable grid of VIPBgResponse images from an internal list, built on
 * BaseRecyclerAdapter. Callers fill the list with setData or addData. Binding loads each cell's
 * image through FFImageLoader and draws its selected or unselected frame from the item's isSelect
 * flag. A tap on a cell rewrites every item's flag so that only the tapped one is selected, then
 * rebinds all cells.
 */
package com.fenreren.jwjskandriod.my.adapter

import android.view.View
import android.view.ViewGroup

import com.fenreren.jwjskandriod.R
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader
import com.fenreren.jwjskandriod.framework.refresh.recyclerview.BaseRecyclerAdapter
import com.fenreren.jwjskandriod.model.VIPBgResponse
import com.fenreren.jwjskandriod.my.viewholder.PortraitViewHolder

class PortraitAdapter (private val type: Int) : BaseRecyclerAdapter<PortraitViewHolder>() {

    /**
     * The order of this list is the display order. addAll keeps the caller's objects, so the
     * isSelect flags written by the click handler are visible to whoever supplied the items.
     */
    private val mData: MutableList<VIPBgResponse> = mutableListOf() //最新列表数据
    //添加
    fun addData(data: List<VIPBgResponse>?) {
        // A null list is ignored, and in that case no refresh is triggered.
        if (data != null) {
            mData.addAll(data)
            notifyDataSetChanged()
        }
    }

    //替换
    fun setData(data: List<VIPBgResponse>?) {
        // Replaces the contents; passing null leaves the list empty.
        mData.clear()
        addData(data)
    }

    /**
     * Parent must be non-null; the !! throws otherwise.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup?,
        viewType: Int,
        isItem: Boolean
    ): PortraitViewHolder = PortraitViewHolder.from(parent!!)

    override fun getViewHolder(view: View?): PortraitViewHolder =
        PortraitViewHolder.from(view as ViewGroup)

    override fun onBindViewHolder(holder: PortraitViewHolder, position: Int, isItem: Boolean) {

        // Local items load from url and all others from netUrl.
        if (mData[position].isLocal) {
            FFImageLoader.loadImage(
                holder.itemView.context,
                holder.img_grid,
                mData[position].url
            )
        }else{
            FFImageLoader.loadImage(
                holder.itemView.context,
                holder.img_grid,
                mData[position].netUrl
            )
        }

        // The indicator is hidden with INVISIBLE rather than GONE, so it still takes up layout
        // space.
        if(mData[position].isSelect){
            holder.img_selct_one.visibility = View.VISIBLE
            holder.cl_grid_item.setBackgroundResource(R.drawable.vip_head_true)
        }else{
            holder.img_selct_one.visibility = View.INVISIBLE
            holder.cl_grid_item.setBackgroundResource(R.drawable.vip_head_false)
        }
        holder.img_selct_two.visibility = View.VISIBLE

        // Uses the position captured at bind time. For example, with three items, tapping position
        // 2 sets the flags to false, false, true before the full rebind.
        holder.cl_grid_item.setOnClickListener {
            var index = 0
            while (index < mData.size) {
                mData[index].isSelect = index == position
                index++
            }
            notifyDataSetChanged()
        }
    }

    override fun getAdapterItemCount(): Int = mData.size

    /**
     * Returning the position gives every row its own view type.
     */
    override fun getAdapterItemViewType(position: Int): Int = position
}
