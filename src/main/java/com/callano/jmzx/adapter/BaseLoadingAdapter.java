/*
 * Holds a list and a Context, and reports the list's size as the item count. RecyclerView's view
 * type, create and bind calls go straight to three abstract hooks that a subclass fills in. Each
 * position handed to the hooks indexes that same list, so subclasses read their rows by position.
 */
package com.callano.jmzx.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over the list it was made with; subclasses give the view type, create the
 * holder and bind it through the display hooks.
 */
public abstract class BaseLoadingAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    private List<T> mDatas;

    /**
     * The caller's list is kept by reference, so later changes to it show once RecyclerView is
     * notified. A null list makes getItemCount throw.
     */
    public BaseLoadingAdapter(List<T> datas, Context context) {
        this.mDatas = datas;
        this.context = context;
    }

    public abstract int getDisplayType(int position);

    public abstract RecyclerView.ViewHolder onCreateDisplayHolder(ViewGroup parent, int viewType);

    public abstract void onBindData(RecyclerView.ViewHolder viewHolder, int position);

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getDisplayType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateDisplayHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindData(holder, position);
    }
}
