/*
 * List of special activities. onInitPresenter wires a content data provider that fetches with the
 * special activity request and maps each model through SpecialActivityModelConverter into rows
 * drawn by ContentAdapter. gotoDetail converts a single model for the detail screen and pushes
 * ContentDetailFragment through the hosting activity, which acts as the fragment manager.
 */
package com.garvora.galrifen.page.specialactivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.api.GetSpecialActivityRequest;
import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.mvpvm.model.SpecialActivityModel;
import com.garvora.galrifen.page.base.IFragmentManager;
import com.garvora.galrifen.page.list.ContentDetailFragment;
import com.garvora.galrifen.page.list.IContentDetailViewModel;
import com.garvora.galrifen.page.list.NewListFragment;
import com.garvora.galrifen.page.list.NewListPresenter;
import com.garvora.galrifen.page.list.injection.ContentAdapter;
import com.garvora.galrifen.page.list.injection.ContentDataProvider;
import com.garvora.galrifen.page.list.injection.IContentViewModel;
import com.garvora.galrifen.page.list.viewholder.ContentViewHolder;
import com.garvora.galrifen.page.specialactivity.injection.SpecialActivityDetailConverter;
import com.garvora.galrifen.page.specialactivity.injection.SpecialActivityModelConverter;

public class SpecialActivityFragment extends NewListFragment<
        SpecialActivityModel, IContentViewModel, ContentViewHolder<IContentViewModel>> {

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base body is built first. The subtitle is then shown, while the page title text is
        // set and the title bar, backgrounds and page name layout are hidden.
        View v = super.onCreateBodyView(inflater, container, savedInstanceState);
        getSubTitleView().setTitleText(R.string.special_activity_string_title);
        showSubTitleView();
        setTitle(getString(R.string.special_activity_string_title));
        hideTitle();
        hideBg();
        hideBaseNewsBg();
        hidePageNameLayout();
        return v;
    }

    @Override
    public void gotoDetail(SpecialActivityModel model) {
        // The cast requires the hosting activity to implement IFragmentManager; otherwise it
        // throws ClassCastException.
        setFragmentManager((IFragmentManager) getActivity());
        IContentDetailViewModel viewModel =
                new SpecialActivityDetailConverter().convert(new SpecialActivityModel[]{model}).get(0);
        pushFragment(ContentDetailFragment.create(R.string.special_activity_string_title, viewModel));
    }

    @Override
    protected NewListPresenter onInitPresenter() {
        ContentDataProvider dp =
                new ContentDataProvider<>(new SpecialActivityModelConverter());
        // The provider is given the request builder rather than a built request.
        dp.setRequest(new GetSpecialActivityRequest.Builder(getActivity()));
        return new NewListPresenter<>(this, dp);
    }

    @Override
    protected BindItemDataAdapter<ContentViewHolder<IContentViewModel>, IContentViewModel> initAdapter() {
        return new ContentAdapter<>();
    }
}
