/*
 * Feeds notification entries into the shared list-provider base. getList asks the
 * NotificationManager singleton to load notifications, with this object as the listener. On
 * success the models go to updateList, converted by the NotificationModelConverter handed to the
 * base. On failure the code and message go to updateError, and stopGetList unregisters the
 * listener.
 */
package com.garvora.galrifen.page.notification.injection;

import com.garvora.galrifen.mvpvm.model.NotificationModel;
import com.garvora.galrifen.mvpvm.viewmodel.notification.INotificationViewModel;
import com.garvora.galrifen.notification.NotificationManager;
import com.garvora.galrifen.page.list.NewListDataProvider;

import java.util.List;

public class NotificationDataProvider extends NewListDataProvider<NotificationModel, INotificationViewModel>
        implements NotificationManager.OnGetNotificationListListener{

    public NotificationDataProvider() {
        super(new NotificationModelConverter());
    }

    @Override
    public void getList() {
        NotificationManager.getInstance().loadNotification(this);
    }

    @Override
    public void stopGetList() {
        NotificationManager.getInstance().removeOnGetNotificationListListener(this);
    }

    @Override
    public void onGetNotificationList(List<NotificationModel> list) {
        updateList(list);
    }

    @Override
    public void onGetNotificationListFailed(int i, String s) {
        updateError(i,s);
    }
}
