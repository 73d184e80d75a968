/*
 * Shows a Material 3 date picker dialog bounded by optional min and max dates and returns the
 * chosen day as a LocalDate. Dates go into the picker as UTC-midnight epoch milliseconds and come
 * back out through the same UTC offset, so a day keeps its value whatever the device's time zone.
 */
package datepicker

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrifen.android.core.constant.SupportedLanguage
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Picks a date between [minDate] and [maxDate] (either may be null: open), starting on
 * [initialDate]; [language] is the app language the picker is shown for.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateSelectionDialog(
    onDismiss: () -> Unit,
    onSelect: (LocalDate) -> Unit,
    minDate: LocalDate?,
    maxDate: LocalDate?,
    initialDate: LocalDate,
    language: SupportedLanguage,
) {
    // Gives the start of the day in UTC, the form the picker uses for its days, so each whole day
    // is a multiple of 86,400,000 ms.
    fun millis(date: LocalDate) = date.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
    val state = rememberDatePickerState(
        initialSelectedDateMillis = millis(initialDate),
        selectableDates = object : SelectableDates {
            // Both bounds are inclusive because the picker passes each day as its UTC midnight,
            // the same value millis gives for minDate and maxDate; a null bound leaves that side
            // open.
            override fun isSelectableDate(utcTimeMillis: Long): Boolean =
                (minDate == null || utcTimeMillis >= millis(minDate)) && (maxDate == null || utcTimeMillis <= millis(maxDate))
        },
    )
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                state.selectedDateMillis?.let { onSelect(Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()) }
            }) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
    ) {
        DatePicker(state = state)
    }
}
