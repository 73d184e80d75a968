/*
 * Describes the entries of an other-menu screen. The Menu enum pairs each option with a string
 * resource and a drawable resource. Implementers of the interface expose a label, an icon and a
 * Menu.
 */
package com.garvora.galrifen.mvpvm.model;

import com.garvora.galrifen.R;

public interface IOtherMenuModel {

    /**
     * Declaration order sets each constant's ordinal and the order values() returns.
     */
    public enum Menu {
        TRAVEL_PLAN(R.string.other_string_travel_plan, R.drawable.ic_other_plan),
        /**
         * PROFILE_NONE_LOGIN and PROFILE_LOGIN share one icon and differ only in their label
         * resource.
         */
        PROFILE_NONE_LOGIN(R.string.other_string_profile_none_login, R.drawable.ic_other_profile),
        PROFILE_LOGIN(R.string.other_string_profile_login, R.drawable.ic_other_profile),
        PRIVILEGE(R.string.other_string_privilege, R.drawable.ic_other_privilege),
        SPECIAL_EVENT(R.string.other_string_special_event, R.drawable.ic_other_activity),
        NEWS(R.string.other_string_news, R.drawable.ic_other_news),
        SOCIAL_MEDIA(R.string.other_string_media, R.drawable.ic_other_media),
        CONTACT_US(R.string.other_string_contact_us, R.drawable.ic_other_contact),
        SETTINGS(R.string.other_string_settings, R.drawable.ic_other_setting),
        TERMS_CONDITION(R.string.other_string_terms_condition, R.drawable.ic_other_termandcondition),
        LOGOUT(R.string.other_string_logout, R.drawable.ic_other_logout),
        /**
         * LOGIN reuses the logout icon, so only its label resource tells it apart from LOGOUT.
         */
        LOGIN(R.string.other_string_login, R.drawable.ic_other_logout);

        private int mLabel;
        private int mIcon;

        Menu(int label, int icon) {
            mLabel = label;
            mIcon = icon;
        }

        public int label() {
            return mLabel;
        }

        public int icon() {
            return mIcon;
        }
    }

    /**
     * label and icon return resource ids like those stored in Menu; nothing here requires them to
     * equal menu().label() or menu().icon().
     */
    int label();
    int icon();
    Menu menu();

}
