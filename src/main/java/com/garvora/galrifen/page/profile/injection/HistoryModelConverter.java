/*
 * Turns each HistoryModel into a PointHistoryViewModel for the history list, carrying the sale
 * date, product group name, signed point change and running point total.
 */
package com.garvora.galrifen.page.profile.injection;

import com.cyneno.android.tool.Log;
import com.garvora.galrifen.injection.ModelConverter;
import com.garvora.galrifen.mvpvm.model.HistoryModel;
import com.garvora.galrifen.mvpvm.viewmodel.profile.IPointHistoryViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.profile.PointHistoryViewModel;

public class HistoryModelConverter extends ModelConverter<HistoryModel, IPointHistoryViewModel> {

    @Override
    protected IPointHistoryViewModel onConvert(HistoryModel model, int index) {
        int point = model.Point;
        int redimPoint = model.RedimPoint;
        // A record with no earned points but some redeemed points is shown as a negative change:
        // Point 0 and RedimPoint 150 give score -150. If Point is nonzero it is kept as is.
        if (point == 0 && redimPoint > 0) {
            point = -redimPoint;
        }
        Log.e("point2 = " + point);
        IPointHistoryViewModel vm = new PointHistoryViewModel()
                .date(model.SaleDate)
                .detail(model.ProductGroupName)
                .score(point)
                .remainingScore(model.TotalPoint);
        return vm;
    }

}
