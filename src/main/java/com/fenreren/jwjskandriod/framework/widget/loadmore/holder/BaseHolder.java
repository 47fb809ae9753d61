/*
 * Base view holder that keeps the item view, its context and one bound data item. Subclasses put
 * their setup in init.
 */
package com.fenreren.jwjskandriod.framework.widget.loadmore.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public  abstract  class BaseHolder<T> extends RecyclerView.ViewHolder {

    protected  T mData;

    protected  View mView;

    protected  Context  mContext;

    public View getView(){
        return mView;
    }

    public BaseHolder(View itemView) {
        super(itemView);
        mView = itemView;
        mContext = itemView.getContext();
        // Runs last in the constructor, so an override sees mView and mContext set, but the
        // subclass's own field initializers have not run yet.
        init();
    }

    public void init(){}

    public void setContext(Context content){
        mContext = content;
    }

    public void setData(T data){
        mData = data;
    }

}
