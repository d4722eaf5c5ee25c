/*
 * Pages through upcoming orders, one page per NextOrderDetail. instantiateItem inflates a page,
 * fills it, attaches tap handlers and adds it to the container. destroyItem removes it again, and
 * isViewFromObject matches pages because the key object returned is the view itself. Tapping a
 * page opens OrderDetailActivity, and tapping the call area opens the dialer with the sales
 * person's number. saveState returns null and restoreState does nothing, so the pager keeps no
 * page state of its own.
 */
package com.jalrinor.agrivita.adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.jalrinor.agrivita.Models.nextOrderModel.NextOrderDetail;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.activties.OrderDetailActivity;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;

import java.text.MessageFormat;
import java.util.ArrayList;

public class NextOrderAdapter extends PagerAdapter {

    /**
     * The list is held by reference, and getCount reads its current size.
     */
    private final ArrayList<NextOrderDetail> mNextOrderList;
    private final LayoutInflater inflater;
    private Activity mActivity;

    public NextOrderAdapter(Activity activity, ArrayList<NextOrderDetail> nextOrderList) {
        this.mNextOrderList = nextOrderList;
        inflater = LayoutInflater.from( activity );
        this.mActivity = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView( (View) object );
    }

    @Override
    public int getCount() {

        return mNextOrderList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = inflater.inflate( R.layout.item_next_order_adapter, container, false );
        final NextOrderDetail nextOrderDetail = mNextOrderList.get( position );
        LinearLayout mLlCall = (LinearLayout) v.findViewById( R.id.ll_call );
        TextView tvAmount = (TextView) v.findViewById( R.id.tv_amout );
        TextView tvDeliveryNo = (TextView) v.findViewById( R.id.tv_delivery_no );
        TextView tvAddress = (TextView) v.findViewById( R.id.tv_address );
        TextView order_expected_type = (TextView) v.findViewById( R.id.order_expected_type );
        TextView tvOrderAddressType = (TextView) v.findViewById( R.id.tv_order_address_type );
        TextView tvSalesName = (TextView) v.findViewById( R.id.tv_sales_name );
        TextView store_details = (TextView) v.findViewById(R.id.tv_sales_person_store);

        // Pickup orders show the location alone with pickup and store labels. Delivery orders show
        // "nickname: location" with delivery and sales-person labels.
        if (nextOrderDetail.getIsPickup()) {
            tvOrderAddressType.setText( UIUtils.getString( R.string.pickup_address) );
            order_expected_type.setText( UIUtils.getString(R.string.pickup_expected_on) );
            store_details.setText( UIUtils.getString(R.string.store_details) );
            tvAddress.setText(MessageFormat.format("{0}", nextOrderDetail.getLocation()));

        } else {
            tvOrderAddressType.setText( UIUtils.getString(R.string.delivery_address) );
            order_expected_type.setText( UIUtils.getString(R.string.delivery_expected_on) );
            store_details.setText( UIUtils.getString(R.string.sales_person_details) );
            tvAddress.setText(MessageFormat.format("{0}: {1}", nextOrderDetail.getNickname(), nextOrderDetail.getLocation()));


        }
        // Concatenation makes the order amount a string for Utils.convertAmountToFloat to format.
        tvAmount.setText( Utils.convertAmountToFloat("" + nextOrderDetail.getOrderAmount()) );
        tvDeliveryNo.setText( nextOrderDetail.getExpectedDeliveryDate() );
        // Upper-cases only the first character and keeps the rest, so "abc" becomes "Abc". A null
        // or empty name leaves the freshly inflated view's text as it is.
        if (nextOrderDetail != null && nextOrderDetail.getSalesPerson() != null && nextOrderDetail.getSalesPerson().length() > 0) {

            char firstCharacter = (nextOrderDetail.getSalesPerson()).charAt( 0 );
            String capitalizeFirstLetter = String.valueOf( firstCharacter ).toUpperCase() + nextOrderDetail.getSalesPerson().substring( 1, nextOrderDetail.getSalesPerson().length() );

            tvSalesName.setText( capitalizeFirstLetter );
        }
        v.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order id goes as a string extra under the key "orderId".
                mActivity.startActivity( new Intent( mActivity, OrderDetailActivity.class ).putExtra( "orderId", nextOrderDetail.getOrderId() + "" ) );

            }
        } );

        mLlCall.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                Intent callIntent = new Intent( Intent.ACTION_DIAL );
                callIntent.setData( Uri.parse( "tel:" + nextOrderDetail.getSalesPersonContact() ) );
                mActivity.startActivity( callIntent );
            }
        } );

        // The page is attached to the container before it is returned. ViewPager needs this, and
        // destroyItem takes it back out.
        container.addView( v, 0 );
        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals( object );
    }

    /**
     * Nothing is restored, matching saveState returning null.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

}
