/*
 * Turns each OilTypeModel into an OilTypeViewModel that holds only its name, the form the oil type
 * rows bind to; the index argument plays no part in the result.
 */
package com.garvora.galrifen.page.searchstation.injection;

import com.garvora.galrifen.injection.ModelConverter;
import com.garvora.galrifen.mvpvm.model.OilTypeModel;
import com.garvora.galrifen.mvpvm.viewmodel.searchstation.IOilTypeViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.searchstation.OilTypeViewModel;

public class OilTypeModelConverter extends ModelConverter<OilTypeModel, IOilTypeViewModel> {
    @Override
    protected IOilTypeViewModel onConvert(OilTypeModel oilTypeModel, int i) {
        return new OilTypeViewModel().name(oilTypeModel.mName);
    }
}
