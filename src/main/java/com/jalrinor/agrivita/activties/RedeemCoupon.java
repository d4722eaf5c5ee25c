package com.jalrinor.agrivita.activties;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrinor.agrivita.Models.redeemCode.RedeemCodePost;
import com.jalrinor.agrivita.Models.redeemCode.RedeemCodeResponse;
import com.jalrinor.agrivita.Models.redeemCode.VeoliaCodePost;
import com.jalrinor.agrivita.Models.redeemCode.VeoliaCodeResponse;
import com.jalrinor.agrivita.Models.veolia.VeoliaPojo;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.base.BaseActivity;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Recycle-code screen, opened from the drawer and from "Recycle" banners. The user types a redeem
 * code and applies it, or redeems the partner coupon described in tvVeoliaTexts. On opening, the
 * coupon state on the server is cleared, which also brings the partner text; the remove icon
 * clears an applied code the same way.
 */
public class RedeemCoupon extends BaseActivity {

    @BindView(R.id.et_promo)
    EditText etPromo;
    @BindView(R.id.ll_use_other_card)
    LinearLayout llUseOtherCard;
    @BindView(R.id.txt_header)
    TextView txtHeader;
    @BindView(R.id.fl_notification)
    FrameLayout fl_notification;
    @BindView(R.id.fl_shopping_cart)
    FrameLayout flShoppingCart;
    @BindView(R.id.txt_apply_code)
    TextView txtApplyCode;
    @BindView(R.id.iv_remove_promo)
    ImageView ivRemovePromo;
    @BindView(R.id.tvPromoCode)
    TextView tvPromoCode;
    @BindView(R.id.txt_apply_promo)
    TextView txtApplyPromo;
    @BindView(R.id.ll_apply_promo)
    LinearLayout llApplyPromo;
    @BindView(R.id.ll_apply)
    LinearLayout llApply;
    @BindView(R.id.ll_whatsup)
    FrameLayout ll_whatsup;
    @BindView(R.id.tvVeoliaTexts)
    TextView tvVeoliaTexts;

    /**
     * The code sent with the last apply request; it is shown as applied once the server accepts
     * it.
     */
    private String mCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_redeem_coupon;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        txtHeader.setText(UIUtils.getString(R.string.recycle_code));
        fl_notification.setVisibility(View.GONE);
        flShoppingCart.setVisibility(View.GONE);
        ll_whatsup.setVisibility(View.GONE);
        showApplyRow();
        hitApi(getApiInterFace().clearCoupon(getPreferencesString("token"), getPreferencesString("user_id")));
    }

    /**
     * Back to the input row: the applied-code row is hidden and the field emptied.
     */
    private void showApplyRow() {
        etPromo.setText("");
        txtApplyPromo.setText("");
        llApplyPromo.setVisibility(View.GONE);
        llApply.setVisibility(View.VISIBLE);
    }

    @Override
    protected <T> void onApiResponse(Response<T> response) {
        if (response.body() instanceof RedeemCodeResponse) {
            RedeemCodeResponse redeemCodeResponse = (RedeemCodeResponse) response.body();
            // A 200 answer means the code was taken: the input row gives way to the applied code.
            txtApplyPromo.setText(mCode);
            llApplyPromo.setVisibility(View.VISIBLE);
            llApply.setVisibility(View.GONE);
            if (redeemCodeResponse.message != null && !redeemCodeResponse.message.isEmpty()) {
                Utils.showSuccessAlert(this, redeemCodeResponse.message);
            }
        } else if (response.body() instanceof VeoliaCodeResponse) {
            VeoliaCodeResponse veoliaCodeResponse = (VeoliaCodeResponse) response.body();
            if (veoliaCodeResponse.message != null && !veoliaCodeResponse.message.isEmpty()) {
                Utils.showSuccessAlert(this, veoliaCodeResponse.message);
            }
        } else if (response.body() instanceof VeoliaPojo) {
            VeoliaPojo veoliaPojo = (VeoliaPojo) response.body();
            showApplyRow();
            if (veoliaPojo.response != null && veoliaPojo.response.veola_text != null && !veoliaPojo.response.veola_text.isEmpty()) {
                tvVeoliaTexts.setText(veoliaPojo.response.veola_text);
                tvVeoliaTexts.setVisibility(View.VISIBLE);
                llUseOtherCard.setVisibility(View.VISIBLE);
            } else {
                // Without a partner text there is no partner coupon to offer.
                tvVeoliaTexts.setVisibility(View.GONE);
                llUseOtherCard.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected <T> void onApiFail(Call<T> call, Throwable t) {

    }

    @OnClick({R.id.ll_use_other_card, R.id.txt_apply_code, R.id.iv_remove_promo, R.id.iv_navIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_navIcon:
                onBackPressed();
                break;
            case R.id.txt_apply_code:
                if (TextUtils.isEmpty(etPromo.getText().toString().trim())) {
                    Utils.showCustomAlert(RedeemCoupon.this, "", UIUtils.getString(R.string.enter_promo_code));
                } else {
                    mCode = etPromo.getText().toString().trim();
                    hitApi(getApiInterFace().redeemCode(getPreferencesString("token"), new RedeemCodePost(mCode, getPreferencesString("user_id"))));
                }
                break;
            case R.id.iv_remove_promo:
                mCode = "";
                hitApi(getApiInterFace().clearCoupon(getPreferencesString("token"), getPreferencesString("user_id")));
                break;
            case R.id.ll_use_other_card:
                hitApi(getApiInterFace().veoliaCode(getPreferencesString("token"), new VeoliaCodePost(getPreferencesString("user_id"))));
                break;
        }
    }
}
