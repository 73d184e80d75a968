/*
 * Lists interest choices in a three-column grid and forwards taps to a SettingInterestPresenter.
 * onCreateBaseView sets up the grid and its divider but attaches no adapter. The adapter is
 * created only when the presenter calls showInterest with the list of view models. A tap sends the
 * cell position to the presenter, and selectedInterest redraws just the cell at the position it is
 * given.
 */
package com.garvora.galrifen.page.setting.profile;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.RecyclerViewAdapter;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.page.base.fragment.GalrifenFragment;
import com.garvora.galrifen.page.setting.profile.injection.SettingContract;
import com.garvora.galrifen.page.setting.profile.injection.SettingInterestAdapter;
import com.garvora.galrifen.page.setting.profile.injection.SettingInterestPresenter;

import java.util.ArrayList;

public class SettingInterestFragment extends GalrifenFragment implements SettingContract.InterestContract.IInterestView {

    private RecyclerView mListView;
    private SettingInterestAdapter mAdpater;

    private SettingContract.InterestContract.IInterestPresenter mPresenter;

    @Override
    protected View onCreateBaseView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layoutView = inflater.inflate(R.layout.setting_profile_interest_layout, container, false);
        mListView = layoutView.findViewById(R.id.setting_profile_interest_rcv_interest);
        // Three cells per row, so position 4 sits in the second row, second column.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mListView.setLayoutManager(layoutManager);
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // The themed getDrawable overload needs API 21; older devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            itemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_decoration_green, getContext().getTheme()));
        } else {
            itemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_decoration_green));
        }
        mListView.addItemDecoration(itemDecoration);
        return layoutView;
    }

    @Override
    protected IBasePresenter initPresenter() {
        mPresenter = new SettingInterestPresenter<>(this);
        return mPresenter;
    }

    @Override
    public void selectedInterest(int pos) {
        // Does nothing until showInterest has created the adapter, so an earlier call is dropped
        // instead of failing.
        if(mAdpater != null) mAdpater.notifyItemChanged(pos);
    }

    @Override
    public void showInterest(ArrayList<SettingContract.InterestContract.IInterestViewModel> interestList) {
        // Each call builds a new adapter and replaces the old one, so the whole list is rebuilt
        // rather than updated in place.
        mAdpater = new SettingInterestAdapter();
        mAdpater.data(interestList);
        mAdpater.setOnRecyclerElementClickListener(new RecyclerViewAdapter.OnRecyclerElementClickListener() {
            @Override
            public void onRecyclerElementClicked(int pos) {
                mPresenter.onInterestSelected(pos);
            }
        });
        mListView.setAdapter(mAdpater);
    }

}
