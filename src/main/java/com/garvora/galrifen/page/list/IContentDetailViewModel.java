/*
 * Read-only accessors for one content item's image, title, detail text and date.
 */
package com.garvora.galrifen.page.list;

public interface IContentDetailViewModel {
    String image();
    CharSequence title();
    CharSequence detail();
    String detailString();
    CharSequence date();
}
