package app.ui.components2;

import app.ui.screens2.UiUtilsKt;
import enums.EntryList;
import java.time.Month;

public abstract class MonthHolder {

    /**
     * Built once at class load. It holds the twelve months, JANUARY first.
     */
    public static final EntryList months = UiUtilsKt.toEnumEntries(Month.values());

}
