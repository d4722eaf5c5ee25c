/*
 * Shows FAQ entries as collapsible rows. Each question is always visible, and tapping the row
 * toggles its answer, with the arrow icon switching between right and down to match. Whether a row
 * is expanded is kept only in the views, not in the data, so every bind resets it.
 */
package com.jalrinor.agrivita.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrinor.agrivita.Models.FaqModel.FaqResponseData;
import com.jalrinor.agrivita.R;

import java.util.ArrayList;

public class FaqAdapter extends BaseAdapter<FaqResponseData, FaqAdapter.MyViewHolder> {


    ArrayList<FaqResponseData> mFaqList;
    Activity mActivity;

    public FaqAdapter(Activity activity, ArrayList<FaqResponseData> mFaqList) {
        super(activity,mFaqList);
        this.mFaqList = mFaqList;
        this.mActivity = activity;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adpater_faq, parent, false);
        return new MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final FaqResponseData data = mFaqList.get(position);
        holder.mTvQuestions.setText(data.getQuestion());
        holder.mTvAnswers.setText(data.getAnswer());
        // Each bind collapses the row and restores the right arrow, because a recycled holder may
        // still be expanded from another position; as a result an opened answer closes once its
        // row scrolls away and is rebound.
        holder.mTvAnswers.setVisibility(View.GONE);
        holder.ivArrow.setImageDrawable(mActivity.getDrawable(R.drawable.ic_right_arrow));

        holder.llComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The answer's current visibility is the only state, so each tap flips it: a
                // visible answer is hidden with the right arrow, and a hidden one is shown with
                // the down arrow.
                if(holder.mTvAnswers.getVisibility() == View.VISIBLE){
                    holder.ivArrow.setImageDrawable(mActivity.getDrawable(R.drawable.ic_right_arrow));
                    holder.mTvAnswers.setVisibility(View.GONE);
                } else {
                    holder.ivArrow.setImageDrawable(mActivity.getDrawable(R.drawable.down_arrow));
                    holder.mTvAnswers.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return mFaqList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvQuestions, mTvAnswers;
        private LinearLayout llComplete;
        private ImageView ivArrow;

        public MyViewHolder(View view) {
            super(view);

            mTvQuestions = (TextView) view.findViewById(R.id.tv_question);
            mTvAnswers = (TextView) view.findViewById(R.id.tv_answer);
            // The tap target is the parent layout, so tapping anywhere on the row toggles it, not
            // just the arrow.
            llComplete = (LinearLayout) view.findViewById(R.id.ll_parent);
            ivArrow = (ImageView) view.findViewById(R.id.iv_arrow);

        }
    }
}
