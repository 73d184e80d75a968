/*
 * Loads the current member's history once and splits it into three calendar-month lists: this
 * month, last month and the month before. The constructor builds the tab view models and sends the
 * request. The response sorts the records, filters them by month range, converts them to view
 * models and shows the current month. A tab click moves the focus flags, refreshes both tabs and
 * shows that month's cached list or the empty state. mCurrentTab indexes both mTabViewModels and
 * mHistoryList, so the tab order must match that month order.
 */
package com.garvora.galrifen.page.profile;

import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.garvora.galrifen.R;
import com.garvora.galrifen.User;
import com.garvora.galrifen.api.HistoryRequest;
import com.garvora.galrifen.mvpvm.model.HistoryModel;
import com.garvora.galrifen.mvpvm.presenter.IHistoryPresenter;
import com.garvora.galrifen.mvpvm.view.IHistoryView;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.mvpvm.viewmodel.profile.HistoryTabViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.profile.IHistoryTabViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.profile.IPointHistoryViewModel;
import com.garvora.galrifen.page.base.TitlePresenter;
import com.garvora.galrifen.page.profile.injection.HistoryModelConverter;
import com.garvora.galrifen.page.profile.injection.HistoryRecentComparator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

@Deprecated
public class HistoryPresenter<T extends ITitleView & IHistoryView>
        extends TitlePresenter<T> implements IHistoryPresenter,
        IApiRequest.OnApiResponseListener {
    /**
     * Created on the first load and reused afterwards; it carries the member id and uses this
     * presenter as the response listener.
     */
    private HistoryRequest.Builder mBuilder;
    private List<IHistoryTabViewModel> mTabViewModels;
    private List<List<IPointHistoryViewModel>> mHistoryList;
    /**
     * Starts at 0, the current-month tab.
     */
    private int mCurrentTab;

    public HistoryPresenter(T baseView) {
        super(baseView);
        // Tabs are built before the request so the strip already shows while the history loads.
        initTabs();
        loadHistory();
    }

    private void initTabs() {
        String[] titles = getContext().getResources().getStringArray(R.array.history_tabs);
        List<IHistoryTabViewModel> data = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            String title = titles[i];
            HistoryTabViewModel model = new HistoryTabViewModel()
                    .text(title);
            // Only the tab at mCurrentTab, which is 0 during construction, starts focused.
            model.focus(i == mCurrentTab);
            data.add(model);
        }
        getBaseView()
                .showTabs(mTabViewModels = data);
    }

    private void loadHistory() {
        if (null == mBuilder) {
            mBuilder = new HistoryRequest.Builder(getContext(), User.getCurrentUser().memberId())
                    .setOnApiResponseListener(this);
        }
        showProgress();
        // Each load builds a fresh request from the shared builder, and the result arrives in
        // onApiResponse.
        mBuilder.build().request();
    }

    private void showHistory(List<IPointHistoryViewModel> histo) {
        // A null list means no record fell in that month's range, because initData returns null
        // rather than an empty list.
        if (null == histo || 0 >= histo.size()) {
            getBaseView().showNoData();
        } else {
            getBaseView().showHistory(histo);
        }
    }

    @Override
    public void onTabClicked(int index) {
        int oldTab = mCurrentTab;
        // Clicking the active tab does nothing.
        if (oldTab == index) {
            return;
        }
        mCurrentTab = index;

        IHistoryTabViewModel oldModel = mTabViewModels.get(oldTab);
        IHistoryTabViewModel newModel = mTabViewModels.get(mCurrentTab);
        oldModel.focus(false);
        newModel.focus(true);

        // Both rows are refreshed so the old tab loses its highlight and the new tab gains it.
        getBaseView().updateTab(oldTab);
        getBaseView().updateTab(mCurrentTab);

        List<IPointHistoryViewModel> histo = null;
        // Before the response arrives mHistoryList is null, so switching tabs then shows the
        // no-data state. After a successful response it holds three lists.
        if (null != mHistoryList && 0 < mHistoryList.size()) {
            histo = mHistoryList.get(mCurrentTab);
        }
        showHistory(histo);
    }

    @Override
    public void onApiResponse(IApiResponse response) {
        // Responses from other requests are ignored.
        if (response.isSource(HistoryRequest.TAG)) {
            hideProgress();
            if (response.isSuccess()) {
                Vector datas = response.getDatas();
                if (null != datas && 0 < datas.size()) {
                    // Sorting happens once, before the split, and initData keeps iteration order,
                    // so each month's list follows the comparator's order.
                    Collections.sort(datas, new HistoryRecentComparator());
                }

                List<IPointHistoryViewModel> current = initCurrent(datas);
                List<IPointHistoryViewModel> lastMonth = initLastMonth(datas);
                List<IPointHistoryViewModel> lastTwoMonth = initLast2Month(datas);

                mHistoryList = new ArrayList<>();
                mHistoryList.add(current);
                mHistoryList.add(lastMonth);
                mHistoryList.add(lastTwoMonth);

                List<IPointHistoryViewModel> histo = current;
                showHistory(histo);
            } else {
                showAlert(response.getError());
            }
        }
    }

    /**
     * The range runs from the 1st of this month at 00:00:00 to today at 23:59:59. For example, on
     * the 15th it covers the 1st 00:00:00 to the 15th 23:59:59, so records after today are
     * excluded.
     */
    private List<IPointHistoryViewModel> initCurrent(Vector<HistoryModel> datas) {
        Calendar calendar = Calendar.getInstance();
        toMostTime(calendar);

        long end = calendar.getTimeInMillis();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        toMinTime(calendar);
        long current = calendar.getTimeInMillis();
        return initData(datas, end, current);
    }

    private List<IPointHistoryViewModel> initLastMonth(Vector<HistoryModel> datas) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Day 0 is resolved by the lenient Calendar as the day before the 1st, which is the last
        // day of the previous month. That day at 23:59:59 is the end bound, and day 1 of the same
        // month at 00:00:00 is the start.
        calendar.set(Calendar.DAY_OF_MONTH, 0);
        toMostTime(calendar);

        long end = calendar.getTimeInMillis();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        toMinTime(calendar);
        long current = calendar.getTimeInMillis();
        return initData(datas, end, current);
    }

    private List<IPointHistoryViewModel> initLast2Month(Vector<HistoryModel> datas) {
        Calendar calendar = Calendar.getInstance();
        // MONTH is stepped back one first, so the day-0 step lands on the last day of the month
        // two before the current one. In January the month value becomes -1, and the lenient
        // Calendar carries it into the previous year.
        int month = calendar.get(Calendar.MONTH) - 1;
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 0);
        toMostTime(calendar);

        long end = calendar.getTimeInMillis();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        toMinTime(calendar);
        long current = calendar.getTimeInMillis();
        return initData(datas, end, current);
    }

    private List<IPointHistoryViewModel> initData(Vector<HistoryModel> datas, long end, long
            current) {
        // filter stays null until a record matches, so a month with no records yields null, and
        // showHistory turns that into the no-data view.
        List<HistoryModel> filter = null;

        if (null != datas && 0 < datas.size()) {
            for (HistoryModel data : datas) {
                // Both bounds are inclusive, and SaleDate is compared against epoch-millisecond
                // bounds taken from Calendar.getTimeInMillis().
                boolean cond1 = data.SaleDate >= current;
                boolean cond2 = data.SaleDate <= end;
                if (cond1 && cond2) {
                    if (null == filter) {
                        filter = new ArrayList<>();
                    }
                    filter.add(data);
                }
            }
        }

        return null != filter ? new HistoryModelConverter().convert(filter) : null;
    }

    /**
     * Only the hour, minute and second are changed; the milliseconds keep their current value.
     */
    private void toMostTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
    }

    private void toMinTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
    }
}
