/*
 * Drives the member profile screen through a chain of asynchronous loads, each started from the
 * callback of the one before. The constructor calls landing(), which shows a landing web page once
 * and then loads member info. The info callbacks build mProfileViewModel and request cards; the
 * card response shows the profile and loads the promotion menu, then the campaign list, then
 * transactions. Campaigns are split into redeemable and near-redeemable sections by the card's
 * point balance, and transactions are filtered and bucketed into three calendar months. mResult
 * and mItemCountWithoutTransaction hold the shared list layout that showList, updateList and
 * onTransactionClick all rely on.
 */
package com.garvora.galrifen.page.profile;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cyneno.android.tool.Log;
import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.cyneno.android.tool.utils.FileUtil;
import com.garvora.galrifen.AuthenManager;
import com.garvora.galrifen.GalrifenApplication;
import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.R;
import com.garvora.galrifen.User;
import com.garvora.galrifen.analytic.GGTracker;
import com.garvora.galrifen.api.GetAllPromotionCampaignListApiRequest;
import com.garvora.galrifen.api.GetAllPromotionMenuListApiRequest;
import com.garvora.galrifen.api.OnCancelApiListener;
import com.garvora.galrifen.api.member.GetMemberCardsApiRequest;
import com.garvora.galrifen.api.member.GetMemberInfoApiRequest;
import com.garvora.galrifen.api.member.GetMemberTransactionApiRequest;
import com.garvora.galrifen.api.member.UpdateMemberImageRequest;
import com.garvora.galrifen.comparator.PromotionCampaignModelComparator;
import com.garvora.galrifen.language.LanguageManager;
import com.garvora.galrifen.mvpvm.model.MemberCardsModel;
import com.garvora.galrifen.mvpvm.model.MemberInfoModel;
import com.garvora.galrifen.mvpvm.model.MemberTransactionModel;
import com.garvora.galrifen.mvpvm.model.PromotionCampaignModel;
import com.garvora.galrifen.mvpvm.model.PromotionMenuModel;
import com.garvora.galrifen.mvpvm.model.UpdateMemberImageModel;
import com.garvora.galrifen.mvpvm.model.injection.PromotionMenuManager;
import com.garvora.galrifen.mvpvm.presenter.IProfilePresenter;
import com.garvora.galrifen.mvpvm.view.IMemberProfileView;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.mvpvm.viewmodel.profile.IProfileViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.profile.ProfileViewModel;
import com.garvora.galrifen.page.base.TitlePresenter;
import com.garvora.galrifen.page.profile.injection.ProfileModelConverter;
import com.garvora.galrifen.page.profile.injection.TransactionDetailViewModel;
import com.garvora.galrifen.page.profile.injection.TransactionModelConverter;
import com.garvora.galrifen.page.profile.injection.TransactionRecentComparator;
import com.garvora.galrifen.page.profile.injection.redeem.ItemRedeemViewModel;
import com.garvora.galrifen.page.profile.injection.viewholder.NoTransactionViewHolder;
import com.garvora.galrifen.page.profile.injection.viewholder.RedeemViewHolder;
import com.garvora.galrifen.page.profile.injection.viewholder.TransactionHeaderViewHolder;
import com.garvora.galrifen.utils.AppUtils;
import com.garvora.galrifen.utils.CurrencyUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

/**
 * T must be both a title view and a member profile view, so getBaseView() reaches the landing,
 * profile, list and navigation calls. The presenter registers itself as the listener for
 * member-info, card, transaction, promotion-menu and campaign callbacks, and it tells each
 * response apart in onApiResponse by its source tag.
 */
