/*
 * Handles the home menu buttons: each click plays the screen's fade animation on the pressed view,
 * starts the activity tied to that button id, and then finishes the home screen.
 */
package maruti.rtoexaminhindi;

import android.content.Intent;
import android.view.View;

class HomeButtonListener implements View.OnClickListener {

    final HomeScreen homeScreen;

    HomeButtonListener(HomeScreen homeScreen) {
        this.homeScreen = homeScreen;
    }

    @Override
    public void onClick(View view) {
        view.startAnimation(homeScreen.fadeAnimation);
        Intent intent;
        switch (view.getId()) {
            case R.id.home_bank:
                intent = new Intent(homeScreen, BankScreen.class);
                homeScreen.startActivity(intent);
                break;
            case R.id.home_practice:
                intent = new Intent(homeScreen, PractisScreen.class);
                homeScreen.startActivity(intent);
                break;
            case R.id.home_test:
                intent = new Intent(homeScreen, TestScreen.class);
                homeScreen.startActivity(intent);
                break;
            case R.id.home_info:
                intent = new Intent(homeScreen, MahitiScreen.class);
                homeScreen.startActivity(intent);
                break;
            default:
                break;
        }
        // Runs for every click, including ids with no case, so the home screen is closed and not
        // left beneath the screen just started.
        homeScreen.finish();
    }
}
