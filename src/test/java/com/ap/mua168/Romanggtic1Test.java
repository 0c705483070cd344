/*
 * Robolectric tests that build the com.ap.Romanggtic1 activity and drive it through its views and
 * dialogs. They check the shown tab fragment, the action bar mode, the back-button confirmation,
 * toasts and the intents each button starts. click finds a view by its text or content
 * description, clicks it and returns the intent started afterwards. clickInApps first opens the
 * Apps dialog with click, then presses a button inside it.
 */
package com.ap.mua168;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import android.app.*;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TabHost;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import com.ap.Romanggtic1;

@RunWith(RobolectricTestRunner.class)
public class Romanggtic1Test {

    private Romanggtic1 activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(Romanggtic1.class).setup().get();
    }

    private Intent click(String word) {
        ArrayList<View> found = new ArrayList<View>();
        activity.getWindow().getDecorView().findViewsWithText(found, word,
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Only the first match is clicked; if no view carries the word, get(0) throws and the test
        // fails.
        found.get(0).performClick();
        // The shadow hands out each started intent once, so this returns only what the click
        // started, or null if it started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent clickInApps(int id) {
        // The intent this click returns is read and dropped, so clickInApps reports only what the
        // dialog button starts.
        click("Apps");
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mainScreenShowsTheOffTab() {
        Fragment tab = activity.getSupportFragmentManager().findFragmentById(R.id.realtabcontent);
        // The off tab is the fredommosic fragment held in realtabcontent, and its view must be on
        // screen.
        assertTrue(tab instanceof fredommosic && tab.getView().isShown());
    }

    @Test
    public void tabChangeListsNavigation() {
        ((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(0);
        assertEquals(ActionBar.NAVIGATION_MODE_LIST, activity.getActionBar().getNavigationMode());
    }

    @Test
    public void backAsksBeforeLeaving() {
        // Each back press opens a new confirmation dialog; a decor view with no parent means that
        // dialog was dismissed. Only the yes button leaves the activity finishing.
        assertNull(back(R.id.button_no).getParent());
        assertFalse(activity.isFinishing());
        assertNull(back(R.id.button_yes).getParent());
        assertTrue(activity.isFinishing());
    }

    private View back(int button) {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void listAppOpensTabhost() {
        assertEquals(Tabhost.class.getName(), clickInApps(R.id.list_app).getComponent().getClassName());
    }

    @Test
    public void starsAsksForReview() {
        clickInApps(R.id.pl_starss);
        assertEquals(activity.getString(R.string.ples_rev), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storeOpensDeveloperPage() {
        Intent intent = clickInApps(R.id.button_stor);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", intent.getDataString());
    }

    @Test
    public void rateOpensMarketThenWebPage() {
        // With no resolver check, the first press starts the market link.
        assertEquals("market://details?id=com.ap.mua168", clickInApps(R.id.button_star).getDataString());
        String web = "https://play.google.com/store/apps/details?id=com.ap.mua168";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        // Once checkActivities is on, starting an intent that nothing resolves throws. The market
        // link has no resolver, so the web link registered above is what the second press ends up
        // starting.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(web, clickInApps(R.id.button_star).getDataString());
    }

    @Test
    public void shareSendsStoreLink() {
        // Share starts a chooser, and the SEND intent it wraps travels in EXTRA_INTENT.
        Intent send = clickInApps(R.id.button_sarek).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.ap.mua168",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void mailButtonSendsMail() {
        Intent mail = click("Send mail").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("developer@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("About the app", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hello,\nI would like to say:", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
