/*
 * Shows orders in a sticky-header list, grouped into sections by the first seven characters of
 * each order's creation timestamp (year and month). setPeople walks the list once and starts a new
 * Section whenever that prefix changes, so each month's orders must already be next to each other
 * or the month is split into several sections. The SectioningAdapter base then asks for section
 * and item counts, creates holders, and calls the bind methods with section and item indexes that
 * point into mSections. Tapping an item sends the order back through the OnItemClickListener given
 * to the constructor.
 */
package com.jalrinor.agrivita.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinor.agrivita.Models.myOrderModel.Response;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.zakariya.stickyheaders.SectioningAdapter;

/**
 * Sectioned list of orders, grouped by the year and month in which they were created.
 */
public class MyOrdersAdapter extends SectioningAdapter {
    public OnItemClickListener mOnItemClickListener;

    /**
     * Host callbacks. onItemClick receives the position inside the tapped item's section, not the
     * absolute adapter position, together with the order itself.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, Response view);

        void onCancelListener(int position);
    }

    private static final boolean USE_DEBUG_APPEARANCE = false;

    private Activity mActivity;

    /**
     * The activity is kept for color lookups while binding, and the listener for item taps.
     */
    public MyOrdersAdapter(Activity activity, OnItemClickListener onItemClickListener) {
        mActivity = activity;
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * mPeople keeps the list exactly as passed in. mSections is rebuilt from it on every setPeople
     * call, in the order each group first appears.
     */
    private List<Response> mPeople;
    private ArrayList<Section> mSections = new ArrayList();
    /**
     * Overwritten with the order bound most recently, so it tracks the last bind rather than any
     * particular row.
     */
    private Response transactionsData;

    public List<Response> getPeople() {
        return mPeople;
    }

    /**
     * Groups consecutive orders that share a creation prefix. Example: prefixes A, A, B, A give
     * three sections, [A,A], [B] and [A], because only a change from the previous order opens a
     * section. A creation string shorter than seven characters makes substring throw.
     */
    public void setPeople(List<Response> people) {
        // Starting from an empty group ensures the first order's prefix never matches, so it
        // always opens the first section.
        String currentGroup = "";
        mPeople = people;

        // Clearing first keeps repeated calls from adding sections on top of the old ones.
        mSections.clear();

        Section currentSection = null;
        for (Response person : people) {

            // group by the "yyyy-MM" prefix of the creation date
            if (!person.getCreated().substring(0, 7).equals(currentGroup)) {
                // new group! wrap up the old one (if we have one)
                if (currentSection != null) {
                    // we have one built, add it
                    mSections.add(currentSection);
                }
                // start a new section
                currentSection = new Section();
                currentGroup = person.getCreated().substring(0, 7);
                currentSection.alpha = String.valueOf(currentGroup);
            }

            if (currentSection != null) {
                // add this person to the current section
                currentSection.people.add(person);
            }
        }

        // when we're done, cap off the last section, if one was started
        if (currentSection != null) {
            // Sections are only added when the prefix changes, so the last one has to be added
            // here. An empty list leaves mSections empty.
            mSections.add(currentSection);
        }

        // Tells the base adapter to recompute its section and item layout from the new mSections.
        notifyAllSectionsDataSetChanged();
    }

    @Override
    public int getNumberOfSections() {
        return mSections.size();
    }

    /**
     * An out-of-range section index is caught and reported as zero items instead of throwing.
     */
    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        int size = 0;
        try {
            size = mSections.get(sectionIndex).people.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size > 0 ? mSections.get(sectionIndex).people.size() : size;
    }

    /**
     * Every section gets a header and none gets a footer.
     */
    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        return true;
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    /**
     * Records the index of the header bound most recently.
     */
    private int headerPos;

    /**
     * All items share one layout, whatever the item type.
     */
    @Override
    public MyOrdersAdapter.ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.adapter_my_order, parent, false);
        return new ItemViewHolder(v);
    }

    /**
     * The ghost header is an empty full-width view that the sticky-header base puts in the list
     * where a header sits.
     */
    @Override
    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        View v = new View(parent.getContext());
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GhostHeaderViewHolder(v);
    }

    @Override
    public MyOrdersAdapter.HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.adapter_my_order_header, parent, false);
        return new HeaderViewHolder(v);
    }

    /**
     * The base adapter supplies section and item indexes that map straight into mSections and each
     * section's people list.
     */
    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {
        Section section = mSections.get(sectionIndex);
        Response person = section.people.get(itemIndex);
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        transactionsData = person;

        holder.mTvProductName.setText("# " + person.getId().toString());
        holder.mTxtAddress.setText(person.getLocation());
        // Pickup orders are labelled with the pickup address and all others with the delivery
        // address.
        if (person.getIsPickup()) {
            holder.tvAddressType.setText(UIUtils.getString(R.string.pickup_address));
        } else {
            holder.tvAddressType.setText(UIUtils.getString(R.string.delivery_address));

        }
        // The nickname row is shown only for a non-empty nickname and is hidden otherwise, so a
        // recycled holder doesn't keep an old nickname.
        if (person.getNickname() != null && person.getNickname().length() > 0) {
            holder.mAddressTitle.setVisibility(View.VISIBLE);
            holder.mAddressTitle.setText(person.getNickname() + " :- ");
        } else {
            holder.mAddressTitle.setVisibility(View.GONE);
        }
        // Concatenation turns the grand total into a string for Utils.convertAmountToFloat to
        // format.
        holder.mTvPrice.setText(Utils.convertAmountToFloat("" + person.getGrandTotal()));

        (person.getOrderStatus().substring(0, 1)).toUpperCase();
        person.getOrderStatus().substring(1);

        // Statuses are matched without regard to case. Both pending and processing show
        // "processing", and any status not listed, including null-safe misses such as an unknown
        // word, falls into the final cancelled branch. For example, "PAUSE" maps to txt_pause.
        if (person.getOrderStatus().equalsIgnoreCase("pending")
                || person.getOrderStatus().equalsIgnoreCase("processing")) {
            holder.mTxtStatus.setText(UIUtils.getString(R.string.processing));
            holder.mTxtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_process));
        } else if (person.getOrderStatus().equalsIgnoreCase("delivered")) {
            holder.mTxtStatus.setText(UIUtils.getString(R.string.delivered));
            holder.mTxtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_delievery));
        } else if (person.getOrderStatus().equalsIgnoreCase("confirm")) {
            holder.mTxtStatus.setText(UIUtils.getString(R.string.confirmed));
            holder.mTxtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_confirmed));

        } else if (person.getOrderStatus().equalsIgnoreCase("active")) {
            holder.mTxtStatus.setText(UIUtils.getString(R.string.active));
            holder.mTxtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_active));

        } else if (person.getOrderStatus().equalsIgnoreCase("pause")) {
            holder.mTxtStatus.setText(UIUtils.getString(R.string.txt_pause));
            holder.mTxtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_pause));

        } else {
            holder.mTxtStatus.setText(UIUtils.getString(R.string.cancelled));
            holder.mTxtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_cancel));

        }
        // Only the value 1 counts as a subscription. Every other value shows the one-time label.
        if (person.getIsSubscription() == 1) {
            holder.mTxtOrderDiff.setText(UIUtils.getString(R.string.subscription_order));
        } else {
            holder.mTxtOrderDiff.setText(UIUtils.getString(R.string.one_time_order));

        }
        String dateMonth = person.getCreated().split("T")[0];
        String timeMonth = (person.getCreated().split("T")[1]).split("//+")[0];
        try {
            Date date = new SimpleDateFormat("H:mm:ss").parse(timeMonth);
            System.out.println(date);
            SimpleDateFormat format = new SimpleDateFormat("K:mm");
            String finalDate = format.format(date);
            System.out.println(finalDate);
            format = new SimpleDateFormat("hh:mm a");
            System.out.println(format.format(date));
            finalDate = format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String[] mainDates = dateMonth.toString().split("-");
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM");
        cal.set((Calendar.MONTH), Integer.valueOf(mainDates[1]) - 1);
        String month_name = month_date.format(cal.getTime());

        // The date row shows the delivery date string unchanged, not the creation date.
        holder.mTvDate.setText(person.getDeliveryDate());
    }

    /**
     * section.alpha holds the seven-character prefix. Characters 0–4 give the year and 5–7 the
     * month, and the title is built from Utils.getMonth(month) plus the year.
     */
    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, final int sectionIndex, int headerType) {
        try {
            Section section = mSections.get(sectionIndex);
            HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
            headerPos = sectionIndex;
            mActivity.getFragmentManager();
            String yearMonth = section.alpha;
            String year = section.alpha.substring(0, 4);
            String month = section.alpha.substring(5, 7);

            holder.titleTextView.setText(Utils.getMonth(month) + " " + year);
            // Calendar.MONTH starts at zero, hence the +1. Both sides are zero-padded strings, so
            // a first month of the year compares as "01" against "01", and only the current
            // month's header hides the PDF icon and invoice label.
            Calendar cal = Calendar.getInstance();
            // no statement for the current month yet
            if (year.equals(String.format(Locale.US, "%04d", cal.get(Calendar.YEAR)))
                    && month.equalsIgnoreCase(String.format(Locale.US, "%02d", cal.get(Calendar.MONTH) + 1))) {
                holder.ivPdf.setVisibility(View.GONE);
                holder.txtInvoice.setVisibility(View.GONE);

            } else {
                holder.ivPdf.setVisibility(View.VISIBLE);
                holder.txtInvoice.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception, for example a prefix too short for substring, is printed and leaves
            // the header only partly bound.
            e.printStackTrace();
        }
    }

    /**
     * Returns a string of num spaces. Zero or a negative count gives an empty string.
     */
    private String pad(int num) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < num; i++) {
            sb.append(' ');
        }
        return sb.toString();
    }

    /**
     * Looks up the row's views once, so binding only sets values.
     */
    private class ItemViewHolder extends SectioningAdapter.ItemViewHolder {
        private TextView mTxtAllItems, mAddressTitle, tvAddressType;
        private TextView mTxtStatus, mTxtOrderDiff;
        private TextView mTvProductName;
        private TextView mTvDate;
        private TextView mTvPrice, mTxtAddress;

        private ItemViewHolder(View itemView) {
            super(itemView);
            mAddressTitle = (TextView) itemView.findViewById(R.id.address_title);
            tvAddressType = (TextView) itemView.findViewById(R.id.tv_address_type);
            mTxtStatus = (TextView) itemView.findViewById(R.id.txt_status);
            mTxtAllItems = (TextView) itemView.findViewById(R.id.txt_all_items);
            mTvProductName = (TextView) itemView.findViewById(R.id.tv_productName);
            mTvDate = (TextView) itemView.findViewById(R.id.tv_date);
            mTvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            mTxtAddress = (TextView) itemView.findViewById(R.id.txt_address);
            mTxtOrderDiff = (TextView) itemView.findViewById(R.id.tv_order_diff);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The section is found from the absolute adapter position and the order from
                    // the position within that section, so the listener gets the order the row
                    // shows.
                    mOnItemClickListener.onItemClick(getPositionInSection(), mSections.get(getSectionForAdapterPosition(getAdapterPosition())).people.get(getPositionInSection()));
                }
            });

        }
    }

    public class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
        TextView titleTextView, txtInvoice;
        ImageView ivPdf;

        private HeaderViewHolder(View itemView) {
            super(itemView);
            ivPdf = (ImageView) itemView.findViewById(R.id.iv_pdf);
            titleTextView = (TextView) itemView.findViewById(R.id.titleTextView);
            txtInvoice = (TextView) itemView.findViewById(R.id.txt_invoice);
        }
    }

    /**
     * alpha is the shared creation prefix, and people holds that section's orders in input order.
     */
    private class Section {
        String alpha;
        ArrayList<Response> people = new ArrayList<>();

        Section() {
        }
    }
}
