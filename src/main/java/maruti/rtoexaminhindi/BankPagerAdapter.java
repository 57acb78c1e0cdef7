package maruti.rtoexaminhindi;

import android.support.v4.app.af;
import android.support.v4.app.l;
import android.support.v4.app.v;

class BankPagerAdapter extends af {

    final BankScreen bankScreen;

    public BankPagerAdapter(BankScreen bankScreen, v fm) {
        super(fm);
        this.bankScreen = bankScreen;
    }

    @Override
    public l a(int position) {

        // Page 0 is fragmentTwo and page 1 is fragmentOne. Any other position yields null, so the
        // count of 2 below must match these cases.
        switch (position) {
            case 0:
                return bankScreen.fragmentTwo;
            case 1:
                return bankScreen.fragmentOne;
        }
        return null;
    }

    @Override
    public int b() {
        return 2;
    }
}
