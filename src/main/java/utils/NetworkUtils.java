package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {


    public static boolean isOnline(Context context) {
        // A type that getNetworkInfo returns null for, such as mobile on a wifi-only device, counts
        // as not connected. Any exception is caught and treated as offline.
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if ((manager.getNetworkInfo(0) != null && manager.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED) || (manager.getNetworkInfo(1) != null && manager.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
