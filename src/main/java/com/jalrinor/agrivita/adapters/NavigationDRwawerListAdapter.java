/*
 * Builds the navigation drawer rows from a DrawerItems array, using each entry's title and text
 * size. Each row is inflated fresh, and special rows are picked purely by position: the last row
 * hides its divider, index 10 shows the logout button instead of the title, and index 2 shows the
 * wallet balance passed in at construction.
 */
package com.jalrinor.agrivita.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalrinor.agrivita.Models.Others.DrawerItems;
import com.jalrinor.agrivita.R;

public class NavigationDRwawerListAdapter extends ArrayAdapter<DrawerItems> {

    private int mLayoutResourceId;
    private Activity mActivity = null;
    private DrawerItems[] mData = null;
    private final String mPrice;
    /**
     * A single Holder is shared by every row and refilled on each getView call. Every row's tag
     * therefore points to the same object, which only describes the row built most recently.
     */
    private Holder mHolder;


    public NavigationDRwawerListAdapter(Activity activity, int layoutResourceId,
                                        DrawerItems[] mNavigationDrawerItemsData, String price) {
        super(activity, layoutResourceId, mNavigationDrawerItemsData);
        this.mLayoutResourceId = layoutResourceId;
        this.mActivity = activity;
        this.mData = mNavigationDrawerItemsData;
        // The balance is fixed at construction, so showing a new balance means building a new
        // adapter.
        mPrice = price;
        mHolder = new Holder();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a new row.
        View row = mActivity.getLayoutInflater().inflate(mLayoutResourceId, parent, false);
        mHolder.txtWalletBal = (TextView) row.findViewById( R.id.txt_wallet_bal );
        mHolder.btnLogout = (TextView) row.findViewById( R.id.btn_logout );
        mHolder.txtTitle = row.findViewById( R.id.txtTitle );
        row.setTag( mHolder );
        mHolder.divider = row.findViewById( R.id.divider );
        mHolder.txtTitle.setText( mData[position].title );
        mHolder.txtTitle.setTextSize( mData[position].size );
        // Only the last entry hides its divider.
        if (position == mData.length - 1) {
            mHolder.divider.setVisibility( View.GONE );
        } else {
            mHolder.divider.setVisibility( View.VISIBLE );
        }
        // Index 10 shows the logout button in place of the title. The drawer array must keep the
        // logout entry at that index.
        if (position == 10) {
            mHolder.btnLogout.setVisibility( View.VISIBLE );
            mHolder.txtTitle.setVisibility( View.GONE );
        } else {
            mHolder.btnLogout.setVisibility( View.GONE );
            mHolder.txtTitle.setVisibility( View.VISIBLE );
        }
        // The wallet row (index 2) shows the balance once Home has fetched it.
        if (position == 2 && mPrice != null) {
            mHolder.txtWalletBal.setText( mPrice );
            mHolder.txtWalletBal.setVisibility( View.VISIBLE );
        }

        return row;
    }

    static class Holder {
        TextView txtTitle, btnLogout, txtWalletBal;
        View divider;
    }
}
