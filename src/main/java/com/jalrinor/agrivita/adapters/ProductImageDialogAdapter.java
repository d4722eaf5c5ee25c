/*
 * Supplies ViewPager pages that show one image per path from a list. Each page inflates
 * item_product_image, hides its progress bar, and loads the image from a fixed URL prefix plus the
 * path when the path is non-empty. Unlike the pages of ProductImageAdapter, these pages have no
 * click action. Each page view is its own key for isViewFromObject, and destroyItem removes it
 * from the container. No pager state is saved or restored.
 */
package com.jalrinor.agrivita.adapters;

import android.app.Activity;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.utils.cameraHelpUtil.ImageLoader;

import java.util.ArrayList;

public class ProductImageDialogAdapter extends PagerAdapter {

    private Activity mActivity;
    private final ArrayList<String> mImageList;
    private final LayoutInflater inflater;

    public ProductImageDialogAdapter(Activity context, ArrayList<String> profileBeans) {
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
        // The layout is inflated with attachToRoot false; it is added to the container explicitly
        // just before it is returned.
        final View myImageLayout = inflater.inflate(R.layout.item_product_image, view, false);
        String rowItem = mImageList.get(position);
        ImageView myImage = (ImageView) myImageLayout
                .findViewById(R.id.iv_gallery);
        ProgressBar mPbLoader = myImageLayout.findViewById(R.id.image_loader);
        mPbLoader.setVisibility(View.GONE);
        // Null and empty paths are skipped, leaving the image view as inflated.
        if (rowItem != null && !rowItem.equals(""))
            ImageLoader.loadImageWithPlaceHolder(mActivity, myImage, "https://images.example/" + rowItem);

        view.addView(myImageLayout, 0);
        return myImageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as the key object.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
