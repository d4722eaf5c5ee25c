/*
 * Binds each product of a list into a recyclable row that shows name, weight, unit, price,
 * discount label and image, and lets the user pick a quantity and either add the item to the cart
 * or subscribe to it. The subscribable flag picks which of the two action blocks a row shows. Cart
 * and subscription taps first read the "guest_user" preference: guests get a login dialog, while
 * other users have the product id, quantity text and name handed to Session or are sent to the
 * subscription screen. The cart label's text doubles as the "already added" state. The quantity
 * field's watcher clears that state a second after the last edit.
 */
package com.jalrinor.agrivita.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrinor.agrivita.Models.GetproductsModel.ProductsList;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.activties.ProductDetailActivity;
import com.jalrinor.agrivita.activties.SubscriptionDetailActivity;
import com.jalrinor.agrivita.utils.AppPreferences;
import com.jalrinor.agrivita.utils.KeyBoardUtils;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.Utils;
import com.jalrinor.agrivita.utils.cameraHelpUtil.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;

public class GetProductsAdapter extends BaseAdapter<ProductsList, GetProductsAdapter.MyViewHolder> {

    /**
     * The same list handed to the base class; positions passed to onBindViewHolder index into it
     * directly.
     */
    private ArrayList<ProductsList> mProductList;
    private Activity mActivity;
    /**
     * Only used to read the "guest_user" flag that gates the cart and subscription actions.
     */
    private AppPreferences mPreferences;

    public GetProductsAdapter(Activity activity, ArrayList<ProductsList> productList) {
        super(activity, productList);
        mProductList = productList;
        mActivity = activity;
        mPreferences = new AppPreferences(activity);
    }

