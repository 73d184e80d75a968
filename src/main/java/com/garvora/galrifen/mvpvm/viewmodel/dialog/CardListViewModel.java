/*
 * Holds one card number, set by a setter that returns this for chaining and read back through
 * ICardListViewModel.
 */
package com.garvora.galrifen.mvpvm.viewmodel.dialog;

public class CardListViewModel implements ICardListViewModel {

    private String mCardNumber;

    public CardListViewModel cardNumber(String cardNumber) {
        mCardNumber = cardNumber;
        return this;
    }

    @Override
    public String cardNumber() {
        return mCardNumber;
    }
}
