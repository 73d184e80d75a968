/*
 * Holds a day, month and year with lists of day and month choices.
 */
package app.ui.components2

import java.time.Month

data class FallbackDate(val dayOfMonth: Int, val month: Month, val year: Int, val dayList: List<Int>, val monthList: List<Month>)
