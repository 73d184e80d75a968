/*
 * Drives the station detail page: it settles which station to show, hands a converted view model
 * to the view, and turns share, copy-link, navigation and gallery taps into actions. When sor is
 * null or empty the constructor shows the model it was given at once; otherwise it requests the
 * station by sor near the given position and shows the first result in onApiResponse.
 * mStationViewModel is the state the share, copy-link and navigation handlers read. Share and copy
 * request a short dynamic link asynchronously and fall back to a long link built locally when
 * shortening fails.
 */
package com.garvora.galrifen.page.station;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.garvora.galrifen.R;
import com.garvora.galrifen.api.GetStationRequest;
import com.garvora.galrifen.mvpvm.model.StationModel;
import com.garvora.galrifen.mvpvm.presenter.IStationDetailPresenter;
import com.garvora.galrifen.mvpvm.view.IStationDetailView;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.mvpvm.viewmodel.main.IStationViewModel;
import com.garvora.galrifen.page.base.TitlePresenter;
import com.garvora.galrifen.page.station.injection.StationModelConverter;
import com.garvora.galrifen.utils.AppUtils;

import java.util.Vector;

/**
 * T must be both a title view and a station detail view, so getBaseView() offers showDetail and
 * setImageGalleryVisibility.
 */
public class StationDetailPresenter<T extends ITitleView & IStationDetailView> extends TitlePresenter<T> implements IStationDetailPresenter, IApiRequest.OnApiResponseListener {
    private Activity mActivity;
    private GetStationRequest mGetStationRequest;
    /**
     * Holds the station currently shown; set by the constructor or by a successful load.
     */
    private IStationViewModel mStationViewModel;

    public StationDetailPresenter(Activity activity, T baseView, StationModel stationViewModel, String sor, LatLng myLatLng) {
        super(baseView);
        this.mActivity = activity;
        // The converter takes an array and returns a list, hence the one-element array and get(0)
        // to get a single view model.
        if (sor == null || sor.equals("")) {
            this.mStationViewModel = new StationModelConverter(getContext())
                    .convert(new StationModel[]{stationViewModel}).get(0);
            getBaseView().showDetail(mStationViewModel);

            checkToShowStationGallery();
        } else {
            // Here the passed model is not used and the station is fetched; myLatLng must be
            // non-null because loadStation reads its coordinates.
            loadStation(sor, myLatLng);
        }
    }

    /**
     * Builds the share text with the full long link, which the Firebase builder assembles locally
     * without the network round trip a short link needs. The text has three lines: a fixed first
     * line, the link, and the station name.
     */
    private String createLongDynamicLink() {
        StringBuilder builder = new StringBuilder();
        builder.append("Sample Energy Co");
        builder.append("\n");
        builder.append(FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://app.example/station?sor=" + mStationViewModel.sor()))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.example.fuelapp").build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.fuelapp.ios")
                        .setAppStoreId("YOUR_APP_STORE_ID")
                        .build())
                .setNavigationInfoParameters(new DynamicLink.NavigationInfoParameters
                        .Builder()
                        .setForcedRedirectEnabled(true).build())
                .buildDynamicLink()
                .getUri().toString());
        builder.append("\n");
        builder.append(mStationViewModel.name());

