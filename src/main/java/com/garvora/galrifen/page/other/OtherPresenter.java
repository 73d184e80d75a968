/*
 * Builds the menu entries for the other-pages screen and decides what each tap does. initMenus
 * turns MENUS into models, adjusts them for a logged-in user and hands them to the view. It runs
 * from the constructor and again after a successful login. A tap either opens a page through the
 * view, asks for a login with one of two request codes, or asks the user to confirm a logout.
 */
package com.garvora.galrifen.page.other;

import android.content.DialogInterface;

import com.garvora.galrifen.AuthenManager;
import com.garvora.galrifen.R;
import com.garvora.galrifen.User;
import com.garvora.galrifen.analytic.GGTracker;
import com.garvora.galrifen.dialog.GalrifenAlertDialog;
import com.garvora.galrifen.mvpvm.model.IOtherMenuModel;
import com.garvora.galrifen.mvpvm.model.OtherMenuModel;
import com.garvora.galrifen.mvpvm.presenter.IOtherPresenter;
import com.garvora.galrifen.mvpvm.view.IOtherView;
import com.garvora.galrifen.mvpvm.view.ITitleView;
import com.garvora.galrifen.page.base.TitlePresenter;

import java.util.ArrayList;
import java.util.List;

public class OtherPresenter<T extends IOtherView & ITitleView> extends TitlePresenter<T> implements IOtherPresenter {
    /**
     * These two codes let onLoginSuccess tell the two login cases apart. A login started from a
     * profile entry (546) also opens the profile afterwards; a plain login (547) only rebuilds the
     * menus.
     */
    private final static int REQUEST_LOGIN_FOR_PROFILE = 546;
    private final static int REQUEST_LOGIN = 547;

    /**
     * This order is the display order. initMenus relies on PROFILE_NONE_LOGIN sitting at index 1.
     */
    private static final IOtherMenuModel.Menu MENUS[] = {
            IOtherMenuModel.Menu.TRAVEL_PLAN,
            IOtherMenuModel.Menu.PROFILE_NONE_LOGIN,
            IOtherMenuModel.Menu.PRIVILEGE,
            IOtherMenuModel.Menu.SPECIAL_EVENT,
            IOtherMenuModel.Menu.NEWS,
            IOtherMenuModel.Menu.SOCIAL_MEDIA,
            IOtherMenuModel.Menu.CONTACT_US,
            IOtherMenuModel.Menu.SETTINGS,
            IOtherMenuModel.Menu.TERMS_CONDITION
    };

    public OtherPresenter(T view) {
        super(view);
        initMenus();
    }

    private void initMenus() {
        List<IOtherMenuModel> menus = new ArrayList<>();

        for (int i = 0; i < MENUS.length; i++) {
            IOtherMenuModel.Menu menu = MENUS[i];
            menus.add(new OtherMenuModel().menu(menu));
        }

        // Logged-in users get a logout entry and the profile entry in place of the login one
        if (User.isLogin()) {
            // LOGOUT goes to the end, after TERMS_CONDITION, and index 1 is then replaced in
            // place. The nine entries become ten, with PROFILE_LOGIN second and LOGOUT last.
            menus.add(new OtherMenuModel().menu(IOtherMenuModel.Menu.LOGOUT));
            menus.remove(1);
            menus.add(1, new OtherMenuModel().menu(IOtherMenuModel.Menu.PROFILE_LOGIN));
        }

        ((IOtherView) getBaseView()).showOtherMenus(menus);
    }

    @Override
    public void onOtherMenuClicked(IOtherMenuModel menu) {
        // getBaseView is cast to IOtherView, which the bound on T guarantees the view implements.
        IOtherView view = (IOtherView) getBaseView();

        switch (menu.menu()) {
            case TRAVEL_PLAN:
                view.gotoTravelPlanPage();
                break;

            case PRIVILEGE:
                view.gotoPrivilegePage();
                break;

            case CONTACT_US:
                view.gotoContactUsPage();
                break;

            case SETTINGS:
                view.gotoSettingPage();
                break;

            case TERMS_CONDITION:
                view.gotoTermsAndConditionPage();
                break;

            case SPECIAL_EVENT:
                view.gotoSpecialEventPage();
                break;

            case NEWS:
                view.gotoNewsPage();
                break;

            case SOCIAL_MEDIA:
                view.gotoMediaPage();
                break;
            // Both profile entries share one path and check the login state at tap time, not which
            // entry was shown.
            case PROFILE_LOGIN:
            case PROFILE_NONE_LOGIN:
                if (User.isLogin()) {
                    view.gotoProfilePage();
                } else {
                    requestLogin(REQUEST_LOGIN_FOR_PROFILE);
                }
                break;

            case LOGIN:
                requestLogin(REQUEST_LOGIN);
                break;

            case LOGOUT:
                GGTracker.getInstance().sendScreen("LogoutScreen");
                // Logout runs only when the dialog's positive button is pressed; any other button
                // does nothing here.
                new GalrifenAlertDialog.Builder(getContext()).askConfirmCancel(R.string.other_string_ask_for_logout).setOnClickListener(
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    AuthenManager.getInstance().logout();
                                }
                            }
                        }
                ).build().show();
                break;

            default:
                break;
        }
    }

    @Override
    public void onLoginSuccess(int requestCode) {
        // Request codes other than these two are ignored.
        switch (requestCode) {
            case REQUEST_LOGIN:
                initMenus();
                break;

            case REQUEST_LOGIN_FOR_PROFILE:
                // The menus are rebuilt first, so the profile and logout entries are in place when
                // the user comes back from the profile page.
                initMenus();
                ((IOtherView) getBaseView()).gotoProfilePage();
                break;
        }
    }
}
