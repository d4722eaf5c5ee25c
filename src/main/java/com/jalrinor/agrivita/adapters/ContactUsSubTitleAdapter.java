/*
 * Shows a list of CRM option entries, each row displaying either the entry's subject or its
 * message depending on a flag fixed at construction. The same flag picks the text passed to
 * Session.onSelectSubTitle when a row is tapped, and the flag itself is passed too, so what is
 * shown and what is reported always match. The constructor's list is also passed to the base
 * class, and this adapter reads it directly for binding and counting.
 */
package com.jalrinor.agrivita.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrinor.agrivita.Models.CrmOptionsModel.CrmOptionResponseData;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.utils.Session;

import java.util.ArrayList;

public class ContactUsSubTitleAdapter extends BaseAdapter<CrmOptionResponseData, ContactUsSubTitleAdapter.MyViewHolder> {

    private Activity mActivity;
    private ArrayList<CrmOptionResponseData> mList;
    /**
     * Unboxed in every bind and click, so it must not be null; true selects getSubject and false
     * selects getMessage.
     */
    private Boolean mIsTitle;

    public ContactUsSubTitleAdapter(Activity mActivity, ArrayList<CrmOptionResponseData> list, Boolean mIsTitle) {
        super(mActivity,list);
        this.mList = list;
        this.mActivity = mActivity;
        this.mIsTitle = mIsTitle;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_constact_us_sub_title, parent, false);
        return new MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final CrmOptionResponseData data = mList.get(position);
        holder.mTxtName.setText(mIsTitle ?  data.getSubject() : data.getMessage());

        // A fresh listener is set on each bind so that a recycled row reports the entry it now
        // shows.
        holder.mllComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Session.onSelectSubTitle(mIsTitle ? data.getSubject() : data.getMessage(), mIsTitle);
            }
        });
     }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mllComplete;
        private TextView mTxtName;

        public MyViewHolder(View view) {
            super(view);
            mTxtName = (TextView) view.findViewById(R.id.tv_name);
            mllComplete = (LinearLayout)view.findViewById(R.id.ll_complete);
        }
    }

}