        return builder.toString();
    }

    /**
     * Hides the gallery first and shows it only when brandID() returns 2, so each call resets
     * visibility for the current station.
     */
    private void checkToShowStationGallery() {
        getBaseView().setImageGalleryVisibility(View.GONE);
        if (mStationViewModel.brandID() == 2) {
            getBaseView().setImageGalleryVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onShareClicked() {
        // Without a sor there is no link target, so the tap does nothing.
        if (mStationViewModel.sor() == null || mStationViewModel.sor().equals(""))
            return;

        // The link carries the sor as a query parameter; tying the listener to mActivity means it
        // is dropped when that activity stops.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://app.example/station?sor=" + mStationViewModel.sor()))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.example.fuelapp").build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.fuelapp.ios")
                        .setAppStoreId("YOUR_APP_STORE_ID")
                        .build())
                .setNavigationInfoParameters(new DynamicLink.NavigationInfoParameters
                        .Builder()
                        .setForcedRedirectEnabled(true).build())
                .buildShortDynamicLink()
                .addOnCompleteListener(mActivity, task -> {
                    // Success shares the fixed line, short link and name; failure shares the same
                    // layout with the long link from createLongDynamicLink.
                    if (task.isSuccessful()) {
                        StringBuilder builder = new StringBuilder();
                        builder.append("Sample Energy Co");
                        builder.append("\n");
                        builder.append(task.getResult().getShortLink().toString());
                        builder.append("\n");
                        builder.append(mStationViewModel.name());

                        Intent i = new Intent(Intent.ACTION_SEND);
                        i.setType("text/plain");
                        i.putExtra(Intent.EXTRA_TEXT, builder.toString());
                        // The chooser starts only if some app can take plain-text ACTION_SEND;
                        // otherwise the tap ends with nothing shown.
                        if (i.resolveActivity(getContext().getPackageManager()) != null)
                            getContext()
                                    .startActivity(Intent.createChooser(i, getString(R.string.station_detail_string_share)));
                    } else {
                        Intent i = new Intent(Intent.ACTION_SEND);
                        i.setType("text/plain");
                        i.putExtra(Intent.EXTRA_TEXT, createLongDynamicLink());
                        if (i.resolveActivity(getContext().getPackageManager()) != null)
                            getContext()
                                    .startActivity(Intent.createChooser(i, getString(R.string.station_detail_string_share)));
                    }
                });
    }

    @Override
    public void onCopyLinkClicked() {
        // Same guard as sharing: no sor, no link to copy.
        if (mStationViewModel.sor() == null || mStationViewModel.sor().equals(""))
            return;

        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://app.example/station?sor=" + mStationViewModel.sor()))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder("com.example.fuelapp").build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.fuelapp.ios")
                        .setAppStoreId("YOUR_APP_STORE_ID")
                        .build())
                .setNavigationInfoParameters(new DynamicLink.NavigationInfoParameters
                        .Builder()
                        .setForcedRedirectEnabled(true).build())
                .buildShortDynamicLink()
                .addOnCompleteListener(mActivity, task -> {
                    // message becomes the copied or cannot-copy text depending only on the
                    // clipboard result, whichever link was used, and is shown as a toast at the
                    // end.
                    String message;
                    if (task.isSuccessful()) {

                        StringBuilder builder = new StringBuilder();
                        builder.append("Sample Energy Co");
                        builder.append("\n");
                        builder.append(task.getResult().getShortLink().toString());
                        builder.append("\n");
                        builder.append(mStationViewModel.name());

                        boolean copied = AppUtils.copyToClipboard(getContext(), builder.toString());
                        if (copied) {
                            message = getString(R.string.station_detail_string_copied_to_clipboard);
                        } else {
                            message = getString(R.string.station_detail_string_cannot_copied_to_clipboard);
                        }
                    } else {
                        boolean copied = AppUtils.copyToClipboard(getContext(), createLongDynamicLink());
                        if (copied) {
                            message = getString(R.string.station_detail_string_copied_to_clipboard);
                        } else {
                            message = getString(R.string.station_detail_string_cannot_copied_to_clipboard);
                        }
                    }

                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public void onNavArrowClicked() {
        // When AppUtils.openGoogleMap returns false for the station position and name, an alert
        // with the no-map-app string is shown.
        LatLng position = mStationViewModel.position();
        if (!AppUtils.openGoogleMap(getContext(), position.latitude, position.longitude, mStationViewModel.name()))
            showAlert(getString(R.string.station_string_no_google_map_app));
    }

    @Override
    public void onGalleryClicked(String stationId) {
        // Passes the ID straight to the view, which pushes the gallery page.
        getBaseView().showImageGallery(stationId);
    }

    private void loadStation(String sor, LatLng latLng) {
        // Keeps one lookup in flight: a previous request is stopped before a new one replaces it.
        if (mGetStationRequest != null)
            mGetStationRequest.stopRequest();

        // Searches by sor as free text with nearMe off, passing the position; results come back to
        // onApiResponse.
        mGetStationRequest = new GetStationRequest.Builder(getContext())
                .nearMe(false)
                .freeText(sor)
                .location(latLng.latitude, latLng.longitude)
                .setOnApiResponseListener(this)
                .build();
        // Stopped with the presenter when the page is destroyed.
        registerStopListener(mGetStationRequest);
        mGetStationRequest.request();
    }

    @Override
    public void onApiResponse(IApiResponse iApiResponse) {
        // Responses from other sources are ignored; clearing the field marks the request finished
        // so a later loadStation does not stop it.
        if (iApiResponse.isSource(GetStationRequest.TAG)) {
            mGetStationRequest = null;
            hideProgress();
            if (iApiResponse.isSuccess()) {
                // The first returned item is taken as the station; an empty result is reported
                // as an error instead.
                Vector datas = iApiResponse.getDatas();
                // A null vector is treated the same as an empty one.
                if (datas == null || datas.isEmpty()) {
                    showAlert(R.string.error_string_default);
                    return;
                }
                // The first item is cast to StationModel and converted as in the constructor, then
                // shown, and the gallery visibility is set again for it.
                mStationViewModel = new StationModelConverter(getContext())
                        .convert(new StationModel[]{(StationModel) datas.get(0)}).get(0);

                getBaseView().showDetail(mStationViewModel);

                checkToShowStationGallery();
            } else {
                // A failed request shows the error carried by the response.
                showAlert(iApiResponse.getError());
            }
        }
    }
}
