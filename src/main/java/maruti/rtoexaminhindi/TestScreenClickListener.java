/*
 * Routes clicks on the test screen. An option button saves its letter for the current
 * questionIndex, locks the options and checks the answer. The zoom buttons step textSize by 2,
 * apply it and store it through appUtils. The next button advances only after an answer has been
 * given.
 */
package maruti.rtoexaminhindi;

import android.view.View;

class TestScreenClickListener implements View.OnClickListener {
    final TestScreen screen;

    TestScreenClickListener(TestScreen testScreen) {
        screen = testScreen;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.test_radio_opt_a:
                // The choice is stored first, then the options are locked so no second option can
                // be picked, and only then is it checked.
                screen.database.saveAnswer("a", screen.questionIndex);
                screen.lockOptions();
                screen.checkAnswer("a");
                break;
            case R.id.test_radio_opt_b:
                screen.database.saveAnswer("b", screen.questionIndex);
                screen.lockOptions();
                screen.checkAnswer("b");
                break;
            case R.id.test_radio_opt_c:
                screen.database.saveAnswer("c", screen.questionIndex);
                screen.lockOptions();
                screen.checkAnswer("c");
                break;
            case R.id.test_zoomout:
                // Shrinking is allowed only while the size is above 19; for example, 21 becomes
                // 19, and at 19 a press only swaps the icon.
                if (screen.textSize > 19) {
                    screen.textSize -= 2;
                    screen.applyTextSize(screen.textSize);
                    screen.appUtils.setFontSize(screen.textSize);
                    // After a shrink there is room to grow again, so the zoom-in icon is set back
                    // to its normal drawable.
                    screen.zoomInImage.setImageDrawable(screen.getResources().getDrawable(R.drawable.zoomin));
                } else {
                    // At the lower limit the size stays unchanged and only the zoom-out icon
                    // changes.
                    screen.zoomOutImage.setImageDrawable(screen.getResources().getDrawable(R.drawable.zoomout0));
                }
                break;
            case R.id.test_zoomin:
                // Growing is allowed only below 31; for example, 29 becomes 31, and at 31 the next
                // press only swaps the icon.
                if (screen.textSize < 31) {
                    screen.textSize += 2;
                    screen.applyTextSize(screen.textSize);
                    screen.appUtils.setFontSize(screen.textSize);
                    screen.zoomOutImage.setImageDrawable(screen.getResources().getDrawable(R.drawable.zoomout));
                } else {
                    screen.zoomInImage.setImageDrawable(screen.getResources().getDrawable(R.drawable.zoomin0));
                }
                break;
            case R.id.test_img_next:
                if (screen.answered) {
                    // The flag is cleared so that the next question needs a new answer before next
                    // works again.
                    screen.answered = false;
                    // The timer thread is interrupted before the next question is shown.
                    screen.timerThread.interrupt();
                    screen.nextQuestion();
                } else
                    screen.appUtils.showToast("कृपया कोई उत्तर पसंद करे |");
                break;
        }

    }
}
