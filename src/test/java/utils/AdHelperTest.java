package utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import maruti.rtoexaminhindi.BankScreen;
import maruti.rtoexaminhindi.MahitiScreen;
import maruti.rtoexaminhindi.PractisScreen;
import maruti.rtoexaminhindi.R;
import maruti.rtoexaminhindi.TestScreen;
import maruti.rtoexaminhindi.WebScreen;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {

    @Test
    public void everyScreenRunsItsAdLifecycleWithoutAnAd() {
        Class<?>[] screens = {TestScreen.class, PractisScreen.class, BankScreen.class, MahitiScreen.class, WebScreen.class};
        int[] banners = {R.id.adsbar_test_screen, R.id.adsbar_practis_screen, R.id.adsbar_bank_screen,
                R.id.adsbar_mahiti_screen, R.id.adsbar_web_screen};
        for (int i = 0; i < screens.length; i++) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    screens[i].asSubclass(Activity.class), new Intent().putExtra("key", "about:blank")).setup();
            assertEquals(View.GONE, controller.get().findViewById(banners[i]).getVisibility());
            controller.pause().resume().pause().stop().destroy();
        }
    }
}
