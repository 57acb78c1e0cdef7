/*
 * Answers the resume prompt on the practice screen. The positive button restores the order stored
 * by shuffleUserIds and the last saved position. The negative button takes the same path as a
 * reset: it shows the loading dialog and loads the questions on a delayed thread.
 */
package maruti.rtoexaminhindi;

import android.os.Handler;
import android.view.View;

class PractisResumeDialogListener implements View.OnClickListener {

    final PractisScreen practisScreen;

    PractisResumeDialogListener(PractisScreen practisScreen) {
        this.practisScreen = practisScreen;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_positive:
                try {
                    // If reading fails, questions keeps its earlier value and only the stack trace
                    // is printed.
                    practisScreen.questions = practisScreen.quizData.getQuestionsByUserOrder();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // questionNumber and furthestQuestion start equal, so saveLastId writes again only
                // after moving past this point.
                practisScreen.questionNumber = practisScreen.quizData.getLastId();
                practisScreen.furthestQuestion = practisScreen.questionNumber;
                practisScreen.showQuestion(practisScreen.questionNumber);
                practisScreen.dialog.dismiss();
                break;
            case R.id.dialog_negetive:
                practisScreen.dialog.dismiss();
                // Posted so that the loading dialog appears after this click returns.
                new Handler().post(new ShowResumeDialogTask(this));
                new PractisLoadThread(practisScreen).start();
                break;
            default:
                break;
        }
    }
}
