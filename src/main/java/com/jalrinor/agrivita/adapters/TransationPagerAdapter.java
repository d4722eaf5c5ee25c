/*
 * Supplies the two transaction tabs to a ViewPager. Position 0 builds a debited fragment and
 * position 1 a credited one, and their titles come from string resources prefixed by a minus or
 * plus marker.
 */
package com.jalrinor.agrivita.adapters;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalrinor.agrivita.R;
import com.jalrinor.agrivita.fragments.CreditedFragment;
import com.jalrinor.agrivita.fragments.DebitedFragment;

public class TransationPagerAdapter extends FragmentPagerAdapter {

    private final Activity mContext;

    public TransationPagerAdapter(FragmentManager fm, Activity context) {
        super(fm);
        this.mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        if (position == 0) {
            return new DebitedFragment();
        } else if (position == 1) {
            return new CreditedFragment();
        }
        // Positions other than 0 and 1 yield null; the count of 2 keeps the pager from asking for
        // them.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "(-) " + mContext.getResources().getString(R.string.txt_debited);
            case 1:
                return "(+) " + mContext.getResources().getString(R.string.txt_credited);

        }
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
