/*
 * Inflates one row layout per DistrictDetail and takes the row count from the list. Binding sets
 * nothing, so every row shows the layout exactly as inflated.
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

public class TeamsConditionsAdapter extends BaseAdapter<DistrictDetail, TeamsConditionsAdapter.ViewHolder> {
    private ArrayList<DistrictDetail> districtDetailList;

    public TeamsConditionsAdapter(Context context, ArrayList<DistrictDetail> districtDetailList) {
        super(context, districtDetailList);
        this.districtDetailList = districtDetailList;
    }

    /**
     * Looks up the tv_detail text view once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName;

        public ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.tv_detail);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_layout_teams_conditions, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        // The count equals the list size, so an empty list shows no rows.
        return districtDetailList.size();
    }
}
