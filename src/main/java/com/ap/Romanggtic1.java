/*
 * Shows one tab whose content is the fredommosic fragment, asks for confirmation in a dialog
 * before leaving on back press, and opens a second dialog of actions: another screen, a toast,
 * store pages, app sharing. button_dialog_applicee and floatingActionButton are public and take a
 * View, so they can act as click handlers. iIntentUrl builds the store intents used by the rating
 * row. floatingActionButton prepares a mail intent.
 */
package com.ap;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import com.ap.mua168.R;
import com.ap.mua168.ShareApp;
import com.ap.mua168.Tabhost;
import com.ap.mua168.fredommosic;

public class Romanggtic1 extends FragmentActivity implements TabHost.OnTabChangeListener {

    private FragmentTabHost mTabHost;
    private FloatingActionButton floatingActionButton;

    /**
     * Tag of the single tab added in onCreate; onTabChanged receives it as tabId.
     */
    private static final String TAB_TAG = "systmnoa";

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.iu);
        // Setup tab host

        mTabHost = findViewById(android.R.id.tabhost);
        // setup must run before addTab, because it binds the fragment manager and the
        // realtabcontent container that tab fragments are placed into.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        // The tab host creates the fredommosic fragment from its class when the tab is shown, with
        // null arguments, under the indicator label "off".
        mTabHost.addTab(mTabHost.newTabSpec(TAB_TAG).setIndicator("off"),
                fredommosic.class, null);
        mTabHost.setOnTabChangedListener(this);

        TabWidget tabWidget = mTabHost.getTabWidget();

        for (int i = 0; i < tabWidget.getChildCount(); i++) {

            TextView tv = tabWidget.getChildAt(i).findViewById(
                    android.R.id.title);

        }

    }

  
    @Override
    @SuppressLint("WrongConstant")
    public void onTabChanged(String tabId) {
        // Runs on each tab switch and puts the action bar into list navigation mode.
        ActionBar actionBar = getActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
    }

    @Override
    public void onBackPressed() {

        // A fresh Dialog is built on every back press; each button dismisses it.
        final Dialog dialoext = new Dialog(Romanggtic1.this);
        // The layout must contain button_no, button_yes and text_titlevv, or the lookups below
        // return null and the calls on them fail.
        dialoext.setContentView(R.layout.qwwwwwwww);

        WindowManager.LayoutParams lp = dialoext.getWindow().getAttributes();
        lp.dimAmount = 0.65f; // Dim level. 0.0 - no dim, 1.0 - completely
                              // opaque
        dialoext.getWindow().setAttributes(lp);
        dialoext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        dialoext.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialoext.getWindow().setWindowAnimations(R.style.DialogTheme);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialoext.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button no = dialoext.findViewById(R.id.button_no);
        Button yes = dialoext.findViewById(R.id.button_yes);
        TextView textdialog = dialoext.findViewById(R.id.text_titlevv);

        // The font is loaded from assets on every back press, and createFromAsset throws if the
        // font file is missing.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "JannaLT-Regular.ttf");
        textdialog.setTypeface(typeface);
        yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The dialog is dismissed before finish() so its window does not outlive the
                // activity.
                dialoext.dismiss();
                finish();
            }
        });

        no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Only closes the dialog; the activity keeps running.
                dialoext.dismiss();
            }
        });

        dialoext.show();

    }

    public void button_dialog_applicee(View view) {

        final Dialog dialog = new Dialog(Romanggtic1.this);
        dialog.setContentView(R.layout.eq);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Dims the screen more than the exit dialog does (0.90 against 0.65).
        lp.dimAmount = 0.90f; // Dim level. 0.0 - no dim, 1.0 - completely opaque
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RelativeLayout btstar = dialog.findViewById(R.id.button_star);
        RelativeLayout btsstor = dialog.findViewById(R.id.button_stor);
        RelativeLayout appnew = dialog.findViewById(R.id.list_app);
        RelativeLayout btstarsarek = dialog.findViewById(R.id.button_sarek);
        RelativeLayout pl_starss = dialog.findViewById(R.id.pl_starss);
        TextView textVieww = dialog.findViewById(R.id.text_tteldialog);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "JannaLT-Regular.ttf");
        textVieww.setTypeface(typeface);

        appnew.setOnClickListener(new RelativeLayout.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starts the Tabhost activity and leaves this dialog open behind it.
                Intent intent = new Intent(getApplicationContext(), Tabhost.class);
                startActivity(intent);

            }
        });

        pl_starss.setOnClickListener(new RelativeLayout.OnClickListener() {

            @Override
            public void onClick(View v) {

                Toast toast = Toast.makeText(Romanggtic1.this.getApplicationContext(),
                        getString(R.string.ples_rev), Toast.LENGTH_SHORT);
                // Places the toast at the top centre of the screen with no offset.
                toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
                toast.show();

            }
        });

        btsstor.setOnClickListener(new RelativeLayout.OnClickListener()

        {

            @Override
            public void onClick(View v) {
                Intent leplay = new Intent(Intent.ACTION_VIEW);
                // No catch here, so if nothing can handle the link, startActivity throws
                // ActivityNotFoundException.
                leplay.setData(Uri.parse("https://play.google.com/store"
                        + "/apps/developer?id=Example+Studio"));
                Romanggtic1.this.startActivity(leplay);
            }
        });

        btstar.setOnClickListener(new RelativeLayout.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent iIntent;
                try {
                    // Tries the market: scheme first; if no app handles it, the exception switches
                    // to the https store page, and that second start is not guarded.
                    iIntent = iIntentUrl("market://details");
                    Romanggtic1.this.startActivity(iIntent);
                } catch (ActivityNotFoundException ez) {
                    iIntent = iIntentUrl("https://play.google.com/store/apps/details");
                    Romanggtic1.this.startActivity(iIntent);
                }

            }
        });

        btstarsarek.setOnClickListener(new RelativeLayout.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sharing is handed to ShareApp, built with the application context.
                new ShareApp(getApplicationContext()).sendapp();
            }

        });

        dialog.show();

    }

    private Intent iIntentUrl(String szUrl) {
        Context context = getApplicationContext();
        Intent iIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(
                "%s?id=%s", szUrl, context.getPackageName())));

        // NO_HISTORY keeps the store screen off the back stack, and MULTIPLE_TASK with the
        // document flag lets it open in a separate task.
        int iFlags = Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;

        // FLAG_ACTIVITY_NEW_DOCUMENT exists from API 21; older devices get the earlier name for
        // the same flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            iFlags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;

        else
            // noinspection deprecation
            iFlags |= Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;

        iIntent.addFlags(iFlags);

        return iIntent;
    }

    public void floatingActionButton(View v) {

        Intent intent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits handlers to mail apps, and setPackage below narrows them
        // to one package.
        intent.setType("message/rfc822");
        intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {
                getString(R.string.email)
        });
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT,getString(R.string.text_tital));
        // The body is two string resources joined by a newline.
        intent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.ism_fnan) + "\n"
                + getString(R.string.qgqni));
        intent.setPackage("com.google.android.gm");
        startActivity(Intent.createChooser(intent,getString(R.string.ok_send)));

    }
 
}
