/*
 * Maps a NewsModel to a content detail view model with image, subject, date and detail; the detail
 * goes in twice, once rendered from HTML by AppUtils.fromHtml and once as the raw string.
 */
package com.garvora.galrifen.page.news.injection;

import com.garvora.galrifen.injection.ModelConverter;
import com.garvora.galrifen.mvpvm.model.NewsModel;
import com.garvora.galrifen.page.list.ContentDetailViewModel;
import com.garvora.galrifen.page.list.IContentDetailViewModel;
import com.garvora.galrifen.utils.AppUtils;

public class NewsDetailConverter extends ModelConverter<NewsModel, IContentDetailViewModel> {
    @Override
    protected IContentDetailViewModel onConvert(NewsModel nm, int i) {
        CharSequence detail = AppUtils.fromHtml(nm.getDetail());
        return new ContentDetailViewModel()
                .image(nm.mImage)
                .title(nm.getSubject())
                .date(nm.getDate())
                .detail(detail)

                .detailString(nm.getDetail())
                ;
    }
}
