/*
 * Shows up to three promotion lists (birthday, personal and nearby), each filled and revealed when
 * the presenter calls the matching show method, with taps sent back to the presenter. It also runs
 * the location flow. The consent preference centre is shown first; accepting all, or a stored
 * consent found when it closes, leads to the location permission activity. Its result is reported
 * to the presenter as success or failure. Resume and pause are forwarded to the presenter so it
 * can follow the fragment lifecycle.
 */
package com.garvora.galrifen.page.yourpromotion;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.onetrust.otpublishers.headless.Public.OTEventListener;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.garvora.galrifen.GalrifenApplication;
import com.garvora.galrifen.GalrifenDataStorage;
import com.garvora.galrifen.component.RecyclerViewAdapter;
import com.garvora.galrifen.databinding.FragmentYourPromotionBinding;
import com.garvora.galrifen.dialog.GalrifenAlertDialog;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.location.LocationPermissionAndEnableGPSActivity;
import com.garvora.galrifen.page.yourpromotion.injection.NearbyPromotionAdapter;
import com.garvora.galrifen.page.yourpromotion.injection.YourPromotionAdapter;
import com.garvora.galrifen.page.yourpromotion.injection.YourPromotionContract;
import com.garvora.galrifen.utils.AppUtils;

import java.util.List;
import java.util.Objects;

public class YourPromotionFragment extends TitleProfileBarFragment implements YourPromotionContract.IView {

    /**
     * Request code for the location permission activity; onBaseActivityResult matches on it to
     * tell that result apart from others.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 0x804;

    /**
     * Set in onCreateBodyView; every show method reads views through it, so they must not run
     * before the body view exists.
     */
    private FragmentYourPromotionBinding mBinding;
    private YourPromotionContract.IPresenter mPresenter;
    private YourPromotionAdapter mYourPromotionAdapter;
    private YourPromotionAdapter mBirthDayPromotionAdapter;
    private NearbyPromotionAdapter mNearByAdapter;


