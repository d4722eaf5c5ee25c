/*
 * Pages through a post's media items, showing each as either an embedded video player or an image
 * with a progress spinner. Every page is inflated from one layout that holds both views, and the
 * item's type decides which one is visible. The inflated view itself is the page key, so
 * instantiateItem, isViewFromObject and destroyItem all add, match and remove that same view. No
 * pager state is saved or restored.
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

import com.bumptech.glide.Glide;
import com.jalrinor.agrivita.Models.feedsModel.MediaUrl;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.utils.cameraHelpUtil.ImageLoader;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;

public class FeedsVideoAdapter extends PagerAdapter {
    private Activity mActivity;

    private final ArrayList<MediaUrl> mMediaList;
    private final LayoutInflater inflater;

    public FeedsVideoAdapter(Activity activity, ArrayList<MediaUrl> mMediaList) {
        this.mMediaList = mMediaList;
        inflater = LayoutInflater.from(activity);
        this.mActivity = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mMediaList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View imageLayout = inflater.inflate(
                R.layout.adapter_feeds,
                container,
                false);
        MediaUrl imageObj = mMediaList.get(position);

        ImageView imageView = imageLayout
                .findViewById(R.id.iv_gallery);
        ProgressBar mProgressBar = imageLayout.findViewById(R.id.image_loader);
        JCVideoPlayerStandard videoPlayer = imageLayout.findViewById(R.id.videoplayer);


        // For type "video" in any letter case, only the player is shown. It is set up with the
        // item URL, and Glide loads the thumbnail into the player's thumbnail view.
        if (imageObj.getType().equalsIgnoreCase("video")) {
            videoPlayer.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.GONE);
            videoPlayer.setUp(imageObj.getUrl()
                    , 1, "");
            Glide.with(mActivity).load(imageObj.getThumbnail()
            ).into(videoPlayer.thumbImageView);
        } else {
            mProgressBar.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.VISIBLE);
            videoPlayer.setVisibility(View.GONE);
            // For other types, the spinner and image are shown. A null or empty URL starts no load
            // and leaves the spinner visible. Otherwise, ImageLoader.loadImageResize receives both
            // the image view and the spinner.
            if (imageObj.getUrl() != null && !imageObj.getUrl().equals("")) {
                ImageLoader.loadImageResize(mActivity, imageView, imageObj.getUrl(), mProgressBar);
            }
        }

        // The page is added at child index 0, and the returned view serves as its key.
        container.addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches only the exact view that instantiateItem returned for it.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        // Returning null saves no adapter state, which pairs with the empty restoreState above.
        return null;
    }
}
