/*
 * Lists district names from a list shared with the base class and reports a tapped district
 * through the mListener inherited from BaseAdapter. Binding only sets the name text. The click
 * handler is attached once per holder in its constructor, not on each bind.
 */
package com.jalrinor.agrivita.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrinor.agrivita.Models.CityModel.DistrictDetail;
import com.jalrinor.agrivita.R;

import java.util.ArrayList;

public class DistrictCodeAdapter extends BaseAdapter<DistrictDetail,DistrictCodeAdapter.ViewHolder>
{
    /**
     * The same list instance that was handed to the base constructor; binding, counting and click
     * lookup all read it.
     */
    private ArrayList<DistrictDetail> districtDetailList;


    public DistrictCodeAdapter(Context countryActivity, ArrayList<DistrictDetail> districtDetailList) {
        super(countryActivity,districtDetailList );
        this.districtDetailList = districtDetailList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_area, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final DistrictDetail countryList = districtDetailList.get(position);

        holder.txtAreaName.setText(countryList.getDistrictName());


    }


    @Override
    public int getItemCount() {
        return districtDetailList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtAreaName;

        public ViewHolder(View itemView) {
            super(itemView);

            txtAreaName = itemView.findViewById(R.id.txt_area);

            // Set once per holder; getAdapterPosition is read at click time, so after recycling
            // the handler still picks the district the row currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DistrictDetail countryList = districtDetailList.get(getAdapterPosition());
                    // With no listener registered the tap is ignored; otherwise the listener gets
                    // true and the selected district.
                    if(mListener != null)
                    {
                        mListener.OnSelectStateChanged(true,countryList);

                    }

                }
            });
        }
    }
}
