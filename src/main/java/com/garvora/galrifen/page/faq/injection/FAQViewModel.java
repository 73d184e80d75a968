/*
 * Holds one question and answer pair for a row. Both fields are final and are set only in the
 * constructor.
 */
package com.garvora.galrifen.page.faq.injection;

public class FAQViewModel implements FAQContract.IFAQViewModel {

    private final String mQuestion;
    private final String mAnswer;

    public FAQViewModel(String question, String answer) {
        mQuestion = question;
        mAnswer = answer;
    }

    @Override
    public String question() {
        return mQuestion;
    }

    @Override
    public String answer() {
        return mAnswer;
    }

}
