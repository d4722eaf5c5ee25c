/*
 * Lists suggested pickup stores with a radio button each, checked from the model's isSelected
 * flag. Tapping a row or changing its radio button saves that store's id, name and manager address
 * through Session.getOnPickupAddress, then finishes the hosting activity so the choice takes
 * effect on the previous screen. Both paths read the store from mStoreList, at click time for the
 * row and at bind time for the radio button.
 */
package com.jalrinor.agrivita.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrinor.agrivita.Models.StoreListModel.Suggested;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.utils.Session;

import java.util.ArrayList;

public class SuggestedStoreAdapter extends BaseAdapter<Suggested, SuggestedStoreAdapter.MyViewHolder> {


    ArrayList<Suggested> mStoreList;
    Activity mActivity;

    public SuggestedStoreAdapter(Activity activity, ArrayList<Suggested> mStoreList) {
        super(activity, mStoreList);
        this.mStoreList = mStoreList;
        this.mActivity = activity;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View due_itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_address, parent, false);
        return new MyViewHolder(due_itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final Suggested myAddressObject = mStoreList.get(position);

        // The name is shown when it is non-empty and cleared otherwise, so a recycled row does
        // not keep the previous name.
        if (myAddressObject.getName() != null && !myAddressObject.getName().isEmpty()) {
            holder.mTvStoreName.setText(myAddressObject.getName());
        } else {
            holder.mTvStoreName.setText("");
        }

        holder.mTvStoreAddress.setText(myAddressObject.getManagerAddress());
        // The old listener is removed before setChecked, so checking a recycled row in code does
        // not fire the previous binding's listener and finish the activity.
        holder.mRbSelected.setOnCheckedChangeListener(null);
        if (myAddressObject.isSelected()) {
            holder.mRbSelected.setChecked(true);
        } else {
            holder.mRbSelected.setChecked(false);
        }

        // This fires on any change, checked or unchecked, and looks up the store by the position
        // captured when the row was bound.
        holder.mRbSelected.setOnCheckedChangeListener((compoundButton, b) -> {

            Suggested model = mStoreList.get(position);
            Session.getOnPickupAddress(model.getId(), model.getName(), model.getManagerAddress());
            mActivity.finish();
        });

    }

    @Override
    public int getItemCount() {
        return mStoreList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvStoreName, mTvStoreAddress;
        private RadioButton mRbSelected;
        LinearLayout mllComplete;

        public MyViewHolder(View view) {
            super(view);
            mTvStoreName = view.findViewById(R.id.tvStoreName);
            mTvStoreAddress = view.findViewById(R.id.tvStoreAddress);
            mRbSelected = view.findViewById(R.id.rb_address);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so it follows moves made after binding.
                    int selectedAddressPosition = getAdapterPosition();
                    Suggested model = mStoreList.get(selectedAddressPosition);
                    Session.getOnPickupAddress(model.getId(), model.getName(), model.getManagerAddress());
                    mActivity.finish();
                }
            });

        }
    }

}
