package maruti.rtoexaminhindi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does, under Robolectric: the manifest's launcher activity, then prints
 * what it shows. Not part of the test suite; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    static Intent launch() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The manifest's launcher activity, as Android resolves it. */
    static ResolveInfo launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch(), 0);
    }

    @Test
    public void start() throws Exception {
        Intent launch = launch();
        ResolveInfo launcher = launcher();
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        System.out.println("Started " + activity.getClass().getSimpleName() + ": "
                + ((TextView) activity.findViewById(R.id.home_txt_title)).getText());
        int[] tiles = {R.id.home_bank, R.id.home_test, R.id.home_practice, R.id.home_info};
        for (int tile : tiles) {
            View view = activity.findViewById(tile);
            System.out.println("  tile " + activity.getResources().getResourceEntryName(tile)
                    + (view.isShown() && view.hasOnClickListeners() ? ": shown, tappable" : ": not shown"));
        }
    }
}
