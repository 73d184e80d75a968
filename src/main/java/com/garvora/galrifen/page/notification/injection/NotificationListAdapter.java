/*
 * Supplies the view holders for the notification list: each holder wraps a freshly inflated
 * notification element binding.
 */
package com.garvora.galrifen.page.notification.injection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.databinding.NotificationElementBinding;
import com.garvora.galrifen.mvpvm.viewmodel.notification.INotificationViewModel;

public class NotificationListAdapter extends BindItemDataAdapter<NotificationViewHolder,INotificationViewModel> {
    @Override
    protected NotificationViewHolder doCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same element layout.
        return new NotificationViewHolder(NotificationElementBinding.inflate(inflater,parent,false));
    }
}
