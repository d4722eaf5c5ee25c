/*
 * Groups credit transactions into one section per calendar month for a sticky-header list. Under
 * each month header are rows showing a recharge label, a plus-signed amount and a formatted date.
 * setPeople builds the sections from each date's first seven characters and triggers a refresh.
 * The library then reads section and item counts and calls the create and bind methods, all of
 * which index the shared mSections list. A header for the current month hides its invoice icon and
 * label, and earlier months show them.
 */
package com.jalrinor.agrivita.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinor.agrivita.Models.TransactionHistotyModel.Credit;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.zakariya.stickyheaders.SectioningAdapter;

public class TransactionCreditedAdapter extends SectioningAdapter {
    public OnItemClickListener mOnItemClickListener;
    private static final boolean USE_DEBUG_APPEARANCE = false;
    /**
     * Rebuilt from scratch on each setPeople call, and every sectionIndex passed to the count and
     * bind methods refers to this list.
     */
    private ArrayList<Section> mSections = new ArrayList<>();
    private List<Credit> mPeople;
    /**
     * Overwritten on every item bind, so it only holds the row bound most recently.
     */
    private Credit transactionsData;
    private Activity mActivity;
    private int headerPos;


    public TransactionCreditedAdapter(Activity activity) {
        this.mActivity = activity;
    }

    public List<Credit> getPeople() {
        return mPeople;
    }

    /**
     * Opens a new section whenever a date's seven-character yyyy-MM prefix differs from the
     * previous entry's. Only adjacent entries merge, so a month that reappears after a different
     * month gets a second header; the list must come in grouped by month for one header per month.
     * An empty list leaves no sections, while a null list or a date shorter than seven characters
     * throws.
     */
    public void setPeople(List<Credit> people) {
        this.mPeople = people;
        mSections.clear();
        Section currentSection = null;
        String lastLetter = "";
        for (Credit person : people) {
            String currentLetter = person.getDocDate().substring(0, 7);
            if (!currentLetter.equals(lastLetter)) {
                if (null != currentSection) {
                    mSections.add(currentSection);
                }
                currentSection = new Section();
                lastLetter = person.getDocDate().substring(0, 7);
                currentSection.alpha = String.valueOf(lastLetter);
            }

            if (null != currentSection) {
                currentSection.people.add(person);
            }
        }
        // Adds the last open section, which the loop never closes because it only closes a section
        // when the month changes.
        if (null != currentSection) {
            mSections.add(currentSection);
        }

        // Makes the library re-query every count and rebind the visible views once the sections
        // are replaced.
        notifyAllSectionsDataSetChanged();
    }

    @Override
    public int getNumberOfSections() {
        return mSections.size();
    }

