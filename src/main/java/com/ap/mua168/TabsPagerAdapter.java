/*
 * Feeds a ViewPager a single page. getCount reports one page, so the pager asks for index 0, and
 * getItem answers it with a new listapp fragment.
 */
package com.ap.mua168;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class TabsPagerAdapter extends FragmentPagerAdapter {
 
    public TabsPagerAdapter(FragmentManager fm) {
        super(fm);
    }
 
    @Override
    public Fragment getItem(int index) {
 
        switch (index) {
        case 0:
            return new listapp();
 
        }
 
        // Any index other than 0 yields null; getCount returning 1 keeps the pager from asking for
        // one.
        return null;
    }
 
    @Override
    public int getCount() {
        // get item count - equal to number of tabs
        return 1;
    }
 
}
