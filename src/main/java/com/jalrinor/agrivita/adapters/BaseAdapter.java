/*
 * Generic RecyclerView adapter base that keeps the caller's list by reference and redraws the
 * whole list after each change. add appends or inserts, refresh replaces the contents, and both
 * call notifyDataSetChanged, so no item-level animation runs.
 */
package com.jalrinor.agrivita.adapters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrinor.agrivita.engine.OnSelectStateBookingListener;
import com.jalrinor.agrivita.engine.OnSelectStateListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    /**
     * This is the constructor's list, not a copy, so changes made here are seen by anyone else
     * holding it; getDataSet returns this same live object.
     */
    protected ArrayList<T> mList;
    /**
     * Kept for subclasses; no method in this class calls either listener.
     */
    protected OnSelectStateListener<T> mListener;
    protected OnSelectStateBookingListener<T> mBookingListener;


    public BaseAdapter(Context context, ArrayList<T> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void add(List<T> items) {
        mList.addAll(items);
        notifyDataSetChanged();
    }

    public void add(T item) {
        mList.add(item);
        notifyDataSetChanged();
    }

    public void add(int index, T item) {
        mList.add(index, item);
        notifyDataSetChanged();
    }

    public void refresh(List<T> items) {
        mList.clear();
        mList.addAll(items);
        notifyDataSetChanged();
    }

    public void refresh(T item) {
        mList.clear();
        mList.add(item);
        notifyDataSetChanged();
    }

    public List<T> getDataSet() {
        return mList;
    }


    public void setOnSelectStateListener(OnSelectStateListener<T> listener) {
        this.mListener = listener;
    }

    public void setOnSelectBookingStateListener(OnSelectStateBookingListener<T> listener) {
        this.mBookingListener = listener;
    }
}
