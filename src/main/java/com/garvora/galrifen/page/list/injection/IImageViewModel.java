/*
 * Extends the content fields with id, data and an int thumb.
 */
package com.garvora.galrifen.page.list.injection;

public interface IImageViewModel extends IContentViewModel {
	String id();
	String data();
	
	int thumb();
}
