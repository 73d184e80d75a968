/*
 * Read-only contract for one promotion entry in a list.
 */
package com.garvora.galrifen.mvpvm.viewmodel.promotions;

public interface IPromotionViewModel {

    String title();
    String image();
    String date();
    boolean isFree();
    boolean isSpecial4U();
}
