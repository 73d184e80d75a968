/*
 * Holds one card number behind a setter that returns the same instance, so creating the object and
 * setting the number can chain in one expression.
 */
package com.garvora.galrifen.mvpvm.model;

public class CardListModel {
    private String mCardNumber;

    public CardListModel setCardNumber(String cardNumber) {
        mCardNumber = cardNumber;
        return this;
    }

    public String getCardNumber() {
        return mCardNumber;
    }
}
