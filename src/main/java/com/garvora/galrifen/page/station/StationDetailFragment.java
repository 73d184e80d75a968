/*
 * Shows one station's detail page: two images, name, detail text, distance, and two image grids
 * for fuel types and in-station shops, plus navigation, share, copy-link and gallery actions. The
 * fragment only binds views and forwards taps by action code. A StationDetailPresenter built in
 * initPresenter decides what to show and calls back through showDetail, showImageGallery and
 * setImageGalleryVisibility. The station model, sor string and user position handed to create
 * travel to that presenter, which either shows the model at once or fetches the station by sor.
 */
package com.garvora.galrifen.page.station;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.maps.model.LatLng;
import com.garvora.galrifen.R;
import com.garvora.galrifen.component.ViewGridLayout;
import com.garvora.galrifen.mvpvm.model.StationModel;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.presenter.IStationDetailPresenter;
import com.garvora.galrifen.mvpvm.view.IStationDetailView;
import com.garvora.galrifen.mvpvm.viewmodel.main.IStationViewModel;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.station.injection.StationImageListAdapter;
import com.garvora.galrifen.page.station.injection.StationStoreImageListAdapter;

import java.util.List;

public class StationDetailFragment extends TitleProfileBarFragment implements IStationDetailView {
    /**
     * Codes passed to registerViewAction and matched in onHandlerViewAction; they only need to
     * stay distinct so each tap maps to one case.
     */
    private static final int ACTION_NAV_ARROW = 0x222;
    private static final int ACTION_SHARE = 0x223;
    private static final int ACTION_COPY_LINK = 0x224;
    private static final int ACTION_OPEN_GALLERY = 0x225;

    private ImageView mIconImageView;
    private ImageView mImageViewGallery;
    private TextView mTitleTextView;
    private TextView mDetailTextView;
    private TextView mDistanceTextView;

    private View mGasBodyView;
    private ViewGridLayout mGasGridLayout;
    private StationImageListAdapter mGasListAdapter;

    private View mShopInStationBodyView;
    private ViewGridLayout mStoreInStationGridLayout;
    private StationStoreImageListAdapter mStoreInStationListAdapter;

    private FrameLayout flImageGallery;
    private LinearLayout mStationImageLinearLayout;

    /**
     * Set only by create; unlike mSor and mMyLatLng it is not written to the arguments bundle, so
     * initPresenter has no bundle fallback for it.
     */
    private StationModel mStationModel;
    private String mSor;
    private LatLng mMyLatLng;

    private IStationDetailPresenter mStationDetailPresenter;

    /**
     * Bundle keys under which create stores sor and position so they outlive the field values if
     * the framework recreates the fragment.
     */
    private static final String ARG_SOR = "ARG_SOR";
    private static final String ARG_MY_LAT_LNG = "ARG_MY_LAT_LNG";

    /**
     * Sets the fields directly for this instance and also copies sor and position into the
     * arguments; either may be null, and a null or empty sor makes the presenter show stationModel
     * instead of loading one.
     */
    public static StationDetailFragment create(StationModel stationModel, String sor, LatLng myLatLng) {
        StationDetailFragment fragment = new StationDetailFragment();
        fragment.mStationModel = stationModel;
        fragment.mSor = sor;
        fragment.mMyLatLng = myLatLng;
        Bundle args = new Bundle();
        args.putString(ARG_SOR, sor);
        args.putParcelable(ARG_MY_LAT_LNG, myLatLng);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the inflated view is returned to the caller rather than
        // added to container here.
        View view = inflater.inflate(R.layout.station_detail_layout, container, false);
        mIconImageView = view.findViewById(R.id.station_detail_layout_imageview_station_image);
        mImageViewGallery = view.findViewById(R.id.station_detail_layout_imageview_station_image_gallery);
        mTitleTextView = view.findViewById(R.id.station_detail_layout_textview_name);
        mDetailTextView = view.findViewById(R.id.station_detail_layout_textview_detail);
        mDistanceTextView = view.findViewById(R.id.station_detail_layout_textview_distance);

        mGasBodyView = view.findViewById(R.id.station_detail_layout_linearlayout_oiltype);
        mShopInStationBodyView = view.findViewById(R.id.station_detail_layout_linearlayout_shop);

        mGasGridLayout = view.findViewById(R.id.station_detail_layout_viewgridlayout_gas_image_list);
        mStoreInStationGridLayout = view.findViewById(R.id.station_detail_layout_viewgridlayout_shop_in_station_image_list);

        flImageGallery = view.findViewById(R.id.flImageGallery);
        mStationImageLinearLayout = view.findViewById(R.id.station_detail_layout_linearlayout_station_image);

        // Both grid adapters get the same argument 3 and are kept in fields so showDetail can feed
        // them lists later.
        mGasGridLayout.setAdapter(mGasListAdapter = new StationImageListAdapter(3));
        mStoreInStationGridLayout.setAdapter(mStoreInStationListAdapter = new StationStoreImageListAdapter(3));

        // Taps on each of these views come back through onHandlerViewAction with the paired code.
        registerViewAction(view, R.id.station_detail_layout_textview_navi, ACTION_NAV_ARROW);
        registerViewAction(view, R.id.station_detail_layout_textview_share, ACTION_SHARE);
        registerViewAction(view, R.id.station_detail_layout_textview_copylink, ACTION_COPY_LINK);
        registerViewAction(view, R.id.flImageGallery, ACTION_OPEN_GALLERY);

        // The title bar shows the detail-page title and is made visible once the body exists.
        getSubTitleView().setTitleText(R.string.station_detail_string_title);
        showSubTitleView();
        return view;
    }

