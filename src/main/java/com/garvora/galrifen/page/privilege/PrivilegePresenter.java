/*
 * Loads the privilege categories and then the privileges, groups the privileges by category and
 * drives tab selection on the view. The constructor starts the category request; a successful
 * category response flags the last tab and starts the privilege request, so the two run one after
 * the other, each under a cancelable progress dialog. Both responses arrive in onApiResponse and
 * are told apart by source tag. mTabList and mPrivilegeList share indexes, and onSelectTab and
 * onPrivilegeListClicked read them, so both loads must have finished first.
 */
package com.garvora.galrifen.page.privilege;

import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.garvora.galrifen.R;
import com.garvora.galrifen.api.GetPrivilegeCategoryRequest;
import com.garvora.galrifen.api.GetPrivilegeRequest;
import com.garvora.galrifen.api.OnCancelApiListener;
import com.garvora.galrifen.mvpvm.model.PrivilegeModel;
import com.garvora.galrifen.mvpvm.presenter.IPrivilegePresenter;
import com.garvora.galrifen.mvpvm.view.IPrivilegeView;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.mvpvm.viewmodel.privilege.IPrivilegeTabViewModel;
import com.garvora.galrifen.page.base.TitlePresenter;
import com.garvora.galrifen.page.privilege.injection.PrivilegeCategoryModelConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class PrivilegePresenter<T extends ITitleView & IPrivilegeView> extends TitlePresenter<T> implements IPrivilegePresenter,
        IApiRequest.OnApiResponseListener {
    private GetPrivilegeCategoryRequest.Builder mBuilder;
    private GetPrivilegeRequest.Builder mPrivilegeBuilder;

    private List<IPrivilegeTabViewModel> mTabList;
    private List<List<PrivilegeModel>> mPrivilegeList;

    /**
     * Index of the selected tab, 0 at first; it becomes the previous tab on the next selection.
     */
    private int mCurrentTab;

    public PrivilegePresenter(T baseView) {
        super(baseView);
        // This presenter listens to both builders, and onApiResponse sorts the responses by tag.
        mBuilder = new GetPrivilegeCategoryRequest.Builder(getContext())
                .setOnApiResponseListener(this);

        mPrivilegeBuilder = new GetPrivilegeRequest.Builder(getContext())
                .setOnApiResponseListener(this);
        loadPrivilegeTab();
    }

    private void loadPrivilegeTab() {
        GetPrivilegeCategoryRequest request = mBuilder.build();
        // The dialog's cancel listener is bound to this request before the request starts.
        showProgress().setOnCancelListener(new OnCancelApiListener(request));
        request.request();
    }

    private void loadPrivilege() {
        GetPrivilegeRequest request = mPrivilegeBuilder.build();
        showProgress().setOnCancelListener(new OnCancelApiListener(request));
        request.request();
    }

    @Override
    public void onSelectTab(int tab, boolean isAnimated) {
        int previousTab = mCurrentTab;
        this.mCurrentTab = tab;

        // Both indexes must be valid positions in mTabList.
        IPrivilegeTabViewModel selectedTabModel = mTabList.get(tab);
        IPrivilegeTabViewModel previousTabModel = mTabList.get(previousTab);

        // Deselected first, so a tap on the tab already selected leaves it selected.
        previousTabModel.select(false);
        selectedTabModel.select(true);

        getBaseView().changePrivilege(previousTab, tab, isAnimated);
    }

    @Override
    public void onPrivilegeListClicked(int tab, int index) {
        // Example: tab 1 and index 3 pick the fourth privilege in the second tab's list.
        getBaseView().gotoPrivilegeDetailPage(mPrivilegeList.get(tab).get(index));
    }

    @Override
    public void onApiResponse(IApiResponse response) {
        Vector datas;

        if (response.isSource(GetPrivilegeCategoryRequest.TAG)) {
            // Progress is hidden before the result is checked, so it closes on failure too.
            hideProgress();
            if (response.isSuccess()) {
                datas = response.getDatas();
                mTabList = new PrivilegeCategoryModelConverter().convert(datas);

                if (mTabList != null && mTabList.size() > 0) {
                    // Only the final tab is flagged; with three categories that is the one at
                    // index 2.
                    mTabList.get(mTabList.size() - 1).lastTab(true);
                    loadPrivilege();
                } else {
                    showAlert(R.string.no_data);
                }
            } else {
                showAlert(response.getError());
            }
        } else if (response.isSource(GetPrivilegeRequest.TAG)) {
            hideProgress();
            if (response.isSuccess()) {
                datas = response.getDatas();
                // A successful response with no data shows nothing and no alert.
                if (datas != null && datas.size() > 0) {
                    int tab = 0;
                    List<PrivilegeModel> privilegePerTab;
                    List<List<PrivilegeModel>> privilegeInTabList = new ArrayList<>();
                    // group the privileges by the category of each tab
                    for (IPrivilegeTabViewModel tabModel : mTabList) {
                        // Tab ids are matched against mCategoryId: tabs with ids 5 and 7 and
                        // privileges in categories 7, 5, 7 give lists [second] and [first, third],
                        // and a privilege whose category has no tab is left out.
                        tab = tabModel.id();
                        privilegePerTab = new ArrayList<>();
                        for (Object data : datas) {
                            // Each element of the response is cast to PrivilegeModel.
                            PrivilegeModel model = (PrivilegeModel) data;
                            if (tab == model.mCategoryId) {
                                privilegePerTab.add(model);
                            }
                        }
                        // A tab with no matching privileges still gets an empty list, so the lists
                        // stay aligned with mTabList.
                        privilegeInTabList.add(privilegePerTab);
                    }

                    // One list is added per tab, so this is non-empty whenever mTabList has tabs.
                    if (!privilegeInTabList.isEmpty()) {
                        mPrivilegeList = privilegeInTabList;
                        getBaseView().showTabs(mTabList, mPrivilegeList);
                    } else {
                        showAlert(R.string.no_data);
                    }
                }
            } else {
                showAlert(response.getError());
            }
        }
    }
}
