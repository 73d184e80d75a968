/*
 * Mutable holder implementing IListViewModel. Its chainable setters store the image and detail,
 * and its getters return them unchanged, or null if never set.
 */
package com.garvora.galrifen.mvpvm.viewmodel.list;

public class ListViewModel implements IListViewModel {

    private String mImage;
    private CharSequence mDetail;

    public ListViewModel image(String img) {
        mImage = img;
        return this;
    }

    public ListViewModel detail(CharSequence d) {
        mDetail = d;
        return this;
    }

    @Override
    public String image() {
        return mImage;
    }

    @Override
    public CharSequence detail() {
        return mDetail;
    }

}
