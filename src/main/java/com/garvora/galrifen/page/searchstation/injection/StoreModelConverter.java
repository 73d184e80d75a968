/*
 * Turns each StoreModel into a StoreViewModel that holds only its name, the form the store rows
 * bind to; the index argument plays no part in the result.
 */
package com.garvora.galrifen.page.searchstation.injection;

import com.garvora.galrifen.injection.ModelConverter;
import com.garvora.galrifen.mvpvm.model.StoreModel;
import com.garvora.galrifen.mvpvm.viewmodel.searchstation.IStoreViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.searchstation.StoreViewModel;

public class StoreModelConverter extends ModelConverter<StoreModel, IStoreViewModel> {
    @Override
    protected IStoreViewModel onConvert(StoreModel storeModel, int i) {
        return new StoreViewModel().name(storeModel.mName);
    }
}
