/*
 * Robolectric tests of the info menu screen and the in-app web page screen. The first test checks
 * the six menu rows against menuTitles and menuIcons, then taps each item in turn and reads the
 * intent it starts or the dialog it shows. The second test cuts both networks and expects the
 * network items to show only a toast. The third test drives WebScreen's WebViewClient and
 * WebChromeClient by hand to check page loading, alerts, link handling and back navigation.
 */
package maruti.rtoexaminhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MahitiWebScreenTest {
    /**
     * Must match the screen's offline toast text character for character.
     */
    static final String OFFLINE = "ईटरनेट उपलब्ध नहीं है |";

    /**
     * Returns null when the tap starts no activity, which tells dialog or toast items apart from
     * items that leave the screen. getNextStartedActivity removes the intent it returns, so each
     * later tap sees only its own intent.
     */
    static Intent tap(MahitiScreen screen, int item) {
        screen.menuList.performItemClick(null, item, 0);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void eachInfoItemDoesItsJobOnline() {
        MahitiScreen screen = Robolectric.buildActivity(MahitiScreen.class).setup().get();
        // Exactly six items; the loop and the tapped positions 0 to 5 below rely on this count.
        assertEquals(6, screen.menuList.getAdapter().getCount());
        for (int i = 0; i < 6; i++) {
            View row = screen.menuList.getAdapter().getView(i, null, screen.menuList);
            assertEquals(screen.menuTitles[i], ((TextView) row.findViewById(R.id.txt_mahiti_text)).getText().toString());
            assertEquals(screen.menuIcons[i], shadowOf(((ImageView) row.findViewById(R.id.img_mahiti_lv)).getDrawable()).getCreatedFromResId());
            // getItem must return the title string itself.
            assertEquals(screen.menuTitles[i], screen.menuList.getAdapter().getItem(i));
        }

        Intent web = tap(screen, 0);
        assertEquals(WebScreen.class.getName(), web.getComponent().getClassName());
        // Item 0 opens WebScreen with the page address under "key" and the row title under
        // "title". These are the same extras the third test feeds to WebScreen.
        assertTrue(web.getStringExtra("key").startsWith("http"));
        assertEquals(screen.menuTitles[0], web.getStringExtra("title"));

        // Item 1 starts nothing. It shows the disclaimer dialog with only the positive button
        // visible, and that button dismisses the dialog.
        assertNull(tap(screen, 1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(screen.getString(R.string.disclaimer), ((TextView) dialog.findViewById(R.id.dialog_txt_text)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_negetive).getVisibility());
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertFalse(dialog.isShowing());

        // Item 2 opens a mailto address with ACTION_VIEW.
        Intent mail = tap(screen, 2);
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        // Item 3 wraps an ACTION_SEND in a chooser, and the shared text must carry this app's
        // package id.
        Intent share = tap(screen, 3);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=maruti.rtoexaminhindi"));

        // Items 4 and 5 open store links: this app's details page and a publisher search.
        assertEquals("market://details?id=maruti.rtoexaminhindi", tap(screen, 4).getDataString());
        assertTrue(tap(screen, 5).getDataString().startsWith("market://search?q=pub:"));

        screen.onBackPressed();
        assertEquals(HomeScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void networkItemsOnlyToastWhenOffline() {
        MahitiScreen screen = Robolectric.buildActivity(MahitiScreen.class).setup().get();
        ConnectivityManager manager = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Setting the network info for both mobile and Wi-Fi to null makes the screen see no
        // connection at all.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        for (int item : new int[] {0, 2, 4, 5}) {
            // The toast is reset on every round, so a toast left by an earlier item cannot pass
            // the check for this one.
            ShadowToast.reset();
            assertNull(tap(screen, item));
            assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void webScreenLoadsHidesProgressShowsAlertsAndHandsOnLinks() {
        // A local address is used; the shadow WebView only records the URL it is asked to load.
        String page = "http://127.0.0.1/page.html";
        Intent intent = new Intent().putExtra("key", page).putExtra("title", "विधि");
        WebScreen screen = Robolectric.buildActivity(WebScreen.class, intent).setup().get();
        WebView web = screen.webView;
        assertEquals("विधि", screen.titleText.getText().toString());
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        // The progress text stays visible until the client reports that the page has finished.
        assertEquals(View.VISIBLE, screen.progressText.getVisibility());

        // onPageFinished is called by hand because the shadow WebView does not fire it.
        shadowOf(web).getWebViewClient().onPageFinished(web, page);
        assertEquals(View.GONE, screen.progressText.getVisibility());

        final boolean[] confirmed = {false};
        JsResult result = new JsResult(new JsResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(JsResult result) {
                confirmed[0] = true;
            }
        });
        // onJsAlert must return true, show the message in an AlertDialog and confirm the JsResult
        // at once, which the confirmed flag records.
        assertTrue(shadowOf(web).getWebChromeClient().onJsAlert(web, page, "नमस्ते", result));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("नमस्ते", shadowOf(alert).getMessage().toString());
        assertTrue(confirmed[0]);

        String link = "http://127.0.0.1/link.html";
        // An http link is taken over and loaded in the same WebView, and no activity is started.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Other links go to an app; with none to take them the screen stays up.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // checkActivities(true) makes startActivity fail when no activity matches the intent. The
        // tel: link must still return true without throwing, and the last loaded URL stays the
        // http link.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:100"));
        assertEquals(link, shadowOf(web).getLastLoadedUrl());

        // With two history entries, the first back press must call goBack once and keep the screen
        // open; the next press finishes it.
        shadowOf(web).pushEntryToHistory(page);
        shadowOf(web).pushEntryToHistory(link);
        screen.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
