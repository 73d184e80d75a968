/*
 * Declares callbacks for choosing a rating value and sending the questionnaire data.
 */
package com.garvora.galrifen.mvpvm.presenter;

public interface IQuestionnairePresenter {

    void onRatingClick(int rating);

    void onSendDataClick();

}
