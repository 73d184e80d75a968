/*
 * Converts a TipsTricksModel into an IContentViewModel by overriding the onConvert hook that the
 * ModelConverter base class calls.
 */
package com.garvora.galrifen.page.tipstricks.injection;

import com.garvora.galrifen.injection.ModelConverter;
import com.garvora.galrifen.mvpvm.model.TipsTricksModel;
import com.garvora.galrifen.page.list.injection.ContentViewModel;
import com.garvora.galrifen.page.list.injection.IContentViewModel;

public class TipsTricksModelConverter extends ModelConverter<TipsTricksModel, IContentViewModel> {
    @Override
    protected IContentViewModel onConvert(TipsTricksModel tipsTricksModel, int i) {
        // Fields map across one to one: imgUrl becomes the image, sequence the title and linkUrl
        // the detail. The method returns whatever the last chained setter returns.
        return new ContentViewModel()
                .setImage(tipsTricksModel.imgUrl)
                .setTitle(tipsTricksModel.sequence)
                .setDetail(tipsTricksModel.linkUrl);
    }
}
