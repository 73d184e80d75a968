/*
 * Screen contract that takes lists of tab and point-history view models, shows a no-data state,
 * and refreshes one tab by position.
 */
package com.garvora.galrifen.mvpvm.view;

import com.garvora.galrifen.mvpvm.viewmodel.profile.IHistoryTabViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.profile.IPointHistoryViewModel;

import java.util.List;

public interface IHistoryView {

    void showNoData();
    void showTabs(List<IHistoryTabViewModel> viewModelList);
    /**
     * This call receives only a position, not a view model.
     */
    void updateTab(int index);
    void showHistory(List<IPointHistoryViewModel> viewModelList);
}
