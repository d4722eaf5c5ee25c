/*
 * Binds shopping-cart rows: the product name and image, unit, weight, VAT line, prices with
 * optional strike-through, line total, a free-product block and an editable quantity. Every
 * quantity change ends in Session.getProductDetailImageInterface with the product id, the new
 * quantity and the name. This covers the minus and plus buttons, typing, the Enter or Done key and
 * losing focus. The delete icon instead calls Session.getDeleteCartInterfaceInterface. Typed edits
 * are debounced through one Handler and Runnable held on the adapter, so all rows share them, and
 * each bind detaches the holder's old watchers before writing the stored quantity and attaches
 * fresh ones afterwards.
 */
package com.jalrinor.agrivita.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrinor.agrivita.Models.getCartModel.Datum;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.activties.ProductDetailActivity;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.Utils;
import com.jalrinor.agrivita.utils.cameraHelpUtil.ImageLoader;

import java.util.ArrayList;

public class CartAdapter extends BaseAdapter<Datum, CartAdapter.MyViewHolder> {


    private ArrayList<Datum> mCartItems;
    private Activity mActivity;
    public static boolean isHitApi = false;
    private boolean isHitApiUpdate = false;

    /**
     * Keeps its own reference to the same list passed to the base class, and rows are read from it
     * by position.
     */
    public CartAdapter(Activity activity, ArrayList<Datum> mCartItems) {
        super(activity, mCartItems);
        this.mCartItems = mCartItems;
        this.mActivity = activity;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_cart, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        isHitApiUpdate = false;

        final Datum cartItem = mCartItems.get(position);

        holder.mTxtProductName.setText(cartItem.getProductName());


        // Both the name and the image open the product detail screen, passing the product id and
        // quantity as strings and "cart" as the origin.
        holder.mTxtProductName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.startActivity(new Intent(mActivity, ProductDetailActivity.class)
                        .putExtra("product_id", "" + cartItem.getProductId())
                        .putExtra("product_coming", "cart")
                        .putExtra("QTY", "" + cartItem.getQuantity()));
            }
        });
        holder.mIvProductImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.startActivity(new Intent(mActivity, ProductDetailActivity.class)
                        .putExtra("product_id", "" + cartItem.getProductId())
                        .putExtra("product_coming", "cart")
                        .putExtra("QTY", "" + cartItem.getQuantity()));
            }
        });

        // Only the visibility of the previous price is decided here; the discount check further
        // down can hide it again.
        if (cartItem.getProductPrice() > 0.00) {
            holder.mTxtPrevPrice.setVisibility(View.VISIBLE);
        } else {
            holder.mTxtPrevPrice.setVisibility(View.GONE);
        }
        // A non-empty message shows the free-product strip with that message as its text. A
        // non-null message is expected here.
        if(cartItem.getFreeProductMsg().length() > 0) {
            holder.llFreeProducts.setVisibility(View.VISIBLE);
            holder.tvDiscountType.setText(cartItem.getFreeProductMsg());
        } else {
            holder.llFreeProducts.setVisibility(View.GONE);
        }

        holder.mTxtPrevPrice.setText(Utils.convertAmountToFloat("" + cartItem.getProductPrice()));
        // OR-ing in the flag keeps the view's other paint flags while adding strike-through.
        holder.mTxtPrevPrice.setPaintFlags(holder.mTxtPrevPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.mTxtProductPriceWithVat.setText(mActivity.getResources().getString(R.string.txt_vat_start) + " " + cartItem.getVat() + mActivity.getResources().getString(R.string.txt_vat_end));


        holder.tvSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Decrements only when the field holds a number above 1, so this button never
                // takes the quantity below 1. "3" becomes "2", while "1" or an empty field does
                // nothing.
                if (holder.mEtQty.getText().toString().trim().length() > 0 && Integer.parseInt(holder.mEtQty.getText().toString().trim()) > 1) {
                    int i = Integer.parseInt(holder.mEtQty.getText().toString().trim()) - 1;
                    holder.mEtQty.setText("" + i);
                    Session.getProductDetailImageInterface("" + cartItem.getProductId(), "" + i, cartItem.getProductName());
                }


            }
        });
        holder.tvPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String qty = holder.mEtQty.getText().toString().trim();
                // An empty field counts as 0, so plus turns "" into "1" and "4" into "5".
                int i = (qty.length() == 0 ? 0 : Integer.parseInt(qty)) + 1;
                holder.mEtQty.setText("" + i);
                Session.getProductDetailImageInterface("" + cartItem.getProductId(), "" + i, cartItem.getProductName());
            }
        });

        if (cartItem.getActualPrice() > 0.00) {
            holder.llActualPrice.setVisibility(View.VISIBLE);
        } else {
            holder.llActualPrice.setVisibility(View.GONE);
        }

        // A null unit leaves the view's current text unchanged.
        if (cartItem.getUnitName() != null) {
            holder.tvBegs.setText(cartItem.getUnitName());
        }

        // The line total is taken from the item's total amount, not computed here from price and
        // quantity.
        holder.mTxtAmount.setText(Utils.convertAmountToFloat("" + cartItem.getTotalAmount()));
        holder.mTxtDiscountType.setText(cartItem.getDiscount());
        holder.mTxtFreeProduct.setText(cartItem.getFreeProduct());

        // The free-product header, divider and block are shown together, and only when a free
        // product name is present.
        if (cartItem.getFreeProduct().length() > 0) {
            holder.llCompleteFree.setVisibility(View.VISIBLE);
            holder.mTvFree.setVisibility(View.VISIBLE);
            holder.mvwLine.setVisibility(View.VISIBLE);

        } else {
            holder.mvwLine.setVisibility(View.GONE);
            holder.mTvFree.setVisibility(View.GONE);

            holder.llCompleteFree.setVisibility(View.GONE);
        }

        // The free product's unit fills both the bags label and the weight label.
        holder.tvFreeBags.setText(cartItem.getFreeProductUnit());
        holder.mTxtFreeWeight.setText(cartItem.getFreeProductUnit());
        holder.mTxtFreeQty.setText("" + cartItem.getFreeProductQuantity());


        // The relative image path is appended to the server's base address.
        ImageLoader.loadImageWithPlaceHolder(mContext, holder.mIvFreeProduct, "https://shop.example/" + cartItem.getFreeProductImage());


        if (cartItem.getProduct_weight() != null) {
            holder.mTxtWeight.setText(cartItem.getProduct_weight());
            holder.mTxtWeight.setVisibility(View.VISIBLE);
        } else {
            holder.mTxtWeight.setVisibility(View.GONE);
        }

        // The watchers must be removed before the setText below, or writing the bound quantity
        // would fire them and schedule a quantity update on every bind. A non-null mQtyWatcher
        // means this holder was bound before, and both watchers were attached together.
        if (holder.mQtyWatcher != null) {
            holder.mEtQty.removeTextChangedListener(holder.mQtyWatcher);
            holder.mEtQty.removeTextChangedListener(holder.mZeroWatcher);
        }
        holder.mEtQty.setText("" + cartItem.getQuantity());
        // Moves the cursor to the end of the number so that typing appends digits.
        holder.mEtQty.setSelection(holder.mEtQty.getText().toString().length());

        // A zero discounted price means no discount: the current price shows the product price and
        // the struck-through previous price is hidden. Otherwise the current price shows the
        // discounted amount and the actual price is struck through; for example, discounted 40 and
        // actual 50 show 40 with 50 crossed out. A negative discounted price hides the current
        // price.
        if (cartItem.getDiscountedProductPrice().doubleValue() == 0.00) {
            holder.mTxtCurrentPrice.setVisibility(View.VISIBLE);
            holder.mTxtCurrentPrice.setText(Utils.convertAmountToFloat("" + cartItem.getProductPrice()));
            holder.mTxtPrevPrice.setVisibility(View.GONE);
        } else {
            holder.mTxtCurrentPrice.setText(Utils.convertAmountToFloat("" + cartItem.getDiscountedProductPrice()));
            holder.mTxtActualPrice.setText(Utils.convertAmountToFloat("" + cartItem.getActualPrice()));
            holder.mTxtActualPrice.setPaintFlags(holder.mTxtActualPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            if (cartItem.getDiscountedProductPrice().doubleValue() > 0.00) {
                holder.mTxtCurrentPrice.setVisibility(View.VISIBLE);
            } else {
                holder.mTxtCurrentPrice.setVisibility(View.GONE);
            }
        }


        holder.mQtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {

                // Each change cancels the pending update and posts a new one, so a value is sent
                // only after a full second with no typing. Typing "12" quickly sends "12" once,
                // not "1" and then "12". Because mHandler and mRunnable live on the adapter, an
                // edit in any row also cancels another row's pending update.
                if (mHandler != null) {
                    mHandler.removeCallbacks(mRunnable);
                }
                mHandler = new Handler();
                mRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // An empty field, or one holding just "0", is reset to "1" and sent as 1.
                        // Any other non-blank text is sent exactly as typed.
                        if (holder.mEtQty.length() != 0) {
                            if (s.length() == 1 && Integer.parseInt(s.toString()) == 0) {
                                holder.mEtQty.setText("1");
                                holder.mEtQty.setSelection(1);

                                Session.getProductDetailImageInterface("" + cartItem.getProductId(), "1", cartItem.getProductName());
                            } else {
                                if (holder.mEtQty.getText().toString().trim().length() != 0) {
                                    Session.getProductDetailImageInterface("" + cartItem.getProductId(), "" + holder.mEtQty.getText().toString(), cartItem.getProductName());
                                }
                            }
                        } else {
                            holder.mEtQty.setText("1");
                            holder.mEtQty.setSelection(1);

                            Session.getProductDetailImageInterface("" + cartItem.getProductId(), "1", cartItem.getProductName());
                        }
                    }
                };
                mHandler.postDelayed(mRunnable, 1000);

            }
        };
        holder.mEtQty.addTextChangedListener(holder.mQtyWatcher);

        //This is used to listen to the return key
        holder.mEtQty.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Fires for a hardware Enter key or the keyboard's Done action. A lone "0" is sent
                // as 1 while the field keeps its text, and an empty field sends nothing.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    Log.i("press", "Enter pressed");
                    if (holder.mEtQty.length() == 1 && Integer.parseInt("" + holder.mEtQty.getText().toString()) == 0) {
                        Session.getProductDetailImageInterface("" + cartItem.getProductId(), "1", cartItem.getProductName());
                    } else {
                        if (holder.mEtQty.getText().toString().trim().length() != 0) {
                            Session.getProductDetailImageInterface("" + cartItem.getProductId(), "" + holder.mEtQty.getText().toString(), cartItem.getProductName());
                        }
                    }

                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });


        holder.mEtQty.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                editValue = holder.mEtQty.getText().toString().trim();

                // On losing focus the current text is sent at once, on top of any debounced update
                // still pending. "0" is sent as 1, and an empty field sends nothing.
                if (!hasFocus) {
                    Log.e("foucs", holder.mEtQty.getText().toString().trim());
                    if (holder.mEtQty.getText().toString().trim().length() == 1 && Integer.parseInt("" + holder.mEtQty.getText().toString().trim()) == 0) {
                        holder.mEtQty.setSelection(1);
                        Session.getProductDetailImageInterface("" + cartItem.getProductId(), "1", cartItem.getProductName());
                    } else {

                        if (holder.mEtQty.getText().toString().trim().length() != 0) {
                            Session.getProductDetailImageInterface("" + cartItem.getProductId(), "" + holder.mEtQty.getText().toString().trim(), cartItem.getProductName());
                        }

                    }
                }
            }
        });


        holder.mZeroWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Replaces a lone "0" with "1" as soon as it appears. The setText re-enters this
                // watcher with "1", which does not match, so the change stops there.
                if (s.length() == 1 && Integer.parseInt("" + s) == 0) {
                    holder.mEtQty.setText("1");
                    holder.mEtQty.setSelection(1);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.mEtQty.addTextChangedListener(holder.mZeroWatcher);

        holder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the product id, the quantity currently in the field and a true flag.
                Session.getDeleteCartInterfaceInterface("" + cartItem.getProductId(), holder.mEtQty.getText().toString().trim(), true);
            }
        });

        ImageLoader.loadImageWithPlaceHolder(mContext, holder.mIvProductImage, "https://shop.example/" + cartItem.getProductImage());

    }

    /**
     * These are shared by every row's quantity watcher for the one-second debounce in
     * afterTextChanged.
     */
    private Handler mHandler;
    private Runnable mRunnable;
    private String editValue = "";

    @Override
    public int getItemCount() {
        return mCartItems.size();
    }

    /**
     * Holds the view look-ups for one cart row plus the two quantity watchers attached during
     * binding.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        private TextView mTxtProductName, mTxtWeight, mTxtProductPriceWithVat,
                mTxtPrevPrice, mTxtDiscountType, mTxtAmount, mTxtCurrentPrice,
                mTxtActualPrice, mTxtAddButton, mTxtFreeProduct, mTxtFreeWeight,
                mTxtFreeQty;

        private TextView mTxtDiscount;

        private TextView mTvFree;

        private ImageView mIvProductImage, mIvFreeProduct;
        ImageView mIvDelete;
        LinearLayout llDiscount, llComplete, llCompleteFree, llActualPrice, llCart;

        private TextView tvDiscount,tvDiscountType,tvSubscription, tvBegs, tvFreeBags, tvPlus;
        private EditText mEtQty;
        /**
         * Kept on the holder so the next bind can detach exactly the watchers this bind attached.
         */
        private TextWatcher mQtyWatcher, mZeroWatcher;
        View mvwLine;
        LinearLayout llFreeProducts;

        public MyViewHolder(View view) {
            super(view);

            this.mIvDelete = view.findViewById(R.id.iv_delete);

            this.mTxtProductName = view.findViewById(R.id.txt_product_name);
            this.mTxtWeight = view.findViewById(R.id.txt_weight);
            this.mTxtProductPriceWithVat = view.findViewById(R.id.tv_product_with_vat);
            this.mTxtPrevPrice = view.findViewById(R.id.tv_prev_price);
            this.mTxtDiscountType = view.findViewById(R.id.tv_discount);
            this.mTxtAmount = view.findViewById(R.id.tv_amount);
            this.mTxtCurrentPrice = view.findViewById(R.id.tv_current_price);
            this.mTxtActualPrice = view.findViewById(R.id.tv_actual_price);
            this.mTxtAddButton = view.findViewById(R.id.txt_add_cart);


            //free products
            this.mTxtFreeProduct = view.findViewById(R.id.tv_free_product);
            this.mTxtFreeWeight = view.findViewById(R.id.tv_free_price);
            this.mTxtFreeQty = view.findViewById(R.id.tv_detail);
            this.mIvFreeProduct = view.findViewById(R.id.iv_free_product);

            this.mIvProductImage = view.findViewById(R.id.iv_product_img);

            this.llCompleteFree = view.findViewById(R.id.ll_complete_free);
            this.llCart = view.findViewById(R.id.ll_cart);

            this.mTvFree = view.findViewById(R.id.tv_header_free);
            this.mvwLine = view.findViewById(R.id.vw_line_free);
            this.llDiscount = view.findViewById(R.id.ll_discount);
            this.llActualPrice = view.findViewById(R.id.ll_actual_price);
            this.tvBegs = view.findViewById(R.id.tv_bags);

            this.tvFreeBags = view.findViewById(R.id.tv_free_bags);

            this.tvDiscount = view.findViewById(R.id.txt_discounted_price);

            this.tvSubscription = view.findViewById(R.id.tv_sub);
            this.tvPlus = view.findViewById(R.id.tv_plus);
            this.mEtQty = view.findViewById(R.id.et_qty);
            this.llComplete = view.findViewById(R.id.ll_complete);
            // tvDiscount and tvDiscountType are both looked up from the same view id, so text set
            // through either lands in one view.
            this.tvDiscountType = view.findViewById(R.id.txt_discounted_price);
            this.llFreeProducts= view.findViewById(R.id.ll_free);

        }
    }
}
