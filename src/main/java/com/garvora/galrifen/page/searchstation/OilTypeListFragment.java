/*
 * Shows the oil types as a vertical list and hands the tapped one back to whoever opened the page.
 * The presenter created in initPresenter loads the data and pushes converted view models into the
 * adapter through showOilTypeList. A tap goes from the adapter to the presenter as a row index,
 * and the presenter answers with chooseOilType and the matching model, which reaches the listener
 * before the page closes.
 */
package com.garvora.galrifen.page.searchstation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.RecyclerViewAdapter;
import com.garvora.galrifen.mvpvm.model.OilTypeModel;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.presenter.IOilTypeListPresenter;
import com.garvora.galrifen.mvpvm.view.IOilTypeListView;
import com.garvora.galrifen.mvpvm.viewmodel.searchstation.IOilTypeViewModel;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.searchstation.injection.OilTypeAdapter;

import java.util.List;

public class OilTypeListFragment extends TitleProfileBarFragment implements IOilTypeListView, RecyclerViewAdapter.OnRecyclerElementClickListener
{
	private OilTypeAdapter mOilTypeAdapter;
	private IOilTypeListPresenter mOilTypeListPresenter;
	private OnOilTypeSelectListener mOnOilTypeSelectListener;

	@Override
	protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.oil_type_list_layout, container, false);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		// The adapter field is first assigned here, so showOilTypeList relies on the body view
		// having been created before results arrive.
		recyclerView.setAdapter(mOilTypeAdapter = new OilTypeAdapter());
		mOilTypeAdapter.setOnRecyclerElementClickListener(this);

		getTitleView().setTitleText(R.string.search_station_string_oil_type_title);

		return recyclerView;
	}

	@Override
	protected IBasePresenter initPresenter()
	{
		return mOilTypeListPresenter = new OilTypeListPresenter(this);
	}

	public void setOnOilTypeSelectListener(OnOilTypeSelectListener onOilTypeSelectListener)
	{
		mOnOilTypeSelectListener = onOilTypeSelectListener;
	}

	@Override
	public void showOilTypeList(List<IOilTypeViewModel> oilModels)
	{
		mOilTypeAdapter.data(oilModels);
		mOilTypeAdapter.notifyDataSetChanged();
	}

	@Override
	public void onRecyclerElementClicked(int index)
	{
		// Only the row position is passed on; the presenter turns it back into a model, so rows
		// must keep the order of the presenter's list.
		mOilTypeListPresenter.onOilTypeClicked(index);
	}

	@Override
	public void chooseOilType(OilTypeModel oilTypeModel)
	{
		// The listener is optional, and finish() runs either way, so without a listener the page
		// still closes and the choice goes nowhere.
		if (mOnOilTypeSelectListener != null)
		{
			mOnOilTypeSelectListener.onOilTypeSelected(oilTypeModel);
		}
		finish();
	}


	public interface OnOilTypeSelectListener
	{
		void onOilTypeSelected(OilTypeModel oilModel);
	}
}
