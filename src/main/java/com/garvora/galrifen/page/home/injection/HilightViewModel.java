/*
 * Holds an image reference and message pair, fixed at construction, and returns them through the
 * IImageViewModel getters that the image pager reads.
 */
package com.garvora.galrifen.page.home.injection;

import com.garvora.galrifen.component.ImagePagerAdapter;

public class HilightViewModel implements ImagePagerAdapter.IImageViewModel {
    private String mImage;
    private String mMessage;

    public HilightViewModel(String image, String message) {
        mImage = image;
        mMessage = message;
    }

    @Override
    public String image() {
        return mImage;
    }

    @Override
    public String message() {
        return mMessage;
    }
}
