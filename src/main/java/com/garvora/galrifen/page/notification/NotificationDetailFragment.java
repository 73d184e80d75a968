/*
 * Shows the detail screen for one notification: create keeps the model in a field, and
 * initListPresenter passes it to a NotificationDetailPresenter that renders on construction.
 */
package com.garvora.galrifen.page.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.model.NotificationModel;
import com.garvora.galrifen.page.list.ListDetailFragment;

public class NotificationDetailFragment extends ListDetailFragment<NotificationDetailPresenter> {

    /**
     * The model lives only in the field, so this factory has to set it before initListPresenter
     * reads it.
     */
    public static NotificationDetailFragment create(NotificationModel notificationModel) {
        NotificationDetailFragment fragment = new NotificationDetailFragment();
        fragment.mNotificationModel = notificationModel;
        return fragment;
    }

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getTitleView().setTitleText(R.string.noti_string_title);
        return super.onCreateBodyView(inflater, container, savedInstanceState);
    }

    private NotificationModel mNotificationModel;
    @Override
    protected NotificationDetailPresenter initListPresenter() {
        return new NotificationDetailPresenter(this, mNotificationModel);
    }
}
