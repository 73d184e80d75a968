package com.garvora.galrifen.page.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.garvora.galrifen.databinding.ContentDetailLayout2Binding;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;

/**
 * Must be built through create(); onCreateBodyView reads the view model without a null check.
 */
public class ContentDetailFragment extends TitleProfileBarFragment {
    private IContentDetailViewModel mContentDetailViewModel;
    private int mTitleResId;
    /**
     * titleResId must be a string resource id, since it goes to setTitleText.
     */
    public static ContentDetailFragment create(int titleResId, IContentDetailViewModel contentDetailViewModel) {
        ContentDetailFragment fragment = new ContentDetailFragment();
        fragment.mTitleResId = titleResId;
        fragment.mContentDetailViewModel = contentDetailViewModel;
        return fragment;
    }

    @Override
    protected View onCreateBodyView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ContentDetailLayout2Binding mb = ContentDetailLayout2Binding.inflate(layoutInflater, viewGroup, false);
        Glide.with(getContext()).load(mContentDetailViewModel.image()).into(mb.image);
        mb.title.setText(mContentDetailViewModel.title());
        mb.date.setText(mContentDetailViewModel.date());
        // The HTML-capable detailString is what gets shown; detail() is not read here.
        mb.detail.loadDetail(mContentDetailViewModel.detailString());
        // The subtitle text is set before the view is shown, so it never appears blank.
        getSubTitleView().setTitleText(mTitleResId);
        showSubTitleView();
        loadBg();
        return mb.getRoot();
    }
}
