/*
 * Binds subscription responses into RecyclerView rows, showing the first custom order's product
 * details plus the address, frequency, total and delivery date. It picks which pause, resume,
 * cancel and edit controls are visible from a single type value shared by the whole list. Pause
 * and resume open a two-date dialog, and cancel opens a one-date dialog. Both dialogs are stored
 * in the alertDialog field and, on a valid confirm, report the action to the listener set through
 * setCancelSubscriptionListener, which must be set before any confirm is tapped. Edit starts
 * EditSubscriptionActivity with the first order and the ids as extras.
 */
package com.jalrinor.agrivita.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrinor.agrivita.Models.subscriptionModel.Response;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.activties.EditSubscriptionActivity;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;
import com.jalrinor.agrivita.utils.cameraHelpUtil.ImageLoader;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class SubscriptionsAdapter extends BaseAdapter<Response, SubscriptionsAdapter.MyViewHolder> {

    private Activity mActivity;
    private ArrayList<Response> mSubscriptionList;
    /**
     * Chosen by the caller for the whole list. 1 shows pause, cancel and edit; 2 hides all four
     * controls; any other value shows resume, cancel and edit. It is also forwarded as the string
     * extra "type" when editing.
     */
    int type;

    /**
     * These status codes are sent as the listener's flag; ACTIVE and PAUSE also decide the dialog
     * header and whether an end date is asked for.
     */
    private static String ACTIVE = "1";
    private static String CANCELLED = "2";
    private static String PAUSE = "3";
    /**
     * Holds the dialog most recently built by either dialog method; the close and confirm lambdas
     * dismiss through this field rather than a local.
     */
    private AlertDialog alertDialog;
    /**
     * Receives every confirmed pause, resume or cancel; it is called directly from the dialogs, so
     * it has to be set first.
     */
    private CancelActivePauseSubscriptionListener listener;

    public void setCancelSubscriptionListener(CancelActivePauseSubscriptionListener listener) {
        this.listener = listener;
    }

    /**
     * SubscriptionsAdapter constructor.
     *
     * @param mActivity       reference is used for further reference.
     * @param mSubscriptionList is used as a reference to add.
     */
    public SubscriptionsAdapter(Activity mActivity, ArrayList<Response> mSubscriptionList, int type) {

        // The base class gets the same list, while this class reads mSubscriptionList for get and
        // size, so both work on the one list passed in.
        super(mActivity, mSubscriptionList);
        this.mSubscriptionList = mSubscriptionList;
        this.mActivity = mActivity;
        this.type = type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View due_itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_subscription, parent, false);
        return new MyViewHolder(due_itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Any exception while binding is printed here, and the rest of the row is left as the
        // recycled holder had it.
        try {
            Response subscription = mSubscriptionList.get(position);
            // Only the first custom order is ever read. Without one, the product fields are not
            // set and keep whatever a recycled holder showed, and edit is hidden further down.
            boolean hasOrder = subscription.getCustomOrders() != null && !subscription.getCustomOrders().isEmpty();
            if (hasOrder) {
                holder.mTxtProductName.setText(subscription.getCustomOrders().get(0).getProductName());
                // The price is turned into a string with "" + value before
                // Utils.convertAmountToFloat formats it; the total below is handled the same way.
                holder.mTxtPricePerUnit.setText(Utils.convertAmountToFloat("" + subscription.getCustomOrders().get(0).getPricePerUnit()));


                holder.mTxtBegs.setText(subscription.getCustomOrders().get(0).getUnit());
                holder.mTxtSubProduct.setText(subscription.getCustomOrders().get(0).getProductWeight());
                holder.txtQty.setText("" + subscription.getCustomOrders().get(0).getQuantity());

                // The image path is the order's image name appended to a fixed base address,
                // loaded with a placeholder.
                ImageLoader.loadImageWithPlaceHolder(mContext, holder.mIvProductImage, "https://images.example/" + subscription.getCustomOrders().get(0).getImage());
            }
            holder.txtAddress.setText(subscription.getLocation());
            holder.txtFrquency.setText(subscription.getFrequency());
            holder.txtGrandTotal.setText(Utils.convertAmountToFloat("" + subscription.getGrandTotal()));

            // The expiry label is shown only when the message is non-empty.
            if (!TextUtils.isEmpty(subscription.getSubsMsg())) {
                holder.mTxtExpire.setText(subscription.getSubsMsg());
                holder.mTxtExpire.setVisibility(View.VISIBLE);
            } else {
                holder.mTxtExpire.setVisibility(View.GONE);
            }


            holder.mTxtSubscriptionsDetails.setText(subscription.getDeliveryDate());

            // An empty listener makes the row container clickable without any action.
            holder.llComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            // The first order is cast to Serializable for the extra, and quantity, type,
            // subscription id and address id go along, the last three as strings. This reads
            // get(0), which is why edit is hidden when there is no order.
            holder.mivEdit.setOnClickListener(v -> {
                mActivity.startActivity(new Intent(mActivity, EditSubscriptionActivity.class).putExtra("SUBSCRIPTION", (Serializable) subscription.getCustomOrders().get(0))
                        .putExtra("QTY", subscription.getCustomOrders().get(0).getQuantity()).putExtra("type", "" + type).putExtra("orderId", "" + subscription.getId()).putExtra("addressID", "" + subscription.getUserAddressId()));
                mActivity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
            });

            holder.txtpause.setOnClickListener(v -> {
                showActivePauseDialog(subscription, PAUSE);
            });

            holder.txtActive.setOnClickListener(v -> {
                showActivePauseDialog(subscription, ACTIVE);
            });

            holder.txtCancel.setOnClickListener(v -> {
                showCancelDialog(subscription);
            });

            // The first pass sets visibility by type; the cancel control is decided again below.
            if (type == 1) {
                holder.txtpause.setVisibility(View.VISIBLE);
                holder.txtCancel.setVisibility(View.VISIBLE);
                holder.mivEdit.setVisibility(View.VISIBLE);
                holder.txtActive.setVisibility(View.GONE);
            } else if (type == 2) {
                holder.txtActive.setVisibility(View.GONE);
                holder.txtpause.setVisibility(View.GONE);
                holder.txtCancel.setVisibility(View.GONE);
                holder.mivEdit.setVisibility(View.GONE);
            } else {
                holder.txtpause.setVisibility(View.GONE);
                holder.txtCancel.setVisibility(View.VISIBLE);
                holder.mivEdit.setVisibility(View.VISIBLE);
                holder.txtActive.setVisibility(View.VISIBLE);
            }

            // Cancel is overridden here: it shows only when the list holds more than one
            // subscription and the type is not 2. For example, one subscription with type 1 hides
            // cancel even though the branch above showed it.
            if (mSubscriptionList.size() > 1 && type != 2) {
                holder.txtCancel.setVisibility(View.VISIBLE);
            } else {
                holder.txtCancel.setVisibility(View.GONE);
            }
            if (!hasOrder) {
                holder.mivEdit.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The type parameter shadows the field and is ACTIVE or PAUSE here. ACTIVE asks only for a
     * start date and hides the end-date row; PAUSE needs both dates before the listener is called
     * with the flag, subscription id, start date and end-date text.
     */
    private void showActivePauseDialog(Response subscription, String type) {

        final View view = mActivity.getLayoutInflater().inflate(R.layout.dialog_pause_subcription,
                null);

        // The builder uses the base class's mContext, while the layout is inflated from mActivity.
        final AlertDialog.Builder b = new AlertDialog.Builder(mContext);
        b.setView(view);


        RelativeLayout rlStartDate = view.findViewById(R.id.rl_start_date);
        RelativeLayout rlEndDate = view.findViewById(R.id.rl_end_date);
        TextView txtHeader = view.findViewById(R.id.txt_header);
        TextView tvStartDate = view.findViewById(R.id.tv_start_date);
        TextView tvEndDate = view.findViewById(R.id.tv_end_date);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        ImageView ivCross = view.findViewById(R.id.iv_cross);
        LinearLayout llEndDate = view.findViewById(R.id.ll_end_date);

        txtHeader.setText(UIUtils.getString(type.equals(ACTIVE) ? R.string.active_subscription : R.string.pause_subscription));

        if (type.equals(ACTIVE))
            llEndDate.setVisibility(View.GONE);
        else
            llEndDate.setVisibility(View.VISIBLE);


        ivCross.setOnClickListener(view1 -> {
            alertDialog.dismiss();
        });

        tvConfirm.setOnClickListener(view1 -> {

            // Checks run in order: the start date first, then the end date, but only for PAUSE; a
            // missing value shows an alert and keeps the dialog open.
            if (TextUtils.isEmpty(tvStartDate.getText().toString().trim())) {
                Utils.showCustomAlert(mActivity, "", UIUtils.getString(R.string.empty_start_date_msg));
            } else if (TextUtils.isEmpty(tvEndDate.getText().toString().trim()) && !type.equals(ACTIVE)) {
                Utils.showCustomAlert(mActivity, "", UIUtils.getString(R.string.empty_end_date_msg));

            } else {
                // The dialog is dismissed before the listener runs, so a listener that rebuilds
                // the list does not leave it on screen.
                alertDialog.dismiss();
                listener.cancelActivePauseSubscription(type, subscription.getId().toString(), tvStartDate.getText().toString().trim(), tvEndDate.getText().toString().trim());
            }

        });


        rlStartDate.setOnClickListener(view1 -> {
            showDate(tvStartDate);
        });

        rlEndDate.setOnClickListener(view1 -> {
            showDate(tvEndDate);
        });

        alertDialog = b.create();
        // Making it non-cancelable means only the cross or a valid confirm closes it; back and
        // outside touches do not.
        alertDialog.setCancelable(false);
        // A transparent window background lets the inflated layout's own shape show.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }


    /**
     * Opens a date picker set to today and writes the picked day into textView. Calendar and the
     * picker both use zero-based months, so month 0 is set directly and the "MM" pattern prints
     * "01". The US locale keeps the digits ASCII in the yyyy-MM-dd text.
     */
    private void showDate(TextView textView) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, (view, year, month, dayOfMonth) -> {
            Calendar newDate = Calendar.getInstance();
            newDate.set(Calendar.YEAR, year);
            newDate.set(Calendar.MONTH, month);
            newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);


            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            textView.setText(dateFormatter.format(newDate.getTime()));
        }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // The minimum is set one second before now, so today stays selectable and earlier days are
        // blocked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        Calendar newCalendar = Calendar.getInstance();
        int year = newCalendar.get(Calendar.YEAR);
        int month = newCalendar.get(Calendar.MONTH);
        int day = newCalendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog.show();
    }


    /**
     * Asks for a single date. On confirm it sends the CANCELLED flag and the subscription id, with
     * null as the start date and the picked date in the endDate position.
     */
    private void showCancelDialog(Response subscription) {
        final View view = mActivity.getLayoutInflater().inflate(R.layout.dialog_cancel_subcription,
                null);

        final AlertDialog.Builder b = new AlertDialog.Builder(mContext);
        b.setView(view);

        RelativeLayout rlStartDate = view.findViewById(R.id.rl_start_date);
        TextView tvStartDate = view.findViewById(R.id.tv_start_date);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        ImageView ivCross = view.findViewById(R.id.iv_cross);

        ivCross.setOnClickListener(view1 -> {
            alertDialog.dismiss();
        });

        tvConfirm.setOnClickListener(view1 -> {

            if (TextUtils.isEmpty(tvStartDate.getText().toString().trim())) {
                Utils.showCustomAlert(mActivity, "", UIUtils.getString(R.string.empty_start_date_msg));
            } else {
                alertDialog.dismiss();
                listener.cancelActivePauseSubscription(CANCELLED, subscription.getId().toString(), null, tvStartDate.getText().toString().trim());
            }

        });


        rlStartDate.setOnClickListener(view1 -> {
            showDate(tvStartDate);
        });

        alertDialog = b.create();
        alertDialog.setCancelable(false);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the shared list.
        return mSubscriptionList.size();
    }

    /**
     * Looks up every row view once per inflated row so that binding only sets values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mTxtProductName, mTxtSubProduct,
                mTxtPricePerUnit, mTxtSubscriptionsDetails, mtxtProductUnit, mTxtBegs, txtAddress, txtFrquency, txtGrandTotal;
        LinearLayout llSubscription, llComplete;
        private ImageView mIvProductImage, mivEdit;
        private TextView mTxtSub, mTxtExpire, txtpause, txtActive;
        private TextView txtQty;
        private TextView txtCancel;

        public MyViewHolder(View view) {
            super(view);
            mTxtProductName = view.findViewById(R.id.txt_product_name);
            mTxtSubProduct = view.findViewById(R.id.txt_sub_product);
            mTxtPricePerUnit = view.findViewById(R.id.txt_price_unit);
            txtQty = view.findViewById(R.id.txt_qty);
            mTxtSubscriptionsDetails = view.findViewById(R.id.txt_subscriptions_details);
            mIvProductImage = view.findViewById(R.id.iv_product_img);
            mtxtProductUnit = view.findViewById(R.id.txt_product_unit);
            mTxtBegs = view.findViewById(R.id.tv_bags);
            mTxtSub = view.findViewById(R.id.tv_sub);
            mTxtExpire = view.findViewById(R.id.txt_expire);
            llSubscription = view.findViewById(R.id.ll_subscription);
            mivEdit = view.findViewById(R.id.iv_edit);
            txtActive = view.findViewById(R.id.txt_active);
            llComplete = view.findViewById(R.id.ll_complete);
            txtAddress = view.findViewById(R.id.txt_address);
            txtFrquency = view.findViewById(R.id.txt_frequency);
            txtGrandTotal = view.findViewById(R.id.txt_grand_total);
            txtpause = view.findViewById(R.id.txt_pause);
            txtCancel = view.findViewById(R.id.tv_cancel);

        }


    }

    /**
     * The flag is ACTIVE, CANCELLED or PAUSE; dates are yyyy-MM-dd text from the picker, or null
     * for the cancel start date.
     */
    public interface CancelActivePauseSubscriptionListener {
        void cancelActivePauseSubscription(String flag, String orderId, String startDate, String endDate);
    }


}
