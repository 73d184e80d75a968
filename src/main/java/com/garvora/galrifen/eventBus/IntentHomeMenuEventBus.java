/*
 * Event object carrying a home menu code; the constructor does not check it against the HOME_MENU
 * constants.
 */
package com.garvora.galrifen.eventBus;

public class IntentHomeMenuEventBus {

    public static final int HOME_MENU_DONATION = 0, HOME_MENU_LOGIN = 1, HOME_MENU_REGISTER = 2;
    private int mMenu;

    public IntentHomeMenuEventBus(int homeMenu) {
        mMenu = homeMenu;
    }

    public int getMenu() {
        return mMenu;
    }

}
