/*
 * Declares read-only access to a single card number string.
 */
package com.garvora.galrifen.mvpvm.viewmodel.dialog;

public interface ICardListViewModel {

    String cardNumber();
}
