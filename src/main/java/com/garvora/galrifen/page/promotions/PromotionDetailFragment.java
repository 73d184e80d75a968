/*
 * Shows one promotion's image, title, expiry date and detail text under a promotions subtitle. The
 * model arrives through create and is converted into a view model, and its fields are bound to the
 * views when the body view is built.
 */
package com.garvora.galrifen.page.promotions;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvora.galrifen.R;
import com.garvora.galrifen.component.GalrifenLazyImageView;
import com.garvora.galrifen.mvpvm.model.PromotionDetailModel;
import com.garvora.galrifen.mvpvm.viewmodel.promotions.IPromotionDetailViewModel;
import com.garvora.galrifen.page.base.fragment.TitleProfileBarFragment;
import com.garvora.galrifen.page.promotions.injection.PromotionDetailModelConverter;

public class PromotionDetailFragment extends TitleProfileBarFragment {

    private PromotionDetailModel mPromotionDetailModel;

    /**
     * The model is kept in this field and in the arguments Bundle, so it must be set through
     * create before the body view is built.
     */
    public static PromotionDetailFragment create(PromotionDetailModel model) {
        PromotionDetailFragment fragment = new PromotionDetailFragment();
        fragment.mPromotionDetailModel = model;
        Bundle args = new Bundle();
        // The Bundle copy survives fragment recreation, when the field set above is lost, so the
        // model has to be Serializable.
        args.putSerializable(ARG_PROMOTION_DETAIL_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String ARG_PROMOTION_DETAIL_MODEL = "ARG_PROMOTION_DETAIL_MODEL";

    @Override
    protected View onCreateBodyView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.promotion_detail_layout, container, false);

        GalrifenLazyImageView imageView = (GalrifenLazyImageView) root.findViewById(R
                .id.promotion_detail_layout_imageview_image);

        TextView title = (TextView) root.findViewById(R.id.promotion_detail_layout_textview_title);
        TextView date = (TextView) root.findViewById(R.id.promotion_detail_layout_textview_expire_date);
        TextView detail = (TextView) root.findViewById(R.id.promotion_detail_layout_textview_detail);
        // Makes links inside the detail text clickable.
        detail.setMovementMethod(LinkMovementMethod.getInstance());

        // A recreated fragment has a null field, so the model is read back from the arguments; a
        // freshly created one keeps the instance passed to create.
        if (mPromotionDetailModel == null && getArguments() != null) {
            mPromotionDetailModel = (PromotionDetailModel) getArguments().getSerializable(ARG_PROMOTION_DETAIL_MODEL);
        }
        // The converter returns a list and only its first view model is shown, so an empty list
        // throws here.
        IPromotionDetailViewModel viewModel = new PromotionDetailModelConverter()
                .convert(mPromotionDetailModel).get(0);

        imageView.loadImage(viewModel.image());
        title.setText(viewModel.title());
        detail.setText(viewModel.detail());

        date.setText(viewModel.date());

        // The subtitle bar is filled and shown each time the body view is created.
        getSubTitleView().setTitleText(R.string.promotions_string_title);
        showSubTitleView();

        loadBg();

        return root;
    }
}
