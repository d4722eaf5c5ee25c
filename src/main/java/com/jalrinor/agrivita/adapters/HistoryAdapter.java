/*
 * Shows loyalty-point history entries as rows with the reward message and the entry's creation
 * time reformatted for display. Tapping a row opens the order detail screen for that entry's
 * order, but only when the entry carries an order id.
 */
package com.jalrinor.agrivita.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrinor.agrivita.Models.loyalityPointModel.History;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.activties.OrderDetailActivity;
import com.jalrinor.agrivita.utils.Utils;

import java.util.ArrayList;

public class HistoryAdapter extends BaseAdapter<History, HistoryAdapter.MyViewHolder> {
    ArrayList<History> mHistoryList;
    Activity mActivity;

    public HistoryAdapter(Activity mActivity, ArrayList<History> mHistoryList) {
        super(mActivity, mHistoryList);
        this.mHistoryList = mHistoryList;
        this.mActivity = mActivity;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mllComplete;
        private TextView mTvNotificationName;
        private TextView mTvTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTvNotificationName = (TextView) itemView.findViewById(R.id.tv_notification_detail);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mllComplete = (LinearLayout) itemView.findViewById(R.id.ll_complete);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_history, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final History detail = mHistoryList.get(position);
        holder.mTvNotificationName.setText(detail.getRewardMsg());

        // The creation string is parsed as a date-time with a zone offset into a timestamp. It is
        // then formatted as day, short month name and year followed by a 12-hour time with an
        // AM/PM marker.
        String timeString = Utils.convertDate(Utils.getTimestamp(detail.getCreated(), "yyyy-MM-dd'T'HH:mm:ssZZZZ"),
                "dd MMM, yyyy. hh:mm a");
        holder.mTvTime.setText(timeString);

        holder.mllComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Entries without an order id still get the listener but ignore taps. The id is
                // passed as its string form under "orderId".
                if (detail.getOrderId()!=null){
                    mActivity.startActivity(new Intent(mActivity, OrderDetailActivity.class)
                            .putExtra("orderId",detail.getOrderId().toString()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mHistoryList.size();
    }
}
