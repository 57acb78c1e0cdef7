/*
 * Switches the bank ViewPager when a tab label is tapped: the symbol tab selects page 0 and the
 * question tab selects page 1, matching BankPagerAdapter's positions, and other views are ignored.
 */
package maruti.rtoexaminhindi;

import android.view.View;

class BankTabClickListener implements View.OnClickListener {

    final BankScreen bankScreen;

    BankTabClickListener(BankScreen bankScreen) {
        this.bankScreen = bankScreen;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bank_txt_tab_symbol:
                // code for change page
                bankScreen.viewPager.setCurrentItem(0);
                break;
            case R.id.bank_txt_tab_question:
                // code for change page
                bankScreen.viewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }
}
