/*
 * Runs at most one API request at a time and passes its outcome to NewListDataProvider: the data
 * on success, or the error code and message on failure. getList does nothing until setRequest has
 * supplied a builder.
 */
package com.garvora.galrifen.page.list.injection;

import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.garvora.galrifen.api.GalrifenApiRequest;
import com.garvora.galrifen.injection.ModelConverter;
import com.garvora.galrifen.page.list.NewListDataProvider;

/**
 * Loads list items by running a GalrifenApiRequest built from the builder given to setRequest.
 */
public class ContentDataProvider<M, VM extends IContentViewModel> extends NewListDataProvider<M, VM> {
	/**
	 * Non-null only while a request is running; getList checks it to avoid starting a second one.
	 */
	private GalrifenApiRequest mGalrifenApiRequest;
	private GalrifenApiRequest.Builder mBuilder;
	
	public ContentDataProvider(ModelConverter<M, VM> converter) {
		super(converter);
	}
	
	public void setRequest(GalrifenApiRequest.Builder builder) {
		mBuilder = builder;
		// The request is cleared first, so a later getList can start a new one whether the
		// response succeeded or failed.
		mBuilder.setOnApiResponseListener(new IApiRequest.OnApiResponseListener() {
			@Override
			public void onApiResponse(IApiResponse response) {
				mGalrifenApiRequest = null;
				if(response.isSuccess()) {
					updateList(response.getDatas());
				}
				else {
					updateError(response.getErrorCode(), response.getError());
				}
			}
		});
	}
	
	@Override
	public void getList() {
		// Calls made while a request is running are dropped, not queued.
		if(mGalrifenApiRequest == null && mBuilder != null) {
			mGalrifenApiRequest = (GalrifenApiRequest) mBuilder.build();
			mGalrifenApiRequest.request();
		}
	}
	
	@Override
	public void stopGetList() {
		if(mGalrifenApiRequest != null) {
			mGalrifenApiRequest.stopRequest();
		}
		// Cleared even after stopRequest, so the next getList builds a new request.
		mGalrifenApiRequest = null;
	}
}
