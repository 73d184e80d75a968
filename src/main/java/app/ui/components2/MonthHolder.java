/*
 * Holds the twelve java.time.Month constants as one static EnumEntries list in declaration order.
 */
package app.ui.components2;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import java.time.Month;

public abstract class MonthHolder {

    public static final EnumEntries months = EnumEntriesKt.enumEntries(Month.values());

}
