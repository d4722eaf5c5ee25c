/*
 * Supplies time-slot rows to an ArrayAdapter-based widget. Each getView call inflates a new row,
 * shows the slot's timings with the first character upper-cased and hides the divider on the last
 * row. A single Holder is shared by all rows: it is refilled on every call and set as the tag of
 * each row.
 */
package com.jalrinor.agrivita.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrinor.agrivita.Models.DeliveryTimeModel.TimeSlote;
import com.jalrinor.agrivita.R;

import java.util.List;

public class TimePickerAdapter extends ArrayAdapter<TimeSlote> {


    private Activity mActivity;
    private int mLayoutResourceId;
    List<TimeSlote> mList;
    /**
     * One holder for every row; its fields always point at the views of the row built most
     * recently.
     */
    private Holder mHolder;

    public TimePickerAdapter(@NonNull Activity activity, int mLayoutResourceId, List<TimeSlote> mList) {
        super(activity, mLayoutResourceId, mList);
        this.mActivity = activity;
        this.mLayoutResourceId = mLayoutResourceId;
        this.mList = mList;
        this.mHolder = new Holder();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View mConvertView, @NonNull ViewGroup mParent) {
        LayoutInflater inflater = mActivity.getLayoutInflater();
        // The convert view is not reused, so each call inflates a fresh row.
        View mRowView = inflater.inflate(mLayoutResourceId, mParent, false);

        mHolder.txtTitle = (TextView) mRowView.findViewById(R.id.txtTitle);
        mRowView.setTag(mHolder);

        mHolder.divider = mRowView.findViewById(R.id.divider);
        // Upper-cases only the first character, so "morning" becomes "Morning". Timings need at
        // least one character, because substring(0, 1) throws on an empty string.
        String text = mList.get(position).getTimings().substring(0, 1).toUpperCase() + mList.get(position).getTimings().substring(1);
        mHolder.txtTitle.setText(text);

        // Only the last slot hides its divider; with three slots, position 2 has none and
        // positions 0 and 1 keep theirs.
        if (position == mList.size() - 1) {
            mHolder.divider.setVisibility(View.GONE);
        } else {
            mHolder.divider.setVisibility(View.VISIBLE);
        }
        return mRowView;
    }

    static class Holder {
        TextView txtTitle;
        View divider;
    }
}
