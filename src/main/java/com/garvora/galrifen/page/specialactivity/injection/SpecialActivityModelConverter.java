/*
 * Maps a special activity to a list row holding its image, its subject as the title, and its
 * detail text.
 */
package com.garvora.galrifen.page.specialactivity.injection;

import com.garvora.galrifen.injection.ModelConverter;
import com.garvora.galrifen.mvpvm.model.SpecialActivityModel;
import com.garvora.galrifen.page.list.injection.ContentViewModel;
import com.garvora.galrifen.page.list.injection.IContentViewModel;

public class SpecialActivityModelConverter extends ModelConverter<SpecialActivityModel, IContentViewModel> {

    @Override
    protected IContentViewModel onConvert(SpecialActivityModel item, int index) {
        // Only literal strong tags are stripped; other markup stays in the text. getDetail must
        // not return null here.
        return new ContentViewModel()
                .setImage(item.mImage)
                .setTitle(item.getSubject())
                .setDetail(item.getDetail().replace("<strong>", "").replace("</strong>", ""));
    }
}
