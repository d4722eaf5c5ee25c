/*
 * Supplies ViewPager pages for a list of image paths, one item_product_image page per path. On
 * each page the progress bar is hidden and the image is loaded from a fixed URL prefix plus the
 * path. Tapping a page wraps the whole list in a productDetail Response, serializes it to JSON
 * with Gson, and opens GalleryViewActivity with that JSON under "staffGallery" and the tapped
 * index under "pos". Pages are added by instantiateItem and removed by destroyItem, and each page
 * view is its own key object. No pager state is saved or restored.
 */
package com.jalrinor.agrivita.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.Gson;
import com.jalrinor.agrivita.Models.productDetail.Response;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.activties.GalleryViewActivity;
import com.jalrinor.agrivita.utils.cameraHelpUtil.ImageLoader;

import java.util.ArrayList;

public class ProductImageAdapter extends PagerAdapter {

    private Activity mActivity;
    private final ArrayList<String> mImageList;
    private final LayoutInflater inflater;

    public ProductImageAdapter(Activity context, ArrayList<String> profileBeans) {
        this.mImageList = profileBeans;
        inflater = LayoutInflater.from(context);
        this.mActivity = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mImageList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {
        final View myImageLayout = inflater.inflate(R.layout.item_product_image, view, false);
        String rowItem = mImageList.get(position);
        ImageView myImage = (ImageView) myImageLayout
                .findViewById(R.id.iv_gallery);
        ProgressBar mPbLoader = myImageLayout.findViewById(R.id.image_loader);
        mPbLoader.setVisibility(View.GONE);
        // A null or empty path skips loading, so the image view keeps whatever the inflated layout
        // shows.
        if (rowItem != null && !rowItem.equals(""))
            ImageLoader.loadImageWithPlaceHolder(mActivity, myImage, "https://images.example/" + rowItem);
        myImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gallery receives every image, not just the tapped one. "pos" tells it which
                // image to start at, for example 2 for the third page.
                Response gallery = new Response();
                gallery.setImage(mImageList);
                Bundle bundle = new Bundle();
                bundle.putString("staffGallery", new Gson().toJson(gallery));
                bundle.putInt("pos", position);
                Intent intent = new Intent(mActivity, GalleryViewActivity.class);
                intent.putExtras(bundle);
                mActivity.startActivity(intent);
            }
        });
        view.addView(myImageLayout, 0);
        // The page view itself is returned as the key, which isViewFromObject then matches by
        // equality.
        return myImageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null together with the empty restoreState means the adapter keeps no state
        // across recreation.
        return null;
    }
}
