/*
 * Lists OtherAvailableStore entries as item_store_address rows, each with a store name, a manager
 * address and a radio button. Each radio button's checked state follows the store's isSelected
 * flag. Tapping a row or changing its radio button passes that store's id, name and manager
 * address to Session.getOnPickupAddress. It then finishes the hosting activity, so one pick ends
 * the screen.
 */
package com.jalrinor.agrivita.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrinor.agrivita.Models.StoreListModel.OtherAvailableStore;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.utils.Session;

import java.util.ArrayList;

public class OtherStoreAdapter extends BaseAdapter<OtherAvailableStore, OtherStoreAdapter.MyViewHolder> {

    Activity mActivity;
    ArrayList<OtherAvailableStore> mStoreList;

    public OtherStoreAdapter(Activity activity, ArrayList<OtherAvailableStore> list) {
        super(activity, list);
        // Keeps the same list given to the superclass; both binding and click handling read stores
        // from it by position.
        this.mStoreList = list;
        this.mActivity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mItemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_store_address, parent, false);
        return new MyViewHolder(mItemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        final OtherAvailableStore data = mStoreList.get(position);


        // A null or empty name clears the name view's text.
        if (data.getName() != null && !data.getName().isEmpty()) {
            holder.mTvStoreName.setText(data.getName());
        } else {
            holder.mTvStoreName.setText("");
        }

        // The address is set without a null check, unlike the name above.
        holder.mTvStoreAddress.setText(data.getManagerAddress());


        // The listener is cleared before setChecked so that restoring a recycled row's checked
        // state does not fire the pick-and-finish callback of an earlier bind.
        holder.mRbSelected.setOnCheckedChangeListener(null);
        if (data.isSelected()) {
            holder.mRbSelected.setChecked(true);
        } else {
            holder.mRbSelected.setChecked(false);
        }

        // Reads the store at the position captured when this row was bound. Any checked-state
        // change, on or off, triggers the pick.
        holder.mRbSelected.setOnCheckedChangeListener((compoundButton, b) -> {
            OtherAvailableStore store = mStoreList.get(position);
            Session.getOnPickupAddress(store.getId(), store.getName(), store.getManagerAddress());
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

            // A row tap does the same as the radio button, but it looks up the holder's adapter
            // position at the moment of the click.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int position = getAdapterPosition();
                    OtherAvailableStore store = mStoreList.get(position);
                    Session.getOnPickupAddress(store.getId(), store.getName(), store.getManagerAddress());
                    mActivity.finish();
                }
            });
        }
    }
}
