/*
 * Drives the practice screen. Option clicks store the letter a, b or c as the practice answer for
 * the current questionNumber and refresh the highlight. Next and previous step through the
 * question list, and the zoom buttons change the option text size. PractisScreen's fields are read
 * and written directly, with answers and the furthest question saved through quizData and the size
 * through appUtils. At a limit, a button's icon switches to the variant ending in 0, and the
 * opposite button gets its normal icon back once a move is made.
 */
package maruti.rtoexaminhindi;

import android.view.View;

class PractisButtonListener implements View.OnClickListener {

    final PractisScreen practisScreen;

    PractisButtonListener(PractisScreen practisScreen) {
        this.practisScreen = practisScreen;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.practis_radio_opt_a:
                // The row written is the user row whose id equals questionNumber.
                practisScreen.quizData.savePracticeAnswer("a", practisScreen.questionNumber);
                practisScreen.highlightAnswer();
                break;
            case R.id.practis_radio_opt_b:
                practisScreen.quizData.savePracticeAnswer("b", practisScreen.questionNumber);
                practisScreen.highlightAnswer();
                break;
            case R.id.practis_radio_opt_c:
                practisScreen.quizData.savePracticeAnswer("c", practisScreen.questionNumber);
                practisScreen.highlightAnswer();
                break;
            case R.id.practis_next:
                // questionNumber runs from 1 to questions.size() - 1, the last list index, since
                // entry 0 is never shown. furthestQuestion records the furthest question reached and
                // is saved only when it grows, so going back and then forward again writes nothing.
                if (practisScreen.questionNumber < practisScreen.questions.size() - 1) {
                    practisScreen.questionNumber++;
                    if (practisScreen.questionNumber > practisScreen.furthestQuestion) {
                        practisScreen.furthestQuestion = practisScreen.questionNumber;
                        practisScreen.quizData.saveLastId(practisScreen.furthestQuestion);
                    }
                    practisScreen.showQuestion(practisScreen.questionNumber);
                    practisScreen.prevButton.setImageDrawable(practisScreen.getResources().getDrawable(R.drawable.prev));
                } else {
                    // Reached at the last index: the position stays put and only the icon changes
                    // and a toast appears. Example: with six list entries, questionNumber stops at
                    // 5.
                    practisScreen.nextButton.setImageDrawable(practisScreen.getResources().getDrawable(R.drawable.next0));
                    practisScreen.appUtils.showToast("अधिक प्रश्न उपलब्ध नहीं है |");
                }
                break;
            case R.id.practis_prev:
                // Mirrors next: 1 is the lowest question shown, so at 1 nothing moves.
                if (practisScreen.questionNumber > 1) {
                    practisScreen.questionNumber--;
                    practisScreen.showQuestion(practisScreen.questionNumber);
                    practisScreen.nextButton.setImageDrawable(practisScreen.getResources().getDrawable(R.drawable.next));
                } else {
                    practisScreen.prevButton.setImageDrawable(practisScreen.getResources().getDrawable(R.drawable.prev0));
                    practisScreen.appUtils.showToast("अधिक प्रश्न उपलब्ध नहीं है |");
                }
                break;
            case R.id.practis_zoomin:
                // Grows by 2 only while below 31. From the default 25, presses give 27, 29 and 31,
                // and the next press only swaps in the limit icon.
                if (practisScreen.textSize < 31) {
                    practisScreen.textSize = practisScreen.textSize + 2;
                    practisScreen.setOptionTextSize(practisScreen.textSize);
                    // Saved at once so that getFontSize returns the new size on a later read.
                    practisScreen.appUtils.setFontSize(practisScreen.textSize);
                    practisScreen.zoomOutButton.setImageDrawable(practisScreen.getResources().getDrawable(R.drawable.zoomout));
                } else {
                    practisScreen.zoomInButton.setImageDrawable(practisScreen.getResources().getDrawable(R.drawable.zoomin0));
                }
                break;
            case R.id.practis_zoomout:
                // Shrinks by 2 only while above 19; from 25, presses give 23, 21 and 19.
                if (practisScreen.textSize > 19) {
                    practisScreen.textSize = practisScreen.textSize - 2;
                    practisScreen.setOptionTextSize(practisScreen.textSize);
                    practisScreen.appUtils.setFontSize(practisScreen.textSize);
                    practisScreen.zoomInButton.setImageDrawable(practisScreen.getResources().getDrawable(R.drawable.zoomin));
                } else {
                    practisScreen.zoomOutButton.setImageDrawable(practisScreen.getResources().getDrawable(R.drawable.zoomout0));
                }
                break;
            default:
                break;
        }
    }
}
