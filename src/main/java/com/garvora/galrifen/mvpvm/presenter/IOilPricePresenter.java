/*
 * Interface with no methods for the oil price screen's presenter.
 */
package com.garvora.galrifen.mvpvm.presenter;

public interface IOilPricePresenter {
}
