/*
 * Declares callbacks for a click on the video and for its playback completing.
 */
package com.garvora.galrifen.mvpvm.presenter;

public interface IMediaDetailPresenter {

    void onVideoClicked();

    void onVideoCompleted();

}
