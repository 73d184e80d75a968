/*
 * Shows the member-activity page under the title and profile bar, with the presenter handed to the
 * layout's data binding. Building the presenter calls showMemberActivityNews, which swaps a
 * SpecialActivityFragment into the activity's R.id.container. The register action logs a screen
 * name and then pushes MemberActivityRegisterFragment.
 */
package com.garvora.galrifen.page.mainmemberactivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.analytic.GGTracker;
import com.garvora.galrifen.databinding.FragmentMainMemberActivityBinding;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.mainmemberactivity.injection.MainMemberActivityContract;
import com.garvora.galrifen.page.memberactivityregister.MemberActivityRegisterFragment;
import com.garvora.galrifen.page.specialactivity.SpecialActivityFragment;

public class MainMemberActivityFragment extends TitleProfileBarFragment implements MainMemberActivityContract.IView {
    private MainMemberActivityContract.IPresenter mPresenter;
    private FragmentMainMemberActivityBinding mBinding;
    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMainMemberActivityBinding.inflate(inflater,container,false);
        // mPresenter holds whatever initPresenter has stored so far; the same binding call is
        // repeated there after the presenter is created.
        mBinding.setPresenter((MainMemberActivityPresenter)mPresenter);
        return mBinding.getRoot();
    }

    @Override
    protected IBasePresenter initPresenter() {
        MainMemberActivityPresenter presenter = new MainMemberActivityPresenter(this);
        mPresenter = presenter;
        mBinding.setPresenter((MainMemberActivityPresenter)mPresenter);
        return presenter;
    }

    @Override
    public void showMemberActivityNews() {
        // Uses the activity's fragment manager rather than a child manager, so R.id.container is
        // looked up in the activity's layout.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container,new SpecialActivityFragment()).commit();

    }

    @Override
    public void showMemberActivityRegister() {
        GGTracker.getInstance().sendScreen("MemberEventRegistrationScreen");
        pushFragment(new MemberActivityRegisterFragment());

    }
}
