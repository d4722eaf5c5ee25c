/*
 * Lists integer amounts as adpater_select_amount rows, each with a radio-style icon. The row whose
 * amount equals the preselected value is shown checked, but only when that value is above zero.
 * Tapping a row flips its icon, passes the amount as a string to Session.OnSetSlabAmount, and then
 * calls the activity's onBackPressed.
 */
package com.jalrinor.agrivita.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.utils.Session;

import java.util.ArrayList;

public class SelectAmountAdapter extends BaseAdapter<Integer, SelectAmountAdapter.MyViewHolder> {

    Activity mActivity;
    ArrayList<Integer> mList;
    /**
     * The value given by the caller. A value of zero or less leaves every row unchecked. For
     * example, 500 with the list [100, 500] checks only the second row.
     */
    int mSelectedValue;

    public SelectAmountAdapter(Activity activity, ArrayList<Integer> list, int value) {
        super(activity, list);
        this.mList = list;
        this.mActivity = activity;
        this.mSelectedValue = value;
    }

    @Override
    public SelectAmountAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mItemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adpater_select_amount, parent, false);
        return new SelectAmountAdapter.MyViewHolder(mItemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        // Converts the amount to its decimal text; for example, 250 becomes "250".
        myViewHolder.mTvAmout.setText("" + String.valueOf(mList.get(i)));

        // mList.get(i) is an Integer, and comparing it with the int field unboxes it, so the match
        // is by value and not by reference.
        if (mSelectedValue > 0 && mSelectedValue == mList.get(i)) {
            myViewHolder.ivCheckBox.setImageDrawable(mActivity.getDrawable(R.drawable.ic_radio_checked));
        } else {
            myViewHolder.ivCheckBox.setImageDrawable(mActivity.getDrawable(R.drawable.ic_radia_uncheck));
        }

        myViewHolder.llComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares constant states because each getDrawable call returns a new Drawable
                // object. Drawables from the same resource share a constant state, so this tests
                // which icon is showing.
                if (myViewHolder.ivCheckBox.getDrawable().getConstantState().equals(mActivity.getDrawable(R.drawable.ic_radia_uncheck).getConstantState())) {
                    myViewHolder.ivCheckBox.setImageDrawable(mActivity.getDrawable(R.drawable.ic_radio_checked));
                } else {
                    myViewHolder.ivCheckBox.setImageDrawable(mActivity.getDrawable(R.drawable.ic_radia_uncheck));
                }

                // Sends the amount of this row as a decimal string, for example "500". The
                // activity's onBackPressed then closes the screen.
                Session.OnSetSlabAmount("" + String.valueOf(mList.get(i)));
                mActivity.onBackPressed();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvAmout;
        private LinearLayout llComplete;
        private ImageView ivCheckBox;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvAmout = itemView.findViewById(R.id.tv_amount);
            llComplete = itemView.findViewById(R.id.ll_parent);
            ivCheckBox = itemView.findViewById(R.id.iv_cb);
        }
    }
}
