/*
 * Supplies the two bank pages to a ViewPager from fragments that BankScreen already holds. Page 0
 * is fragmentTwo and page 1 is fragmentOne, the same indices BankTabClickListener selects.
 */
package maruti.rtoexaminhindi;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class BankPagerAdapter extends FragmentPagerAdapter {

    final BankScreen bankScreen;

    public BankPagerAdapter(BankScreen bankScreen, FragmentManager fm) {
        super(fm);
        this.bankScreen = bankScreen;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return bankScreen.fragmentTwo;
            case 1:
                return bankScreen.fragmentOne;
        }
        // Not reached while getCount stays 2.
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
