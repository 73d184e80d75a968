/*
 * Exposes the java.time.Month constants as one shared EnumEntries list, built once when the class
 * loads.
 */
package app.ui.components2;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

import java.time.Month;

public abstract class MonthConstants {
    public static final EnumEntries months = EnumEntriesKt.enumEntries(Month.values());
}
