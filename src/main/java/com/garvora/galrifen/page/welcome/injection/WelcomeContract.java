/*
 * Defines the contract between the welcome screen and its presenter. The presenter receives user
 * taps, including a language switch that needs a Context, and the view shows the language or
 * performs the matching navigation.
 */
package com.garvora.galrifen.page.welcome.injection;

import android.content.Context;

import com.garvora.galrifen.language.Language;
import com.garvora.galrifen.mvpvm.view.IBaseView;

public class WelcomeContract {

    public interface IWelcomeView extends IBaseView {
        void initStatusBarColor();

        void showChangeLanguage(Language l);

        void gotoApply();

        void gotoLogin();

        void gotoHomePage();

        void gotoPrivilege();
    }

    public interface IWelcomePresenter {
        void onSwitchLanguageClick(Context context);

        void onApplyClick();

        void onLoginClick();

        void onHomeClick();

        void onPrivilegeClick();

    }

}
