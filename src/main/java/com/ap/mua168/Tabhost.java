/*
 * Activity that shows the tabhost layout and fills its ViewPager with pages from TabsPagerAdapter,
 * which gets the support fragment manager to add and remove the page fragments.
 */
package com.ap.mua168;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

public class Tabhost extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabhost);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager()));
    }
}
