/*
 * Shows MyPageMenuResponse menu entries in a RecyclerView, each row an icon and a name. A caller
 * fills it with setItemList and listens through setItemClickCallBack. onBindViewHolder picks a
 * bundled icon from the entry id and prefers the entry's own icon when it is an http or https URL.
 * Clicks are reported with the row position and the entry.
 */
package com.fenreren.jwjskandriod.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenreren.jwjskandriod.R;
import com.fenreren.jwjskandriod.framework.imageloader.FFImageLoader;
import com.fenreren.jwjskandriod.model.MyPageMenuResponse;
import com.fenreren.jwjskandriod.util.Common;

import java.util.ArrayList;
import java.util.List;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.ViewHolder> {

    private Context mContext;

    public GridAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Starts empty, so getItemCount is 0 before setItemList; it is later replaced by reference,
     * not copied.
     */
    private List<MyPageMenuResponse.DataBean> itemList = new ArrayList<>();

    public void setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    /**
     * Must be set before any row is clicked, since the click handler calls it without a null
     * check.
     */
    private ItemClickCallBack itemClickCallBack;

    public interface ItemClickCallBack {
        void OnItemClick(int pos, MyPageMenuResponse.DataBean item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.im_my_menu);
            textView = view.findViewById(R.id.im_my_menu_name);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {

        MyPageMenuResponse.DataBean item = itemList.get(i);
        // A switch on a String throws NullPointerException for a null id. Ids "10" through "50"
        // each map to one bundled icon, used both as the fallback for a remote URL and when the
        // icon is not a URL. For example, id "30" with an https icon loads it remotely with
        // zhuangban; with an empty icon, zhuangban is shown directly.
        switch (item.getId()) {
            case "10":
                if (Common.INSTANCE.isHttpOrHttpsUrl(item.getIcon())) {
                    FFImageLoader.loadImage(mContext,holder.imageView,item.getIcon(),R.mipmap.goumai,R.mipmap.goumai);
                } else {
                    FFImageLoader.loadImage(mContext,holder.imageView,R.mipmap.goumai);
                }
                break;
            case "20":
                if (Common.INSTANCE.isHttpOrHttpsUrl(item.getIcon())) {
                    FFImageLoader.loadImage(mContext,holder.imageView,item.getIcon(),R.mipmap.chongzhi,R.mipmap.chongzhi);
                } else {
                    FFImageLoader.loadImage(mContext,holder.imageView,R.mipmap.chongzhi);
                }
                break;
            case "30":
                if (Common.INSTANCE.isHttpOrHttpsUrl(item.getIcon())) {
                    FFImageLoader.loadImage(mContext,holder.imageView,item.getIcon(),R.mipmap.zhuangban,R.mipmap.zhuangban);
                } else {
                    FFImageLoader.loadImage(mContext,holder.imageView,R.mipmap.zhuangban);
                }
                break;
            case "40":
                if (Common.INSTANCE.isHttpOrHttpsUrl(item.getIcon())) {
                    FFImageLoader.loadImage(mContext,holder.imageView,item.getIcon(),R.mipmap.panhao,R.mipmap.panhao);
                }else {
                    FFImageLoader.loadImage(mContext,holder.imageView,R.mipmap.panhao);
                }
                break;
            case "50":
                if (Common.INSTANCE.isHttpOrHttpsUrl(item.getIcon())) {
                    FFImageLoader.loadImage(mContext,holder.imageView,item.getIcon(),R.mipmap.bangzhu,R.mipmap.bangzhu);
                }else {
                    FFImageLoader.loadImage(mContext,holder.imageView,R.mipmap.bangzhu);
                }
                break;
            // Id "60" passes goumai and iv_recharge_coin_mine as the two resources for a remote
            // icon, and shows iv_recharge_coin_mine when the icon is not a URL.
            case "60":
                if (Common.INSTANCE.isHttpOrHttpsUrl(item.getIcon())) {
                    FFImageLoader.loadImage(mContext,holder.imageView,item.getIcon(),R.mipmap.goumai,R.mipmap.iv_recharge_coin_mine);
                }else {
                    FFImageLoader.loadImage(mContext,holder.imageView,R.mipmap.iv_recharge_coin_mine);
                }
                break;
            // Any other id gets the same icons as "60".
            default:
                if (Common.INSTANCE.isHttpOrHttpsUrl(item.getIcon())) {
                    FFImageLoader.loadImage(mContext,holder.imageView,item.getIcon(),R.mipmap.goumai,R.mipmap.iv_recharge_coin_mine);
                }else {
                    FFImageLoader.loadImage(mContext,holder.imageView,R.mipmap.iv_recharge_coin_mine);
                }
                break;
        }

        holder.textView.setText(item.getName());

        // 点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position i is captured at bind time; the listener is replaced on every bind,
                // so a recycled row reports the position it was last bound to.
                itemClickCallBack.OnItemClick(i, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Only swaps the reference and does not notify the adapter, so the caller must trigger a
     * refresh, and later changes to the passed list show through directly.
     */
    public void setItemList(List<MyPageMenuResponse.DataBean> itemList) {
        this.itemList = itemList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the XML layout params apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_menu_list, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }
}
