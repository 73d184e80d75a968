/*
 * Stores raw strings set through chained setters. title and detail parse them from HTML on each
 * read, so the stored values stay unparsed.
 */
package com.garvora.galrifen.page.list.injection;

import com.garvora.galrifen.utils.AppUtils;

public class ContentViewModel implements IContentViewModel {
	private String mImage;
	private String mTitle;
	private String mDetail;
	
	@Override
	public String image() {
		return mImage;
	}
	
	public ContentViewModel setImage(String image) {
		mImage = image;
		return this;
	}
	
	@Override
	public CharSequence title() {
		// Parsed again on every call; nothing is cached.
		return AppUtils.fromHtml(mTitle);
	}
	
	public ContentViewModel setTitle(String title) {
		mTitle = title;
		return this;
	}
	
	@Override
	public CharSequence detail() {
		return AppUtils.fromHtml(mDetail);
	}
	
	public ContentViewModel setDetail(String detail) {
		mDetail = detail;
		return this;
	}
}
