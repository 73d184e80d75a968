/*
 * Maps a MediaModel to a content row with its image, subject title and detail text.
 */
package com.garvora.galrifen.page.media.injection;

import com.garvora.galrifen.injection.ModelConverter;
import com.garvora.galrifen.mvpvm.model.MediaModel;
import com.garvora.galrifen.page.list.injection.ContentViewModel;
import com.garvora.galrifen.page.list.injection.IContentViewModel;

public class MediaModelConverter extends ModelConverter<MediaModel,IContentViewModel> {
    @Override
    protected IContentViewModel onConvert(MediaModel model, int position) {
        return new ContentViewModel()
                .setImage(model.mImage)
                .setTitle(model.getSubject())
                .setDetail(model.getDetail().replace("<strong>","").replace("</strong>",""));
    }
}
