/*
 * Mutable holder implementing IListDetailViewModel. Each setter stores one value and returns this
 * so calls can be chained. Each getter returns the stored value as is, or null if it was never
 * set.
 */
package com.garvora.galrifen.mvpvm.viewmodel.list;

public class ListDetailViewModel implements IListDetailViewModel {

    private String mImage;
    private CharSequence mDetail;
    private String mLink;

    public ListDetailViewModel image(String img) {
        mImage = img;
        return this;
    }

    /**
     * Takes a CharSequence, so styled text can be stored as well as plain strings.
     */
    public ListDetailViewModel detail(CharSequence d) {
        mDetail = d;
        return this;
    }

    public ListDetailViewModel link(String s) {
        mLink = s;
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

    @Override
    public String link() {
        return mLink;
    }

}
