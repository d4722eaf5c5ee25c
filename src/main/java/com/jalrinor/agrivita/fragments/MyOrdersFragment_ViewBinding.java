/*
 * Binds MyOrdersFragment's seven view fields from a root view and sends taps on the switch text
 * and the calendar card to its onViewClicked method. unbind reverses this: it clears those fields
 * and detaches both listeners, and it may run only once.
 */
package com.jalrinor.agrivita.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.utils.CalendarView;

public class MyOrdersFragment_ViewBinding implements Unbinder {

    private MyOrdersFragment target;

    /**
     * Kept apart from the fragment's fields so unbind can still reach them to drop their
     * listeners.
     */
    private View txtSwitchView;
    private View cvCalendarView;

    public MyOrdersFragment_ViewBinding(final MyOrdersFragment target, View source) {
        this.target = target;

        View view;

        target.noOrder = Utils.findRequiredViewAsType(source, R.id.no_order, "field 'noOrder'", TextView.class);

        target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rvOrders'", RecyclerView.class);

        // The calendar is looked up as the app's CalendarView class, so a view of another type
        // under this id fails here.
        target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", CalendarView.class);

        // This view is both a field and a click source, so it is found once untyped and then cast.
        // The description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.txt_switch, "field 'txtSwitch' and method 'onViewClicked'");
        target.txtSwitch = Utils.castView(view, R.id.txt_switch, "field 'txtSwitch'", TextView.class);
        txtSwitchView = view;
        // Both clickable views feed the same fragment method, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.cv_calendar, "field 'cvCalendar' and method 'onViewClicked'");
        target.cvCalendar = Utils.castView(view, R.id.cv_calendar, "field 'cvCalendar'", CardView.class);
        cvCalendarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        target.rvCalendarOrders = Utils.findRequiredViewAsType(source, R.id.rv_calendar_orders, "field 'rvCalendarOrders'", RecyclerView.class);

        target.noOrderCalendar = Utils.findRequiredViewAsType(source, R.id.no_order_calendar, "field 'noOrderCalendar'", TextView.class);
    }

    @Override
    public void unbind() {
        MyOrdersFragment target = this.target;
        // A second unbind fails instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noOrder = null;
        target.rvOrders = null;
        target.calendar = null;
        target.txtSwitch = null;
        target.cvCalendar = null;
        target.rvCalendarOrders = null;
        target.noOrderCalendar = null;

        // Removing the listeners drops the views' hold on the anonymous listeners, which reference
        // the fragment.
        txtSwitchView.setOnClickListener(null);
        txtSwitchView = null;
        cvCalendarView.setOnClickListener(null);
        cvCalendarView = null;
    }
}
