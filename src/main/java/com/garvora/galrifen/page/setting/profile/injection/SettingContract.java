/*
 * Groups the MVP interfaces of the profile settings screen. The main view shows and refreshes tabs
 * built from ISettingProfileTabViewModel, and its presenter reacts to tab changes. Each nested
 * contract pairs a view, a presenter and, where it needs one, a row model for the favorite,
 * interest, privilege or other page. Row views receive a list of models to show and a position to
 * mark. Presenters are told which position the user picked, and that position indexes the same
 * list.
 */
package com.garvora.galrifen.page.setting.profile.injection;

import android.content.Context;

import com.garvora.galrifen.language.Language;
import com.garvora.galrifen.mvpvm.presenter.IBasePresenter;
import com.garvora.galrifen.mvpvm.view.IBaseView;

import java.util.ArrayList;

public class SettingContract {

    public interface ISettingProfileTabViewModel {
        /**
         * SettingAdapter.getItem reads these tab codes to choose a page fragment. TAB_LANGUAGE
         * selects the page whose presenter implements OtherContract.
         */
        int TAB_FAVORITE = 0;
        int TAB_INTEREST = 1;
        int TAB_CREDIT_PROMOTION = 2;
        int TAB_LANGUAGE = 3;

        /**
         * Returns a string resource id, not text; SettingTabAdapter passes it straight to
         * TextView.setText.
         */
        int resName();

        /**
         * The setter and getter share one name. SettingProfilePresenter clears the flag on every
         * tab before setting the picked one.
         */
        void selected(boolean selected);

        boolean selected();

        int tab();
    }

    public interface IView extends IBaseView {
        void showTabs(ArrayList<ISettingProfileTabViewModel> tabs);

        void showLanguage();

        void updateTabs();
    }

    public interface IPresenter extends IBasePresenter {
        /**
         * Index into the list last passed to showTabs.
         */
        void onTabChange(int index);
    }

    public static class FavoriteContract {

        public interface IFavoriteViewModel {
            String name();
        }

        public interface IFavoritePresenter extends IBasePresenter {
            /**
             * The position indexes the drink and fuel string arrays that SettingFavoritePresenter
             * reads, so it must fall within those arrays.
             */
            void onDrinkSelected(int position);

            void onFuelSelected(int position);
        }

        public interface IFavoriteView extends IBaseView {
            void selectedDrink(int position);

            void selectedFuel(int position);
        }
    }

    public static class InterestContract {

        public interface IInterestViewModel {
            String name();

            boolean selected();

            /**
             * Returns a drawable resource id, which the interest row passes to
             * ImageView.setImageResource.
             */
            int image();
        }

        public interface IInterestPresenter extends IBasePresenter {
            void onInterestSelected(int position);
        }

        public interface IInterestView extends IBaseView {
            void showInterest(ArrayList<IInterestViewModel> items);

            void selectedInterest(int position);
        }
    }

    public static class PrivilegeContract {

        public interface IPrivilegeViewModel {
            String name();

            boolean selected();

            /**
             * Returns a path for the lazy image view. resImage below holds a drawable id instead.
             */
            String image();

            int resImage();
        }

        public interface IPrivilegePresenter extends IBasePresenter {
            void onPrivilegeSelected(int position);
        }

        public interface IPrivilegeView extends IBaseView {
            void showPrivileges(ArrayList<IPrivilegeViewModel> items);

            void selectedPrivilege(int position);
        }

    }

    public static class OtherContract {

        public interface IPresenter extends IBasePresenter {
            void onChangeLanguageClick();

            void onNotificationClick();

            void onNearbyClick();

            void onLogoutClick();
        }

        public interface IView extends IBaseView {
            void showChangeLanguage(Language language);

            void showNotification(boolean enabled);

            /**
             * anim is false when the page is first shown and true when the change follows a tap.
             */
            void showNearby(boolean enabled, boolean anim);

            void showLogout(boolean enabled);

            void onLogout();

            Context getFragmentContext();
        }
    }
}
