/*
 * Shows the user's referral code and shares it as a link. afterCreate parses the stored
 * USER_RESPONSE JSON into a ResponseDetail and displays its referral code. A tap on share asks
 * Firebase Dynamic Links to build a short link whose query carries that code. On success it opens
 * a plain-text share chooser; on failure it only logs. The API callbacks inherited from
 * BaseFragment do nothing here.
 */
package com.jalrinor.agrivita.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.Gson;
import com.jalrinor.agrivita.Models.OtpModel.ResponseDetail;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.base.BaseFragment;

import retrofit2.Call;
import retrofit2.Response;

public class ReferFriendFragment extends BaseFragment {
    @BindView(R.id.tv_refer_code)
    TextView tvReferCode;
    @BindView(R.id.tv_share)
    TextView tvShare;
    /**
     * Parsed once in afterCreate and read again when the share link is built.
     */
    ResponseDetail mResponseDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_refer_friend;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {

        Gson gson = new Gson();
        // USER_RESPONSE is expected to hold a JSON-serialised ResponseDetail. The empty string is
        // the default passed when the key is missing.
        mResponseDetail = gson.fromJson((String) getPreferences("USER_RESPONSE", ""), ResponseDetail.class);

        tvReferCode.setText(mResponseDetail.getReferralCode());
    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }

    @Override
    protected <T> void onApiResponse(Response<T> response) {

    }


    @OnClick(R.id.tv_share)
    public void onViewClicked() {
        handleFirebaseDeepLink();
    }




    private void handleFirebaseDeepLink() {
        // The referral code goes into the invitedby query parameter, so code ABC12 gives a link
        // ending in invitedby=ABC12.
        final String https = "https://referral.example/?invitedby="+mResponseDetail.getReferralCode();
        // buildShortDynamicLink runs asynchronously, so the result reaches the success or failure
        // listener later, not this method.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(https))
                .setDomainUriPrefix("https://referral.example")
                .setAndroidParameters(
                        new DynamicLink.AndroidParameters.Builder("YOUR_ANDROID_PACKAGE_NAME")
                                .setMinimumVersion(1)
                                .build())
                .setIosParameters(
                        new DynamicLink.IosParameters.Builder("YOUR_IOS_BUNDLE_ID")
                                .setAppStoreId("YOUR_APP_STORE_ID")
                                .setMinimumVersion("1.0.1")
                                .build())
                .buildShortDynamicLink()
                .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {

                    @Override
                    public void onSuccess(ShortDynamicLink shortDynamicLink) {
                        // Only the shortened link is put into the share intent's text.
                        // createChooser lets the user pick the target app.
                        Uri shortLink = shortDynamicLink.getShortLink();
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("text/plain");
                        share.putExtra(Intent.EXTRA_TEXT, shortLink.toString());
                        startActivity(Intent.createChooser(share, "Share via"));
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // A failure is logged only, and no share sheet appears.
                Log.e("https onFailure", String.valueOf(e.getMessage()), e);
            }
        });
    }
}
