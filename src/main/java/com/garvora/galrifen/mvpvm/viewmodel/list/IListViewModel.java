/*
 * Read-only contract for an item with an image and detail text.
 */
package com.garvora.galrifen.mvpvm.viewmodel.list;

public interface IListViewModel {

    String image();

    CharSequence detail();
}
