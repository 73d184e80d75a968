package com.garvora.galrifen.mvpvm.viewmodel.notification;

public interface INotificationViewModel {

    String title();

    String image();

    boolean isRead();

    /**
     * Setter on the interface so read state can change after creation. It returns the same
     * instance.
     */
    INotificationViewModel read(boolean read);
}
