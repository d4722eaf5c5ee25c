/*
 * Renders the items of an order being edited as cart-style rows, showing price, discount, VAT,
 * free-product and quantity details, with the delete icon hidden. Every quantity change ends in
 * Session.getProductDetailImageInterface with the product id, the new quantity as text and the
 * product name: minus and plus taps, the keyboard's done or Enter key, and the quantity field
 * losing focus. A TextWatcher on each holder turns a lone "0" into "1" and is swapped out on every
 * bind because holders are reused. Tapping the name or image opens ProductDetailActivity for that
 * product.
 */
package com.jalrinor.agrivita.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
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

import com.jalrinor.agrivita.Models.subscriptionModel.CustomOrder;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.activties.ProductDetailActivity;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.Utils;
import com.jalrinor.agrivita.utils.cameraHelpUtil.ImageLoader;

import java.util.ArrayList;

public class EditOrderItemAdapter extends BaseAdapter<CustomOrder, EditOrderItemAdapter.MyViewHolder> {

    private Activity mActivity;
    private ArrayList<CustomOrder> mOrderItems;
    /**
     * Row item and trimmed quantity text captured by the latest focus change on any row's quantity
     * field; they are shared by all rows, so only the last one is kept.
     */
    private CustomOrder mProductData;
    private String editValue = "";
    private boolean isHitApiUpdate;
    public static boolean isHitApi;


