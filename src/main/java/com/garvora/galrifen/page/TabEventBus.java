/*
 * Immutable event code and value pair with a mutable optional string payload; the constants give
 * EVENT_CHANGE_TAB as an event code and tab ids 100 to 105 as values, so one instance can describe
 * a switch to a tab.
 */
package com.garvora.galrifen.page;

public class TabEventBus {

    public static final int EVENT_CHANGE_TAB = 0;

    public static final int TAB_HOME = 100;
    public static final int TAB_REWARD = 101;
    public static final int TAB_OIL_PRICE = 102;
    public static final int TAB_GAS_STATION = 103;
    public static final int TAB_NOTIFICATION = 104;
    public static final int TAB_PROFILE = 105;

    public final int mEvent;
    public final int mValue;
    private String mData;

    public TabEventBus(int event, int value) {
        mEvent = event;
        mValue = value;
    }

    public int event() {
        return mEvent;
    }

    public int value() {
        return mValue;
    }

    public String getData() {
        return mData;
    }

    public void setData(String data) {
        mData = data;
    }
}
