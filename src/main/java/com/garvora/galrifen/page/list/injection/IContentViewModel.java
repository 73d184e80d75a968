/*
 * Fields a content list row reads: image, title and detail.
 */
package com.garvora.galrifen.page.list.injection;

public interface IContentViewModel {
	
	String image();
	CharSequence title();
	CharSequence detail();
	
}