    @Override
    protected View onCreateBodyView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentYourPromotionBinding.inflate(inflater, container, false);
        GalrifenApplication.initOTPreferenceCenterPublishers(getActivity());
        return mBinding.getRoot();
    }

    @Override
    protected IBasePresenter initPresenter() {
        // Kept with its contract type so the fragment can call contract-specific presenter
        // methods, and also returned to the base class.
        this.mPresenter = new YourPromotionPresenter<>(this);
        return this.mPresenter;
    }

    @Override
    public void showBirthDayPromotionList(final List<YourPromotionContract.IYourPromotionViewModel> list) {
        mBinding.hbdPromotionContainer.setVisibility(View.VISIBLE);
        mBirthDayPromotionAdapter = new YourPromotionAdapter();
        mBirthDayPromotionAdapter.data(list);

        mBinding.rcvBirthdayPromotionList.setAdapter(mBirthDayPromotionAdapter);
        mBirthDayPromotionAdapter.setOnRecyclerElementClickListener(new RecyclerViewAdapter.OnRecyclerElementClickListener() {
            @Override
            public void onRecyclerElementClicked(int position) {
                // Unlike the other two lists, this sends the element's id rather than its
                // position. For example, tapping position 2 sends list.get(2).id().
                mPresenter.onBirthDayPromotionClick(list.get(position).id());
            }
        });
    }

    @Override
    public void showYourPromotionList(final List<YourPromotionContract.IYourPromotionViewModel> list) {
        mBinding.yourPromotionContainer.setVisibility(View.VISIBLE);
        mYourPromotionAdapter = new YourPromotionAdapter();
        mYourPromotionAdapter.data(list);

        mBinding.rcvYourPromotionList.setAdapter(mYourPromotionAdapter);
        mYourPromotionAdapter.setOnRecyclerElementClickListener(new RecyclerViewAdapter.OnRecyclerElementClickListener() {
            @Override
            public void onRecyclerElementClicked(int position) {
                // Only the position is passed, so the presenter resolves it against its own copy
                // of the list it sent here.
                mPresenter.onYourPromotionClick(position);
            }
        });
    }

    @Override
    public void showNearByList(final List<YourPromotionContract.IYourPromotionViewModel> list) {
        mBinding.nearbyContainer.setVisibility(View.VISIBLE);
        mNearByAdapter = new NearbyPromotionAdapter();
        mNearByAdapter.data(list);

        mBinding.rcvNearbyList.setAdapter(mNearByAdapter);
        mNearByAdapter.setOnRecyclerElementClickListener(new RecyclerViewAdapter.OnRecyclerElementClickListener() {
            @Override
            public void onRecyclerElementClicked(int position) {
                // Nearby taps are also reported by position, using the list given to
                // showNearByList.
                mPresenter.onNearByClick(position);
            }
        });
    }

    @Override
    public void showPromotionDetail(String campaignId) {
        AppUtils.gotoCampaignDetail(campaignId);
    }

    @Override
    public void setMyLocationEnabled() {
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

        }
    }

    @Override
    public void requestPDPALocationPermission() {
        OTPublishersHeadlessSDK otPublishersHeadlessSDK = new OTPublishersHeadlessSDK(Objects.requireNonNull(getContext()));
        otPublishersHeadlessSDK.addEventListener(Objects.requireNonNull(getActivity()), new OTEventListener() {
            @Override public void onHidePreferenceCenter() {
                // Closing the preference centre re-reads the stored consent, so location is still
                // requested if consent was already granted.
                checkConsentStatus();
            }

            @Override public void onPreferenceCenterAcceptAll() {
                // Accept all goes straight to the location request without re-checking the stored
                // status.
                requestLocationPermission();
            }

            @Override public void onPreferenceCenterRejectAll() {
                // Rejecting, confirming choices or changing a legitimate-interest setting all
                // settle the outcome through the same consent check.
                checkConsentStatus();
            }

            @Override public void onPreferenceCenterConfirmChoices() {
                checkConsentStatus();
            }

            @Override public void onPreferenceCenterPurposeLegitimateInterestChanged(String s, int i) {
                checkConsentStatus();
            }

            @Override public void onPreferenceCenterPurposeConsentChanged(String s, int i) {

            }

            @Override public void onBannerClickedAcceptAll() {

            }

            @Override public void onBannerClickedRejectAll() {

            }

            @Override public void onShowPreferenceCenter() {

            }

            @Override public void onShowBanner() {

            }

            @Override public void onHideBanner() {

            }

            @Override public void onShowVendorList() {

            }

            @Override public void onHideVendorList() {

            }

            @Override public void onVendorListVendorConsentChanged(String s, int i) {

            }

            @Override public void onVendorListVendorLegitimateInterestChanged(String s, int i) {

            }

            @Override public void onVendorConfirmChoices() {

            }

            @Override public void allSDKViewsDismissed(String s) {

            }
        });

        otPublishersHeadlessSDK.showPreferenceCenterUI(Objects.requireNonNull(getActivity()));
    }

    /**
     * Reads consent for one fixed SDK id. Only a status equal to 1 counts as consent; any other
     * returned value is reported to the presenter as a failed permission request.
     */
    public void checkConsentStatus() {
        OTPublishersHeadlessSDK otPublishersHeadlessSDK = new OTPublishersHeadlessSDK(Objects.requireNonNull(getActivity()));
        boolean isConsent = otPublishersHeadlessSDK.getConsentStatusForSDKId(
                "966e0347-26fb-4810-9dae-272724ae80cc") == 1;
        if (isConsent) {
            requestLocationPermission();
        } else {
            mPresenter.onRequestLocationPermissionFail();
        }
    }

    @Override
    public void requestLocationPermission() {
        // The stored nearby-privilege flag gates the whole request. When it is off, the presenter
        // is told of failure and the user is never prompted.
        if (GalrifenDataStorage.getInstance().isNearbyPrivilegeEnabled()) {
            Intent intent = new Intent(getActivity(), LocationPermissionAndEnableGPSActivity.class);
            // The outcome comes back through onBaseActivityResult under
            // REQUEST_LOCATION_PERMISSION.
            startActivityForResult(intent, REQUEST_LOCATION_PERMISSION);
        } else {
            mPresenter.onRequestLocationPermissionFail();
        }
    }

    @Override
    protected boolean onBaseActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes skip this block and reach only the base class. For this
        // code, RESULT_OK means success, and any other result code, such as a cancel, means
        // failure.
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            if (resultCode == FragmentActivity.RESULT_OK) {
                mPresenter.onRequestLocationPermissionSuccess();
            } else {
                mPresenter.onRequestLocationPermissionFail();
            }
        }

        // The base class is called even after this fragment has handled its own request code, and
        // its return value is passed back.
        return super.onBaseActivityResult(requestCode, resultCode, data);
    }

    @Override
    public GalrifenAlertDialog showAlert(String message) {
        return super.showAlert(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The base class resumes first, then the presenter is notified.
        mPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The base class pauses first, then the presenter is notified.
        mPresenter.onPause();
    }

    @Override
    public void hideTitleView() {
        // Hides both the title and the background provided by the title bar base class.
        hideTitle();
        hideBg();
    }
}
