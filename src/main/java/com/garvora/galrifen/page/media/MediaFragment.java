/*
 * Lists media items through the generic list fragment and supplies a MediaAdapter and a
 * MediaPresenter. Selecting an item pushes a MediaDetailFragment for that model.
 */
package com.garvora.galrifen.page.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.model.MediaModel;
import com.garvora.galrifen.page.list.ListAdapter;
import com.garvora.galrifen.page.list.ListFragment;
import com.garvora.galrifen.page.media.injection.MediaAdapter;

public class MediaFragment extends ListFragment<MediaModel,MediaPresenter>{
    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title is set before the base class builds the list body.
        getTitleView().setTitleText(R.string.media_string_title);
        return super.onCreateBodyView(inflater, container, savedInstanceState);
    }

    @Override
    protected ListAdapter initAdapter() {
        return new MediaAdapter();
    }

    @Override
    protected MediaPresenter initListPresenter() {
        return new MediaPresenter<>(this);
    }

    @Override
    public void gotoListDetailPage(MediaModel mediaModel) {
        // The detail page gets its model through the factory, so the model is also kept in the
        // fragment arguments.
        pushFragment(MediaDetailFragment.create(mediaModel));
    }
}
