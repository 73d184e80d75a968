/*
 * Renders a date picker as one row of three equal-width panels for day, month and year, whose
 * option lists are derived from startDate, endDate and today. Each panel writes its scrolling
 * state into its own flag, and its boolean argument is true only while neither of the other two
 * flags is set. A LaunchedEffect keyed on all three flags restarts scrollEffect, which holds the
 * flags and onStartSelected. Selections pass through per-panel handlers that share the list
 * states, the day and month lists and selectedDate.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galrifen.android.core.constant.SupportedLanguage
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth

internal class DatePickerContent(
    private val startDate: LocalDate,
    private val endDate: LocalDate,
    private val today: LocalDate,
    private val onStartSelected: (Int) -> Unit,
    private val onEndSelected: (Int) -> Unit,
    private val language: SupportedLanguage
) : @Composable () -> Unit
{
    @Composable
    override fun invoke() {
      val scope = rememberCoroutineScope()
      val dayListState = rememberLazyListState()
      val monthListState = rememberLazyListState()
      val yearListState = rememberLazyListState()
      val monthList = remember { (1..31).toList() }
      val monthMonthList = remember { Month.entries.toList() }
      // When start and end share a month, the days run from the later of the two days to the
      // length of endDate's month: start 2024-02-10 and end 2024-02-20 give 20..29. Otherwise,
      // when start is in today's month, they run from 1 to the earlier of start and today: today
      // the 15th and start the 9th give 1..9. In any other case all 31 are kept.
      val days = remember(startDate, endDate, today) {
        if (startDate.year == endDate.year && startDate.month == endDate.month) {
          val rangeStart = if (startDate < endDate) endDate.dayOfMonth else startDate.dayOfMonth
          val rangeEnd = YearMonth.of(endDate.year, endDate.month).lengthOfMonth()

          return@remember mutableStateListOf<Int>().apply {
            for (i in monthList) {
              if (i in rangeStart..rangeEnd) {
                add(i)
              }
            }
          }
        } else if (startDate.year == today.year && startDate.month == today.month) {
          val rangeStart = 1
          val rangeEnd = if (startDate > today) today.dayOfMonth else startDate.dayOfMonth

          return@remember mutableStateListOf<Int>().apply {
            for (i in monthList) {
              if (i in rangeStart..rangeEnd) {
                add(i)
              }
            }
          }
        } else {
          return@remember mutableStateListOf<Int>().apply {
            addAll(monthList)
          }
        }
      }
      // Computed once for the first composition only
      val months = remember {
        // If start and end share a year, the list runs from endDate's month through December.
        // Otherwise, if start is in today's year, it runs from January through today's month.
        // Otherwise it holds all twelve months. For example, endDate in October of start's year
        // gives October to December.
        mutableStateListOf<Month>().apply {
          for (month in monthMonthList) {
            if (startDate.year == endDate.year) {
              if (month <= Month.DECEMBER && month >= endDate.month) {
                add(month)
              }
            } else if (startDate.year == today.year) {
              if (month <= today.month && month >= Month.JANUARY) {
                add(month)
              }
            } else {
              add(month)
            }
          }
        }
      }

      // Years run inclusively from endDate's year to today's, so an endDate in a later year than
      // today leaves the list empty.
      val years = remember(endDate, today) {
        (endDate.year..today.year).toList()
      }
      // The initial selection is clamped between endDate and today
      var day = remember(startDate) { mutableIntStateOf((startDate.coerceIn(endDate, today) as LocalDate).dayOfMonth) }
      // coerceIn throws IllegalArgumentException when endDate is after today, so each of these
      // clamps requires endDate to be no later than today.
      var month = remember(startDate) { mutableStateOf((startDate.coerceIn(endDate, today) as LocalDate).month) }
      var year = remember(startDate) { mutableIntStateOf((startDate.coerceIn(endDate, today) as LocalDate).year) }
      // selectedDate starts unclamped at startDate and, like day, month and year, is reinitialised
      // only when startDate changes.
      val selectedDate = remember(startDate) { mutableStateOf(startDate) }
      // These three flags are written, in order, by the scroll callbacks of the day, month and
      // year panels.
      val isStartDatePanelVisibleState = remember { mutableStateOf(false) }
      val isEndDatePanelVisibleState = remember { mutableStateOf(false) }
      val handleSelectStartDateState = remember { mutableStateOf(false) }

      val dayScrolling = isStartDatePanelVisibleState.value
      val monthScrolling = isEndDatePanelVisibleState.value
      val yearScrolling = handleSelectStartDateState.value
      // Keyed on onStartSelected, so the LaunchedEffect gets the same block object across
      // recompositions.
      val scrollEffect = remember(onStartSelected) {
        PickerScrollEffect(
          onStartSelected,
          isStartDatePanelVisibleState,
          isEndDatePanelVisibleState,
          handleSelectStartDateState
        )
      }
      LaunchedEffect(dayScrolling, monthScrolling, yearScrolling, block = scrollEffect)

      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
      ) {
        val dayFormatter = remember { { value: Int -> value.toString() } }
        // The three handlers differ only in their final argument, which is 0 for day, 1 for month
        // and 2 for year.
        val onDaySelected = remember(selectedDate, endDate, today, scope, days, dayListState, monthListState, onEndSelected) {
          DatePartSelectionHandler(endDate, today, scope, days, dayListState, months, monthListState, selectedDate, onEndSelected, 0)
        }
        CalendarPanel(
          Modifier.weight(1f).height(150.dp),
          dayListState,
          !isEndDatePanelVisibleState.value && !handleSelectStartDateState.value,
          day.value,
          days,
          dayFormatter,
          onDaySelected,
          { scrolling: Boolean -> isStartDatePanelVisibleState.value = scrolling }
        )

        // The month and year formatters differ only in their second argument, and both are rebuilt
        // when language changes.
        val monthFormatter = remember(language) { DatePartLabelFormatter(language, 0) }
        val onMonthSelected = remember(selectedDate, endDate, today, scope, days, dayListState, monthListState, onEndSelected) {
          DatePartSelectionHandler(endDate, today, scope, days, dayListState, months, monthListState, selectedDate, onEndSelected, 1)
        }
        CalendarPanel(
          Modifier.weight(1f).height(150.dp),
          monthListState,
          !isStartDatePanelVisibleState.value && !handleSelectStartDateState.value,
          month.value,
          months,
          monthFormatter,
          onMonthSelected,
          { scrolling: Boolean -> isEndDatePanelVisibleState.value = scrolling }
        )

        val yearFormatter = remember(language) { DatePartLabelFormatter(language, 1) }
        val onYearSelected = remember(selectedDate, endDate, today, scope, days, dayListState, monthListState, onEndSelected) {
          DatePartSelectionHandler(endDate, today, scope, days, dayListState, months, monthListState, selectedDate, onEndSelected, 2)
        }
        CalendarPanel(
          Modifier.weight(1f).height(150.dp),
          yearListState,
          !isStartDatePanelVisibleState.value && !isEndDatePanelVisibleState.value,
          year.value,
          years,
          yearFormatter,
          onYearSelected,
          { scrolling: Boolean -> handleSelectStartDateState.value = scrolling }
        )
      }
    }
}
