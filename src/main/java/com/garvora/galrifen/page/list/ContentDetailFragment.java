/*
 * Shows one content item, with its image, title, date and detail body, beneath a sub title bar.
 * The static factory stores the view model in fields and copies its values into the argument
 * bundle. onCreateBodyView reads the fields and falls back to the bundle when the view model field
 * is null.
 */
package com.garvora.galrifen.page.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.garvora.galrifen.databinding.ContentDetailLayout2Binding;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;

/**
 * Must be built through create(); a recreated page rebuilds its view model from the arguments.
 */
public class ContentDetailFragment extends TitleProfileBarFragment {
    /**
     * Set by create or rebuilt from the arguments; detail() is not copied into the bundle, so a
     * rebuilt model carries only detailString.
     */
    private IContentDetailViewModel mContentDetailViewModel;
    private int mTitleResId;
    /**
     * contentDetailViewModel is dereferenced at once, so it must be non-null.
     */
    public static ContentDetailFragment create(int titleResId, IContentDetailViewModel contentDetailViewModel) {
        ContentDetailFragment fragment = new ContentDetailFragment();
        fragment.mTitleResId = titleResId;
        fragment.mContentDetailViewModel = contentDetailViewModel;
        // The values this page shows are also kept in the arguments, which a recreated page reads.
        Bundle args = new Bundle();
        args.putInt(ARG_TITLE_RES_ID, titleResId);
        args.putString(ARG_IMAGE, contentDetailViewModel.image());
        args.putCharSequence(ARG_TITLE, contentDetailViewModel.title());
        args.putString(ARG_DETAIL_STRING, contentDetailViewModel.detailString());
        args.putCharSequence(ARG_DATE, contentDetailViewModel.date());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Bundle keys; create writes them and onCreateBodyView reads them, so both sides must use the
     * same constant.
     */
    private static final String ARG_TITLE_RES_ID = "ARG_TITLE_RES_ID";
    private static final String ARG_IMAGE = "ARG_IMAGE";
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_DETAIL_STRING = "ARG_DETAIL_STRING";
    private static final String ARG_DATE = "ARG_DATE";

    @Override
    protected View onCreateBodyView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ContentDetailLayout2Binding mb = ContentDetailLayout2Binding.inflate(layoutInflater, viewGroup, false);
        // A null view model means create did not set the fields, as in a recreated fragment.
        if (mContentDetailViewModel == null && getArguments() != null) {
            Bundle args = getArguments();
            // A missing key reads back as 0 from getInt.
            mTitleResId = args.getInt(ARG_TITLE_RES_ID);
            mContentDetailViewModel = new ContentDetailViewModel()
                    .image(args.getString(ARG_IMAGE))
                    .title(args.getCharSequence(ARG_TITLE))
                    .detailString(args.getString(ARG_DETAIL_STRING))
                    .date(args.getCharSequence(ARG_DATE));
        }
        // Glide fetches the image asynchronously, while the text fields below are filled at once.
        Glide.with(getContext()).load(mContentDetailViewModel.image()).into(mb.image);
        mb.title.setText(mContentDetailViewModel.title());
        mb.date.setText(mContentDetailViewModel.date());
        // The detail view is given detailString, not detail().
        mb.detail.loadDetail(mContentDetailViewModel.detailString());
        // Sets the sub title and makes it visible before the body view is returned.
        getSubTitleView().setTitleText(mTitleResId);
        showSubTitleView();
        loadBg();
        return mb.getRoot();
    }
}
