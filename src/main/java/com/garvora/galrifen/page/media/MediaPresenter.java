/*
 * Loads the media list for the older list page. loadList builds a GetMediaRequest, shows a
 * cancellable progress dialog and sends it. onApiResponse hides the progress and maps each model
 * to a list row of image and HTML-parsed subject. It then passes the rows with the matching models
 * to showList. A failed response shows an alert and then finishes.
 */
package com.garvora.galrifen.page.media;

import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.garvora.galrifen.api.GetMediaRequest;
import com.garvora.galrifen.api.OnCancelApiListener;
import com.garvora.galrifen.mvpvm.model.MediaModel;
import com.garvora.galrifen.mvpvm.view.IListView;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.mvpvm.viewmodel.list.IListViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.list.ListViewModel;
import com.garvora.galrifen.page.list.ListPresenter;
import com.garvora.galrifen.utils.AppUtils;

import java.util.ArrayList;
import java.util.Vector;

public class MediaPresenter<T extends ITitleView & IListView<MediaModel>> extends ListPresenter<T,MediaModel,IListViewModel> implements IApiRequest.OnApiResponseListener {

    private GetMediaRequest.Builder mGetMediaBuilder;
    private GetMediaRequest mGetMediaRequest;

    public MediaPresenter(T baseView) {
        super(baseView);
    }

    @Override
    protected void loadList() {
        // The builder is created once with this presenter as listener and reused on every later
        // load.
        if(mGetMediaBuilder == null){
            mGetMediaBuilder = new GetMediaRequest.Builder(getContext())
                    .setOnApiResponseListener(this);
        }

        // A fresh request is built on every load, so the cancel listener below is tied to this
        // load only.
        mGetMediaRequest = mGetMediaBuilder.build();

        showProgress().setOnCancelListener(new OnCancelApiListener(mGetMediaRequest));

        mGetMediaRequest.request();
    }

    @Override
    public void onApiResponse(IApiResponse response) {
        // Progress is hidden for every response, even one from another source.
        hideProgress();
        // Responses from other requests are ignored after the progress is hidden.
        if(response.isSource(GetMediaRequest.TAG)){
            if(response.isSuccess()){
                Vector<MediaModel> dataList = response.getDatas();
                ArrayList<IListViewModel> viewModels = new ArrayList<>();
                for (MediaModel model : dataList) {
                    viewModels.add(new ListViewModel().image(model.mImage)
                            .detail(AppUtils.fromHtml(model.getSubject())));
                }
                // The models are copied in the same order as viewModels, so row i and model i
                // refer to the same item.
                ArrayList<MediaModel> newList = new ArrayList<>();
                newList.addAll(dataList);
                showList(viewModels,newList);
            }else {
                showAlertThenFinish(response.getError());
            }
        }
    }
}
