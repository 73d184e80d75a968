/*
 * Shows the detail of one special activity without any request: the constructor maps the model
 * into a list detail view model and passes it to showDetail.
 */
package com.garvora.galrifen.page.specialactivity;

import com.garvora.galrifen.mvpvm.model.SpecialActivityModel;
import com.garvora.galrifen.mvpvm.view.IListDetailView;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.mvpvm.viewmodel.list.IListDetailViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.list.ListDetailViewModel;
import com.garvora.galrifen.page.list.ListDetailPresenter;
import com.garvora.galrifen.utils.AppUtils;

public class SpecialActivityDetailPresenter<T extends ITitleView & IListDetailView> extends ListDetailPresenter<T> {

    private SpecialActivityModel mSpecialActivityModel;

    public SpecialActivityDetailPresenter(T view, SpecialActivityModel model) {
        super(view);
        mSpecialActivityModel = model;
        loadDetail();
    }

    @Override
    protected void loadDetail() {
        showDetail(convertData());
    }

    private IListDetailViewModel convertData() {
        // The model must be non-null, since its fields are read during construction. The detail
        // HTML is rendered with fromHtml. The join link is set only when isCanJoin is true;
        // otherwise link receives null.
        return new ListDetailViewModel()
                .image(mSpecialActivityModel.mImage)
                .detail(AppUtils.fromHtml(mSpecialActivityModel.getDetail()))
                .link(mSpecialActivityModel.isCanJoin() ? mSpecialActivityModel.mJoinUrl : null);
    }
}
