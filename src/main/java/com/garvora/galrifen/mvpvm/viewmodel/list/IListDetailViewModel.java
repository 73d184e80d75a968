/*
 * Read-only contract for an item with an image, detail text and a link.
 */
package com.garvora.galrifen.mvpvm.viewmodel.list;

public interface IListDetailViewModel {

    String image();

    CharSequence detail();

    String link();
}
