/*
 * Shows product responses as rows with a name and an image, and reports a tapped row's product to
 * Session. The adapter keeps the same list it passes to BaseAdapter. Both onBindViewHolder and
 * getItemCount read that list by position. Each view holder looks up its row views once, in its
 * constructor, and binding then only fills them.
 */
package com.jalrinor.agrivita.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrinor.agrivita.Models.favProductModel.Response;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.cameraHelpUtil.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class FeedbackProductsAdapter extends BaseAdapter<Response, FeedbackProductsAdapter.MyViewHolder> {
    private List<Response> mProductList;

    private Activity mActivity;

    public FeedbackProductsAdapter(Activity mActivity, ArrayList<Response> mProductList) {
        super(mActivity, mProductList);
        this.mProductList = mProductList;
        this.mActivity = mActivity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_feedback_products, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The product is read by adapter position, so the list must still hold getItemCount
        // entries when a row is bound.
        final Response product = mProductList.get(position);

        // A null name is written as an empty string, so a recycled row never keeps the name of the
        // product it showed before.
        if (product.getName() != null) {
            holder.mTxtProductName.setText(product.getName());
        } else {
            holder.mTxtProductName.setText("");
        }

        // The full image URL is the fixed prefix followed by the response's image path. It is
        // loaded with a placeholder shown until the image arrives.
        String img = "https://images.example/" + product.getImage();
        ImageLoader.loadImageWithPlaceHolder(mContext, holder.mIvCategoryImage, img);

        holder.mllComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this row's product when the row is bound and hands it to
                // Session.getOnSelectProduct.
                Session.getOnSelectProduct(product);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mProductList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvCategoryImage;
        private TextView mTxtProductName;
        private TextView mTxtProductPrice;
        LinearLayout mllComplete;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTxtProductName = itemView.findViewById(R.id.tv_product_name);
            mIvCategoryImage = itemView.findViewById(R.id.iv_product_img);
            mllComplete = itemView.findViewById(R.id.ll_complete);
        }
    }
}
