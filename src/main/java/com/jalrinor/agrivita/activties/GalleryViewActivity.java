/*
 * Shows a full-screen image gallery in a ViewPager with dot indicators. The images come from a
 * JSON string under the "staffGallery" extra. When "isFromEditSubscription" is true, it is parsed
 * as the edit subscription Response, and the first custom order's images and product name are
 * used. Otherwise it is parsed as a product detail Response, and its image list and name are used.
 * The pager opens at the "pos" extra, and the activity itself is the page listener, keeping pos
 * and the red dot in step with the visible page.
 */
package com.jalrinor.agrivita.activties;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrinor.agrivita.Models.EditSubscriptionModel.Response;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.adapters.GalleryAdapter;
import com.jalrinor.agrivita.base.BaseActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;

public class GalleryViewActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.iv_navIcon)
    ImageView ivNavIcon;
    @BindView(R.id.rl_navIcon)
    RelativeLayout rlNavIcon;
    @BindView(R.id.vp_gallery)
    ViewPager vpGallery;
    @BindView(R.id.txt_header)
    TextView txtHeader;
    @BindView(R.id.viewPagerCountDots)
    LinearLayout mPagerIndicator;
    @BindView(R.id.viewPagerIndicator)
    RelativeLayout viewPagerIndicator;
    private int mCurrentPage = 0;
    /**
     * pos is the index of the visible page: it starts from the intent, is updated on every page
     * change, and decides which dot starts red.
     */
    private int mPageCount = 0, pos = 0;
    /**
     * One dot per gallery image, with indices matching the pager pages.
     */
    private ImageView[] dots;
    private int dotsCount;
    /**
     * Only one of the two models is parsed; the other stays null, and later lines pick the source
     * by checking mProductDetail.
     */
    private Response mEditSubscription;
    private com.jalrinor.agrivita.Models.productDetail.Response mProductDetail;
    GalleryAdapter galleryAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gallery_view;
    }

    @Override
    protected <T> void onApiResponse(retrofit2.Response<T> response) {

    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        Type getType = new TypeToken<com.jalrinor.agrivita.Models.productDetail.Response>() {
        }.getType();/*Target type for Gson deserialization*/

        Type getTypeEditSubscription = new TypeToken<Response>() {
        }.getType();/*Target type for Gson deserialization*/
        // The flag defaults to false, so an intent without it is parsed as a product detail.
        if (getIntent().getBooleanExtra("isFromEditSubscription", false)) {
            mEditSubscription = new Gson().fromJson(getIntent().getExtras().getString("staffGallery"), getTypeEditSubscription);
        } else {
            mProductDetail = new Gson().fromJson(getIntent().getExtras().getString("staffGallery"), getType);
        }
        ArrayList<String> galleryList;
        // For an edit subscription, only element 0 of getCustomOrders is shown, for both the
        // images and the header.
        if (mProductDetail != null)
            galleryList = mProductDetail.getImage();
        else
            galleryList = mEditSubscription.getCustomOrders().get(0).getMultipleImages();
        // galleryAdapter is used only to count the dots; the pager gets its own adapter over the
        // same list.
        galleryAdapter = new GalleryAdapter(this, galleryList);
        vpGallery.setAdapter(new GalleryAdapter(this, galleryList));
        // getInt returns 0 when "pos" is absent, so the gallery then opens at the first image.
        vpGallery.setCurrentItem(getIntent().getExtras().getInt("pos"));
        // This is set directly because the page listener is attached only afterwards, so the
        // initial setCurrentItem produces no callback here.
        pos = getIntent().getExtras().getInt("pos");
        vpGallery.setVisibility(View.VISIBLE);
        txtHeader.setText(mProductDetail != null ? mProductDetail.getName() : mEditSubscription.getCustomOrders().get(0).getProductName());
        vpGallery.setOnPageChangeListener(this);
        // The dots are built last because they need both galleryAdapter and pos.
        setPageViewIndicator();
    }

    /**
     * Rebuilds one gray dot per image, each with 4-pixel side margins and each moving the pager to
     * its own index when touched. It then turns the dot at pos red; with pos 2 and five images,
     * the third dot is red.
     */
    private void setPageViewIndicator() {
        try {
                dotsCount = galleryAdapter.getCount();
                dots = new ImageView[dotsCount];
                mPagerIndicator.removeAllViews();
            if (dotsCount > 0) {
                for (int i = 0; i < dotsCount; i++) {
                    final int presentPosition = i;
                    dots[i] = new ImageView(this);
                    dots[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_gray));
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(4, 0, 4, 0);

                    dots[i].setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View arg0, MotionEvent arg1) {
                            vpGallery.setCurrentItem(presentPosition);
                            return true;
                        }
                    });

                    mPagerIndicator.addView(dots[i], params);
                }

                // If pos falls outside 0 to dotsCount-1, the array access throws, the catch prints
                // it, and every dot stays gray.
                dots[pos].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_red));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Every dot is reset before the selected one turns red, and pos is then updated to follow
        // the page.
        for (int i = 0; i < dotsCount; i++) {
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_gray));
        }
        dots[position].setImageDrawable(getResources().getDrawable(R.drawable.ic_circle_red));
        pos = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick({R.id.iv_navIcon, R.id.rl_navIcon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_navIcon:
                onBackPressed();
                break;
            case R.id.rl_navIcon:
                onBackPressed();
                break;
        }
    }

    /**
     * This only delegates to the default back behavior, which finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
