/*
 * Holds the text, image name and image resource of one tutorial page. Chained setters set these
 * values, and each setter returns the same instance.
 */
package com.garvora.galrifen.page.tutorial.injection;

import java.io.Serializable;

/**
 * The class is Serializable so an instance can be put into a Bundle or Intent. Its fields are
 * Strings and an int, which serialize as they are.
 */
public class TutorialViewModel implements TutorialContract.ITutorialViewModel , Serializable {
    private String mMessage;
    private String mImage;
    private String mTitle;
    private int mImageRes;

    @Override
    public String message() {
        return mMessage;
    }

    @Override
    public String image() {
        return mImage;
    }

    @Override
    public String title() {
        return mTitle;
    }

    @Override
    public int imageRes() {
        return mImageRes;
    }

    @Override
    public TutorialContract.ITutorialViewModel imageRes(int res) {
        mImageRes = res;
        return this;
    }

    @Override
    public TutorialContract.ITutorialViewModel image(String image) {
        mImage = image;
        return this;
    }

    @Override
    public TutorialContract.ITutorialViewModel message(String message) {
        mMessage = message;
        return this;
    }

    @Override
    public TutorialContract.ITutorialViewModel title(String title) {
        mTitle = title;
        return this;
    }
}
