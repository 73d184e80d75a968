/*
 * Profile screen contract that covers profile display, the recent-transaction list, profile-image
 * selection and navigation to related pages. Recent items arrive as ArrayList rather than List, so
 * callers must pass that concrete type.
 */
package com.garvora.galrifen.mvpvm.view;

import com.garvora.galrifen.mvpvm.viewmodel.profile.IPointHistoryViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.profile.IProfileViewModel;
import com.garvora.galrifen.page.profile.IMemberViewModel;
import com.garvora.galrifen.page.profile.injection.TransactionDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public interface IMemberProfileView {

    void showProfile(IProfileViewModel viewModel);
    void showRecentLoading();
    @Deprecated
    void showRecentPointUsage(List<IPointHistoryViewModel> history);
    void showRecentRetry();

    void showNoRecentPointUsage();
    void gotoPointHistoryPage();

    void showProfileMember(ArrayList<IMemberViewModel> list);
    /**
     * Both updateTransaction and removeTransaction carry recentItemSize along with the position.
     */
    void updateTransaction(ArrayList<IMemberViewModel> list, int position, int recentItemSize);
    void removeTransaction(int position, int recentItemSize);

    void showSelectNewProfileImageDialog();

    void pickFromGallery();
    void captureFromCamera();
    void clearUri();

    void updateProfileImage();

    void gotoEditProfilePage();
    void gotoMyCodePage(String ownerCode);
    void landing(String url);
    void showTransactionDetail(TransactionDetailViewModel data);
    void gotoRedeemCampaign(String campaignID);
    void gotoCampaignDetail(String campaignID);
}
