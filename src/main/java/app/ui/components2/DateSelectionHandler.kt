/*
 * Handles a value picked in one field of a day, month and year picker. kind chooses which part of
 * the current date the value replaces, and the other two parts are read from selectedDate. Each
 * branch passes the parts, minDate and maxDate to createDateSelection. It then hands the result to
 * notifyDateChanged with the coroutine scope, the day and month field states and modifiers, and a
 * PagingSourceLambda wrapping onDateChanged and selectedDate. The instance is used as a plain
 * one-argument function, so the caller must pass the value type that matches kind.
 */
package app.ui.components2

import androidx.compose.runtime.MutableState
import app.redemption.ui2.PagingSourceLambda
import app.ui.picker.PickerFieldLambda
import app.ui.screens2.createDateSelection
import app.ui.screens2.notifyDateChanged
import java.time.LocalDate
import java.time.Month

class DateSelectionHandler(
    val minDate: LocalDate,
    val maxDate: LocalDate,
    val calendarState: kotlinx.coroutines.CoroutineScope,
    val dayFieldState: c0.r_2,
    val dayFieldModifier: C.D_2,
    val monthFieldState: c0.r_2,
    val monthFieldModifier: C.D_2,
    val selectedDate: MutableState<LocalDate>,
    val onDateChanged: (LocalDate) -> Unit,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * The cast on value throws ClassCastException on a mismatched type. Kind 0 needs an Int day,
     * kind 1 needs a Month, and any other kind needs an Int year.
     */
    override fun invoke(value: Any?) {
        // Any kind other than 0 or 1 falls through to the year branch, not only kind 2.
        when (kind) {
            // A new day was picked.
            0 -> {
                // Keeps the current month and year and swaps in the picked day; any clamping to
                // minDate and maxDate happens inside createDateSelection.
                val newDate = createDateSelection(
                    value as Int,
                    selectedDate.value.month,
                    selectedDate.value.year,
                    minDate,
                    maxDate,
                )
                // Fresh PickerFieldLambda and PagingSourceLambda instances are built on every
                // call, with different integer arguments in each branch.
                notifyDateChanged(
                    newDate,
                    calendarState,
                    dayFieldState,
                    PickerFieldLambda(dayFieldState, 6),
                    dayFieldModifier,
                    monthFieldState,
                    PickerFieldLambda(monthFieldState, 1),
                    monthFieldModifier,
                    PagingSourceLambda(onDateChanged, selectedDate, 5),
                )
            }
            // A new month was picked.
            1 -> {
                val newDate = createDateSelection(
                    selectedDate.value.dayOfMonth,
                    value as Month,
                    selectedDate.value.year,
                    minDate,
                    maxDate,
                )
                notifyDateChanged(
                    newDate,
                    calendarState,
                    dayFieldState,
                    PickerFieldLambda(dayFieldState, 4),
                    dayFieldModifier,
                    monthFieldState,
                    PickerFieldLambda(monthFieldState, 5),
                    monthFieldModifier,
                    PagingSourceLambda(onDateChanged, selectedDate, 7),
                )
            }
            // A new year was picked.
            else -> {
                val newDate = createDateSelection(
                    selectedDate.value.dayOfMonth,
                    selectedDate.value.month,
                    value as Int,
                    minDate,
                    maxDate,
                )
                notifyDateChanged(
                    newDate,
                    calendarState,
                    dayFieldState,
                    PickerFieldLambda(dayFieldState, 2),
                    dayFieldModifier,
                    monthFieldState,
                    PickerFieldLambda(monthFieldState, 3),
                    monthFieldModifier,
                    PagingSourceLambda(onDateChanged, selectedDate, 6),
                )
            }
        }
    }
}
