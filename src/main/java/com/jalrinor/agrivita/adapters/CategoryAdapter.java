/*
 * Feeds a list-style view with one tile per category, showing the category name and an image
 * loaded with Glide, and reuses row views through a holder stored as the view tag. Tapping a tile
 * opens the product list screen with that category in the intent and a slide-in transition. The
 * count and every row come from the list given to the constructor, read by position on each
 * getView call.
 */
package com.jalrinor.agrivita.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalrinor.agrivita.Models.CategoryModel.Response;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.activties.ProductListActivity;

import java.io.Serializable;
import java.util.List;

public class CategoryAdapter extends android.widget.BaseAdapter {
    //Fields
    private Activity mActivity;
    private List<Response> mCategoryProductData;

    /**
     * Constructor
     */
    public CategoryAdapter(Activity mActivity, List<Response> mCategoryProductData) {
        this.mActivity = mActivity;
        this.mCategoryProductData = mCategoryProductData;
    }

    @Override
    public int getCount() {
        return mCategoryProductData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A new row is inflated and its views are looked up once, with the holder stored as the
        // tag. Recycled rows get their holder back from the tag and skip the look-ups.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = inflater.inflate(R.layout.adapter_category, null);
            holder.tvTitle = convertView.findViewById(R.id.tv_product_name);
            holder.ivThumbNail = convertView.findViewById(R.id.iv_product_img);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        holder.tvTitle.setText(mCategoryProductData.get(position).getName());

        // An image is fetched only for a non-empty path, appended to the server base address. It
        // is cached on disk in all forms, fitted without animation, and replaced by the app icon
        // on error. With no path the image is cleared, so a recycled row does not keep the
        // previous category's picture.
        if (mCategoryProductData.get(position).getCategoryImage() != null && !mCategoryProductData.get(position).getCategoryImage().isEmpty()) {

            Glide.with(mActivity)
                    .load("https://shop.example/" + mCategoryProductData.get(position).getCategoryImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter().dontAnimate()
                    .error(R.mipmap.app_icon)
                    .into(holder.ivThumbNail);
        } else {
            holder.ivThumbNail.setImageDrawable(null);
        }

        /**
         * Click on a category to open its product list
         */
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The category object goes into the "CATEGORY" extra, so Response must be
                // Serializable for this cast to succeed.
                mActivity.startActivity(new Intent(mActivity, ProductListActivity.class).putExtra("CATEGORY", (Serializable) mCategoryProductData.get(position)));
                mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });
        return convertView;
    }

    public static class ViewHolder {
        public TextView tvTitle;
        private ImageView ivThumbNail;


    }
}