    /**
     * Holds the row views and wires the quantity field's keyboard and text listeners once per
     * holder, so they survive rebinding to other products.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTxtProductName, mTxtProductPrice, mTxtSubscription, mTxtAddCart;
        private ImageView mIvProductImage;
        private TextView mDiscountedType;
        private EditText mEtQty;
        private TextView mTxtAddButton;
        private TextView mTxtProductPerPrice, mtxtProductUnit, mTxtBegs, mTxtSub, mTxtPlus;
        private TextView mTvIsSubscribed;
        LinearLayout ll_add_to_cart, ll_add_subscription, ll_add_cart, llSubscription, llComplete;

        public MyViewHolder(View itemView) {
            super(itemView);
            ll_add_to_cart = itemView.findViewById(R.id.ll_add_to_cart);
            ll_add_subscription = itemView.findViewById(R.id.ll_add_subscription);
            ll_add_cart = itemView.findViewById(R.id.ll_add_cart);
            mTvIsSubscribed = itemView.findViewById(R.id.txt_isSubscribed);
            mTxtProductName = itemView.findViewById(R.id.txt_product_name);
            mTxtProductPrice = itemView.findViewById(R.id.txt_product_discounted_price);
            mIvProductImage = itemView.findViewById(R.id.iv_product_img);
            mDiscountedType = itemView.findViewById(R.id.txt_discounted_price);
            mTxtAddButton = itemView.findViewById(R.id.txt_add_cart);
            mTxtProductPerPrice = itemView.findViewById(R.id.txt_product_per_price);
            mtxtProductUnit = itemView.findViewById(R.id.txt_product_unit);
            mTxtBegs = itemView.findViewById(R.id.tv_bags);
            mTxtSub = itemView.findViewById(R.id.tv_sub);
            mTxtPlus = itemView.findViewById(R.id.tv_plus);
            mTxtSubscription = itemView.findViewById(R.id.tv_subscription);
            mTxtAddCart = itemView.findViewById(R.id.txt_add_to_cart);
            llSubscription = itemView.findViewById(R.id.ll_subscription);
            mEtQty = itemView.findViewById(R.id.et_qty);
            llComplete = itemView.findViewById(R.id.ll_complete);
            // Puts the cursor after any existing text so typing appends to the quantity.
            mEtQty.setSelection(mEtQty.getText().toString().length());
            mEtQty.setOnEditorActionListener(new EditText.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                    // The second parameter is the editor action id, so this matches either an
                    // Enter key event or the Done action. Returning false lets the default editor
                    // handling still run.
                    if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (keyCode == EditorInfo.IME_ACTION_DONE)) {
                        KeyBoardUtils.closeKeybord(mEtQty, mContext);
                        mEtQty.clearFocus();
                    }
                    return false;
                }
            });
            mEtQty.addTextChangedListener(new TextWatcher() {
                // Each row's watcher keeps its own pair, so an edit cancels only the reset still
                // pending for that same row.
                private Handler mHandler;
                private Runnable mRunnable;

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                // Every change, including those made by the minus and plus buttons, cancels the
                // pending reset and schedules a new one. For example, "0" or an emptied field
                // becomes "1" one second after the last keystroke, while "10" is left as typed.
                @Override
                public void onTextChanged(final CharSequence s, int start,
                                          int before, int count) {
                    // Debounce: a second after the last edit, reset the cart button and fix an empty or zero quantity
                    if (mHandler != null) {
                        mHandler
                                .removeCallbacks(mRunnable);
                    }
                    mHandler = new Handler();
                    mRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // Turning the label back to "add to cart" clears the added state
                            // checked by the ll_add_cart click listener. After this, changing the
                            // quantity lets the same product be added again. The watcher does not
                            // touch mTxtAddCart.
                            ll_add_cart.setBackgroundColor(mActivity.getResources().getColor(R.color.colorPrimaryDark));
                            mTxtAddButton.setText(mActivity.getResources().getString(R.string.add_to_cart));
                            if ((s.length() == 0)
                                    || (s.length() == 1 && (Integer.parseInt("" + String.valueOf(s)) == 0))) {
                                // Setting the text here fires this watcher again, but with "1" the
                                // scheduled run changes nothing further.
                                mEtQty.setText("1");
                                mEtQty.setSelection(1);
                            }
                        }
                    };
                    mHandler.postDelayed(mRunnable, 1000);

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_product_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Listeners below capture this bind-time position and product, so a recycled holder's
        // clicks follow its latest binding.
        final ProductsList product = mProductList.get(position);
        holder.mTxtProductName.setText(product.getName());
        holder.mtxtProductUnit.setText(product.getProductWeight());
        holder.mTxtBegs.setText(product.getUnit());
        // The subscribed flag only changes the subscribe button's wording and tint and the
        // "subscribed" badge. Whether the subscribe block appears at all depends on isSubscribable
        // below.
        if (product.getIsSubscribed()==1) {
            holder.mTxtSubscription.setText(mContext.getResources().getString(R.string.subscribed));
            holder.mTxtSubscription.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.btn_bg_grey));
        } else {
            holder.mTxtSubscription.setText(mContext.getResources().getString(R.string.subscribe));
            holder.mTxtSubscription.setBackgroundTintList(ContextCompat.getColorStateList(mContext, R.color.colorPrimary));
        }
        if (product.getIsSubscribed()==1) {
            holder.mTvIsSubscribed.setVisibility(View.VISIBLE);
        } else {
            holder.mTvIsSubscribed.setVisibility(View.GONE);
        }

        // Exactly one of the subscription block and the add-to-cart block is visible for a row.
        if (product.getIsSubscribable()==1) {
            holder.llSubscription.setVisibility(View.VISIBLE);
            holder.ll_add_to_cart.setVisibility(View.GONE);
        } else {
            holder.llSubscription.setVisibility(View.GONE);
            holder.ll_add_to_cart.setVisibility(View.VISIBLE);
        }

        holder.ll_add_subscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guest check compares the stored string with "true", ignoring case.
                if (mPreferences.getPrefrenceString("guest_user").equalsIgnoreCase("true")) {
                    Utils.showLoginDialog(mActivity);
                } else {
                    // The product goes across as a Serializable extra under "PRODUCT", with the
                    // trimmed quantity text under "QTY".
                    mActivity.startActivity(new Intent(mActivity, SubscriptionDetailActivity.class)
                            .putExtra("PRODUCT", (Serializable) mProductList.get(position))
                            .putExtra("QTY", holder.mEtQty.getText().toString().trim()));
                    mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            }
        });

        // A discounted price of 0 means no discount, so the per-unit price is shown as the price.
        // Otherwise the discounted price is shown, and the view is hidden if its string form is
        // empty.
        if (product.getDiscountedPrice()==0) {
            holder.mTxtProductPrice.setVisibility(View.VISIBLE);
            holder.mTxtProductPrice.setText(Utils.convertAmountToFloat("" + product.getPricePerUnit()));
        } else {
            if (!product.getDiscountedPrice().toString().equalsIgnoreCase("")) {
                holder.mTxtProductPrice.setVisibility(View.VISIBLE);
                holder.mTxtProductPrice.setText(Utils.convertAmountToFloat("" + product.getDiscountedPrice()));

            } else {
                holder.mTxtProductPrice.setVisibility(View.GONE);
            }
        }

        // The discount label is hidden whenever the product's discount text is empty.
        if (!product.getDiscount().equalsIgnoreCase("")) {
            holder.mDiscountedType.setVisibility(View.VISIBLE);
            holder.mDiscountedType.setText(product.getDiscount());
        } else {
            holder.mDiscountedType.setVisibility(View.GONE);
        }

        // When a discount exists, the list price is written with the strike-through paint flag
        // added. The view is set to GONE on every branch here.
        if ( product.getDiscountedPrice()==0) {
            holder.mTxtProductPerPrice.setVisibility(View.GONE);
        } else {
            if (!holder.mTxtProductPerPrice.toString().equalsIgnoreCase("")) {
                holder.mTxtProductPerPrice.setText(Utils.convertAmountToFloat("" + product.getPricePerUnit()));
                holder.mTxtProductPerPrice.setVisibility(View.GONE);
                holder.mTxtProductPerPrice.setPaintFlags(holder.mTxtProductPerPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.mTxtProductPerPrice.setVisibility(View.GONE);
            }
        }

        // The image path from the product is appended to a fixed shop base address, and the loader
        // shows a placeholder until the image arrives.
        ImageLoader.loadImageWithPlaceHolder(mContext, holder.mIvProductImage,
                "https://shop.example/" + product.getImage());
        holder.ll_add_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's own label is the added flag: once it reads "added to cart", further
                // taps do nothing until the quantity watcher resets it. The comparison ignores
                // case.
                if (!mActivity.getResources().getString(R.string.added_to_cart).
                        equalsIgnoreCase(holder.mTxtAddButton.getText().toString())) {
                    if (mPreferences.getPrefrenceString("guest_user").equalsIgnoreCase("true")) {
                        Utils.showLoginDialog(mActivity);
                    } else {
                        // The quantity is sent as the raw field text, untrimmed, together with the
                        // id converted to a string.
                        Session.getAddGetProductsInterface("" + product.getId(), holder.mEtQty.getText().toString(), product.getName());
                        holder.mTxtAddButton.setText(mActivity.getResources().getString(R.string.added_to_cart));
                        holder.mTxtAddButton.setTextColor(mActivity.getResources().getColor(R.color.white));
                        holder.ll_add_cart.setBackground(mActivity.getResources().getDrawable(R.drawable.background_gray_button));
                    }
                }
            }
        });
        // A second add-to-cart control with its own label-based flag. The same Session call is
        // made, but the quantity watcher never resets this label.
        holder.mTxtAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh preferences instance shadows the field, though it reads the same guest
                // flag.
                AppPreferences mPreferences = new AppPreferences(mActivity);
                if (!mActivity.getResources().getString(R.string.added_to_cart).
                        equalsIgnoreCase(holder.mTxtAddCart.getText().toString())) {
                    if (mPreferences.getPrefrenceString("guest_user").equalsIgnoreCase("true")) {
                        Utils.showLoginDialog(mActivity);
                    } else {
                        Session.getAddGetProductsInterface("" + product.getId(), holder.mEtQty.getText().toString(), product.getName());
                        holder.mTxtAddCart.setText(mActivity.getResources().getString(R.string.added_to_cart));
                        holder.mTxtAddCart.setTextColor(mActivity.getResources().getColor(R.color.white));
                        holder.mTxtAddCart.setBackground(mActivity.getResources().getDrawable(R.drawable.background_gray_button));
                    }
                }
            }
        });

        // Tapping anywhere on the row opens the product detail screen with the same extras as the
        // subscription screen, and no guest check is made.
        holder.llComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.startActivity(new Intent(mActivity, ProductDetailActivity.class)
                        .putExtra("PRODUCT", (Serializable) mProductList.get(position))
                        .putExtra("QTY", holder.mEtQty.getText().toString().trim()));
                mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            }
        });

        holder.mTxtSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The quantity only goes down while it is above 1, so minus stops at 1. For
                // example, "3" becomes "2", and "1" stays "1".
                if (!holder.mEtQty.getText().toString().trim().isEmpty()
                        && Integer.parseInt(holder.mEtQty.getText().toString().trim()) > 1) {
                    int qty = Integer.parseInt(holder.mEtQty.getText().toString().trim()) - 1;
                    holder.mEtQty.setText("" + qty);
                }
            }
        });

        holder.mTxtPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty field is left alone. Otherwise the value goes up by one, for example
                // "5" becomes "6". The new text restarts the debounced cart-button reset.
                if (holder.mEtQty.getText().toString().trim().isEmpty()) {
                    return;
                }
                int qty = Integer.parseInt(holder.mEtQty.getText().toString().trim()) + 1;
                holder.mEtQty.setText("" + qty);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mProductList.size();
    }
}
