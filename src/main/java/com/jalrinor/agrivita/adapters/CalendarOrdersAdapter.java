/*
 * Turns a flat list of orders into month sections for a sticky-header list from
 * org.zakariya.stickyheaders. Nothing shows until setPeople is called. It splits the orders into
 * Section objects keyed by the year-month of their creation date, and the section count, the item
 * counts, header binding and item binding all read from that section list. Each row shows the
 * order number, the address, the total and a status label coloured by order state. Each header
 * shows an invoice icon and label for any month except the current one. Row taps hand the order to
 * the OnItemClickListener given to the constructor.
 */
package com.jalrinor.agrivita.adapters;

import android.app.Activity;
import android.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrinor.agrivita.Models.calendarModel.Order;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.zakariya.stickyheaders.SectioningAdapter;

public class CalendarOrdersAdapter extends SectioningAdapter {
    private static final boolean USE_DEBUG_APPEARANCE = false;
    private ArrayList<Section> mSections = new ArrayList();
    private List<Order> mPeople;
    private Activity mActivity;
    /**
     * Holds the order of the row bound most recently. It is overwritten on every item bind, so it
     * only has meaning inside onBindItemViewHolder.
     */
    private Order transactionsData;

    public CalendarOrdersAdapter(Activity context, OnItemClickListener listener) {
        this.mActivity = context;
        this.mOnItemClickListener = listener;
    }

    public List<Order> getPeople() {
        return this.mPeople;
    }

    /**
     * Sections form only from consecutive runs, so the input must already be ordered by creation
     * date; a month whose orders are split by another month becomes two sections. getCreated()
     * must be non-null and at least seven characters long, as in the yyyy-MM part of
     * yyyy-MM-ddTHH:mm:ss.
     */
    public void setPeople(List<Order> people) {
        this.mPeople = people;
        this.mSections.clear();
        String currentLetter = "";
        Section currentSection = null;
        Iterator iterator = people.iterator();

        // orders are grouped into sections by the "yyyy-MM" prefix of their creation date
        while(iterator.hasNext()) {
            Order person = (Order)iterator.next();
            // A new prefix closes the current section and opens a new one. The first order always
            // opens one, because currentLetter starts empty.
            if (!person.getCreated().substring(0,7).equals(currentLetter)) {
                if (currentSection != null) {
                    this.mSections.add(currentSection);
                }

                currentSection = new Section();
                currentLetter = person.getCreated().substring(0,7);
                currentSection.alpha = String.valueOf(currentLetter);
            }

            if (currentSection != null) {
                currentSection.people.add(person);
            }
        }

        // The loop only adds a section when the next month starts, so the last open section is
        // added here; an empty list leaves no sections.
        if (currentSection != null) {
            this.mSections.add(currentSection);
        }
        this.notifyAllSectionsDataSetChanged();
    }

    public int getNumberOfSections() {
        return this.mSections.size();
    }

