/*
 * Shows cities as a RecyclerView list, with each row displaying the value returned by getCityId.
 * Tapping a row looks up the city at the holder's current position and reports it through the
 * listener inherited from BaseAdapter, with true as the first argument. When no listener is set,
 * the tap does nothing.
 */
package com.jalrinor.agrivita.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrinor.agrivita.Models.CityModel.CityDetail;
import com.jalrinor.agrivita.R;

import java.util.ArrayList;

public class CityCodeAdapter extends BaseAdapter<CityDetail, CityCodeAdapter.ViewHolder> {

    //Fields
    private ArrayList<CityDetail> cityDetailList;

    public CityCodeAdapter(Context context, ArrayList<CityDetail> svList) {
        super(context, svList);
        this.cityDetailList = svList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_area, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CityDetail detail = cityDetailList.get(position);
        holder.txtAreaName.setText(detail.getCityId());
    }

    @Override
    public int getItemCount() {
        return cityDetailList.size();
    }


    /**
     * Inner class to initialise views
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtAreaName;

        public ViewHolder(View v) {
            super(v);
            this.txtAreaName = (TextView) v.findViewById(R.id.txt_area);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so the row maps to the current item even
                    // after the list shifts.
                    CityDetail areaDetail = cityDetailList.get(getAdapterPosition());

                    if (mListener != null) {
                        mListener.OnSelectStateChanged(true, areaDetail);

                    }


                }
            });

        }


    }


}
