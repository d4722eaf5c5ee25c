/*
 * Pages through a list of image paths as zoomable images, building each page's full URL from a
 * fixed prefix. Pages are keyed by their own view. Because getItemPosition reports every page as
 * removed, a data change makes the pager rebuild all pages.
 */
package com.jalrinor.agrivita.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.utils.TouchImageView;
import com.jalrinor.agrivita.utils.cameraHelpUtil.ImageLoader;

import java.util.ArrayList;

/**
 * Adapter used in Gallery to Swap Images of Items
 */
public class GalleryAdapter extends PagerAdapter {
    private Activity mActivity;
    private LayoutInflater mLayoutInflater;
    private ArrayList<String> imgList;
    public GalleryAdapter(Activity activity, ArrayList<String> imgList) {

        this.mActivity = activity;
        mLayoutInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.imgList = imgList;
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.pager_item, container, false);
        TouchImageView imageView = (TouchImageView) itemView.findViewById(R.id.image);

        // An image loads only when the list is non-empty and its first entry is non-null. In that
        // case the entry at this position is appended to the fixed prefix.
        if(imgList.size() > 0 && imgList.get(0) != null) {
            String img = "https://images.example/" + imgList.get(position);
            ImageLoader.loadImageWithPlaceHolder(mActivity, imageView, img);
        }
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and re-create every page after
        // notifyDataSetChanged, so a replaced or reordered list is shown in full.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (object);
    }
}
