package com.jalrinor.agrivita.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalrinor.agrivita.R;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * A month calendar: the month's name with arrows to the previous and next month, the weekday names,
 * and a grid of six weeks from Sunday. The grid's items are the days as Date objects (midnight) and
 * each cell is a TextView tagged for MyOrdersFragment, which handles taps on the grid:
 * "today" (white on a gray circle), "event" (a day with an order, on a green dot), "other" (a day
 * of the next or previous month, gray, not selectable), or no tag (a plain day).
 * <p>
 * The calendar's current selection is today: when the month is drawn at start or by
 * updateCalendar, today's cell is handed to Session.getUpdateCalenderViewInterface to be painted
 * as selected, and its grid position is saved in the "clickedPos" preference, where
 * MyOrdersFragment looks for the cell to restore on the next tap. A month drawn by the arrows
 * selects nothing and clears "clickedPos".
 */
public class CalendarView extends LinearLayout {

    private static final int DAYS_COUNT = 42;

    /**
     * The grid of the calendar created last.
     */
    public static GridView grid;

    private ExpandableHeightGridView mGrid;
    private TextView mTxtMonth;
    private final Calendar mCurrentMonth = Calendar.getInstance();
    private HashSet<Date> mEvents = new HashSet<>();
    private boolean mSelectToday;

    public CalendarView(Context context) {
        super(context);
        initControl(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initControl(context);
    }

    private void initControl(Context context) {
        setOrientation(VERTICAL);
        int padding = dp(8);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        ImageView btnPrev = new ImageView(context);
        btnPrev.setImageResource(R.drawable.ic_left_arrow);
        btnPrev.setPadding(padding, padding, padding, padding);
        header.addView(btnPrev, new LayoutParams(dp(40), dp(40)));
        mTxtMonth = new TextView(context);
        mTxtMonth.setGravity(Gravity.CENTER);
        mTxtMonth.setTypeface(null, Typeface.BOLD);
        mTxtMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTxtMonth.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        header.addView(mTxtMonth, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ImageView btnNext = new ImageView(context);
        btnNext.setImageResource(R.drawable.ic_right_arrow);
        btnNext.setPadding(padding, padding, padding, padding);
        header.addView(btnNext, new LayoutParams(dp(40), dp(40)));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekdays = new LinearLayout(context);
        weekdays.setOrientation(HORIZONTAL);
        String[] names = new DateFormatSymbols(Locale.ENGLISH).getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setText(names[Calendar.SUNDAY + i]);
            name.setTextColor(ContextCompat.getColor(context, R.color.btn_bg_grey));
            weekdays.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekdays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Expanded, so every week is laid out and each cell is a child of the grid.
        mGrid = new ExpandableHeightGridView(context);
        mGrid.setNumColumns(7);
        mGrid.setExpanded(true);
        mGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        addView(mGrid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        grid = mGrid;

        btnPrev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentMonth.add(Calendar.MONTH, -1);
                showMonth(false);
            }
        });
        btnNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentMonth.add(Calendar.MONTH, 1);
                showMonth(false);
            }
        });

        showMonth(true);
    }

    /**
     * Marks the given days as order days and draws the shown month again, with today selected.
     */
    public void updateCalendar(HashSet<Date> events) {
        mEvents = events != null ? events : new HashSet<Date>();
        showMonth(true);
    }

    private void showMonth(boolean selectToday) {
        mSelectToday = selectToday;
        new AppPreferences(getContext()).setPrefrenceString("clickedPos", "");

        Calendar day = (Calendar) mCurrentMonth.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DAY_OF_MONTH, -(day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        List<Date> days = new ArrayList<>();
        while (days.size() < DAYS_COUNT) {
            days.add(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }

        mTxtMonth.setText(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(mCurrentMonth.getTime()));
        mGrid.setAdapter(new CalendarAdapter(days));
    }

    /**
     * Whether an order day falls on the given day. A Date's getYear() counts from 1900.
     */
    @SuppressWarnings("deprecation")
    private boolean isEvent(Calendar day) {
        for (Date event : mEvents) {
            if (event.getDate() == day.get(Calendar.DAY_OF_MONTH) && event.getMonth() == day.get(Calendar.MONTH)
                    && event.getYear() + 1900 == day.get(Calendar.YEAR)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class CalendarAdapter extends BaseAdapter {

        private final List<Date> mDays;
        /**
         * Each cell is made once, so a cell that MyOrdersFragment painted keeps its look when the
         * grid asks for it again.
         */
        private final TextView[] mCells;

        CalendarAdapter(List<Date> days) {
            mDays = days;
            mCells = new TextView[days.size()];
        }

        @Override
        public int getCount() {
            return mDays.size();
        }

        @Override
        public Object getItem(int position) {
            return mDays.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (mCells[position] != null) {
                return mCells[position];
            }
            Context context = parent.getContext();
            Calendar day = Calendar.getInstance();
            day.setTime(mDays.get(position));

            TextView cell = new TextView(context);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(40)));
            cell.setGravity(Gravity.CENTER);
            cell.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            cell.setTextColor(ContextCompat.getColor(context, R.color.product_bg));

            if (day.get(Calendar.MONTH) != mCurrentMonth.get(Calendar.MONTH)) {
                cell.setTag("other");
                cell.setTextColor(ContextCompat.getColor(context, R.color.btn_bg_grey));
            } else if (isSameDay(day, Calendar.getInstance())) {
                cell.setTag("today");
                cell.setTextColor(ContextCompat.getColor(context, R.color.white));
                cell.setBackgroundResource(R.drawable.ic_circle_gray);
                if (mSelectToday) {
                    mSelectToday = false;
                    new AppPreferences(context).setPrefrenceString("clickedPos", String.valueOf(position));
                    Session.getUpdateCalenderViewInterface(cell);
                }
            } else if (isEvent(day)) {
                cell.setTag("event");
                cell.setBackgroundResource(R.drawable.green_dot);
            }
            mCells[position] = cell;
            return cell;
        }
    }
}