    @Override
    protected IBasePresenter initPresenter() {
        // Reads the bundle only for values create did not set on this instance, such as after the
        // system rebuilt the fragment from saved state.
        if (mSor == null && getArguments() != null) {
            mSor = getArguments().getString(ARG_SOR);
        }
        if (mMyLatLng == null && getArguments() != null) {
            mMyLatLng = getArguments().getParcelable(ARG_MY_LAT_LNG);
        }
        // The same presenter is kept as IStationDetailPresenter for click forwarding and returned
        // as IBasePresenter to the base class.
        StationDetailPresenter presenter = new StationDetailPresenter<>(getActivity(), this, mStationModel, mSor, mMyLatLng);
        mStationDetailPresenter = presenter;
        return presenter;
    }

    @Override
    protected boolean onHandlerViewAction(int action) {
        // Returns true for the four codes registered above; any other code goes to the base class.
        switch (action) {
            case ACTION_OPEN_GALLERY:
                // The gallery opens for the station ID of the model given to create.
                mStationDetailPresenter.onGalleryClicked(mStationModel.mStationID);
                return true;
            case ACTION_NAV_ARROW:
                mStationDetailPresenter.onNavArrowClicked();
                return true;
            case ACTION_SHARE:
                mStationDetailPresenter.onShareClicked();
                return true;
            case ACTION_COPY_LINK:
                mStationDetailPresenter.onCopyLinkClicked();
                return true;
        }
        return super.onHandlerViewAction(action);
    }

    @Override
    public void showDetail(IStationViewModel stationViewModel) {
        // Both images bypass Glide's disk and memory caches, so each call fetches them again
        // rather than reusing an earlier copy.
        Glide.with(getContext())
                .load(stationViewModel.image())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(mIconImageView);
        Glide.with(getContext())
                .load(stationViewModel.image2())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(mImageViewGallery);
        mTitleTextView.setText(stationViewModel.name());
        mDetailTextView.setText(stationViewModel.detail());
        mDistanceTextView.setText(stationViewModel.distance());

        // A null or empty list hides its whole section instead of leaving an empty grid; otherwise
        // the adapter takes the list and is told to redraw.
        List<String> gasImageList = stationViewModel.gasImageList();
        List<String> shopInStationImageList = stationViewModel.shopInStationImageList();
        if (gasImageList != null && !gasImageList.isEmpty()) {
            mGasListAdapter.data(stationViewModel.gasImageList());
            mGasListAdapter.notifyDataSetChanged();
        } else {
            mGasBodyView.setVisibility(View.GONE);
        }

        if (shopInStationImageList != null && !shopInStationImageList.isEmpty()) {
            mStoreInStationListAdapter.data(stationViewModel.shopInStationImageList());
            mStoreInStationListAdapter.notifyDataSetChanged();
        } else {
            mShopInStationBodyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showImageGallery(String stationId) {
        // Opens the gallery as a new fragment pushed on top of this page.
        pushFragment(StationGalleryFragment.create(stationId));
    }

    /**
     * isVisible is a View visibility constant such as View.VISIBLE or View.GONE, applied to the
     * station-image row and the gallery frame together.
     */
    @Override
    public void setImageGalleryVisibility(int isVisible) {
        mStationImageLinearLayout.setVisibility(isVisible);
        flImageGallery.setVisibility(isVisible);
    }
}
