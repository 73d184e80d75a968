/*
 * Maps each notification model to a list view model by copying its subject as the title, its image
 * and its read flag; the order argument supplied by the base converter is not used.
 */
package com.garvora.galrifen.page.notification.injection;

import com.garvora.galrifen.injection.ModelConverter;
import com.garvora.galrifen.mvpvm.model.NotificationModel;
import com.garvora.galrifen.mvpvm.viewmodel.notification.INotificationViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.notification.NotificationViewModel;

public class NotificationModelConverter extends ModelConverter<NotificationModel, INotificationViewModel> {
    @Override
    protected INotificationViewModel onConvert(NotificationModel model, int order) {
        return new NotificationViewModel()
                .title(model.mSubject)
                .image(model.mImage)
                .read(model.mIsRead);
    }
}
