/*
 * Shows one media view model and starts playback from a video id string.
 */
package com.garvora.galrifen.mvpvm.view;

import com.garvora.galrifen.mvpvm.viewmodel.media.IMediaDetailViewModel;

public interface IMediaDetailView {

    void showDetail(IMediaDetailViewModel viewModel);
    void playVideo(String videoId);
}
