/*
 * Fetches the oil-type list from the server as soon as it is constructed and feeds it to its view.
 * The constructor starts a GetOilTypeRequest behind a progress dialog. onApiResponse keeps the raw
 * models in mOilTypeList and sends converted view models to showOilTypeList, or shows an alert on
 * failure. Later clicks arrive as indexes into that same list.
 */
package com.garvora.galrifen.page.searchstation;

import com.cyneno.android.tool.api.IApiRequest;
import com.cyneno.android.tool.api.IApiResponse;
import com.garvora.galrifen.api.GetOilTypeRequest;
import com.garvora.galrifen.api.OnCancelApiListener;
import com.garvora.galrifen.mvpvm.model.OilTypeModel;
import com.garvora.galrifen.mvpvm.presenter.IOilTypeListPresenter;
import com.garvora.galrifen.mvpvm.view.IOilTypeListView;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.page.base.TitlePresenter;
import com.garvora.galrifen.page.searchstation.injection.OilTypeModelConverter;

import java.util.Vector;

public class OilTypeListPresenter <T extends ITitleView & IOilTypeListView> extends TitlePresenter<T> implements IOilTypeListPresenter, IApiRequest.OnApiResponseListener
{
	private Vector<OilTypeModel> mOilTypeList;

	public OilTypeListPresenter(T view)
	{
		super(view);
		loadOilTypeList();
	}

	private void loadOilTypeList()
	{
		GetOilTypeRequest request = new GetOilTypeRequest(getContext());
		request.setOnApiResponseListener(this);
		// Cancelling the progress dialog is wired to this request through OnCancelApiListener.
		showProgress().setOnCancelListener(new OnCancelApiListener(request));
		request.request();
	}

	@Override
	public void onOilTypeClicked(int index)
	{
		// The index refers to mOilTypeList, which is set only by a successful response and is the
		// list the shown rows were converted from.
		getBaseView().chooseOilType(mOilTypeList.get(index));
	}

	@Override
	public void onApiResponse(IApiResponse data)
	{
		// Only responses tagged as the oil-type request are handled; the dialog is hidden on both
		// success and failure.
		if (data.isSource(GetOilTypeRequest.TAG))
		{
			hideProgress();
			if (data.isSuccess())
			{
				mOilTypeList = data.getDatas();
				getBaseView().showOilTypeList(new OilTypeModelConverter().convert(mOilTypeList));
			}
			else
			{
				showAlert(data.getError());
			}
		}
	}
}
