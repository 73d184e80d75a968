/*
 * Lists news items and opens one of them in a detail screen. The presenter gets a
 * ContentDataProvider that loads through a GetNewsRequest builder and turns each NewsModel into a
 * row view model with NewsModelConverter, and ContentAdapter binds those rows. On a tap,
 * gotoDetail converts the model again with NewsDetailConverter and pushes a ContentDetailFragment
 * under the same news title.
 */
package com.garvora.galrifen.page.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.api.GetNewsRequest;
import com.garvora.galrifen.component.BindItemDataAdapter;
import com.garvora.galrifen.mvpvm.model.NewsModel;
import com.garvora.galrifen.page.list.ContentDetailFragment;
import com.garvora.galrifen.page.list.IContentDetailViewModel;
import com.garvora.galrifen.page.list.NewListFragment;
import com.garvora.galrifen.page.list.NewListPresenter;
import com.garvora.galrifen.page.list.injection.ContentAdapter;
import com.garvora.galrifen.page.list.injection.ContentDataProvider;
import com.garvora.galrifen.page.list.injection.IContentViewModel;
import com.garvora.galrifen.page.list.viewholder.ContentViewHolder;
import com.garvora.galrifen.page.news.injection.NewsDetailConverter;
import com.garvora.galrifen.page.news.injection.NewsModelConverter;

public class NewsFragment extends NewListFragment<NewsModel, IContentViewModel, ContentViewHolder<IContentViewModel>> {

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = super.onCreateBodyView(inflater, container, savedInstanceState);
        this.setTitle(getString(R.string.news_string_title));

        return convertView;

    }

    @Override
    protected NewListPresenter onInitPresenter() {
        ContentDataProvider provider = new ContentDataProvider(
                new NewsModelConverter()
        );
        // The provider receives the request builder, not a built request.
        provider.setRequest(new GetNewsRequest.Builder(getActivity()));
        return new NewListPresenter(this, provider);
    }

    @Override
    protected BindItemDataAdapter initAdapter() {
        return new ContentAdapter<>();
    }

    @Override
    public void gotoDetail(NewsModel dm) {
        // The converter takes a batch, so the single model is wrapped in a one-element array and
        // the first result is taken.
        IContentDetailViewModel detailViewModel = new NewsDetailConverter().convert(new NewsModel[]{dm}).get(0);
        pushFragment(ContentDetailFragment.create(R.string.news_string_title, detailViewModel));
    }
}
