/*
 * Turns each CardListModel into the view model that the card list shows, copying only its card
 * number; the position argument is unused.
 */
package com.garvora.galrifen.dialog.injection;

import com.garvora.galrifen.injection.ModelConverter;
import com.garvora.galrifen.mvpvm.model.CardListModel;
import com.garvora.galrifen.mvpvm.viewmodel.dialog.CardListViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.dialog.ICardListViewModel;

public class GalrifenCardListModelConverter extends ModelConverter<CardListModel, ICardListViewModel> {
    @Override
    protected ICardListViewModel onConvert(CardListModel data, int position) {
        return new CardListViewModel().cardNumber(data.getCardNumber());
    }
}
