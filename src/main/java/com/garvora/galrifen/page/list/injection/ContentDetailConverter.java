/*
 * Turns detail content models into detail view models. The two factories decide which model field
 * fills the date: useExpire takes getExpire and useDate takes getDate.
 */
package com.garvora.galrifen.page.list.injection;

import com.garvora.galrifen.injection.ModelConverter;
import com.garvora.galrifen.mvpvm.model.BaseDetailContentModel;
import com.garvora.galrifen.page.list.ContentDetailViewModel;
import com.garvora.galrifen.page.list.IContentDetailViewModel;
import com.garvora.galrifen.utils.AppUtils;

public class ContentDetailConverter extends ModelConverter<BaseDetailContentModel, IContentDetailViewModel> {
	/**
	 * Set once in the constructor, which only the two factories can call.
	 */
	private boolean mUseExpire;
	
	public static ContentDetailConverter useExpire() {
		return new ContentDetailConverter(true);
	}
	
	public static ContentDetailConverter useDate() {
		return new ContentDetailConverter(false);
	}
	
	private ContentDetailConverter(boolean useExpire) {
		mUseExpire = useExpire;
	}
	
	@Override
	protected IContentDetailViewModel onConvert(BaseDetailContentModel data, int dataIndex) {
		// The detail is kept in two forms: parsed from HTML for display, and as the raw string
		// through detailString.
		CharSequence detail = AppUtils.fromHtml(data.getDetail());
		return new ContentDetailViewModel()
			.image(data.mImage)
			.title(data.getSubject())
			.detail(detail)
			.detailString(data.getDetail())
			.date(mUseExpire ? data.getExpire() : data.getDate())
			;
	}
}