    /**
     * An out-of-range index is caught and yields 0 instead of throwing; otherwise the count of
     * orders in that section is returned.
     */
    public int getNumberOfItemsInSection(int sectionIndex) {
        int numItems = 0;

        try {
            numItems = ((Section)this.mSections.get(sectionIndex)).people.size();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return numItems > 0 ? ((Section)this.mSections.get(sectionIndex)).people.size() : numItems;
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_my_order, parent, false);
        return new ItemViewHolder(view);
    }

    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        View view = new View(parent.getContext());
        // The ghost header is an empty view that is MATCH_PARENT wide and WRAP_CONTENT high (-1
        // and -2).
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return new GhostHeaderViewHolder(view);
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_my_order_header, parent, false);
        return new HeaderViewHolder(view);
    }

    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemType) {
        Section section = (Section)this.mSections.get(sectionIndex);
        ItemViewHolder person = (ItemViewHolder) viewHolder;
        transactionsData = section.people.get(itemIndex);


        person.mTvProductName.setText("# " + transactionsData.getId().toString());
        person.mTxtAddress.setText(transactionsData.getLocation());
        if (transactionsData.getIsPickup())
            person.mTxtAddressType.setText(UIUtils.getString(R.string.pickup_address));
        else
            person.mTxtAddressType.setText(UIUtils.getString(R.string.delivery_address));
        // The nickname line is made visible again explicitly, because holders are recycled and an
        // earlier row may have hidden it.
        if (transactionsData.getNickname() != null && transactionsData.getNickname().length() > 0){
            person.mAddressTitle.setText(transactionsData.getNickname() + " :- ");
            person.mAddressTitle.setVisibility(View.VISIBLE);
        }else{
            person.mAddressTitle.setVisibility(View.GONE);
        }
        // The grand total is passed to Utils.convertAmountToFloat as a string.
        person.mTvPrice.setText(Utils.convertAmountToFloat(transactionsData.getGrandTotal()+""));

        String s = transactionsData.getOrderStatus().substring(0, 1).toUpperCase() + transactionsData.getOrderStatus().substring(1);
        person.mTxtStatus.setText(s);

        // Status matching ignores case. Pending and processing share the processing label,
        // delivered and confirm each get their own, and any other value is shown as cancelled.
        // Each branch sets both the text and the colour, so a recycled row keeps neither from
        // before.
        if (transactionsData.getOrderStatus().equalsIgnoreCase("pending") || transactionsData.getOrderStatus().equalsIgnoreCase("processing")){
            person.mTxtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_process));
            person.mTxtStatus.setText(UIUtils.getString(R.string.processing));
        }else if (transactionsData.getOrderStatus().equalsIgnoreCase("delivered")){
            person.mTxtStatus.setText(UIUtils.getString(R.string.delivered));
            person.mTxtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_delievery));
        }else if (transactionsData.getOrderStatus().equalsIgnoreCase("confirm")){
            person.mTxtStatus.setText(UIUtils.getString(R.string.confirmed));
            person.mTxtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_confirmed));
        }
        else{
            person.mTxtStatus.setText(UIUtils.getString(R.string.cancelled));
            person.mTxtStatus.setTextColor(mActivity.getResources().getColor(R.color.color_cancel));
        }


        String date = transactionsData.getCreated();


        String[] split = date.split("T");

        String time=transactionsData.getCreated().split("T")[1].split("//+")[0];

        try
        {
            SimpleDateFormat _24HourSDF = new SimpleDateFormat("H:mm:ss");
            Date _24HourDt = _24HourSDF.parse(time);
            System.out.println(_24HourDt);
            System.out.println(new SimpleDateFormat("K:mm").format(_24HourDt));
            SimpleDateFormat _12HourSDF = new SimpleDateFormat("hh:mm a");
            System.out.println(_12HourSDF.format(_24HourDt));
            time=_12HourSDF.format(_24HourDt);
        } catch (ParseException e)
        {
            e.printStackTrace();
        }

        String dateFormat = split[0].toString();

        String[] dateday = dateFormat.split("-");
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat month_date = new SimpleDateFormat("MMMM");


        cal.set(Calendar.MONTH, Integer.valueOf(dateday[1]) - 1);
        String month_name = month_date.format(cal.getTime());
        // The date line shows getDeliveryDate() exactly as it is, without reformatting.
        person.mTvDate.setText(transactionsData.getDeliveryDate());

    }

    /**
     * section.alpha is yyyy-MM, so characters 0 to 3 give the year and 5 to 6 the month, which
     * Utils.getMonth turns into the title text. The title is then hidden. Any exception, such as
     * an alpha shorter than seven characters, is printed and leaves the header as it was.
     */
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int sectionIndex, int headerType) {
        try {
            Section section = (Section)this.mSections.get(sectionIndex);
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
            headerPos = sectionIndex;
            FragmentManager fm = mActivity.getFragmentManager();
            String sectionAlpha = section.alpha;

            String year = section.alpha.substring(0,4);
            String month = section.alpha.substring(5,7);
            headerViewHolder.titleTextView.setText(Utils.getMonth(month)+ " " + year);
            headerViewHolder.titleTextView.setVisibility(View.GONE);

            // Calendar.MONTH counts from 0, hence the +1. The invoice icon and label are hidden
            // only for the current month of the current year, and every other month, past or
            // future, shows them.
            if (Integer.parseInt(month) == Calendar.getInstance().get(Calendar.MONTH) + 1
                    && Integer.parseInt(year) == Calendar.getInstance().get(Calendar.YEAR)){
                headerViewHolder.ivPdf.setVisibility(View.GONE);
                headerViewHolder.txtInvoice.setVisibility(View.GONE);
            } else {
                headerViewHolder.ivPdf.setVisibility(View.VISIBLE);
                headerViewHolder.txtInvoice.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String pad(int amount) {
        StringBuilder sb = new StringBuilder();

        for(int i = 0; i < amount; ++i) {
            sb.append(' ');
        }

        return sb.toString();
    }

    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    /**
     * Every section has a header and none has a footer, so each month's orders sit under one
     * sticky header.
     */
    public boolean doesSectionHaveHeader(int sectionIndex) {
        return true;
    }

    public class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder {
        TextView titleTextView;
        ImageView ivPdf;
        TextView txtInvoice;

        private HeaderViewHolder(View itemView) {
            super(itemView);
            ivPdf = (ImageView)       itemView.findViewById(R.id.iv_pdf);
            titleTextView = (TextView) itemView.findViewById(R.id.titleTextView);
            txtInvoice = (TextView) itemView.findViewById(R.id.txt_invoice);


        }
    }

    private class ItemViewHolder extends SectioningAdapter.ItemViewHolder {


        private TextView mTvProductName,  mTvDate, mTvPrice,  mAddressTitle;
        private TextView mTxtAllItems,mTxtStatus, mTxtAddress, mTxtAddressType;;



        private ItemViewHolder(View itemView) {
            super(itemView);
            mAddressTitle = (TextView) itemView.findViewById(R.id.address_title);
            mTxtStatus = (TextView) itemView.findViewById(R.id.txt_status);
            mTxtAllItems = (TextView) itemView.findViewById(R.id.txt_all_items);

            mTvProductName = (TextView) itemView.findViewById(R.id.tv_productName);
            mTvDate = (TextView) itemView.findViewById(R.id.tv_date);
            mTvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            mTxtAddress = (TextView) itemView.findViewById(R.id.txt_address);
            mTxtAddressType = (TextView) itemView.findViewById(R.id.tv_address_type);




            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The listener gets the item's index within its section, not its adapter
                    // position, together with the Order found by mapping the adapter position to
                    // its section.
                    mOnItemClickListener.onItemClick(getPositionInSection(), mSections.get(getSectionForAdapterPosition(ItemViewHolder.this.getAdapterPosition())).people.get(getPositionInSection()));

                }
            });
        }
    }

    /**
     * One month of orders: alpha holds the yyyy-MM key and people holds that month's orders in
     * input order.
     */
    private class Section {
        String alpha;
        ArrayList<Order> people;

        private Section() {
            this.people = new ArrayList();
        }
    }
    /**
     * Set by the constructor and must be non-null, since every row tap calls it.
     */
    public OnItemClickListener mOnItemClickListener;
    /**
     * Index of the section whose header was bound most recently.
     */
    private int headerPos;
    public interface OnItemClickListener {
        void onCancelListener(int position);

        void onItemClick(int position, Order transactionsData);
    }
}
