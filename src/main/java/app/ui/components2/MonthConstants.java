package app.ui.components2;

import app.ui.screens2.UiUtilsKt;
import java.time.Month;

public abstract class MonthConstants {
    /**
     * Built once from Month.values(), which gives January through December in order.
     */
    public static final kotlin.enums.EnumEntries months = UiUtilsKt.toEnumEntries(Month.values());
}
