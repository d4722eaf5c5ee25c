/*
 * Shows saved addresses in a RecyclerView, each row with a nickname, a location, a radio button
 * and a delete icon. Rows are bound from the same list object that is handed to BaseAdapter, so
 * add and refresh calls made through the base class change what this adapter shows. A list of id
 * strings marks addresses that cannot be picked. Those rows never show as checked, and tapping one
 * raises an alert instead of passing the address to Session.getSelectAddress, unless edit mode
 * makes an exception for the current address. Selection and deletion both go out through static
 * Session calls, not through the base class listeners.
 */
package com.jalrinor.agrivita.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrinor.agrivita.Models.AddressModel.ResponseDetail;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;

import java.util.ArrayList;

public class AddressAdapter extends BaseAdapter<ResponseDetail, AddressAdapter.MyViewHolder> {
    Activity mActivity;
    ArrayList<ResponseDetail> mListAddress;
    /**
     * Ids, as decimal strings, of addresses that cannot be chosen here; null means no address is
     * excluded. Every entry must parse with Integer.parseInt, since each bind and each tap
     * converts the entries again.
     */
    ArrayList<String> arrayListString;
    /**
     * When true, the address whose id equals addressId stays selectable even if its id is listed
     * in arrayListString.
     */
    boolean isEditSubs;
    int addressId;

    public AddressAdapter(Activity activity, ArrayList<ResponseDetail> mListAddress, ArrayList<String> arrayListString, boolean isEditSubs, int addressId) {
        super(activity, mListAddress);
        this.mListAddress = mListAddress;
        this.mActivity = activity;
        this.arrayListString = arrayListString;
        this.isEditSubs = isEditSubs;
        this.addressId = addressId;
    }

    @Override
    public AddressAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layout_address, parent, false);
        return new AddressAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddressAdapter.MyViewHolder holder, int position) {

        ResponseDetail detail = mListAddress.get(position);
        // A null or empty nickname clears the text explicitly, because a recycled holder would
        // otherwise keep the previous row's nickname.
        if (detail.getNickname() != null && !detail.getNickname().isEmpty())
            holder.mTvNickName.setText(detail.getNickname());
        else
            holder.mTvNickName.setText("");
        holder.mTvAddress.setText(detail.getLocation());

        // The radio is checked only for the default address (isDefault == 1) when that address is
        // not excluded. For example, with default id 5 and arrayListString ["5"], no row is
        // checked. All three paths set the state, so a recycled row never keeps an old check.
        if (arrayListString != null){
            boolean b = false;
            for (int i = 0; i < arrayListString.size(); i++){
                if (detail.getId() == Integer.parseInt(arrayListString.get(i))) {
                    b = true;
                    break;
                }
            }
            if (!b){
                if (detail.getIsDefault() == 1)
                    holder.mRbSelected.setChecked(true);
                else
                    holder.mRbSelected.setChecked(false);
            }else{
                holder.mRbSelected.setChecked(false);
            }
        }else{
            if (detail.getIsDefault() == 1)
                holder.mRbSelected.setChecked(true);
            else
                holder.mRbSelected.setChecked(false);
        }


        // The last remaining address cannot be deleted, so the icon is hidden when the list holds
        // a single entry.
        if (mListAddress.size() == 1) {
            holder.mIvDelete.setVisibility(View.GONE);
        } else {
            holder.mIvDelete.setVisibility(View.VISIBLE);
        }

        holder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Size is checked again at tap time because the list may have changed since this
                // row was bound; the id is passed on as a string.
                if (mListAddress.size() > 1) {
                    Session.getDeleteAdress(detail.getId().toString());


                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mListAddress.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvNickName, mTvAddress;
        private ImageView mIvDelete;
        private RadioButton mRbSelected;
        LinearLayout mllComplete;

        public MyViewHolder(View view) {
            super(view);

            mTvNickName = (TextView) view.findViewById(R.id.tvNickName);
            mTvAddress = (TextView) view.findViewById(R.id.tvAddress);

            mIvDelete = (ImageView) view.findViewById(R.id.iv_delete);
            mRbSelected = (RadioButton) view.findViewById(R.id.rb_address);

            // getAdapterPosition is read when the row is tapped, so the row's current index is
            // used even after rows have moved.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In edit mode the address matching addressId is always selectable. Example
                    // with addressId 7 and excluded ["7","9"]: tapping 7 selects it, tapping 9
                    // shows the txt_other_address alert, and tapping 3 selects it.
                    if (isEditSubs){
                        int position = MyViewHolder.this.getAdapterPosition();
                        if (addressId == mListAddress.get(position).getId()){
                            Session.getSelectAddress(mListAddress.get(position));
                        }else {
                            boolean b = false;
                            if (arrayListString != null){

                                for (int i = 0; i < arrayListString.size(); i++){
                                    if (mListAddress.get(position).getId()  == Integer.parseInt(arrayListString.get(i))) {
                                        b = true;
                                        break;
                                    }
                                }
                                if (b){
                                    Utils.showCustomAlert(mActivity, "", UIUtils.getString(R.string.txt_other_address)
                                    );
                                }else {
                                    Session.getSelectAddress(mListAddress.get(position));
                                }
                            }
                            else {
                                Session.getSelectAddress(mListAddress.get(position));
                            }
                        }
                    }else{
                        // Outside edit mode no exception applies: any listed id triggers the
                        // alert, and a null list lets every address through.
                        int position = MyViewHolder.this.getAdapterPosition();
                        boolean b = false;
                        if (arrayListString != null){

                            for (int i = 0; i < arrayListString.size(); i++){
                                if (mListAddress.get(position).getId()  == Integer.parseInt(arrayListString.get(i))) {
                                    b = true;
                                    break;
                                }
                            }
                            if (b){
                                Utils.showCustomAlert(mActivity, "", UIUtils.getString(R.string.txt_other_address)
                                );
                            }else {
                                Session.getSelectAddress(mListAddress.get(position));
                            }
                        }
                        else {
                            Session.getSelectAddress(mListAddress.get(position));
                        }
                    }
                }
            });
        }
    }
}
