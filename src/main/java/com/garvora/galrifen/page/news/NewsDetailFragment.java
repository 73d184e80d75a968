/*
 * Shows the detail screen for a single news item: create stores the model, initListPresenter hands
 * it to a NewsDetailPresenter, and the presenter renders it as soon as it is constructed.
 */
package com.garvora.galrifen.page.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.model.NewsModel;
import com.garvora.galrifen.page.list.ListDetailFragment;

public class NewsDetailFragment extends ListDetailFragment<NewsDetailPresenter> {

    /**
     * The model is held in a field and in the fragment arguments, so this factory must be used
     * before initListPresenter reads it.
     */
    public static NewsDetailFragment create(NewsModel newsModel) {
        NewsDetailFragment fragment = new NewsDetailFragment();
        fragment.mNewsModel = newsModel;
        Bundle args = new Bundle();
        args.putSerializable(ARG_NEWS_MODEL, newsModel);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String ARG_NEWS_MODEL = "ARG_NEWS_MODEL";

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subtitle is set before the base class builds the body view.
        getSubTitleView().setTitleText(R.string.news_string_title);
        return super.onCreateBodyView(inflater, container, savedInstanceState);
    }

    private NewsModel mNewsModel;
    @Override
    protected NewsDetailPresenter initListPresenter() {
        // The field is null when the system recreates the fragment through its no-argument
        // constructor, so the model is read back from the arguments that create saved.
        if (mNewsModel == null && getArguments() != null) {
            mNewsModel = (NewsModel) getArguments().getSerializable(ARG_NEWS_MODEL);
        }
        return new NewsDetailPresenter(this, mNewsModel);
    }
}
