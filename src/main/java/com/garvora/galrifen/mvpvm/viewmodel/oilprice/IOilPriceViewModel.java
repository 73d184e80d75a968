/*
 * Contract for oil price list rows: viewType returns one of the five VIEW_TYPE constants, 0 to 4,
 * and each row carries a favorite flag.
 */
package com.garvora.galrifen.mvpvm.viewmodel.oilprice;

public interface IOilPriceViewModel {

    int VIEW_TYPE_DATE = 0;
    int VIEW_TYPE_LABEL = 1;
    int VIEW_TYPE_PRICE = 2;
    int VIEW_TYPE_REMARK = 3;
    int VIEW_TYPE_BANNER = 4;

    int viewType();

    void setFavorite(boolean value);

    boolean isFavorite();
}
