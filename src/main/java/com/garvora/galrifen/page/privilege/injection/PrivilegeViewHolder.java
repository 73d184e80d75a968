/*
 * Binds a privilege list item: it loads the image lazily from the view model's URL and sets the
 * title, the date, and whether the free marker is shown.
 */
package com.garvora.galrifen.page.privilege.injection;

import android.view.View;
import android.widget.TextView;

import com.cyneno.android.tool.widget.LazyImageView;
import com.garvora.galrifen.R;
import com.garvora.galrifen.component.BindItemViewHolder;
import com.garvora.galrifen.mvpvm.viewmodel.privilege.IPrivilegeViewModel;

public class PrivilegeViewHolder extends BindItemViewHolder<IPrivilegeViewModel> {
    private TextView mDateView;
    private View mFreeView;
    private LazyImageView mImageView;
    private TextView mTitleView;

    public PrivilegeViewHolder(View view) {
        super(view);
        mImageView = view.findViewById(R.id.privilege_element_imageview_image);
        mTitleView = view.findViewById(R.id.privilege_element_textview_title);
        mDateView = view.findViewById(R.id.privilege_element_textview_date);
        mFreeView = view.findViewById(R.id.privilege_element_textview_free);
    }

    @Override
    protected void onBindItem(IPrivilegeViewModel item) {
        // Holders are recycled, so the previous item's load is stopped before the new URL is set,
        // and reload() then fetches the new one.
        mImageView.stopLoad();
        mImageView.setUrl(item.image());
        mImageView.reload();
        mTitleView.setText(item.title());
        mDateView.setText(item.date());
        // GONE removes the free marker entirely for items that are not free, leaving no blank gap.
        mFreeView.setVisibility(item.isFree() ? View.VISIBLE : View.GONE);
    }
}
