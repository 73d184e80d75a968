/*
 * Lists tips-and-tricks items through the shared list framework and opens a chosen item's link in
 * a detail screen. The presenter gets a content data provider that fetches items with
 * GetTipsTricksRequest. The provider converts each TipsTricksModel into an IContentViewModel,
 * which ImageContentAdapter binds to image view holders. Selecting an item pushes a web-view
 * detail fragment for its link.
 */
package com.garvora.galrifen.page.tipstricks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.api.GetTipsTricksRequest;
import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.mvpvm.model.TipsTricksModel;
import com.garvora.galrifen.page.list.NewListFragment;
import com.garvora.galrifen.page.list.NewListPresenter;
import com.garvora.galrifen.page.list.injection.ContentDataProvider;
import com.garvora.galrifen.page.list.injection.IContentViewModel;
import com.garvora.galrifen.page.list.injection.ImageContentAdapter;
import com.garvora.galrifen.page.list.viewholder.ImageViewHolder;
import com.garvora.galrifen.page.tipstricks.injection.TipsTricksModelConverter;

public class TipsTricksFragment
        extends NewListFragment<TipsTricksModel, IContentViewModel, ImageViewHolder<IContentViewModel>>
{
    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateBodyView(inflater, container, savedInstanceState);
        // The title is set after the parent class has built the body view, and that view is
        // returned unchanged.
        setTitle(getString(R.string.home_string_dashboard_tips_tricks));
        return rootView;
    }

    @Override
    protected NewListPresenter onInitPresenter() {
        // The converter turns fetched models into view models before they reach the adapter, and
        // the request builder is tied to the hosting activity.
        ContentDataProvider provider = new ContentDataProvider<>(new TipsTricksModelConverter());
        provider.setRequest(new GetTipsTricksRequest.Builder(getActivity()));
        return new NewListPresenter<>(this, provider);
    }

    @Override
    protected BindItemDataAdapter<ImageViewHolder<IContentViewModel>, IContentViewModel> initAdapter() {
        return new ImageContentAdapter<>();
    }

    @Override
    public void gotoDetail(TipsTricksModel tipsTricksModel) {
        // The item's linkUrl goes through the detail fragment's arguments to its web view; a null
        // link is passed on unchanged.
        pushFragment(TipsTricksDetailFragment.newInstance(tipsTricksModel.linkUrl));
    }
}
