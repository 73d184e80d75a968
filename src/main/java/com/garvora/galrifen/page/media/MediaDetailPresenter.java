/*
 * Turns one MediaModel into a detail view model and hands it to the view. It also forwards video
 * taps as a play request carrying the model's video id.
 */
package com.garvora.galrifen.page.media;

import com.garvora.galrifen.mvpvm.model.MediaModel;
import com.garvora.galrifen.mvpvm.presenter.IMediaDetailPresenter;
import com.garvora.galrifen.mvpvm.view.IMediaDetailView;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.mvpvm.viewmodel.media.IMediaDetailViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.media.MediaDetailViewModel;
import com.garvora.galrifen.page.base.TitlePresenter;
import com.garvora.galrifen.utils.AppUtils;

public class MediaDetailPresenter<T extends ITitleView & IMediaDetailView> extends TitlePresenter<T> implements IMediaDetailPresenter{

    private MediaModel mMediaModel;

    public MediaDetailPresenter(T baseView,MediaModel mediaModel) {
        super(baseView);
        mMediaModel = mediaModel;
        // The detail is pushed from the constructor, so the view must already be able to accept
        // showDetail when the presenter is created.
        loadDetail();
    }

    private void loadDetail(){
        getBaseView().showDetail(convertData());
    }

    private IMediaDetailViewModel convertData(){
        // The detail text is given twice: once parsed from HTML and once as the raw string. The
        // fragment renders the raw string through loadDetail.
        IMediaDetailViewModel viewModel = new MediaDetailViewModel()
                .image(mMediaModel.mImage)
                .title(mMediaModel.getSubject())
                .date(mMediaModel.getDate())
                .detail(AppUtils.fromHtml(mMediaModel.getDetail()))
                .detailString(mMediaModel.getDetail())
                .youtubeId(mMediaModel.mYoutubeId)
                .point(mMediaModel.mPoint);

        return viewModel;
    }

    @Override
    public void onVideoClicked() {
        getBaseView().playVideo(mMediaModel.mYoutubeId);
    }

    @Override
    public void onVideoCompleted() {

    }
}
