/*
 * Maps a special activity to the content detail view model: its image, its subject as the title, a
 * short date string, and the detail HTML kept both rendered and as the raw string.
 */
package com.garvora.galrifen.page.specialactivity.injection;

import com.garvora.galrifen.injection.ModelConverter;
import com.garvora.galrifen.mvpvm.model.SpecialActivityModel;
import com.garvora.galrifen.page.list.ContentDetailViewModel;
import com.garvora.galrifen.page.list.IContentDetailViewModel;
import com.garvora.galrifen.utils.AppUtils;

public class SpecialActivityDetailConverter extends ModelConverter<SpecialActivityModel, IContentDetailViewModel> {

    @Override
    protected IContentDetailViewModel onConvert(SpecialActivityModel item, int index) {
        // The HTML is rendered once for display, and the unrendered text is also stored through
        // detailString.
        CharSequence cs = AppUtils.fromHtml(item.getDetail());
        return new ContentDetailViewModel()
                .image(item.mImage)
                .title(item.getSubject())
                .date(AppUtils.activityDataToShortDateString(item.mActivityDate))
                .detail(cs)
                .detailString(item.getDetail());
    }
}
