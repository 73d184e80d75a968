/*
 * Shows one privilege's image, detail text, date and expiry date under the privilege subtitle bar.
 * The model comes in through create and is held both in a field and in the arguments bundle, and
 * onCreateBodyView reads the bundle when the field is empty. It is run through
 * PrivilegeToDetailModelConverter as a one-element array, and the single result supplies every
 * value on screen.
 */
package com.garvora.galrifen.page.privilege;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyneno.android.tool.widget.LazyImageView;
import com.garvora.galrifen.R;
import com.garvora.galrifen.mvpvm.model.PrivilegeModel;
import com.garvora.galrifen.mvpvm.viewmodel.privilege.IPrivilegeDetailViewModel;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.privilege.injection.PrivilegeToDetailModelConverter;

public class PrivilegeDetailFragment extends TitleProfileBarFragment {
    private PrivilegeModel mPrivilegeModel;

    public static PrivilegeDetailFragment create(PrivilegeModel privilegeModel) {
        PrivilegeDetailFragment f = new PrivilegeDetailFragment();
        // Held in a field and in the arguments bundle, which a recreated page reads.
        f.mPrivilegeModel = privilegeModel;
        Bundle args = new Bundle();
        args.putSerializable(ARG_PRIVILEGE_MODEL, privilegeModel);
        f.setArguments(args);
        return f;
    }

    /**
     * Bundle key under which create stores the serializable model.
     */
    private static final String ARG_PRIVILEGE_MODEL = "ARG_PRIVILEGE_MODEL";

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View v = inflater.inflate(R.layout.privilege_detail_layout, viewGroup, false);
        LazyImageView imageView;
        TextView detailView, dateView, expireDateView;

        imageView = v.findViewById(R.id.privilege_detail_layout_imageview_image);
        detailView = v.findViewById(R.id.privilege_detail_layout_textview_detail);
        dateView = v.findViewById(R.id.privilege_detail_layout_textview_date);
        expireDateView = v.findViewById(R.id.privilege_detail_layout_textview_expire);

        // Lets links inside the detail text respond to taps.
        detailView.setMovementMethod(LinkMovementMethod.getInstance());

        // After the page is re-created the field is null and the copy in the arguments is used;
        // when the field is set, it wins.
        if (mPrivilegeModel == null && getArguments() != null) {
            mPrivilegeModel = (PrivilegeModel) getArguments().getSerializable(ARG_PRIVILEGE_MODEL);
        }
        // Wrapping the one model in an array reuses the list converter, and get(0) takes its only
        // result.
        IPrivilegeDetailViewModel detailModel =
                new PrivilegeToDetailModelConverter().convert(new PrivilegeModel[] { mPrivilegeModel }).get(0);
        imageView.setUrl(detailModel.image());
        imageView.reload();
        detailView.setText(detailModel.detail());
        dateView.setText(detailModel.date());
        // The expiry line is the localized expiry prefix, one space, then the converted expiry
        // date.
        expireDateView.setText(getString(R.string.privilege_string_expire) + " " + detailModel.expireDate());

        // The subtitle is set and shown on each body creation, after the views are filled.
        getSubTitleView().setTitleText(R.string.privilege_string_title);
        showSubTitleView();

        return v;
    }
}
