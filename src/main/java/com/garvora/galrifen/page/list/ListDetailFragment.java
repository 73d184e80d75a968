/*
 * Base page for one list item's detail: a lazily loaded image, a detail text and an optional link.
 * Subclasses supply the presenter through initListPresenter, and this class keeps it typed as T so
 * that link clicks reach onLinkClicked. The presenter then pushes data back through showDetail.
 */
package com.garvora.galrifen.page.list;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cyneno.android.tool.widget.LazyImageView;
import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.presenter.IListDetailPresenter;
import com.garvora.galrifen.mvpvm.view.IListDetailView;
import com.garvora.galrifen.mvpvm.viewmodel.list.IListDetailViewModel;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;

public abstract class ListDetailFragment<T extends IListDetailPresenter & IBasePresenter> extends TitleProfileBarFragment implements IListDetailView, View.OnClickListener{
    private LazyImageView mImageView;
    private TextView mDetailTextView;
    private TextView mLinkTextView;
    private T mListDetailPresenter;

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_detail_page_layout, container, false);
        mImageView = view.findViewById(R.id.list_detail_page_layout_imageview_image);
        mDetailTextView = view.findViewById(R.id.list_detail_page_layout_textview_detail);
        mLinkTextView = view.findViewById(R.id.list_detail_page_layout_textview_link);
        // Lets link spans inside the detail text respond to taps.
        mDetailTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // A tap on the link line is handled in onClick, not by following the anchor in the HTML.
        mLinkTextView.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        mListDetailPresenter.onLinkClicked();
    }

    /**
     * Stores the subclass presenter so onClick can call it, and returns it as the base presenter.
     */
    @Override
    protected IBasePresenter initPresenter() {
        mListDetailPresenter = initListPresenter();
        return mListDetailPresenter;
    }

    protected abstract T initListPresenter() ;

    @Override
    public void showDetail(IListDetailViewModel listDetailViewModel) {
        // Stops any load in progress before switching to the new url and reloading.
        mImageView.stopLoad();
        mImageView.setUrl(listDetailViewModel.image());
        mImageView.reload();
        mDetailTextView.setText(listDetailViewModel.detail());
        String link = listDetailViewModel.link();
        // A null or empty link leaves the link view as it was.
        if (!TextUtils.isEmpty(link)) {
            // Example: example.com becomes <a href="example.com">example.com</a>, which renders as
            // an underlined link.
            link = "<a href=\"" + link + "\">" + link + "</a>";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mLinkTextView.setText(Html.fromHtml(link, Html.FROM_HTML_MODE_LEGACY));
            } else {
                mLinkTextView.setText(Html.fromHtml(link));
            }
        }
    }
}
