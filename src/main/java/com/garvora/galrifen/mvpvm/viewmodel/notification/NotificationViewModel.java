/*
 * Notification entry whose title and image are set through chainable setters and whose read flag
 * is set through read.
 */
package com.garvora.galrifen.mvpvm.viewmodel.notification;

public class NotificationViewModel implements INotificationViewModel {

    private String mTitle;
    private String mImage;
    private boolean mRead;

    /**
     * Returns the concrete type as a covariant override, so a chain can continue with title or
     * image after read.
     */
    @Override
    public NotificationViewModel read(boolean read) {
        mRead = read;
        return this;
    }

    public NotificationViewModel title(String title) {
        mTitle = title;
        return this;
    }

    public NotificationViewModel image(String image) {
        mImage = image;
        return this;
    }

    @Override
    public String title() {
        return mTitle;
    }

    @Override
    public String image() {
        return mImage;
    }

    @Override
    public boolean isRead() {
        return mRead;
    }
}
