/*
 * Turns one NewsModel into a list detail view model, with its image and its HTML detail parsed
 * through AppUtils.fromHtml, and shows it as soon as the presenter is built.
 */
package com.garvora.galrifen.page.news;

import com.garvora.galrifen.mvpvm.model.NewsModel;
import com.garvora.galrifen.mvpvm.view.IListDetailView;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.mvpvm.viewmodel.list.IListDetailViewModel;
import com.garvora.galrifen.mvpvm.viewmodel.list.ListDetailViewModel;
import com.garvora.galrifen.page.list.ListDetailPresenter;
import com.garvora.galrifen.utils.AppUtils;

public class NewsDetailPresenter<T extends ITitleView & IListDetailView> extends ListDetailPresenter<T> {

    private NewsModel mNewsModel;

    public NewsDetailPresenter(T v, NewsModel newsModel) {
        super(v);
        this.mNewsModel = newsModel;
        // Runs last in the constructor so that mNewsModel is already set; the model must be
        // non-null because toViewModel reads its fields directly.
        loadDetail();
    }

    @Override
    protected void loadDetail() {
        showDetail(toViewModel(mNewsModel));
    }

    private IListDetailViewModel toViewModel(NewsModel nm) {
        return new ListDetailViewModel()
                .image(nm.mImage)
                .detail(AppUtils.fromHtml(nm.getDetail()))
                ;
    }
}
