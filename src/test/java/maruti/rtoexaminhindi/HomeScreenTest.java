/*
 * Checks that the launcher intent resolves to HomeScreen and that each of the four home tiles
 * starts its own screen and finishes the home screen.
 */
package maruti.rtoexaminhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void launcherIsHomeAndEachTileOpensItsScreen() {
        Intent launch = LaunchApp.launch();
        assertEquals(HomeScreen.class.getName(), LaunchApp.launcher().activityInfo.name);

        int[] tiles = {R.id.home_bank, R.id.home_test, R.id.home_practice, R.id.home_info};
        Class<?>[] screens = {BankScreen.class, TestScreen.class, PractisScreen.class, MahitiScreen.class};
        for (int i = 0; i < tiles.length; i++) {
            // A fresh HomeScreen is built for each tile because every click finishes the activity.
            // tiles[i] and screens[i] must stay in the same order.
            HomeScreen home = Robolectric.buildActivity(HomeScreen.class, launch).setup().get();
            home.findViewById(tiles[i]).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertTrue(home.isFinishing());
        }
    }
}
