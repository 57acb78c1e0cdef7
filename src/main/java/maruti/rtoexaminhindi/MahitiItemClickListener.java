/*
 * Acts on taps in the info menu by list position: opening a page through the intent given at
 * construction, showing the info dialog, sending email, sharing the app's store link, or opening
 * store listings. Positions 0, 2, 4 and 5 check isNetworkAvailable first and show a toast when
 * offline. Positions 1 and 3 run without that check.
 */
package maruti.rtoexaminhindi;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MahitiItemClickListener implements AdapterView.OnItemClickListener {

    final MahitiScreen mahitiScreen;
    /**
     * Reused on every tap of row 0; putExtra replaces the same two extras each time.
     */
    final Intent intent;

    MahitiItemClickListener(MahitiScreen mahitiScreen, Intent intent) {
        this.mahitiScreen = mahitiScreen;
        this.intent = intent;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (position) {
            case 0:
                if (mahitiScreen.appUtils.isNetworkAvailable()) {
                    intent.putExtra("key", "http://drivingtesttrack.in/about-driving-licence.htm#link1");
                    intent.putExtra("title", mahitiScreen.menuTitles[0]);
                    mahitiScreen.startActivity(intent);
                } else {
                    mahitiScreen.appUtils.showToast("ईटरनेट उपलब्ध नहीं है |");
                }
                break;
            case 1:
                mahitiScreen.showInfoDialog();
                break;
            case 2:
                if (mahitiScreen.appUtils.isNetworkAvailable()) {
                    mahitiScreen.sendEmail();
                } else {
                    mahitiScreen.appUtils.showToast("ईटरनेट उपलब्ध नहीं है |");
                }
                break;
            case 3:
                // Only the store link text is handed to the share chooser.
                mahitiScreen.appUtils.shareText("https://play.google.com/store/apps/details?id=maruti.rtoexaminhindi&hl=en");
                break;
            case 4:
                if (mahitiScreen.appUtils.isNetworkAvailable()) {
                    // openUrl checks connectivity again before it starts the view intent.
                    mahitiScreen.appUtils.openUrl("market://details?id=maruti.rtoexaminhindi");
                } else {
                    mahitiScreen.appUtils.showToast("ईटरनेट उपलब्ध नहीं है |");
                }
                break;
            case 5:
                if (mahitiScreen.appUtils.isNetworkAvailable()) {
                    mahitiScreen.appUtils.openUrl("market://search?q=pub:Sample+Studio");
                } else {
                    mahitiScreen.appUtils.showToast("ईटरनेट उपलब्ध नहीं है |");
                }
                break;
        }
    }
}
