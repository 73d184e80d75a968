/*
 * Maps a NewsModel to a list row view model of image, subject and detail. Only <strong> and
 * </strong> are removed from the detail text, so "<strong>New</strong> prices" becomes "New
 * prices" while any other tag stays as it is.
 */
package com.garvora.galrifen.page.news.injection;

import com.garvora.galrifen.injection.ModelConverter;
import com.garvora.galrifen.mvpvm.model.NewsModel;
import com.garvora.galrifen.page.list.injection.ContentViewModel;
import com.garvora.galrifen.page.list.injection.IContentViewModel;

public class NewsModelConverter extends ModelConverter<NewsModel, IContentViewModel> {
    @Override
    protected IContentViewModel onConvert(NewsModel newsModel, int i) {
        return new ContentViewModel()
                .setImage(newsModel.mImage)
                .setTitle(newsModel.getSubject())
                .setDetail(
                        newsModel.getDetail()
                                .replace("<strong>", "")
                                .replace("</strong>", "")
                )
                ;
    }
}
