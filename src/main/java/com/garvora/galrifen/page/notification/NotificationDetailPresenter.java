/*
 * Holds one NotificationModel and shows a ListDetailViewModel for it through showDetail, starting
 * from the constructor.
 */
package com.garvora.galrifen.page.notification;

import com.garvora.galrifen.mvpvm.model.NotificationModel;
import com.garvora.galrifen.mvpvm.viewmodel.list.IListDetailViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.list.ListDetailViewModel;
import com.garvora.galrifen.page.list.ListDetailPresenter;

public class NotificationDetailPresenter extends ListDetailPresenter<NotificationDetailFragment> {

    private NotificationModel mNotificationModel;

    public NotificationDetailPresenter(NotificationDetailFragment v, NotificationModel nm) {
        super(v);
        this.mNotificationModel = nm;
        // Runs after the field is assigned, so loadDetail sees the model that was passed in.
        loadDetail();
    }

    @Override
    protected void loadDetail() {
        showDetail(toViewModel(mNotificationModel));
    }

    private IListDetailViewModel toViewModel(NotificationModel nm) {
        return new ListDetailViewModel()
                ;
    }
}
