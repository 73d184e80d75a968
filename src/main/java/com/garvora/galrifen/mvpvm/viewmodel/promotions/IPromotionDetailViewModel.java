/*
 * Read-only contract for a promotion's detail: image, title, detail text and two dates.
 */
package com.garvora.galrifen.mvpvm.viewmodel.promotions;

public interface IPromotionDetailViewModel {

    String image();
    CharSequence title();
    CharSequence detail();
    CharSequence date();
    CharSequence expireDate();
}
