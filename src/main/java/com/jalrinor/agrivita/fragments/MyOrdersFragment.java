/*
 * Shows the user's orders either as a list or as a calendar, and one text toggles between the two.
 * On creation it registers itself with Session for three callbacks and sends two requests: one for
 * all orders and one for today's orders. Both replies come back through onApiResponse, which tells
 * them apart by body type. Calendar replies fill the day list and, after a full reload, mark order
 * dates on the calendar. Tapping a day cell restyles the previous and new cell, stores the
 * position in preferences under "clickedPos", and requests that day's orders.
 */
package com.jalrinor.agrivita.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalrinor.agrivita.Models.calendarModel.CalendarModel;
import com.jalrinor.agrivita.Models.calendarModel.Order;
import com.jalrinor.agrivita.Models.myOrderModel.MyOrderModel;
import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.activties.OrderDetailActivity;
import com.jalrinor.agrivita.adapters.CalendarOrdersAdapter;
import com.jalrinor.agrivita.adapters.MyOrdersAdapter;
import com.jalrinor.agrivita.base.BaseFragment;
import com.jalrinor.agrivita.engine.OnUpdateListAfterEditSubscriptionListener;
import com.jalrinor.agrivita.engine.UpdateCalenderInterface;
import com.jalrinor.agrivita.engine.UpdateCalenderViewInterface;
import com.jalrinor.agrivita.utils.CalendarView;
import com.jalrinor.agrivita.utils.Session;
import com.jalrinor.agrivita.utils.UIUtils;
import com.jalrinor.agrivita.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

import retrofit2.Call;
import retrofit2.Response;

public class MyOrdersFragment extends BaseFragment implements OnUpdateListAfterEditSubscriptionListener, MyOrdersAdapter.OnItemClickListener, CalendarOrdersAdapter.OnItemClickListener, UpdateCalenderInterface, UpdateCalenderViewInterface {

    private MyOrdersAdapter orderListAdapter;
    @BindView(R.id.rv_orders)
    RecyclerView rvOrders;
    Unbinder unbinder;
    private CalendarOrdersAdapter calenderOrdersAdapter;
    @BindView(R.id.no_order)
    TextView noOrder;
    @BindView(R.id.calendar)
    CalendarView calendar;
    private String mTimeStamp = "";
    /**
     * Dates marked on the calendar. The field is static, so all instances share it, and addEvents
     * replaces the set rather than adding to it.
     */
    public static HashSet<Date> events;
    @BindView(R.id.txt_switch)
    TextView txtSwitch;
    @BindView(R.id.cv_calendar)
    CardView cvCalendar;
    @BindView(R.id.rv_calendar_orders)
    RecyclerView rvCalendarOrders;
    @BindView(R.id.no_order_calendar)
    TextView noOrderCalendar;
    private Date selectedDate;
    /**
     * Orders of the last fetched day, kept so switching to calendar view can choose between the
     * list and the empty text without a new request.
     */
    private List<Order> mOrdersCurrent;

    /**
     * False means list view, which is how the screen opens.
     */
    private boolean isShowCalenderView = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {

        initUI();

        // These hooks let other code reach this fragment through Session. onDestroyView clears
        // each one only if it still points here.
        Session.setsOnUpdateListAfterEditSubscriptionListener(this);
        Session.setUpdateCalenderInterface(this);
        Session.setUpdateCalenderViewInterface(this);

        hitOrdersApi();
    }

    /**
     * Only hitOrdersApi sets this to true. Day taps and updateCalendar therefore refresh the day
     * list without redrawing the markers.
     */
    private boolean isUpdateEvents = true;

    private void hitOrdersApi() {
        isUpdateEvents = true;
        rvOrders.setNestedScrollingEnabled(true);
        hitApi(getApiInterFace().getMyOrders(getPreferencesString("token"), getPreferencesString("user_id")));
        // The calendar endpoint is given the day as yyyy-MM-dd, so the first calendar reply holds
        // today's orders.
        String date = Utils.convertDate(new Date().getTime(), "yyyy-MM-dd");
        hitApi(getApiInterFace().getCalendarOrders(getPreferencesString("token"), getPreferencesString("user_id"), date));
    }