public class MemberProfilePresenter<T extends ITitleView & IMemberProfileView>
        extends TitlePresenter<T>
        implements IProfilePresenter, IApiRequest.OnApiResponseListener,
        GetAllPromotionCampaignListApiRequest.OnDataResponseListener,
        GetAllPromotionMenuListApiRequest.OnPromotionMenuResponseListener,
        AuthenManager.OnUpdateInfoListener {

    /**
     * Filtered and sorted copy of every transaction from the latest non-empty successful response,
     * before it is split into months.
     */
    private List<MemberTransactionModel> mTransactionModelList;

    /**
     * Month buckets cut from the same filtered list. They stay null until the first successful
     * non-empty transaction response and keep their old values when a later response fails or is
     * empty.
     */
    private List<MemberTransactionModel> mCurrentList;
    private List<MemberTransactionModel> mLastMonthList;
    private List<MemberTransactionModel> mLast2MonthList;

    /**
     * Selected month tab: 0 is the current month, 1 the month before, 2 the month before that. It
     * starts at 0 to match showList, which always renders the current month first.
     */
    private int mTransactionRequest = 0;
    /**
     * Number of rows ahead of the transactions in mResult (redeem, near-redeem and header). With
     * both redeem sections present it is 3, so an adapter position of 5 maps to transaction index
     * 2.
     */
    private int mItemCountWithoutTransaction = 0;
    /**
     * Full sorted campaign lists. Click positions index into them directly, and that holds because
     * the displayed items are the first three of each list in this same order.
     */
    private ArrayList<PromotionCampaignModel> mCampaignRedeemList;
    private ArrayList<PromotionCampaignModel> mCampaignNearRedeemList;

    /**
     * Built first from member info, then rebuilt with card values. onDataResponse reads its
     * remainingScore, and the card loop reads its memberNo, so it must be set before those run.
     */
    private IProfileViewModel mProfileViewModel;
    private IMemberViewModel mTransactionHeaderViewModel;
    private IMemberViewModel mRedeemViewModel;
    private IMemberViewModel mNearRedeemViewModel;
    /**
     * Rows currently handed to the view: redeem sections, header, then transactions or a
     * placeholder.
     */
    private ArrayList<IMemberViewModel> mResult;

    private GetAllPromotionCampaignListApiRequest mPromotionRequest;
    private GetMemberCardsApiRequest mCardsApiRequest;
    /**
     * Kept so that repeated loadCard calls reuse the card number and token captured on the first
     * call.
     */
    private GetMemberCardsApiRequest.Builder mCardsApiBuilder;
    private GetMemberTransactionApiRequest mGetMemberTransactionRequest;

    /**
     * When true, the detail of the first transaction in the filtered list opens as soon as
     * transactions load.
     */
    private boolean mShowLastTransaction = false;

    public MemberProfilePresenter(T pView, boolean pShowLastTransaction) {
        super(pView);
        GGTracker.getInstance().sendScreen("ProfileScreen");
        mShowLastTransaction = pShowLastTransaction;
        // Starts the load chain. Every later request is triggered from a callback, so nothing else
        // needs to be called after construction.
        landing();
    }

    @Override
    public void doOnDestroy() {
        Log.e("doOnDestroy");
        AuthenManager.getInstance().stop();
        PromotionMenuManager.getInstance().stop();
        // The listener is cleared before stopping, so a response that is already in flight cannot
        // call back into a destroyed presenter. The field is then nulled so this block runs only
        // once.
        if (mGetMemberTransactionRequest != null) {
            mGetMemberTransactionRequest.setOnApiResponseListener(null);
            mGetMemberTransactionRequest.stopRequest();
            mGetMemberTransactionRequest = null;
        }
        if (mCardsApiRequest != null) {
            mCardsApiRequest.setOnApiResponseListener(null);
            mCardsApiRequest.stopRequest();
            mCardsApiRequest = null;
        }
        if (mPromotionRequest != null) {
            mPromotionRequest.setOnDataResponseListener(null);
            mPromotionRequest.stop();
            mPromotionRequest = null;
        }
    }

    private void loadProfile() {
        // The result arrives in onUpdateInfoSuccess or onUpdateInfoFail, and both continue with
        // loadCard.
        AuthenManager.getInstance().updateInfo(
                User.getCurrentUser().memberCardNumber(),
                this);
        Log.e("loadProfile");
        // The same progress dialog stays up through the card, menu, campaign and transaction steps
        // and is hidden in the transaction branch. Cancelling it stops the info update and closes
        // the screen.
        showProgress().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                hideProgress();
                AuthenManager.getInstance().stop();
                finish();
            }
        });
    }

    private void landing() {
        // The landing flag is persisted in GalrifenDataStorage. On the first visit the view opens
        // a landing page built with the lowercased language, the token and the member card number,
        // and onLandingFinish then sets the flag and loads the profile.
        if (GalrifenDataStorage.getInstance().isLanding()) {
            loadProfile();
        } else {
            // Not cancelable, so the user cannot dismiss the progress dialog while the landing
            // page is showing.
            showProgress().setCancelable(false);
            String url = "https://rewards.example/landing.aspx" + "?locale="
                    + LanguageManager.getInstance().getLanguage().toString().toLowerCase()
                    + "&devicetype=mobile"
                    + "&token="
                    + AuthenManager.getInstance().getToken()
                    + "&MemberNumber="
                    + User.getCurrentUser().memberCardNumber();
            getBaseView().landing(url);
        }
    }

    private void showProfile() {
        getBaseView().showProfile(mProfileViewModel);
    }

    private void loadCard() {
        // The builder is created once; each call below still builds and sends a new request from
        // it.
        if (mCardsApiBuilder == null) {
            mCardsApiBuilder = new GetMemberCardsApiRequest.Builder(getContext())
                    .searchVal(User.getCurrentUser().memberCardNumber())
                    .token(AuthenManager.getInstance().getToken())
                    .setOnApiResponseListener(this);
        }
        mCardsApiRequest = mCardsApiBuilder.build();
        mCardsApiRequest.request();
    }

    private void loadTransaction() {
        // A new request is built on each call with the current token. Its response is handled by
        // the GetMemberTransactionApiRequest branch of onApiResponse.
        mGetMemberTransactionRequest = new GetMemberTransactionApiRequest.Builder(getContext())
                .searchVal(User.getCurrentUser().memberCardNumber())
                .token(AuthenManager.getInstance().getToken())
                .setOnApiResponseListener(this)
                .build();
        mGetMemberTransactionRequest.request();
    }

    private void loadPromotionMenu() {
        PromotionMenuManager.getInstance().load(this);
    }

    private void loadCampaignList() {
        // The results come back in onDataResponse, and a failure comes back in onDataFail; both go
        // on to loadTransaction.
        mPromotionRequest = new GetAllPromotionCampaignListApiRequest(getContext());
        mPromotionRequest.setOnDataResponseListener(this);
        mPromotionRequest.request();
    }

    @Override
    public void onMyCodeClicked() {
        if (mProfileViewModel != null) {
            getBaseView().gotoMyCodePage(mProfileViewModel.memberNo());
        }
    }

    @Override
    public void onPointHistoryClicked() {
        getBaseView().gotoPointHistoryPage();
    }

    @Override
    public void onEditClicked() {
        getBaseView().gotoEditProfilePage();
    }

    @Override
    public void onCameraClicked() {
        // Both permissions are requested together. onRequestPermissionsCompleted checks only
        // storage, and captureFromCamera checks the camera permission separately.
        requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Override
    public void captureFromCamera() {
        if (AppUtils.isPermissionGranted(getContext(), Manifest.permission.CAMERA)) {
            getBaseView().captureFromCamera();
        } else {
            showAlert(R.string.profile_permission_denied);
        }
    }

    @Override
    public void pickFromGallery() {
        getBaseView().pickFromGallery();
    }

    @Override
    public void onTransactionRequestClick(int pTransactionRequest) {
        // Tapping the tab that is already selected does nothing, so the list is not rebuilt
        // needlessly.
        if (mTransactionRequest == pTransactionRequest) {
            return;
        }
        mTransactionRequest = pTransactionRequest;

        // 0 = current month, 1 = last month, 2 = two months ago
        switch (mTransactionRequest) {
            case 0:
                updateList(new TransactionModelConverter().convert(mCurrentList));
                break;
            case 1:
                updateList(new TransactionModelConverter().convert(mLastMonthList));
                break;
            case 2:
                updateList(new TransactionModelConverter().convert(mLast2MonthList));
                break;
        }
    }

    @Override
    public void onTransactionClick(int pPosition) {
        // Adapter positions count the redeem and header rows, so the offset is removed first. The
        // result must fall inside the bucket for the selected tab.
        int position = pPosition - mItemCountWithoutTransaction;
        MemberTransactionModel model = null;
        switch (mTransactionRequest) {
            case 0:
                model = mCurrentList.get(position);
                break;
            case 1:
                model = mLastMonthList.get(position);
                break;
            case 2:
                model = mLast2MonthList.get(position);
                break;
        }

        showTransactionByModel(model);
    }

    private void showTransactionByModel(MemberTransactionModel pModel) {
        //balance = card + award - redeem
        int balance = pModel.CardPoints + pModel.AwardPoints - pModel.RedeemPoints;

        TransactionDetailViewModel viewModel = new TransactionDetailViewModel();

        Double co2Reduce;
        try {
            // Thousands separators are stripped before parsing, so "1,234.5" becomes 1234.5. A
            // null or unparseable value shows as 0.0.
            co2Reduce = Double.parseDouble(pModel.CO2Reduce.replace(",", ""));
        } catch (NumberFormatException | NullPointerException e) {
            co2Reduce = 0.0;
        }

        viewModel.setDate(AppUtils.toShortDateString(pModel.TransactionDtm));
        viewModel.setTime(AppUtils.toTimeString(pModel.TransactionDtm));
        viewModel.setProduct(pModel.ProductName);
        viewModel.setLocation(pModel.getMerchantName());
        viewModel.setQuality(AppUtils.to2NumberFormat(pModel.Quantity));
        // Amount goes through Double.valueOf before currency formatting.
        viewModel.setValue(String.valueOf(CurrencyUtils.currencyDecimalFormat(Double.valueOf(pModel.Amount))));
        viewModel.setAwardPoint(AppUtils.toNumberFormat(pModel.AwardPoints));
        viewModel.setRedeemPoint(AppUtils.toNumberFormat(pModel.RedeemPoints));
        viewModel.setBalancePoint(AppUtils.toNumberFormat(balance));
        viewModel.setCo2(CurrencyUtils.currencyFormat(co2Reduce));

        getBaseView().showTransactionDetail(viewModel);
    }

    @Override
    public void onRequestPermissionsCompleted() {
        // Only storage is checked here, because the dialog can lead to either the gallery or the
        // camera; the camera permission is checked later in captureFromCamera.
        if (AppUtils.isPermissionGranted(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            getBaseView().showSelectNewProfileImageDialog();
        } else {
            showAlert(R.string.profile_permission_denied);
        }
    }

    @Override
    public void onGetNewProfileImage(final Uri pProfileImagePath) {
        // Copying the content Uri is blocking I/O, so it runs on a new thread. The outcome is then
        // posted to the main looper, because view calls and dialogs must run on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ContentResolver resolver = getContext().getContentResolver();
                InputStream stream = null;
                String savePath = null;
                try {
                    stream = resolver.openInputStream(pProfileImagePath);
                    // Fixed file name in the temp folder, so each pick overwrites the previous
                    // copy.
                    File outFile = new File(GalrifenApplication.TEMP_FOLDER, "profile.jpg");
                    savePath = outFile.getAbsolutePath();
                    FileUtil.saveFile(savePath, stream);
                    // The source Uri is passed to AppUtils.delete only after saveFile returns
                    // without an exception.
                    AppUtils.delete(getContext(), pProfileImagePath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // On either failure savePath is null, and the main-thread step turns that into
                    // an alert instead of an upload.
                    savePath = null;
                } catch (IOException e) {
                    e.printStackTrace();
                    savePath = null;
                }
                // Copied into a final local so the anonymous Runnable can capture it.
                final String path = savePath;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The view's stored Uri is cleared whether the copy succeeded or not.
                        getBaseView().clearUri();
                        if (path == null) {
                            showAlert(R.string.profile_string_cannot_update_profile_image);
                            return;
                        }
                        updateProfileImage(path);
                    }
                });
            }
        }).start();
    }

    private void updateProfileImage(String pSavePath) {
        sendProfileImage(pSavePath);
    }

    private void sendProfileImage(String pSavePath) {
        UpdateMemberImageRequest request = new UpdateMemberImageRequest.Builder(getContext())
                .imagePath(pSavePath)
                .token(AuthenManager.getInstance().getToken())
                .cardNo(User.getCurrentUser().memberCardNumber())
                .setOnApiResponseListener(new IApiRequest.OnApiResponseListener() {
                    @Override
                    public void onApiResponse(IApiResponse response) {
                        hideProgress();
                        if (response.isSuccess()) {
                            Vector<UpdateMemberImageModel> datas = response.getDatas();
                            // A successful response with no data counts as success. When data is
                            // present, the first element's own flag decides the outcome.
                            if (datas != null && datas.size() > 0) {
                                if (datas.get(0).isSuccess()) {
                                    getBaseView().updateProfileImage();
                                } else {
                                    showAlert(R.string.profile_string_cannot_update_profile_image);
                                }
                            } else {
                                getBaseView().updateProfileImage();
                            }
                        } else {
                            showAlert(R.string.profile_string_cannot_update_profile_image);
                        }
                    }
                })
                .build();
        // Progress is shown before the request starts, and cancelling it cancels this request
        // through OnCancelApiListener. hideProgress in the callback closes it.
        showProgress().setOnCancelListener(new OnCancelApiListener(request));
        request.request();
    }

    @Override
    public void onApiResponse(IApiResponse response) {
        if (response.isSource(GetMemberInfoApiRequest.TAG)) {
            if (response.isSuccess()) {
                if (response.getDatas() != null && response.getDatas().size() > 0) {
                    MemberInfoModel model = (MemberInfoModel) response.getDatas().get(0);
                    // Only the first converted profile item is used.
                    mProfileViewModel = new ProfileModelConverter().convert(model).get(0);
                }
            } else {
                showAlert(response.getError()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
            }
        } else if (response.isSource(GetMemberCardsApiRequest.TAG)) {
            if (response.isSuccess()) {
                Vector<MemberCardsModel> datas = response.getDatas();
                if (datas != null && datas.size() > 0) {
                    MemberCardsModel model = datas.get(0);

                    for (MemberCardsModel temp : datas) {
                        // A card whose number matches the member number wins over the first card.
                        // If several cards match, the last one in the list is used.
                        // mProfileViewModel is already set by the onUpdateInfo callbacks that
                        // called loadCard.
                        if (temp.MemberCard.equals(mProfileViewModel.memberNo())) {
                            model = temp;
                        }
                    }

                    // Read from shared preferences; it is an empty string when nothing has been
                    // stored.
                    String expireDate = getContext().getSharedPreferences(
                            AppUtils.SHARE_PREF_REMOTE_CONFIG_POINT_REWARD_DATA,
                            Context.MODE_PRIVATE)
                            .getString(AppUtils.SHARE_PREF_REMOTE_CONFIG_POINT_REWARD_EXPIRE_DATA, "");

                    // Rebuilt rather than changed in place: the name, number and class are carried
                    // over, the image is cleared, and the balance and expiring points come from
                    // the chosen card.
                    mProfileViewModel = new ProfileViewModel()
                            .image("")
                            .memberExpireDate(expireDate)
                            .name(mProfileViewModel.name())
                            .memberNo(mProfileViewModel.memberNo())
                            .memberClass(mProfileViewModel.memberClass())
                            .remainingScore(model.PointBalance)
                            .pointExpireThisYear(model.PointExpireThisYear);

                    showProfile();

                    // Next step of the chain: promotion menu, then campaigns, then transactions.
                    loadPromotionMenu();
                }
            } else {
                showAlert(response.getError()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
            }
        } else if (response.isSource(GetMemberTransactionApiRequest.TAG)) {
            // Transactions are the last step, so the progress dialog shown in loadProfile is
            // hidden here, whatever the outcome.
            hideProgress();
            ArrayList<MemberTransactionModel> list = new ArrayList<>();
            if (response.isSuccess()) {
                Vector<MemberTransactionModel> datas = response.getDatas();
                if (datas != null && datas.size() > 0) {
                    // Cancelled pairs are removed before sorting, so they never reach the month
                    // buckets or the detail view.
                    datas = removeCancelTransaction(datas);
                    // list.get(0), used below for mShowLastTransaction, is the first element in
                    // this comparator's order.
                    Collections.sort(datas, new TransactionRecentComparator());
                    for (int i = 0; i < datas.size(); i++) {
                        MemberTransactionModel model = datas.get(i);
                        // Rows with no redeem points, award points, amount or quantity are dropped
                        // as empty.
                        if (model.RedeemPoints == 0
                                && model.AwardPoints == 0
                                && model.Amount == 0
                                && model.Quantity == 0) {
                            continue;
                        }
                        list.add(model);
                    }
                    mTransactionModelList = new ArrayList<>(list);

                    mCurrentList = initCurrent(list);
                    mLastMonthList = initLastMonth(list);
                    mLast2MonthList = initLast2Month(list);
                } else {
                    // A successful empty response leaves the buckets unchanged; showList below
                    // still runs with mCurrentList.
                    getBaseView().showNoRecentPointUsage();
                }
            } else {
                getBaseView().showRecentRetry();
            }

            // The current month is always shown first, which matches mTransactionRequest starting
            // at 0.
            showList(new TransactionModelConverter().convert(mCurrentList));
            // Reads the full filtered list, not just the current month, so the detail can come
            // from an earlier month.
            if (mShowLastTransaction && list.size() > 0) {
                showTransactionByModel(list.get(0));
            }
        }
    }

    /**
     * Rebuilds mResult from scratch. Example: with both redeem sections the rows are [redeem,
     * near, header, tx...] and the offset is 3; with neither section it is just [header, tx...]
     * and the offset is 1.
     */
    private void showList(List<IMemberViewModel> transactionList) {
        mItemCountWithoutTransaction = 0;
        mResult = new ArrayList<>();
        if (mRedeemViewModel != null) {
            mResult.add(mRedeemViewModel);
            ++mItemCountWithoutTransaction;
        }
        if (mNearRedeemViewModel != null) {
            mResult.add(mNearRedeemViewModel);
            ++mItemCountWithoutTransaction;
        }
        // The header is added every time, so the offset is always at least 1.
        mTransactionHeaderViewModel = new TransactionHeaderViewHolder.TransactionHeaderViewModel();
        mResult.add(mTransactionHeaderViewModel);
        ++mItemCountWithoutTransaction;

        if (transactionList != null) {
            mResult.addAll(transactionList);
        } else {
            // A null list becomes one placeholder row, which updateList then counts as a single
            // item.
            mResult.add(new NoTransactionViewHolder.NoTransactionViewModel());
        }

        getBaseView().showProfileMember(mResult);
    }

    private void updateList(List<IMemberViewModel> transactionList) {
        if (mResult != null) {
            // Example: 8 rows with an offset of 3 gives 5 transaction rows to remove. The view is
            // told to remove 5 rows at index 3, then told how many rows were appended at that
            // index.
            int itemCount = mResult.size() - mItemCountWithoutTransaction;
            for (int i = 0; i < itemCount; i++) {
                // Rows are removed from the end so the indices of the rows ahead of the
                // transactions never shift.
                mResult.remove(mResult.size() - 1);
            }

            getBaseView().removeTransaction(mItemCountWithoutTransaction, itemCount);

            if (transactionList != null) {
                mResult.addAll(transactionList);
            } else {
                mResult.add(new NoTransactionViewHolder.NoTransactionViewModel());
            }

            getBaseView().updateTransaction(mResult, mItemCountWithoutTransaction, transactionList != null ? transactionList.size() : 1);
        } else {
            // Before any full list exists there is nothing to splice, so the full layout is built
            // instead.
            showList(transactionList);
        }
    }

    @Override
    public void onRecentRetryClicked() {
    }

    @Override
    public void onRedeemItemClick(int pPosition) {
        Log.e("onRedeemItemClick " + pPosition);
        // The campaign ID replaces the #campaignId placeholder in the detail URL template.
        String url = "https://rewards.example/CampaignDetail.aspx?campaignId=#campaignId".replace("#campaignId",
                String.valueOf(mCampaignRedeemList.get(pPosition).ID));
        getBaseView().gotoRedeemCampaign(url);
    }

    @Override
    public void onRedeemClick(int pPosition) {
        // Builds the same URL as onRedeemItemClick for the same position.
        String url = "https://rewards.example/CampaignDetail.aspx?campaignId=#campaignId".replace("#campaignId",
                String.valueOf(mCampaignRedeemList.get(pPosition).ID));
        getBaseView().gotoRedeemCampaign(url);
    }

    @Override
    public void onNearRedeemItemClick(int pPosition) {
        Log.e("onNearRedeemItemClick " + pPosition);
        // Uses the near-redeem list, so its positions match the near section's items.
        String url = "https://rewards.example/CampaignDetail.aspx?campaignId=#campaignId".replace("#campaignId",
                String.valueOf(mCampaignNearRedeemList.get(pPosition).ID));
        getBaseView().gotoRedeemCampaign(url);
    }

    @Override
    public void onLandingFinish() {
        // The flag is persisted so later openings go straight to loadProfile.
        GalrifenDataStorage.getInstance().landing(true);
        loadProfile();
    }

    @Override
    public void onDataResponse(ArrayList<PromotionCampaignModel> pDataList) {
        // The balance comes from the card response, which runs before the promotion menu and
        // campaign loads that lead here.
        int score = mProfileViewModel.remainingScore();

        mCampaignRedeemList = new ArrayList<>();
        mCampaignNearRedeemList = new ArrayList<>();
        PromotionCampaignModel model;
        for (int i = 0; i < pDataList.size(); i++) {
            model = pDataList.get(i);

            // Campaigns whose category matches an ID held by PromotionMenuManager are skipped in
            // both sections.
            if (PromotionMenuManager.getInstance().isMatchId(model.CategoryId)) {
                continue;
            }

            // The comparison is inclusive. With a score of 500, a campaign costing exactly 500
            // goes to the redeem list.
            if (model.PointPerUnit <= score) {
                mCampaignRedeemList.add(model);
            } else {
                mCampaignNearRedeemList.add(model);
            }
        }

        if (mCampaignRedeemList.size() != 0) {
            // The redeemable list is sorted and then reversed, so it ends up in the opposite of
            // the comparator's order, while the near list keeps the comparator's order.
            Collections.sort(mCampaignRedeemList, new PromotionCampaignModelComparator());
            Collections.reverse(mCampaignRedeemList);

            RedeemViewHolder.RedeemViewModel viewModel = new RedeemViewHolder.RedeemViewModel(1);

            // At most three items per section are shown, even when the list is longer.
            for (int i = 0; i < mCampaignRedeemList.size() && i < 3; i++) {
                model = mCampaignRedeemList.get(i);
                ItemRedeemViewModel item = new ItemRedeemViewModel(0);
                item.setImage(AppUtils.replaceBzbImageUrl(model.FullImageUrl, model.ID));
                item.setDescription(model.Name);
                // Each item gets both the member's score and the campaign's cost per unit.
                item.setPoint(score);
                item.setRedeemPoint(model.PointPerUnit);
                item.setDataType(model.getType());
                Log.e("DataType = " + model.getType());
                viewModel.addItem(item);
            }

            mRedeemViewModel = viewModel;
        }

        if (mCampaignNearRedeemList.size() != 0) {
            Collections.sort(mCampaignNearRedeemList, new PromotionCampaignModelComparator());
            RedeemViewHolder.RedeemViewModel viewModel = new RedeemViewHolder.RedeemViewModel(2);

            for (int i = 0; i < mCampaignNearRedeemList.size() && i < 3; i++) {
                model = mCampaignNearRedeemList.get(i);
                ItemRedeemViewModel item = new ItemRedeemViewModel(1);
                item.setImage(AppUtils.replaceBzbImageUrl(model.FullImageUrl, model.ID));
                item.setDescription(model.Name);
                item.setPoint(score);
                item.setRedeemPoint(model.PointPerUnit);
                item.setDataType(model.getType());
                viewModel.addItem(item);
            }

            mNearRedeemViewModel = viewModel;
        }

        // Transactions load after the campaigns, so showList already has any redeem view models
        // when it builds the layout.
        loadTransaction();
    }

    @Override
    public void onDataFail() {
        // A campaign failure does not stop the chain; the list then has only the sections from
        // earlier calls, if any.
        loadTransaction();
    }

    /**
     * The range runs from the 1st at 00:00:00 to today at 23:59:59. Transactions dated later today
     * are left out.
     */
    private List<MemberTransactionModel> initCurrent(ArrayList<MemberTransactionModel> pDataList) {
        Calendar calendar = Calendar.getInstance();
        toMostTime(calendar);
        long endTime = calendar.getTimeInMillis();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        toMinTime(calendar);
        long startTime = calendar.getTimeInMillis();

        return initData(pDataList, endTime, startTime);
    }

    private List<MemberTransactionModel> initLastMonth(ArrayList<MemberTransactionModel> pDataList) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // With the lenient Calendar, day 0 of a month rolls back to the last day of the month
        // before. Example: from month index 2, day 0 gives month index 1 on day 28 or 29.
        calendar.set(Calendar.DAY_OF_MONTH, 0);
        toMostTime(calendar);
        long endTime = calendar.getTimeInMillis();
        // The start is the 1st of that same previous month at 00:00:00.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        toMinTime(calendar);
        long startTime = calendar.getTimeInMillis();

        return initData(pDataList, endTime, startTime);
    }

    private List<MemberTransactionModel> initLast2Month(ArrayList<MemberTransactionModel> pDataList) {
        Calendar calendar = Calendar.getInstance();
        // Month is set to one less before the day-0 rollback, so the end falls on the last day of
        // the month two back. In January the lenient Calendar wraps the month into the previous
        // year.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 0);
        toMostTime(calendar);
        long endTime = calendar.getTimeInMillis();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        toMinTime(calendar);
        long startTime = calendar.getTimeInMillis();

        return initData(pDataList, endTime, startTime);
    }

    /**
     * A row with a CancelledTxnId removes both itself and the row it cancels. Example: if row B
     * cancels row A, both A and B are dropped. Null or empty input, or input with nothing to
     * remove, is returned as the same instance.
     */
    private Vector<MemberTransactionModel> removeCancelTransaction(Vector<MemberTransactionModel> pList) {
        if (pList == null || pList.size() == 0) {
            return pList;
        }
        List<String> removeIds = new ArrayList<>();

        MemberTransactionModel model;
        for (int i = 0; i < pList.size(); i++) {
            model = pList.get(i);

            if (!TextUtils.isEmpty(model.CancelledTxnId)) {

                // The contains checks keep each ID in removeIds only once.
                if (!removeIds.contains(model.TransactionId)) {
                    removeIds.add(model.TransactionId);
                }
                if (!removeIds.contains(model.CancelledTxnId)) {
                    removeIds.add(model.CancelledTxnId);
                }
            }
        }

        if (removeIds.size() == 0) {
            return pList;
        }

        Vector<MemberTransactionModel> list = new Vector<>();

        for (int i = 0; i < pList.size(); i++) {
            model = pList.get(i);
            if (removeIds.contains(model.TransactionId)) {
                continue;
            }
            list.add(model);
        }

        return list;
    }


    /**
     * Both ends of the range are inclusive. The end time comes before the start time in the
     * parameter list, and every caller passes them in that order.
     */
    private List<MemberTransactionModel> initData(ArrayList<MemberTransactionModel> pList, long pEndTime, long pStartTime) {
        List<MemberTransactionModel> list = new ArrayList<>();

        if (pList != null && pList.size() > 0) {
            MemberTransactionModel model;
            boolean isRange;
            for (int i = 0; i < pList.size(); i++) {
                model = pList.get(i);
                isRange = model.TransactionDtm >= pStartTime && model.TransactionDtm <= pEndTime;
                if (isRange) {
                    list.add(model);
                }
            }
        }
        return list;
    }

    /**
     * Only hour, minute and second are set; the date fields stay as the caller left them.
     */
    private void toMostTime(Calendar pCalendar) {
        pCalendar.set(Calendar.HOUR_OF_DAY, 23);
        pCalendar.set(Calendar.MINUTE, 59);
        pCalendar.set(Calendar.SECOND, 59);
    }

    private void toMinTime(Calendar pCalendar) {
        pCalendar.set(Calendar.HOUR_OF_DAY, 0);
        pCalendar.set(Calendar.MINUTE, 0);
        pCalendar.set(Calendar.SECOND, 0);
    }

    @Override
    public void onPromotionMenuResponse(ArrayList<PromotionMenuModel> pDataList) {
        // The menu data is not used here. Either outcome continues to the campaign list, and
        // onDataResponse reads the menu through PromotionMenuManager.
        loadCampaignList();
    }

    @Override
    public void onPromotionMenuFail() {
        loadCampaignList();
    }

    @Override
    public void onUpdateInfoSuccess(User pUser) {
        // The profile is rebuilt from the user returned by the update, then cards are loaded.
        getBaseView().updateProfileBar();
        MemberInfoModel model = pUser.getMember();
        mProfileViewModel = new ProfileModelConverter().convert(model).get(0);
        loadCard();
    }

    @Override
    public void onUpdateInfoFail(int errorCode, String message) {
        // On failure the cached member of the current user is used instead, and the chain
        // continues. The error code and message are not shown.
        MemberInfoModel model = User.getCurrentUser().getMember();
        mProfileViewModel = new ProfileModelConverter().convert(model).get(0);
        loadCard();
    }
}
