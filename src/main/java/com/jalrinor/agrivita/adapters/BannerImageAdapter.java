package com.jalrinor.agrivita.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.jalrinor.agrivita.Models.GalleryModel.GalleryResponseDetail;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.activties.ProductDetailActivity;
import com.jalrinor.agrivita.activties.ProductListActivity;
import com.jalrinor.agrivita.engine.BannerClick;
import com.jalrinor.agrivita.utils.cameraHelpUtil.ImageLoader;

import java.util.ArrayList;

/**
 * ViewPager adapter with one banner image per gallery item. Each page is inflated on demand and
 * removed by destroyItem.
 */
public class BannerImageAdapter extends PagerAdapter {
    private final ArrayList<GalleryResponseDetail> mBannerList;
    private final LayoutInflater inflater;
    private Activity mActivity;
    private BannerClick bannerClick;

    public BannerImageAdapter(Activity context, ArrayList<GalleryResponseDetail> bannerList, BannerClick bannerClick) {
        mBannerList = bannerList;
        inflater = LayoutInflater.from(context);
        mActivity = context;
        this.bannerClick = bannerClick;
    }

    /**
     * Remove a page for the given position.
     * adapter is responsible for removing the view from its container('ViewGroup').
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        return mBannerList.size();
    }

    /**
     * Create the page for the given position.
     * adapter is responsible for adding the view to the container given here, although it only
     * must ensure this is done by the time it returns from finishUpdate(ViewGroup).
     */
    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View imageLayout = inflater.inflate(R.layout.item_gallery_adapter, view, false);
        final GalleryResponseDetail bannerData = mBannerList.get(position);

        ImageView imageView = (ImageView) imageLayout.findViewById(R.id.iv_gallery);
        final ProgressBar progressBar = (ProgressBar) imageLayout.findViewById(R.id.image_loader);
        progressBar.setVisibility(View.GONE);
        // The image is loaded only for a non-empty path, which is appended to a fixed base URL.
        // Otherwise the view keeps its layout default.
        if (bannerData.getImage() != null && !bannerData.getImage().equals("")){

            ImageLoader.loadImageWithPlaceHolder(mActivity, imageView, "https://shop.example/" + bannerData.getImage());

        }
        imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bannerClick is always notified first, whatever the banner type; non-promotional
                // banners do nothing more.
                bannerClick.bannerClick(bannerData);
                // Checked before the plain promotional branch. A linked category sends the
                // banner's own id as category_id and the linked category as linkedCatId.
                if (bannerData.getLinkedCatId() > 0 && bannerData.getType() != null && bannerData.getType().equalsIgnoreCase("promotional")){
                    mActivity.startActivity(new Intent(mActivity, ProductListActivity.class)
                            .putExtra("category_id", bannerData.getId())
                            .putExtra("category_name", bannerData.getCategoryName())
                            .putExtra("banner_id", bannerData.getId()+"")
                            .putExtra("linkedCatId", "" + bannerData.getLinkedCatId())

                    );
                }else if (bannerData.getType() != null && bannerData.getType().equalsIgnoreCase("promotional")) {
                    // For other promotional banners a product id wins when present and not "0",
                    // then a category id. If neither is set, nothing opens.
                    if (bannerData.getProductId() != null && !bannerData.getProductId().isEmpty() && !bannerData.getProductId().equalsIgnoreCase("0")) {
                        mActivity.startActivity(new Intent(mActivity, ProductDetailActivity.class)
                                .putExtra("product_id", bannerData.getProductId())

                        );
                    } else if (bannerData.getCategoryId() != null && !bannerData.getCategoryId().isEmpty()) {
                        mActivity.startActivity(new Intent(mActivity, ProductListActivity.class)
                                        .putExtra("category_id", bannerData.getCategoryId())
                                        .putExtra("category_name", bannerData.getCategoryName())
                                        .putExtra("banner_id", bannerData.getId() + "")


                        );
                    }
                }
            }
        });
        // The page view itself is returned as the key object, which isViewFromObject compares by
        // equality.
        view.addView(imageLayout, 0);
        return imageLayout;
    }

    /**
     * Determines whether a page View is associated with a specific key object
     * as returned by instantiateItem(ViewGroup, int). This method is required
     * for a PagerAdapter to function properly.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    /**
     * No pager state is kept; pages are rebuilt from the list on each instantiateItem.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
