/*
 * Gathers the interfaces for the promotion page. The presenter receives permission results, resume
 * and pause, and row clicks. It answers by telling the view which of its three lists to show,
 * which permission to request or which promotion URL to open. Rows of all three lists share the
 * single item view model type.
 */
package com.garvora.galrifen.page.yourpromotion.injection;

import com.google.android.gms.maps.model.LatLng;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.view.IBaseView;

import java.util.List;

public class YourPromotionContract {

    public interface IView extends IBaseView {

        void showYourPromotionList(List<IYourPromotionViewModel> yourPromotionViewModelList);

        void showBirthDayPromotionList(List<IYourPromotionViewModel> birthDayPromotionViewModelList);

        void showNearByList(List<IYourPromotionViewModel> nearbyPromotionViewModelList);

        void requestPDPALocationPermission();

        void requestLocationPermission();

        void setMyLocationEnabled();

        void showPromotionDetail(String promotionUrl);

        void hideTitleView();

    }

    public interface IPresenter extends IBasePresenter {

        void onRequestLocationPermissionSuccess();

        void onRequestLocationPermissionFail();

        void onResume();

        void onPause();

        void onYourPromotionClick(int pos);

        void onNearByClick(int pos);

        void onBirthDayPromotionClick(String promotionUrl);

    }

    /**
     * Only the YourPromotionViewModel constructor that takes a distance and a LatLng fills those
     * two values; items built with the other constructors report 0 and null.
     */
    public interface IYourPromotionViewModel{

        int TYPE_YOUR_PROMOTION = 0;

        int TYPE_NEAR_BY = 1;

        String id();

        String image();

        float distance();

        LatLng latLng();

        void setIsUsed(boolean check);

        boolean isUsed();

    }

}