    public EditOrderItemAdapter(Activity mActivity, ArrayList<CustomOrder> list) {
        super(mActivity, list);
        this.mOrderItems = list;
        this.mActivity = mActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_cart, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        isHitApiUpdate = false;
        final CustomOrder orderItem = mOrderItems.get(position);
        holder.mTxtProductName.setText(orderItem.getProductName());
        holder.mIvDelete.setVisibility(View.GONE);


        // Name and image taps start ProductDetailActivity with the product id, a "cart" origin
        // marker and the quantity, all passed as strings.
        holder.mTxtProductName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.startActivity(new Intent(mActivity, ProductDetailActivity.class).putExtra("product_id", "" + orderItem.getProductId())
                        .putExtra("product_coming", "cart").putExtra("QTY", "" + orderItem.getQuantity()));

            }
        });
        holder.mIvProductImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.startActivity(new Intent(mActivity, ProductDetailActivity.class).putExtra("product_id", "" + orderItem.getProductId())
                        .putExtra("product_coming", "cart").putExtra("QTY", "" + orderItem.getQuantity()));

            }
        });

        // Shown here for any positive price, but the discount branch further down hides it again
        // when there is no discounted price, so that branch decides the final state.
        if (orderItem.getProductPrice() > 0) {
            holder.mTxtPrevPrice.setVisibility(View.VISIBLE);

        } else {
            holder.mTxtPrevPrice.setVisibility(View.GONE);

        }

        // Any non-empty free-product text shows the free section and reuses that text as its
        // label.
        if (orderItem.getFreeProduct().length() > 0) {
            holder.llFreeProducts.setVisibility(View.VISIBLE);
            holder.tvDiscountType.setText(orderItem.getFreeProduct());

        } else {
            holder.llFreeProducts.setVisibility(View.GONE);
        }
        // Amounts are turned into text by string concatenation before Utils.convertAmountToFloat
        // formats them.
        holder.mTxtPrevPrice.setText(Utils.convertAmountToFloat("" + orderItem.getProductPrice()));
        // OR-ing in the flag keeps the view's other paint flags and adds the strikethrough.
        holder.mTxtPrevPrice.setPaintFlags(holder.mTxtPrevPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Built as the start string, a space, the VAT value and then the end string, so a VAT of 5
        // puts "5" between the two resource texts.
        holder.mTxtProductPriceWithVat.setText(mActivity.getResources().getString(R.string.txt_vat_start) + " " +
                orderItem.getVat() + mActivity.getResources().getString(R.string.txt_vat_end));

        // Acts as the decrease control. It only steps down while the field holds a number above 1,
        // so 2 becomes 1 and 1 is sent, while 1 or an empty field leaves everything unchanged and
        // sends nothing.
        holder.tvSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!holder.mEtQty.getText().toString().trim().isEmpty() && Integer.parseInt(holder.mEtQty.getText().toString().trim()) > 1) {
                    int quantity = Integer.parseInt(holder.mEtQty.getText().toString().trim()) - 1;
                    // Setting the text fires the quantity watcher, which only acts on a lone "0"
                    // and so leaves this value alone.
                    holder.mEtQty.setText("" + quantity);
                    Session.getProductDetailImageInterface("" + orderItem.getProductId(), "" + quantity, orderItem.getProductName());
                }
            }
        });

        holder.tvPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field has nothing to increase, so no quantity is sent; otherwise, for
                // example, 3 becomes 4 and 4 is sent.
                if (holder.mEtQty.getText().toString().trim().isEmpty()) {
                    return;
                }
                int quantity = Integer.parseInt(holder.mEtQty.getText().toString().trim()) + 1;
                holder.mEtQty.setText("" + quantity);
                Session.getProductDetailImageInterface("" + orderItem.getProductId(), "" + quantity, orderItem.getProductName());
            }
        });

        // intValue truncates, so an actual price below 1 such as 0.5 counts as 0 and hides this
        // row.
        if (orderItem.getActualPrice().intValue() > 0) {
            holder.llActualPrice.setVisibility(View.VISIBLE);

        } else {
            holder.llActualPrice.setVisibility(View.GONE);
        }

        // A null unit leaves the holder's earlier unit text in place.
        if (orderItem.getUnit() != null) {
            holder.tvBegs.setText(orderItem.getUnit());

        }
        holder.mTxtAmount.setText(Utils.convertAmountToFloat("" + orderItem.getTotalAmount()));
        holder.mTxtDiscountType.setText(orderItem.getDiscount());
        holder.mTxtFreeProduct.setText(orderItem.getFreeProduct());
        // Same non-empty test as above, here showing or hiding the free header, divider line and
        // free block together.
        if (orderItem.getFreeProduct().length() > 0) {
            holder.llCompleteFree.setVisibility(View.VISIBLE);
            holder.mTvFree.setVisibility(View.VISIBLE);
            holder.mvwLine.setVisibility(View.VISIBLE);
        } else {
            holder.mvwLine.setVisibility(View.GONE);
            holder.mTvFree.setVisibility(View.GONE);
            holder.llCompleteFree.setVisibility(View.GONE);
        }
        // The free unit text fills both the bags label and the weight label, and the free quantity
        // is shown as text.
        holder.tvFreeBags.setText(orderItem.getFreeProductUnit());
        holder.mTxtFreeWeight.setText(orderItem.getFreeProductUnit());
        holder.mTxtFreeQty.setText("" + orderItem.getFreeProductQuantity());

        // The free image path is relative and is prefixed with a fixed host before loading.
        ImageLoader.loadImageWithPlaceHolder(mContext, holder.mIvFreeProduct, "https://shop.example/" + orderItem.getFreeProductImage());


        if (orderItem.getProductWeight() != null) {
            holder.mTxtWeight.setText(orderItem.getProductWeight());
            holder.mTxtWeight.setVisibility(View.VISIBLE);

        } else {
            holder.mTxtWeight.setVisibility(View.GONE);

        }
        holder.mEtQty.setText("" + orderItem.getQuantity());
        // The cursor is placed after the quantity so typing appends digits.
        holder.mEtQty.setSelection(holder.mEtQty.getText().toString().length());


        // A discounted price whose integer part is 0 (for example 0 or 0.75) means no discount:
        // the plain product price becomes the current price and the struck-through previous price
        // is hidden.
        if (orderItem.getDiscountedProductPrice().intValue() == 0) {
            holder.mTxtCurrentPrice.setVisibility(View.VISIBLE);
            holder.mTxtCurrentPrice.setText(Utils.convertAmountToFloat("" + orderItem.getProductPrice()));
            holder.mTxtPrevPrice.setVisibility(View.GONE);
        } else {
            // Otherwise the discounted price is current and the actual price is struck through; a
            // discounted price whose intValue is below 0 hides the current price.
            holder.mTxtCurrentPrice.setText(Utils.convertAmountToFloat("" + orderItem.getDiscountedProductPrice()));
            holder.mTxtActualPrice.setText(Utils.convertAmountToFloat("" + orderItem.getActualPrice()));
            holder.mTxtActualPrice.setPaintFlags(holder.mTxtActualPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            if (orderItem.getDiscountedProductPrice().intValue() > 0) {
                holder.mTxtCurrentPrice.setVisibility(View.VISIBLE);
            } else {
                holder.mTxtCurrentPrice.setVisibility(View.GONE);
            }
        }

        // Reacts to the Enter key or the IME done action; other actions fall through untouched.
        holder.mEtQty.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    Log.i("press", "Enter pressed");
                    // A single "0" is sent as quantity 1
                    if (holder.mEtQty.length() == 1 && Integer.parseInt("" + holder.mEtQty.getText().toString()) == 0) {
                        Session.getProductDetailImageInterface("" + orderItem.getProductId(), "" + 1, orderItem.getProductName());
                    } else {
                        // An empty field sends nothing; any other text is sent as typed, without
                        // trimming.
                        if (holder.mEtQty.getText().toString().trim().length() != 0)
                            Session.getProductDetailImageInterface("" + orderItem.getProductId(), "" + holder.mEtQty.getText().toString(), orderItem.getProductName());
                    }
                    // Both paths return false, leaving the event unconsumed so the default
                    // handling for the action still runs.
                    return false;
                }

                return false;
            }
        });


        holder.mEtQty.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Recorded on both gaining and losing focus, before the check below.
                mProductData = orderItem;
                editValue = holder.mEtQty.getText().toString().trim();
                // Only losing focus sends the quantity, with the same rules as the done key except
                // that the text is trimmed: "0" is sent as 1 and an empty field sends nothing.
                if (!b) {
                    Log.e("foucs", holder.mEtQty.getText().toString().trim());
                    if (holder.mEtQty.getText().toString().trim().length() == 1 && Integer.parseInt("" + holder.mEtQty.getText().toString().trim()) == 0) {
                        holder.mEtQty.setSelection(1);
                        Session.getProductDetailImageInterface("" + orderItem.getProductId(), "" + 1, orderItem.getProductName());
                    } else {
                        if (holder.mEtQty.getText().toString().trim().length() != 0)
                            Session.getProductDetailImageInterface("" + orderItem.getProductId(), "" + holder.mEtQty.getText().toString().trim(), orderItem.getProductName());
                    }
                }
            }
        });
        // Holders are reused across positions, so the watcher from the previous bind is removed
        // first; without this each rebind would stack another watcher on the same field.
        if (holder.mQtyWatcher != null) {
            holder.mEtQty.removeTextChangedListener(holder.mQtyWatcher);
        }
        holder.mQtyWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Replacing a lone "0" with "1" re-enters this method with "1", which fails the
                // test, so the change does not loop.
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
        holder.mEtQty.addTextChangedListener(holder.mQtyWatcher);
        holder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the product id, the trimmed quantity text and true; every bind above
                // hides this icon, so this runs only if something else makes it visible.
                Session.getDeleteCartInterfaceInterface("" + orderItem.getProductId(), holder.mEtQty.getText().toString().trim(), true);
            }
        });
        // The main image path is relative and is prefixed with the same fixed host as the free
        // image.
        ImageLoader.loadImageWithPlaceHolder(mContext, holder.mIvProductImage, "https://shop.example/" + orderItem.getImage());

    }

    @Override
    public int getItemCount() {
        return mOrderItems.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvDelete;
        LinearLayout llDiscount, llComplete, llFreeProducts, llCompleteFree, llActualPrice, llCart;
        private TextView mTxtProductName;
        private TextView mTxtWeight, mTxtProductPriceWithVat, mTxtPrevPrice,
                mTxtDiscountType, mTxtAmount, mTxtCurrentPrice, mTxtActualPrice, tvBegs, tvFreeBags, tvDiscount, tvSubscription, tvPlus, tvDiscountType;
        private ImageView mIvProductImage;
        private TextView mTxtAddButton, mTxtFreeProduct, mTxtFreeWeight, mTxtFreeQty;
        private ImageView mIvFreeProduct;
        private EditText mEtQty;
        /**
         * Kept on the holder so the next bind can detach it before adding a fresh one.
         */
        private TextWatcher mQtyWatcher;
        private TextView mTvFree, mTxtDiscount;
        View mvwLine;

        public MyViewHolder(View view) {
            super(view);
            mIvDelete = (ImageView) view.findViewById(R.id.iv_delete);
            mTxtProductName = (TextView) view.findViewById(R.id.txt_product_name);
            mTxtWeight = (TextView) view.findViewById(R.id.txt_weight);
            mTxtProductPriceWithVat = (TextView) view.findViewById(R.id.tv_product_with_vat);
            mTxtPrevPrice = (TextView) view.findViewById(R.id.tv_prev_price);
            mTxtDiscountType = (TextView) view.findViewById(R.id.tv_discount);
            mTxtAmount = (TextView) view.findViewById(R.id.tv_amount);
            mTxtCurrentPrice = (TextView) view.findViewById(R.id.tv_current_price);
            mTxtActualPrice = (TextView) view.findViewById(R.id.tv_actual_price);
            mIvProductImage = (ImageView) view.findViewById(R.id.iv_product_img);
            mTxtAddButton = (TextView) view.findViewById(R.id.txt_add_cart);
            mTxtFreeProduct = (TextView) view.findViewById(R.id.tv_free_product);
            mTxtFreeWeight = (TextView) view.findViewById(R.id.tv_free_price);
            mTxtFreeQty = (TextView) view.findViewById(R.id.tv_detail);
            mIvFreeProduct = (ImageView) view.findViewById(R.id.iv_free_product);
            llCompleteFree = (LinearLayout) view.findViewById(R.id.ll_complete_free);
            llCart = (LinearLayout) view.findViewById(R.id.ll_cart);
            mTvFree = (TextView) view.findViewById(R.id.tv_header_free);
            mvwLine = view.findViewById(R.id.vw_line_free);
            llDiscount = (LinearLayout) view.findViewById(R.id.ll_discount);
            llActualPrice = (LinearLayout) view.findViewById(R.id.ll_actual_price);
            tvBegs = (TextView) view.findViewById(R.id.tv_bags);
            tvFreeBags = (TextView) view.findViewById(R.id.tv_free_bags);
            tvDiscount = (TextView) view.findViewById(R.id.txt_discounted_price);
            tvSubscription = (TextView) view.findViewById(R.id.tv_sub);
            tvPlus = (TextView) view.findViewById(R.id.tv_plus);
            mEtQty = (EditText) view.findViewById(R.id.et_qty);
            llComplete = (LinearLayout) view.findViewById(R.id.ll_complete);
            tvDiscountType = (TextView) view.findViewById(R.id.txt_discounted_price);
            llFreeProducts = (LinearLayout) view.findViewById(R.id.ll_free);
        }
    }


}
