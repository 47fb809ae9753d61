/*
 * Keeps the views of one item_portrait row so that a RecyclerView adapter can bind them: a
 * container, an image, and two selection-frame images. The companion from() inflates the layout
 * against the parent and wraps the result.
 */
package com.fenreren.jwjskandriod.my.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenreren.jwjskandriod.R

class PortraitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    //整个grid容器
    var cl_grid_item: ConstraintLayout = itemView.findViewById(R.id.cl_grid_item)
    // 头像按钮
    var img_grid: ImageView = itemView.findViewById(R.id.img_grid)
    // 头像按钮的选中框
    var img_selct_one: ImageView = itemView.findViewById(R.id.img_selct_one)
    // 头像按钮的选中框
    var img_selct_two: ImageView = itemView.findViewById(R.id.img_selct_two)

    companion object {
        // 创建一个方法来填充布局并返回 ViewHolder 实例
        fun from(parent: ViewGroup): PortraitViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches item views itself. Passing the
            // parent still lets the row's root layout params be resolved.
            val view = layoutInflater.inflate(R.layout.item_portrait, parent, false)
            return PortraitViewHolder(view)
        }
    }

}
