/*
 * Callback giving a view oil names plus the matching full oil type models.
 */
package com.garvora.galrifen.injection.getlist.view;

import com.garvora.galrifen.mvpvm.model.OilTypeModel;

import java.util.List;

public interface IOilTypeListView {
    void showOilTypeList(List<String> oilNames,List<OilTypeModel> oilTypeModels);
}
