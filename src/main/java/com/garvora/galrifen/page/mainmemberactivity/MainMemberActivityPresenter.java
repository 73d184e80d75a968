/*
 * The constructor at once tells the view to show the news content. A register click asks the view
 * to open registration, while a news click does nothing.
 */
package com.garvora.galrifen.page.mainmemberactivity;

import com.garvora.galrifen.mvpvm.view.IBaseView;
import com.garvora.galrifen.page.base.TitlePresenter;
import com.garvora.galrifen.page.mainmemberactivity.injection.MainMemberActivityContract;

public class MainMemberActivityPresenter<T1, I extends IBaseView> extends TitlePresenter<MainMemberActivityContract.IView> implements MainMemberActivityContract.IPresenter {
    public MainMemberActivityPresenter(MainMemberActivityContract.IView view) {
        super(view);
        initView();
    }

    private void initView() {
        getBaseView().showMemberActivityNews();
    }

    @Override
    public void onMemberActivityNewsClick() {
    }

    @Override
    public void onMemberActivityRegisterClick() {
        getBaseView().showMemberActivityRegister();
    }
}
