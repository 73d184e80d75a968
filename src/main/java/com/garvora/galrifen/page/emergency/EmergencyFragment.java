/*
 * Shows three fixed groups of emergency contacts as image lists and dials the number behind a
 * tapped item. The presenter created in initPresenter pushes each group through the show methods,
 * and each tap goes back to the presenter with its position, which answers with gotoDial. mBinding
 * must exist before the presenter is built, because the show methods set adapters on its recycler
 * views.
 */
package com.garvora.galrifen.page.emergency;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.component.RecyclerViewAdapter;
import com.garvora.galrifen.databinding.FragmentEmergencyBinding;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.emergency.injection.EmergencyAdapter;
import com.garvora.galrifen.page.emergency.injection.EmergencyContract;
import com.garvora.galrifen.utils.AppUtils;

import java.util.ArrayList;

public class EmergencyFragment extends TitleProfileBarFragment implements
        EmergencyContract.IView {

    private FragmentEmergencyBinding mBinding;
    private EmergencyContract.IPresenter mPresenter;
    /**
     * One adapter per group, where each position maps to the same index in the presenter's
     * matching string array.
     */
    private EmergencyAdapter mRescueAdapter, mPoliceAdapter, mInformationAdapter;


    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The binding is kept so the show methods can reach the three recycler views.
        mBinding = FragmentEmergencyBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    protected IBasePresenter initPresenter() {
        // The presenter is stored for the click handlers, and its constructor already calls the
        // show methods back on this view.
        return mPresenter = new EmergencyPresenter<>(this);
    }


    @Override
    public void showGroupRescue(ArrayList<EmergencyContract.IViewModel> data) {
        // A new adapter replaces any previous one each time the group is shown.
        mRescueAdapter = new EmergencyAdapter();
        mRescueAdapter.data(data);
        mBinding.rcvGroupRescue.setAdapter(mRescueAdapter);

        mRescueAdapter.setOnRecyclerElementClickListener(new RecyclerViewAdapter.OnRecyclerElementClickListener() {
            @Override
            public void onRecyclerElementClicked(int position) {
                // The tapped row's position is used by the presenter as an index into the rescue
                // numbers.
                mPresenter.onGroupRescueClick(position);
            }
        });
    }

    @Override
    public void showGroupPolice(ArrayList<EmergencyContract.IViewModel> data) {
        mPoliceAdapter = new EmergencyAdapter();
        mPoliceAdapter.data(data);
        mBinding.rcvGroupPolice.setAdapter(mPoliceAdapter);

        mPoliceAdapter.setOnRecyclerElementClickListener(new RecyclerViewAdapter.OnRecyclerElementClickListener() {
            @Override
            public void onRecyclerElementClicked(int position) {
                // Same mapping as the rescue group, against the police numbers.
                mPresenter.onGroupPoliceClick(position);
            }
        });
    }

    @Override
    public void showGroupInformation(ArrayList<EmergencyContract.IViewModel> data) {
        mInformationAdapter = new EmergencyAdapter();
        mInformationAdapter.data(data);
        mBinding.rcvGroupInformation.setAdapter(mInformationAdapter);

        mInformationAdapter.setOnRecyclerElementClickListener(new RecyclerViewAdapter.OnRecyclerElementClickListener() {
            @Override
            public void onRecyclerElementClicked(int position) {
                // Same mapping again, against the information numbers.
                mPresenter.onGroupInformationClick(position);
            }
        });
    }

    @Override
    public void gotoDial(String phoneNumber) {
        AppUtils.dial(getContext(), phoneNumber);
    }

}//EmergencyFragment
