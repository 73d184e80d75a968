/*
 * Shows one media item in a sub-titled page and plays its video on tap. The factory stores the
 * model, and initPresenter hands it to a MediaDetailPresenter. That presenter at once calls back
 * showDetail to fill the binding. Tapping the image goes through the base view-action mechanism to
 * the presenter. The presenter calls playVideo, which starts the player activity. Its result comes
 * back under the same code and is reported as completed.
 */
package com.garvora.galrifen.page.media;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.databinding.MediaDetailPageLayout2Binding;
import com.garvora.galrifen.mvpvm.model.MediaModel;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.presenter.IMediaDetailPresenter;
import com.garvora.galrifen.mvpvm.view.IMediaDetailView;
import com.garvora.galrifen.mvpvm.viewmodel.media.IMediaDetailViewModel;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.youtube.YouTubePlayerActivity;

public class MediaDetailFragment extends TitleProfileBarFragment implements IMediaDetailView {

    /**
     * One code serves as both the view-action id for the image tap and the request code for the
     * player activity, so both switch statements match on it.
     */
    private static final int ACTION_PLAY_VIDEO = 545;

    private MediaModel mMediaModel;

    private IMediaDetailPresenter mMediaDetailPresenter;
    private MediaDetailPageLayout2Binding mBinding;

    /**
     * The model is kept in a field and in the arguments, and initPresenter reads it, so the
     * fragment must be built through this method.
     */
    public static MediaDetailFragment create(MediaModel mediaModel){
        MediaDetailFragment detailFragment = new MediaDetailFragment();
        detailFragment.mMediaModel = mediaModel;
        Bundle args = new Bundle();
        args.putSerializable(ARG_MEDIA_MODEL, mediaModel);
        detailFragment.setArguments(args);
        return detailFragment;
    }

    /**
     * This key links create() to initPresenter(), so both must use the same value for the model to
     * survive through the arguments.
     */
    private static final String ARG_MEDIA_MODEL = "ARG_MEDIA_MODEL";

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // showDetail writes to mBinding, so this inflation has to happen before the presenter
        // delivers the detail.
        mBinding = MediaDetailPageLayout2Binding.inflate(inflater,container,false);

        getSubTitleView().setTitleText(R.string.media_string_title);
        showSubTitleView();

        loadBg();

        registerViewAction(mBinding.image,ACTION_PLAY_VIDEO);

        return mBinding.getRoot();
    }

    @Override
    protected IBasePresenter initPresenter() {
        // After the system recreates the fragment through its no-argument constructor, the field
        // is null, so the model is read back from the serialized arguments.
        if (mMediaModel == null && getArguments() != null) {
            mMediaModel = (MediaModel) getArguments().getSerializable(ARG_MEDIA_MODEL);
        }
        MediaDetailPresenter presenter = new MediaDetailPresenter<>(this,mMediaModel);
        mMediaDetailPresenter = presenter;
        return presenter;
    }

    @Override
    protected boolean onHandlerViewAction(int actionID) {
        switch (actionID){
            case ACTION_PLAY_VIDEO:
                mMediaDetailPresenter.onVideoClicked();
                return true;
        }
        return super.onHandlerViewAction(actionID);
    }

    @Override
    public void showDetail(IMediaDetailViewModel viewModel) {
        // An empty id leaves the image without a thumbnail. A present id such as "abc" loads the
        // thumbnail URL built from it. The id must not be null here, since equals is called on it.
        if(!viewModel.youtubeId().equals("")){
            mBinding.image.loadImage("https://img.youtube.com/vi/" + viewModel.youtubeId() + "/maxresdefault.jpg");
        }
        mBinding.title.setText(viewModel.title());
        mBinding.date.setText(viewModel.date());
        mBinding.detail.loadDetail(viewModel.detailString());
    }

    @Override
    public void playVideo(String youtubeId) {
        Intent intent = YouTubePlayerActivity.getIntent(getActivity()
        ,youtubeId);
        // The result returns through onBaseActivityResult with ACTION_PLAY_VIDEO as the request
        // code.
        startActivityForResult(intent,ACTION_PLAY_VIDEO);
    }

    @Override
    protected boolean onBaseActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case ACTION_PLAY_VIDEO:
                // The result code is not checked, so a cancelled or failed playback is also
                // reported as completed.
                mMediaDetailPresenter.onVideoCompleted();
                return true;
        }
        return super.onBaseActivityResult(requestCode, resultCode, data);
    }
}
