/*
 * Shows the images of one station as a vertical list. The station id comes in through create, and
 * the gallery request starts once the view exists. A successful response fills the RecyclerView
 * through a new StationGalleryAdapter. The request is kept in a field so that onDestroyView can
 * stop it.
 */
package com.garvora.galrifen.page.station;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.garvora.galrifen.R;
import com.garvora.galrifen.api.GetStationGalleryRequest;
import com.garvora.galrifen.mvpvm.model.StationImageModel;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.station.injection.StationGalleryAdapter;

import java.util.ArrayList;

public class StationGalleryFragment extends TitleProfileBarFragment {

    public static StationGalleryFragment create(String stationId) {
        StationGalleryFragment fragment = new StationGalleryFragment();
        // The id lives in this field and in the arguments, and is sent unchanged with each request.
        fragment.mStationId = stationId;
        Bundle args = new Bundle();
        args.putString(ARG_STATION_ID, stationId);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String ARG_STATION_ID = "ARG_STATION_ID";

    private RecyclerView mRvGallery;
    private ArrayList<StationImageModel> mData = new ArrayList<>();
    private String mStationId;
    private GetStationGalleryRequest mRequest;

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_station_gallery, container, false);
        mRvGallery = view.findViewById(R.id.rvGallery);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    private void loadData() {
        GetStationGalleryRequest.Builder builder = new GetStationGalleryRequest.Builder(getContext());

        // When the framework recreates this fragment it uses the no-argument constructor, so the
        // field is null and the id is read back from the arguments saved by create.
        if (mStationId == null && getArguments() != null) {
            mStationId = getArguments().getString(ARG_STATION_ID);
        }
        builder.setStationID(mStationId);
        builder.setOnApiResponseListener(new IApiRequest.OnApiResponseListener() {
            @Override
            public void onApiResponse(IApiResponse response) {
                // An unsuccessful response is ignored: no adapter is set and the list stays empty.
                if (response.isSuccess()) {

                    // The response list is copied into a new ArrayList that replaces mData. The
                    // layout manager and adapter are set here, on each successful response, rather
                    // than when the view is inflated.
                    mData = new ArrayList<StationImageModel>(response.<StationImageModel>getDatas());
                    StationGalleryAdapter adapter = new StationGalleryAdapter();
                    adapter.setData(getContext(), mData);
                    mRvGallery.setLayoutManager(new LinearLayoutManager(getContext()));
                    // This tells RecyclerView that adapter changes never alter its own size, so it
                    // can skip a full relayout when items change.
                    mRvGallery.setHasFixedSize(true);
                    mRvGallery.setAdapter(adapter);

                }
            }
        });

        mRequest = builder.build();
        mRequest.request();
    }

    @Override
    public void onDestroyView() {
        // The request is stopped with the view, so its answer does not reach a destroyed page.
        if (mRequest != null) {
            mRequest.stopRequest();
        }
        super.onDestroyView();
    }
}
