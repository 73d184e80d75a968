/*
 * Questionnaire screen contract in which only isNoMoreSurveyChecked and getSurveyFreeText return
 * values, and these let a caller read the entered answers.
 */
package com.garvora.galrifen.mvpvm.view;

public interface IQuestionnaireView {

    void setQuestionnaireText();
    void initSurveyFreeText();
    void setRatingColorToBtn(int rightPosition);
    void resetRatingColor(int leftPosition);
    void displaySurveyFreeTextAlert();
    boolean isNoMoreSurveyChecked();
    void showThanksDialog(String thxStr);
    String getSurveyFreeText();
}
