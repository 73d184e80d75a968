/*
 * Single-method contract that receives the date view model together with the price list, so both
 * arrive in one call.
 */
package com.garvora.galrifen.mvpvm.view;

import com.garvora.galrifen.mvpvm.viewmodel.oilprice.IOilPriceViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.oilprice.OilPriceDateViewModel;

import java.util.List;

public interface IOilPriceView {

    void showOilPriceList(OilPriceDateViewModel oilPriceDateViewModel, List<IOilPriceViewModel> viewModelList);
}
