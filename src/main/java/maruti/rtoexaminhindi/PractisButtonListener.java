package maruti.rtoexaminhindi;

import android.view.View;

class PractisButtonListener implements View.OnClickListener {

    final PractisScreen practisScreen;

    PractisButtonListener(PractisScreen practisScreen) {
        this.practisScreen = practisScreen;
    }

    @Override
    public void onClick(View view) {
        // Option taps store the letter in ans_practis for the current question number before
        // highlighting.
        switch (view.getId()) {
            case R.id.practis_radio_opt_a:
                practisScreen.quizData.savePracticeAnswer("a", practisScreen.startQuestion);
                practisScreen.highlightAnswer();
                break;
            case R.id.practis_radio_opt_b:
                practisScreen.quizData.savePracticeAnswer("b", practisScreen.startQuestion);
                practisScreen.highlightAnswer();
                break;
            case R.id.practis_radio_opt_c:
                practisScreen.quizData.savePracticeAnswer("c", practisScreen.startQuestion);
                practisScreen.highlightAnswer();
                break;
            case R.id.practis_next:
                // startQuestion runs from 1 to questions.size() - 1, the last list index, since
                // entry 0 is never shown. position records the furthest
                // question reached and is saved only when it grows, so going back and then forward
                // again writes nothing.
                if (practisScreen.startQuestion < practisScreen.questions.size() - 1) {
                    practisScreen.startQuestion++;
                    if (practisScreen.startQuestion > practisScreen.position) {
                        practisScreen.position = practisScreen.startQuestion;
                        practisScreen.quizData.saveLastId(practisScreen.position);
                    }
                    practisScreen.showQuestion(practisScreen.startQuestion);
                    practisScreen.prevButton.setImageDrawable(practisScreen.getResources().getDrawable(R.drawable.prev));
                } else {
                    practisScreen.nextButton.setImageDrawable(practisScreen.getResources().getDrawable(R.drawable.next0));
                    practisScreen.appUtils.showToast("अधिक प्रश्न उपलब्ध नहीं है |");
                }
                break;
            case R.id.practis_prev:
                if (practisScreen.startQuestion > 1) {
                    practisScreen.startQuestion--;
                    practisScreen.showQuestion(practisScreen.startQuestion);
                    practisScreen.nextButton.setImageDrawable(practisScreen.getResources().getDrawable(R.drawable.next));
                } else {
                    practisScreen.prevButton.setImageDrawable(practisScreen.getResources().getDrawable(R.drawable.prev0));
                    practisScreen.appUtils.showToast("अधिक प्रश्न उपलब्ध नहीं है |");
                }
                break;
            case R.id.practis_zoomin:
                // The size changes in steps of 2 and is saved on each step. From the default 25
                // the range is 19 to 31: zooming in goes 27, 29, 31 and then stops, and zooming
                // out stops at 19.
                if (practisScreen.textSize < 31) {
                    practisScreen.textSize = practisScreen.textSize + 2;
                    practisScreen.setOptionTextSize(practisScreen.textSize);
                    practisScreen.appUtils.setFontSize(practisScreen.textSize);
                    practisScreen.zoomOutButton.setImageDrawable(practisScreen.getResources().getDrawable(R.drawable.zoomout));
                } else {
                    practisScreen.zoomInButton.setImageDrawable(practisScreen.getResources().getDrawable(R.drawable.zoomin0));
                }
                break;
            case R.id.practis_zoomout:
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
