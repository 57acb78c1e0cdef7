/*
 * Robolectric tests of the screens' ad handling and of NetworkUtils.isOnline. The first test
 * builds each of five screens with no ad shown, checks that the banner is gone and that the layout
 * closes the gap, and then drives the screen through pause, resume, stop and destroy. The second
 * test fakes a device that has Wi-Fi but no mobile network.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import maruti.rtoexaminhindi.BankScreen;
import maruti.rtoexaminhindi.MahitiScreen;
import maruti.rtoexaminhindi.PractisScreen;
import maruti.rtoexaminhindi.R;
import maruti.rtoexaminhindi.TestScreen;
import maruti.rtoexaminhindi.WebScreen;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {

    @Test
    public void everyScreenRunsItsAdLifecycleWithoutAnAdAndShowsItsContent() {
        // screens, banners and dividers are parallel arrays, so index i of each must refer to the
        // same screen.
        Class<?>[] screens = {TestScreen.class, PractisScreen.class, BankScreen.class, MahitiScreen.class, WebScreen.class};
        int[] banners = {R.id.adsbar_test_screen, R.id.adsbar_practis_screen, R.id.adsbar_bank_screen,
                R.id.adsbar_mahiti_screen, R.id.adsbar_web_screen};
        int[] dividers = {R.id.test_ll_bottom_divider, R.id.practis_ll_bottom_divider, R.id.bank_ll_bottom_divider,
                R.id.mahiti_ll_bottom_divider, R.id.web_ll_bottom_divider};
        for (int i = 0; i < screens.length; i++) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    screens[i].asSubclass(Activity.class), new Intent().putExtra("key", "about:blank")).setup();
            assertEquals(View.GONE, controller.get().findViewById(banners[i]).getVisibility());
            // TestScreen opens with a start dialog, which is accepted before its content is
            // checked.
            if (screens[i] == TestScreen.class)
                ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
            // Idling the main looper lets posted work run before sizes are read.
            shadowOf(Looper.getMainLooper()).idle();
            // Without a banner the divider lies at the bottom, and the content above it fills the screen.
            View divider = controller.get().findViewById(dividers[i]);
            ViewGroup screen = (ViewGroup) divider.getParent();
            assertEquals(screen.getHeight(), divider.getBottom());
            // The content is the view just before the divider in the same parent.
            View content = screen.getChildAt(screen.indexOfChild(divider) - 1);
            // WebScreen is left out of the content height checks.
            if (screens[i] != WebScreen.class) {
                assertTrue(content.getHeight() > 0);
                assertEquals(divider.getTop(), content.getBottom());
            }
            // Pausing and resuming, then pausing, stopping and destroying, must not throw while no
            // ad is loaded.
            controller.pause().resume().pause().stop().destroy();
        }
    }

    @Test
    public void aWifiOnlyDeviceOnWifiIsOnline() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Mobile info is null and Wi-Fi is connected, so isOnline must not require a mobile
        // network to exist.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(NetworkUtils.isOnline(context));
    }
}
