/*
 * Shows the user's loyalty balance, a message and the reward history, fetched once in afterCreate
 * with the stored token and user id. onApiResponse dispatches on the body type. A
 * LoyalityPointModel fills a touch-blocked seek bar, the balance text and a history list. A
 * TermConditionModel stores HTML text in mResponseTerm, which showProductDetailPopup renders in a
 * dialog. Tapping the terms link opens HybridPageActivity with a language-dependent address.
 * Failed requests are ignored.
 */
package com.jalrinor.agrivita.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrinor.agrivita.Models.TermConditionModel;
import com.jalrinor.agrivita.Models.loyalityPointModel.LoyalityPointModel;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.activties.HybridPageActivity;
import com.jalrinor.agrivita.adapters.HistoryAdapter;
import com.jalrinor.agrivita.base.BaseFragment;
import com.jalrinor.agrivita.utils.LocaleHelper;
import com.jalrinor.agrivita.utils.UIUtils;
import com.warkiz.tickseekbar.TickSeekBar;

import retrofit2.Call;
import retrofit2.Response;

public class LoyaltyPointsFragment extends BaseFragment {

    @BindView(R.id.tv_my_loyalty)
    TextView tvMyLoyalty;
    @BindView(R.id.tv_my_loyalty_point)
    TextView tvMyLoyaltyPoint;
    @BindView(R.id.sb_reword_point)
    TickSeekBar sbRewordPoint;
    @BindView(R.id.tv_remaining_point)
    TextView tvRemainingPoint;
    @BindView(R.id.tv_redeem_now)
    TextView tvRedeemNow;
    @BindView(R.id.tv_terms_conditions)
    TextView tvTermsConditions;
    @BindView(R.id.rv_rewordPoint)
    RecyclerView rvRewordPoint;
    @BindView(R.id.txt_msg)
    TextView txtMsg;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tv_no_history_found)
    TextView tvNoHistoryFound;
    @BindView(R.id.cv_loyality)
    CardView cvLoyality;

    /**
     * HTML terms text from a TermConditionModel response; it stays null until such a response
     * arrives, and the popup passes it to Html.fromHtml.
     */
    private String mResponseTerm;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loyalty_point;
    }

    @Override
    protected void afterCreate(Bundle savedInst) {
        // The token and user id are read from preferences under the keys "token" and "user_id".
        hitApi(getApiInterFace().getLoyaltyPoints(getPreferencesString("token"), getPreferencesString("user_id")));

        // the seek bar only displays the balance and ignores user touches
        sbRewordPoint.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so the user cannot drag the bar away from
                // the fetched balance.
                return true;
            }
        });

    }

    @Override
    protected <T> void onApiResponse(Response<T> response) {

        if (response.body() instanceof LoyalityPointModel) {
            LoyalityPointModel loyalityPointModel = (LoyalityPointModel) response.body();
            sbRewordPoint.setMin(0);
            // The bar's scale runs from 0 to 25000. intValue() drops any fraction for the bar,
            // while the text below prints the balance through string concatenation.
            sbRewordPoint.setMax(25000);
            sbRewordPoint.setProgress(loyalityPointModel.getResponse().getRewards().getRewardBalance().intValue());
            txtMsg.setText(loyalityPointModel.getResponse().getRewards().getMessage());

            tvMyLoyaltyPoint.setText(loyalityPointModel.getResponse().getRewards().getRewardBalance() + "");

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvRewordPoint.getContext(),
                    LinearLayoutManager.VERTICAL);
            rvRewordPoint.addItemDecoration(dividerItemDecoration);
            rvRewordPoint.setLayoutManager(layoutManager);

            // An empty history shows the "no history" text and hides the list, but the adapter is
            // still attached with the empty list.
            if (loyalityPointModel.getResponse().getHistory().size()>0) {
                tvNoHistoryFound.setVisibility(View.GONE);
                rvRewordPoint.setVisibility(View.VISIBLE);
            } else {
                rvRewordPoint.setVisibility(View.GONE);
                tvNoHistoryFound.setVisibility(View.VISIBLE);
            }

            rvRewordPoint.setItemAnimator(new DefaultItemAnimator());
            HistoryAdapter mHistoryAdapter = new HistoryAdapter(getActivity(), loyalityPointModel.getResponse().getHistory());
            rvRewordPoint.setAdapter(mHistoryAdapter);
        } else if (response.body() instanceof TermConditionModel) {
            TermConditionModel terms = (TermConditionModel) response.body();
            mResponseTerm = terms.getResponse();

        }
    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {
    }

    @OnClick({R.id.tv_redeem_now, R.id.tv_terms_conditions})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Only the terms view has a case here; a click from any other id falls through the
            // switch without action.
            case R.id.tv_terms_conditions:
                String language = LocaleHelper.getLanguage(getActivity());
                Intent mIntent;
                // English uses the base path. Any other language code is prefixed straight onto
                // the final path segment, so "fr" yields the segment "frrewardsTermsConditions".
                if (language.equalsIgnoreCase("en")) {
                    mIntent = new Intent(getActivity(), HybridPageActivity.class);
                    mIntent.putExtra("url", "https://rewards.example/users/rewardsTermsConditions");
                    startActivity(mIntent);
                } else {
                    String tearmsUrl = "https://rewards.example/users/" + language + "rewardsTermsConditions";
                    mIntent = new Intent(getActivity(), HybridPageActivity.class);
                    mIntent.putExtra("url", tearmsUrl);
                    startActivity(mIntent);
                }
                break;
        }
    }

    /**
     * Builds and shows a modal dialog that renders the stored terms HTML, with a close text that
     * dismisses it.
     */
    public void showProductDetailPopup() {

        final Dialog dialog = new Dialog(getActivity());

        // requestFeature must run before setContentView, because Android throws once content has
        // been added to the window.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_teams_conditions);
        // A transparent window background lets the dialog layout's own background show without the
        // default frame.
        dialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(Color.TRANSPARENT));

        // The status-bar flag and setStatusBarColor exist only from API 21, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().setStatusBarColor(UIUtils.getColor(R.color.colorPrimary));
        }

        final TextView tvClose = dialog.findViewById(R.id.tv_close);
        TextView txtDescription = dialog.findViewById(R.id.txt_description);
        txtDescription.setText(Html.fromHtml(mResponseTerm));

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Touches outside the dialog and the back key both dismiss it, besides the close text.
        dialog.setCanceledOnTouchOutside(true);

        dialog.setCancelable(true);

        dialog.show();
    }

}
