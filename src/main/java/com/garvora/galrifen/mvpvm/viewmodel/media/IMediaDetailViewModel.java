/*
 * Read-only contract for a media item's image, texts, date, YouTube ID and point.
 */
package com.garvora.galrifen.mvpvm.viewmodel.media;

public interface IMediaDetailViewModel {

    String image();

    CharSequence title();

    CharSequence detail();

    String detailString();

    CharSequence date();

    String youtubeId();

    String point();

}