    @Override
    public int getNumberOfItemsInSection(int sectionIndex) {
        // Yields the section's size, or 0 after printing the stack trace when sectionIndex is
        // outside mSections.
        int a = 0;
        try {
            a = mSections.get(sectionIndex).people.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (a > 0) {
            return mSections.get(sectionIndex).people.size();
        } else {
            return a;
        }
    }

    @Override
    public boolean doesSectionHaveHeader(int sectionIndex) {
        return true;
    }

    @Override
    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(final ViewGroup parent, int itemType) {
        View view;
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_transaction_credit, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        // An empty full-width view with content height serves as the ghost header the library asks
        // for.
        View view = new View(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new GhostHeaderViewHolder(view);
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerPos) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_my_order_header, parent, false);
        return new HeaderViewHolder(view);
    }


    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder viewHolder, final int sectionIndex, final int itemIndex, int itemType) {
        final Section section = mSections.get(sectionIndex);
        final ItemViewHolder vh = (ItemViewHolder) viewHolder;

        transactionsData = section.people.get(itemIndex);

        // The label, the plus sign and the credit icon are the same for every row; only the amount
        // and the date come from the entry.
        vh.tvTransactionType.setText(UIUtils.getString(R.string.recharge));
        // The amount is stringified by concatenation before Utils.convertAmountToFloat formats it,
        // and MessageFormat places the result after a literal plus sign.
        vh.tvTransactionAmount.setText(MessageFormat.format("+{0}", Utils.convertAmountToFloat("" + transactionsData.getDocAmt())));
        vh.tvTransactionId.setVisibility(View.GONE);
        vh.ivTransaction.setImageResource(R.drawable.ic_credit_icon);
        // The full docDate, including its time and zone parts, is parsed to a timestamp and then
        // shown as day, short month name and year.
        long timestamp = Utils.getTimestamp(transactionsData.getDocDate(), "yyyy-MM-dd'T'HH:mm:ssZZZZ");
        vh.tvDate.setText(Utils.convertDate(timestamp, "dd MMM yyyy"));


    }

    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, final int sectionIndex, int headerPos) {
        try {
            final Section section = mSections.get(sectionIndex);
            HeaderViewHolder hvh = (HeaderViewHolder) viewHolder;
            this.headerPos = sectionIndex;

            mActivity.getFragmentManager();


            // alpha holds the yyyy-MM key, so indexes 0–3 give the year and 5–6 give the month,
            // skipping the hyphen at index 4.
            String s = section.alpha;
            String year = s.substring(0, 4);
            String month = s.substring(5, 7);


            hvh.titleTextView.setText(Utils.getMonth(month) + " " + year);

            // Calendar.MONTH counts from 0, so adding 1 lines it up with the 1-based month parsed
            // from the key.
            Calendar c = Calendar.getInstance();
            int mon = c.get(Calendar.MONTH) + 1;

            // month is zero-padded ("05"), so compare numerically
            if (Integer.parseInt(month) == mon && Integer.parseInt(year) == c.get(Calendar.YEAR)) {
                // Setting both branches explicitly also resets recycled header views that last
                // showed a different month.
                hvh.ivPdf.setVisibility(View.GONE);
                hvh.txtInvoice.setVisibility(View.GONE);
            } else {
                hvh.ivPdf.setVisibility(View.VISIBLE);
                hvh.txtInvoice.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // A malformed key or a bad index lands here, and the header keeps whatever text and
            // visibility it had before.
            e.printStackTrace();
        }
    }

    private String pad(int n) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < n; i++) {
            builder.append(' ');
        }
        return builder.toString();
    }


    public interface OnItemClickListener {
        void onItemClick(int month, Credit place);

        void onCancelListener(int month);

    }

    /**
     * One month's group: alpha is the yyyy-MM key shown in the header, and people holds that
     * month's entries in input order.
     */
    private class Section {
        String alpha;
        ArrayList<Credit> people = new ArrayList<>();
    }

    public class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
        ImageView ivPdf;
        TextView txtInvoice;
        TextView titleTextView;

        private HeaderViewHolder(View view) {
            super(view);
            ivPdf = (ImageView) view.findViewById(R.id.iv_pdf);
            titleTextView = (TextView) view.findViewById(R.id.titleTextView);
            txtInvoice = (TextView) view.findViewById(R.id.txt_invoice);


        }
    }

    private class ItemViewHolder extends SectioningAdapter.ItemViewHolder {

        private TextView tvTransactionType, tvTransactionId, tvTransactionAmount, tvDate;

        private ImageView ivTransaction;


        private ItemViewHolder(View itemView) {
            super(itemView);

            tvTransactionType = (TextView) itemView.findViewById(R.id.tv_transaction_name);
            tvTransactionId = (TextView) itemView.findViewById(R.id.tv_transaction_id);
            tvTransactionAmount = (TextView) itemView.findViewById(R.id.tv_amount);
            tvDate = (TextView) itemView.findViewById(R.id.tv_transaction_date_time);
            ivTransaction = (ImageView) itemView.findViewById(R.id.iv_credit_debit);


        }
    }

}
