/*
 * Shows each CustomOrder in the cart list as one adapter_order_cart row, with the product name,
 * prices, VAT text, units, quantity, total, discount and free-product details. onCreateViewHolder
 * inflates a row, and MyViewHolder looks up its views once. onBindViewHolder then reads the order
 * at the position and sets text, visibility and strike-through flags on those views. Each price
 * block is shown only when its value is above zero. A non-empty discount string shows the discount
 * block and strikes through the previous and actual prices. The product image and the free-product
 * image are loaded through ImageLoader from a fixed URL prefix plus the item's image path.
 */
package com.jalrinor.agrivita.adapters;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrinor.agrivita.Models.subscriptionModel.CustomOrder;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.utils.Utils;
import com.jalrinor.agrivita.utils.cameraHelpUtil.ImageLoader;

import java.util.ArrayList;

public class OrderCartAdapter extends BaseAdapter<CustomOrder, OrderCartAdapter.MyViewHolder> {

    private Activity mActivity;

    private ArrayList<CustomOrder> mOrderItems;

    /**
     * Keeps its own reference to the same list passed to the superclass, so binding and
     * getItemCount both read this list.
     */
    public OrderCartAdapter(Activity activity, ArrayList<CustomOrder> list) {
        super(activity, list);
        this.mOrderItems = list;
        this.mActivity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mItemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_order_cart, parent, false);
        return new MyViewHolder(mItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The position must be below mOrderItems.size(), which is the count getItemCount reports
        // to the RecyclerView.
        final CustomOrder response = mOrderItems.get(position);

        holder.mTxtProductName.setText(response.getProductName());
        // The price is turned into a string by concatenating it with "" and then formatted by
        // Utils.convertAmountToFloat. The visibility test that follows uses the intValue() of the
        // same price.
        holder.mTxtCurrentPrice.setText(Utils.convertAmountToFloat(response.getDiscountedProductPrice() + ""));
        if (response.getDiscountedProductPrice().intValue() > 0) {
            holder.mTxtCurrentPrice.setVisibility(View.VISIBLE);
        } else {
            holder.mTxtCurrentPrice.setVisibility(View.GONE);
        }
        // The previous price is shown for any product price above zero, whether or not a discount
        // applies.
        if (response.getProductPrice() > 0) {
            holder.mTxtPrevPrice.setVisibility(View.VISIBLE);
        } else {
            holder.mTxtPrevPrice.setVisibility(View.GONE);
        }
        holder.mTxtPrevPrice.setText(Utils.convertAmountToFloat(response.getProductPrice() + ""));
        // Both branches are needed because holders are recycled: without the clearing branch, a
        // row that once showed a discount would keep the strike-through. OR adds only the strike
        // flag, and AND with its complement removes only that flag, so other paint flags are kept.
        if (response.getDiscount().length() > 0) {
            holder.mTxtPrevPrice.setPaintFlags(holder.mTxtPrevPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.mTxtPrevPrice.setPaintFlags(holder.mTxtPrevPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Builds the VAT line from two string resources with the VAT value between them. For
        // example, a VAT of 5 gives the start text, a space, "5", then the end text.
        holder.mTxtProductPriceWithVat.setText(mActivity.getResources().getString(R.string.txt_vat_start) + " " + response.getVat() + mActivity.getResources().getString(R.string.txt_vat_end));

        // Hides or shows the whole actual-price LinearLayout, not just its TextView.
        if (response.getActualPrice().intValue() > 0) {
            holder.llActualPrice.setVisibility(View.VISIBLE);
        } else {
            holder.llActualPrice.setVisibility(View.GONE);
        }

        holder.mTxtActualPrice.setText(Utils.convertAmountToFloat(response.getActualPrice() + ""));
        // Uses the same discount test as the previous price, so both prices are struck through
        // together or not at all.
        if (response.getDiscount().length() > 0) {
            holder.mTxtActualPrice.setPaintFlags(holder.mTxtActualPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.mTxtActualPrice.setPaintFlags(holder.mTxtActualPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // The free-product unit text appears in two places: here in tvFreeBags and again below in
        // mTxtFreeWeight.
        holder.tvBegs.setText(response.getUnit());
        holder.tvFreeBags.setText(response.getFreeProductUnit());
        holder.mTxtAmount.setText(Utils.convertAmountToFloat(response.getTotalAmount() + ""));

        // An empty discount string hides the discount block, but its text is still set below.
        if (response.getDiscount().length() > 0) {
            holder.llDiscount.setVisibility(View.VISIBLE);
        } else {
            holder.llDiscount.setVisibility(View.GONE);
        }
        holder.mTxtDiscountType.setText(response.getDiscount());
        holder.mTxtFreeProduct.setText(response.getFreeProduct());


        // The free-product block, its header and its divider line are shown or hidden together,
        // based on whether the free-product name is non-empty.
        if (response.getFreeProduct().length() > 0) {
            holder.llCompleteFree.setVisibility(View.VISIBLE);
            holder.mTvFree.setVisibility(View.VISIBLE);
            holder.mvwLine.setVisibility(View.VISIBLE);
        } else {
            holder.mvwLine.setVisibility(View.GONE);
            holder.mTvFree.setVisibility(View.GONE);
            holder.llCompleteFree.setVisibility(View.GONE);
        }
        holder.mTxtFreeWeight.setText(response.getFreeProductUnit());
        // The int quantity is concatenated with "" so setText gets a CharSequence; passing a bare
        // int would be read as a string resource id.
        holder.mTxtFreeQty.setText(response.getFreeProductQuantity() + "");
        // The URL is the fixed prefix plus the free-product image path. The image is loaded
        // whatever the visibility of the free-product block.
        ImageLoader.loadImageWithPlaceHolder(mContext, holder.mIvFreeProduct, "https://images.example/" + response.getFreeProductImage());

        // Only null hides the weight. An empty string keeps the view visible with blank text.
        if (response.getProductWeight() != null) {
            holder.mTxtWeight.setText(response.getProductWeight());
            holder.mTxtWeight.setVisibility(View.VISIBLE);
        } else {
            holder.mTxtWeight.setVisibility(View.GONE);
        }

        // Concatenated with "" for the same reason as the free quantity: a bare int would be taken
        // as a resource id.
        holder.mEtQty.setText(response.getQuantity() + "");
        holder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        ImageLoader.loadImageWithPlaceHolder(mContext, holder.mIvProductImage, "https://images.example/" + response.getImage());


    }

    @Override
    public int getItemCount() {
        return mOrderItems.size();
    }

    /**
     * Holds the row's views, found once when the holder is created so that each bind only sets
     * values on them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTxtProductName, mTxtWeight, mTxtProductPriceWithVat, mTxtPrevPrice, mTxtDiscount, mTxtDiscountType, mTxtAmount, mTxtCurrentPrice,
                mTxtActualPrice, mTxtAddButton, mTxtFreeWeight, mTxtFreeQty, mTvFree, tvBegs, tvFreeBags, mEtQty;
        private ImageView mIvProductImage, mIvFreeProduct;
        ImageView mIvDelete;
        LinearLayout llCompleteFree, llComplete, llDiscount, llActualPrice;
        View mvwLine;

        private TextView mTxtFreeProduct;

        public MyViewHolder(View view) {
            super(view);
            mIvDelete = view.findViewById(R.id.iv_delete);
            mTxtProductName = view.findViewById(R.id.txt_product_name);
            mTxtWeight = view.findViewById(R.id.txt_weight);
            mTxtProductPriceWithVat = view.findViewById(R.id.tv_product_with_vat);
            mTxtPrevPrice = view.findViewById(R.id.tv_prev_price);
            mTxtDiscountType = view.findViewById(R.id.tv_discount);
            mTxtAmount = view.findViewById(R.id.tv_amount);
            mTxtCurrentPrice = view.findViewById(R.id.tv_current_price);
            mTxtActualPrice = view.findViewById(R.id.tv_actual_price);
            mIvProductImage = view.findViewById(R.id.iv_product_img);
            mTxtAddButton = view.findViewById(R.id.txt_add_cart);

            mTxtFreeProduct = view.findViewById(R.id.tv_free_product);
            mTxtFreeWeight = view.findViewById(R.id.tv_free_price);
            mTxtFreeQty = view.findViewById(R.id.tv_detail);
            mIvFreeProduct = view.findViewById(R.id.iv_free_product);
            llCompleteFree = view.findViewById(R.id.ll_complete_free);
            mTvFree = view.findViewById(R.id.tv_header_free);
            mvwLine = view.findViewById(R.id.vw_line_free);
            llDiscount = view.findViewById(R.id.ll_discount);
            llActualPrice = view.findViewById(R.id.ll_actual_price);

            tvFreeBags = view.findViewById(R.id.tv_free_bags);
            tvBegs = view.findViewById(R.id.tv_bag);

            mEtQty = view.findViewById(R.id.et_qty);
            llComplete = view.findViewById(R.id.ll_complete);
        }
    }
}
