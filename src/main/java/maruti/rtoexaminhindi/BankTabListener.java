/*
 * Highlights the tab label for the selected ViewPager page of BankScreen. Page 0 paints symbolText
 * with colorTabBack, and page 1 paints questionText; the other label gets #00FFFFFF, whose zero
 * alpha makes it transparent.
 */
package maruti.rtoexaminhindi;

import android.graphics.Color;
import android.support.v4.view.ViewPager;

class BankTabListener extends ViewPager.SimpleOnPageChangeListener
{

    final BankScreen screen;

    BankTabListener(BankScreen screen)
    {
        super();
        this.screen = screen;
    }
    @Override
    public void onPageSelected(int position)
    {
        // Pages other than 0 and 1 leave both labels unchanged.
        switch(position)
        {
            case 0:
                screen.symbolText.setBackgroundColor(screen.getResources().getColor(R.color.colorTabBack));
                screen.questionText.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                break;
            case 1:
                screen.symbolText.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                screen.questionText.setBackgroundColor(screen.getResources().getColor(R.color.colorTabBack));
                break;
        }

    }
}
