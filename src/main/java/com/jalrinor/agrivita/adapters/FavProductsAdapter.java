/*
 * Binds favourite products from a list shared with BaseAdapter, filling each recycled row with its
 * name, formatted price, image and subscription badge. Each row's tap listener is replaced on bind
 * and passes only the product's id, as text, to Session.getProductDetailImageInterface.
 */
package com.jalrinor.agrivita.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrinor.agrivita.Models.favProductModel.Response;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.Utils;
import com.jalrinor.agrivita.utils.cameraHelpUtil.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists favourite products with name, price, image and a subscription badge. A tap opens the
 * home screen's product pop-up through Session.
 */
public class FavProductsAdapter extends BaseAdapter<Response, FavProductsAdapter.MyViewHolder> {

    private Activity mActivity;
    /**
     * The same list instance passed to the base constructor; binding and the item count both read
     * it.
     */
    private List<Response> mProductList;


    /**
     * Accepts an ArrayList but stores it as a List; the assignment does not copy it, so this
     * adapter reads the caller's list directly.
     */
    public FavProductsAdapter(Activity mActivity, ArrayList<Response> list) {
        super(mActivity, list);
        this.mProductList = list;
        this.mActivity = mActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_fav_products, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        final Response product = mProductList.get(position);

        // A null name clears whatever text the holder already had from an earlier bind.
        if (product.getName() != null) {
            holder.mTxtProductName.setText(product.getName());
        } else {
            holder.mTxtProductName.setText("");
        }

        // Only a value of exactly 1 shows the badge; INVISIBLE rather than GONE keeps the badge's
        // space in the layout.
        if (product.getIsSubscribable().intValue() == 1) {
            holder.mTvSubscription.setVisibility(View.VISIBLE);
        } else {
            holder.mTvSubscription.setVisibility(View.INVISIBLE);
        }
        if (product.getPricePerUnit() != null) {
            // A null price leaves the holder's earlier text in place.
            holder.mTxtProductPrice.setText(Utils.convertAmountToFloat("" + product.getPricePerUnit()));
        }
        // The image path is relative and is prefixed with a fixed host; the load uses mContext
        // from the base class.
        ImageLoader.loadImageWithPlaceHolder(mContext, holder.mIvCategoryImage, "https://shop.example/" + product.getImage());

        // Set on every bind so that a recycled row sends the id of the product it currently shows.
        holder.mllComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the id is passed; HomeFragment fetches the detail and shows the pop-up.
                Session.getProductDetailImageInterface(""+product.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list's current size, so the adapter must be notified after
        // the caller changes that list.
        return mProductList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView mTxtProductName, mTxtProductPrice;
        private ImageView mIvCategoryImage;
        private TextView mTvSubscription;
        LinearLayout mllComplete;


        public MyViewHolder(View view) {
            super(view);
            mTxtProductName = (TextView) view.findViewById(R.id.tv_product_name);
            mTxtProductPrice = (TextView) view.findViewById(R.id.txt__product_price);
            mIvCategoryImage = (ImageView) view.findViewById(R.id.iv_product_img);
            mllComplete = (LinearLayout) view.findViewById(R.id.ll_complete);
            mTvSubscription = (TextView) view.findViewById(R.id.tv_subscription);

        }
    }
}
