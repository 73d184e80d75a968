/*
 * Implements IImageViewModel with every accessor returning null, or 0 for thumb, so a row bound to
 * it gets no id, data, image, title or detail.
 */
package com.garvora.galrifen.page.list.injection;

public class ImageViewModel implements IImageViewModel {
	private String mImage;
	private String mTitle;
	private String mDetail;
	
	@Override
	public String id() {
		return null;
	}
	
	@Override
	public String data() {
		return null;
	}
	
	@Override
	public int thumb() {
		return 0;
	}
	
	@Override
	public String image() {
		return null;
	}
	
	@Override
	public CharSequence title() {
		return null;
	}
	
	@Override
	public CharSequence detail() {
		return null;
	}
}
