/*
 * Shows each image path as an adpater_product_images thumbnail, with the end_border background on
 * the row whose position equals selectedPosition. Tapping a thumbnail stores that position, passes
 * the path and position to Session.getProductDetailImageListener and
 * Session.getHomeProductDetailInterface, and then rebinds every row. The rebind makes the border
 * move to the tapped row.
 */
package com.jalrinor.agrivita.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.cameraHelpUtil.ImageLoader;

import java.util.ArrayList;

public class ProductsImagesAdapter extends BaseAdapter<String, ProductsImagesAdapter.MyViewHolder> {

    private Activity mActivity;

    /**
     * Starts at 0, so the first image is bordered before any tap.
     */
    private int selectedPosition = 0;
    private ArrayList<String> mImageList;

    public ProductsImagesAdapter(Activity activity, ArrayList<String> list) {
        super(activity, list);
        this.mImageList = list;
        this.mActivity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mItemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adpater_product_images, parent, false);
        return new MyViewHolder(mItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        final String imagePath = mImageList.get(position);
        // The URL is the fixed prefix plus the path at this position.
        ImageLoader.loadImageWithPlaceHolder(mContext, holder.mIvCategoryImage, "https://images.example/" + imagePath);

        if (selectedPosition == position) {
            holder.mLlItemImage.setBackground(mActivity.getResources().getDrawable(R.drawable.end_border));
        } else {
            // The background is cleared explicitly because a recycled holder may still carry the
            // border from another position.
            holder.mLlItemImage.setBackground(null);
        }

        holder.mIvCategoryImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with row 0 bordered, tapping row 2 sets this to 2. notifyDataSetChanged
                // then rebinds, so row 2 gets the border and row 0 loses it.
                selectedPosition = position;
                Session.getProductDetailImageListener(imagePath, position);
                Session.getHomeProductDetailInterface(imagePath, position);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return mImageList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvCategoryImage;
        LinearLayout mLlItemImage;

        public MyViewHolder(View view) {
            super(view);
            mIvCategoryImage = view.findViewById(R.id.iv_product_img);
            mLlItemImage = view.findViewById(R.id.ll_item_image);
        }
    }
}
