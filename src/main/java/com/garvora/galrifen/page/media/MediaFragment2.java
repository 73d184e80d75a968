/*
 * Builds the media list on the newer list framework. A ContentDataProvider runs a media request
 * and turns each MediaModel into a content view model through MediaModelConverter. A
 * NewListPresenter drives it, and MediaAdapter2 binds the rows. Choosing a row opens the detail
 * page for that model.
 */
package com.garvora.galrifen.page.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.api.GetMediaRequest;
import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.mvpvm.model.MediaModel;
import com.garvora.galrifen.page.list.NewListFragment;
import com.garvora.galrifen.page.list.NewListPresenter;
import com.garvora.galrifen.page.list.injection.ContentDataProvider;
import com.garvora.galrifen.page.list.injection.IContentViewModel;
import com.garvora.galrifen.page.list.viewholder.ContentViewHolder;
import com.garvora.galrifen.page.media.injection.MediaAdapter2;
import com.garvora.galrifen.page.media.injection.MediaModelConverter;

public class MediaFragment2 extends NewListFragment<MediaModel,IContentViewModel,ContentViewHolder<IContentViewModel>> {
    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateBodyView(inflater, container, savedInstanceState);
        getSubTitleView().setTitleText(R.string.media_string_title);
        showSubTitleView();

        // Besides the sub-title view, the page title is also set to the same media title string.
        setTitle(getString(R.string.media_string_title));

        return view;
    }

    @Override
    public void gotoDetail(MediaModel data) {
        pushFragment(MediaDetailFragment.create(data));
    }

    @Override
    protected NewListPresenter onInitPresenter() {
        // The converter defines how each loaded MediaModel becomes a row view model before the
        // adapter sees it.
        ContentDataProvider dataProvider = new ContentDataProvider<>(new MediaModelConverter());
        // Only the request builder is passed in, so the provider decides when to build and send
        // the request.
        dataProvider.setRequest(new GetMediaRequest.Builder(getActivity()));
        return new NewListPresenter<>(this,dataProvider);
    }

    @Override
    protected BindItemDataAdapter<ContentViewHolder<IContentViewModel>, IContentViewModel> initAdapter() {
        return new MediaAdapter2();
    }
}