    private void initUI() {

        // The grid is a static member of CalendarView, so this listener goes on whatever grid that
        // field holds when initUI runs.
        CalendarView.grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                // Cells tagged "event" or with no tag go to the else branch. Of the other tagged
                // cells only "today" reacts, and any other tag ignores the tap.
                if (view.getTag() != null && !view.getTag().equals("event")) {
                    if (view.getTag().equals("today")) {
                        // Restore the previously selected day cell to its normal look
                        if (!getPreferencesString("clickedPos").equals("")) {

                            // The saved position is a string, parsed back to a child index of the
                            // grid. That cell's tag picks the look it returns to.
                            String pos = getPreferencesString("clickedPos");

                            if (CalendarView.grid.getChildAt(Integer.parseInt(pos)).getTag() != null) {

                                if (CalendarView.grid.getChildAt(Integer.parseInt(pos)).getTag().equals("event")) {

                                    CalendarView.grid.getChildAt(Integer.parseInt(pos)).setBackgroundResource(R.drawable.green_dot);
                                    ((TextView) CalendarView.grid.getChildAt(Integer.parseInt(getPreferencesString("clickedPos")))).setTextColor(getResources().getColor(R.color.product_bg));

                                } else if (CalendarView.grid.getChildAt(Integer.parseInt(pos)).getTag().equals("today")) {

                                    // When today is tapped, a previously selected today cell loses
                                    // its background; in the else branch the same cell gets the
                                    // gray circle instead.
                                    TextView txt = (TextView) CalendarView.grid.getChildAt(Integer.parseInt(pos));
                                    txt.setTextColor(UIUtils.getColor(R.color.product_bg));
                                    txt.setBackgroundResource(0);
                                }
                            } else {
                                CalendarView.grid.getChildAt(Integer.parseInt(pos)).setBackgroundResource(0);
                                ((TextView) CalendarView.grid.getChildAt(Integer.parseInt(getPreferencesString("clickedPos")))).setTextColor(getResources().getColor(R.color.product_bg));
                            }

                        }


                        // Stored before the new cell is styled, so the next tap knows which cell
                        // to restore.
                        setPreferencesString("clickedPos", String.valueOf(postion));

                        ((TextView) view).setTextColor(getResources().getColor(R.color.white));
                        view.setBackgroundResource(R.drawable.ic_circle_red);


                        // The grid's items are Dates. This local shadows the field, which is set
                        // below through MyOrdersFragment.this.
                        Date selectedDate = (Date) parent.getItemAtPosition(postion);

                        mTimeStamp = String.valueOf(selectedDate.getTime());
                        String date = Utils.convertDate(selectedDate.getTime(), "yyyy-MM-dd");

                        // isUpdateEvents is not set here, so the reply changes the day list but
                        // leaves the markers as they are.
                        hitApi(getApiInterFace().getCalendarOrders(getPreferencesString("token"), getPreferencesString("user_id"), date));

                        MyOrdersFragment.this.selectedDate = (Date) parent.getItemAtPosition(postion);
                    }
                } else {

                    // Restore the previously selected day cell to its normal look
                    if (!getPreferencesString("clickedPos").equals("")) {

                        String pos = getPreferencesString("clickedPos");

                        if (CalendarView.grid.getChildAt(Integer.parseInt(pos)).getTag() != null) {

                            if (CalendarView.grid.getChildAt(Integer.parseInt(pos)).getTag().equals("event")) {

                                CalendarView.grid.getChildAt(Integer.parseInt(pos)).setBackgroundResource(R.drawable.green_dot);
                                ((TextView) CalendarView.grid.getChildAt(Integer.parseInt(getPreferencesString("clickedPos")))).setTextColor(getResources().getColor(R.color.product_bg));

                            } else if (CalendarView.grid.getChildAt(Integer.parseInt(pos)).getTag().equals("today")) {

                                TextView txt = (TextView) CalendarView.grid.getChildAt(Integer.parseInt(pos));
                                txt.setTextColor(UIUtils.getColor(R.color.white));
                                txt.setBackgroundResource(R.drawable.ic_circle_gray);
                            }
                        } else {
                            CalendarView.grid.getChildAt(Integer.parseInt(pos)).setBackgroundResource(0);
                            ((TextView) CalendarView.grid.getChildAt(Integer.parseInt(getPreferencesString("clickedPos")))).setTextColor(getResources().getColor(R.color.product_bg));
                        }

                    }


                    setPreferencesString("clickedPos", String.valueOf(postion));

                    ((TextView) view).setTextColor(getResources().getColor(R.color.white));
                    view.setBackgroundResource(R.drawable.ic_circle_red);


                    Date selectedDate = (Date) parent.getItemAtPosition(postion);

                    mTimeStamp = String.valueOf(selectedDate.getTime());
                    String date = Utils.convertDate(selectedDate.getTime(), "yyyy-MM-dd");

                    hitApi(getApiInterFace().getCalendarOrders(getPreferencesString("token"), getPreferencesString("user_id"), date));

                    MyOrdersFragment.this.selectedDate = (Date) parent.getItemAtPosition(postion);
                }

            }
        });
    }

    @Override
    protected <T> void onApiFail(Call<T> mCall, Throwable mThrowable) {
    }

    @Override
    protected <T> void onApiResponse(Response<T> mResponse) {
        // Both requests share this callback, so the body's class decides which list it fills; any
        // other body type is ignored.
        if (mResponse.body() instanceof MyOrderModel) {

            MyOrderModel response = (MyOrderModel) mResponse.body();

            setAdapter(response.getResponse());
        } else if (mResponse.body() instanceof CalendarModel) {

            final CalendarModel response = (CalendarModel) mResponse.body();

            mOrdersCurrent = response.getResponse().getOrders();
            setAdapterCalendar(response.getResponse().getOrders());
            // In list view both calendar views are hidden, even though setAdapterCalendar just
            // showed one. onViewClicked brings back the right one from mOrdersCurrent.
            if (!isShowCalenderView) {
                noOrderCalendar.setVisibility(View.GONE);
                rvCalendarOrders.setVisibility(View.GONE);
            }

            // Order dates are marked on the calendar only after a full reload
            if (isUpdateEvents) {
                isUpdateEvents = false;
                List<Long> arrTimestamp = new ArrayList<>();
                // Order dates arrive as dd-MM-yyyy strings and are turned into millisecond
                // timestamps, the form addEvents expects.
                for (int i = 0; i < response.getResponse().getOrderDates().size(); i++) {
                    arrTimestamp.add(Utils.getTimestamp(response.getResponse().getOrderDates().get(i), "dd-MM-yyyy"));
                }

                addEvents(arrTimestamp);
            }


        }
    }

    @Override
    public void onCancelListener(int pos) {

    }

    /**
     * A new adapter is built for every reply. A null or empty list hides the list and, in list
     * view, shows the no-order text.
     */
    private void setAdapter(List<com.jalrinor.agrivita.Models.myOrderModel.Response> responses) {
        orderListAdapter = new MyOrdersAdapter(getActivity(), this);
        if (responses != null && responses.size() > 0) {
            // In calendar view the list stays hidden even with data; switching to list view later
            // shows it.
            rvOrders.setVisibility(isShowCalenderView ? View.GONE : View.VISIBLE);
            noOrder.setVisibility(View.GONE);
            rvOrders.setLayoutManager(new StickyHeaderLayoutManager());
            rvOrders.setAdapter(orderListAdapter);

            orderListAdapter.setPeople(responses);

        } else {
            rvOrders.setVisibility(View.GONE);
            noOrder.setVisibility(isShowCalenderView ? View.GONE : View.VISIBLE);
        }

    }

    private void setAdapterCalendar(List<Order> responses) {
        calenderOrdersAdapter = new CalendarOrdersAdapter(getActivity(), this);

        if (responses != null && responses.size() > 0) {
            rvCalendarOrders.setVisibility(View.VISIBLE);
            noOrderCalendar.setVisibility(View.GONE);
            rvCalendarOrders.setLayoutManager(new StickyHeaderLayoutManager());
            rvCalendarOrders.setAdapter(calenderOrdersAdapter);
            calenderOrdersAdapter.setPeople(responses);
        } else {
            // The new adapter is attached even for an empty day, so the previous day's orders do
            // not stay on screen.
            rvCalendarOrders.setLayoutManager(new StickyHeaderLayoutManager());
            rvCalendarOrders.setAdapter(calenderOrdersAdapter);
            rvCalendarOrders.setVisibility(View.GONE);
            noOrderCalendar.setVisibility(View.VISIBLE);
            calenderOrdersAdapter.setPeople(responses);

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick handler to the view the base class returns.
        // The Unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The hooks are set again by afterCreate when the view comes back.
        if (Session.sOnUpdateListAfterEditSubscriptionListener == this) Session.setsOnUpdateListAfterEditSubscriptionListener(null);
        if (Session.sUpdateCalenderInterface == this) Session.setUpdateCalenderInterface(null);
        if (Session.sUpdateCalenderViewInterface == this) Session.setUpdateCalenderViewInterface(null);
        // Unbinding nulls the bound views, so nothing may touch them after this point.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(int pos, com.jalrinor.agrivita.Models.myOrderModel.Response responses) {

        // The id travels as a string extra named orderId. Both click callbacks open the same
        // detail screen.
        startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("orderId", responses.getId().toString()));
    }

    @Override
    public void onItemClick(int pos, Order order) {
        startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("orderId", order.getId().toString()));
    }

    private void addEvents(List<Long> eventDays) {

        events = new HashSet<>();

        // With no order dates the calendar is not redrawn, so it keeps whatever markers it showed
        // before.
        if (!eventDays.isEmpty()) {
            for (int i = 0; i < eventDays.size(); i++) {
                // Each timestamp becomes "yyyy MM dd" text, and splitting on spaces gives three
                // numeric parts.
                String date = Utils.convertDate(eventDays.get(i), "yyyy MM dd");
                String[] parts = date.split(" ");
                // The Date constructor counts years from 1900 and months from 0, so a "03" month
                // part becomes 2.
                events.add(new Date(Integer.parseInt(parts[0]) - 1900, Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2])));
            }
            calendar.updateCalendar(events);
        }
    }

    @Override
    public void onUpdateListAfterEditSubscription() {

        // After a subscription edit both lists reload. The markers are recomputed too, because
        // hitOrdersApi sets isUpdateEvents.
        hitOrdersApi();

    }

    @OnClick({R.id.txt_switch, R.id.cv_calendar})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.txt_switch:

                isShowCalenderView = !isShowCalenderView;

                if (isShowCalenderView) {
                    cvCalendar.setVisibility(View.VISIBLE);
                    noOrder.setVisibility(View.GONE);
                    rvOrders.setVisibility(View.GONE);


                    // The day's orders from the last calendar reply decide between the list and
                    // its empty text, so no request is made.
                    if (mOrdersCurrent != null && mOrdersCurrent.size() > 0) {
                        rvCalendarOrders.setVisibility(View.VISIBLE);
                        noOrderCalendar.setVisibility(View.GONE);
                    } else {
                        rvCalendarOrders.setVisibility(View.GONE);
                        noOrderCalendar.setVisibility(View.VISIBLE);
                    }

                    txtSwitch.setText(getResources().getString(R.string.switch_to_list_view));
                } else {
                    cvCalendar.setVisibility(View.GONE);
                    noOrder.setVisibility(View.GONE);
                    // The list is shown and its empty text hidden, whatever the last list reply
                    // held.
                    rvOrders.setVisibility(View.VISIBLE);

                    rvCalendarOrders.setVisibility(View.GONE);
                    noOrderCalendar.setVisibility(View.GONE);
                    txtSwitch.setText(getResources().getString(R.string.switch_to_calendar_view));
                }

                break;
            // Taps on the calendar card are bound as well but change nothing.
            case R.id.cv_calendar:
                break;
        }
    }

    @Override
    public void updateCalendar(String date) {
        // The date string is passed on as the caller gives it. Only the day list is updated, since
        // isUpdateEvents stays as it is.
        hitApi(getApiInterFace().getCalendarOrders(getPreferencesString("token"), getPreferencesString("user_id"), date));
    }

    @Override
    public void updateView(final View dayView) {

        // A Handler built without arguments posts to the Looper of the calling thread, and the
        // styling runs 200 ms later.
        Handler handler = new Handler();

        Runnable r = new Runnable() {
            @Override
            public void run() {

                ((TextView) dayView).setTypeface(null, Typeface.BOLD);
                ((TextView) dayView).setTextColor(dayView.getResources().getColor(R.color.white));
                dayView.setBackgroundResource(R.drawable.ic_circle_red);

            }
        };
        handler.postDelayed(r, 200);

    }
}
